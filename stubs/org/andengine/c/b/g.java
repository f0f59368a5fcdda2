// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a modifier that moves along x.
package org.andengine.c.b;

import org.andengine.c.Entity;

public class g extends DurationModifier
{
	private final float fromX;
	private final float toX;

	public g(float duration, float fromX, float toX)
	{
		this(duration, fromX, toX, null);
	}

	public g(float duration, float fromX, float toX, d.a listener)
	{
		super(duration, listener);
		this.fromX = fromX;
		this.toX = toX;
	}

	@Override
	protected void apply(Entity entity, float start, float end)
	{
		entity.b(between(fromX, toX, end), entity.m());
	}
}
