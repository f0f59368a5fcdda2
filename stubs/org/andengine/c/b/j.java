// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a modifier that turns by the given degrees.
package org.andengine.c.b;

import org.andengine.c.Entity;

public class j extends DurationModifier
{
	private final float degrees;

	public j(float duration, float degrees)
	{
		super(duration, null);
		this.degrees = degrees;
	}

	@Override
	protected void apply(Entity entity, float start, float end)
	{
		entity.rotation += degrees * (end - start);
	}
}
