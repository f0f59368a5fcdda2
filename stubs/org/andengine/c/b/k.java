// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a scale modifier.
package org.andengine.c.b;

import org.andengine.c.Entity;

public class k extends DurationModifier
{
	private final float from;
	private final float to;

	public k(float duration, float from, float to)
	{
		this(duration, from, to, null);
	}

	/**
	 * Ease is ignored here, so scaling stays linear, unlike AndEngine.
	 */
	public k(float duration, float from, float to, org.andengine.f.g.a.b ease)
	{
		super(duration, null);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void apply(Entity entity, float start, float end)
	{
		entity.e(between(from, to, end));
	}
}
