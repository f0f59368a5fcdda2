// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// an alpha modifier.
package org.andengine.c.b;

import org.andengine.c.Entity;

public class a extends DurationModifier
{
	private final float from;
	private final float to;

	public a(float duration, float from, float to)
	{
		super(duration, null);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void apply(Entity entity, float start, float end)
	{
		entity.alpha = between(from, to, end);
	}
}
