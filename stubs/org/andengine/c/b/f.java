// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a move modifier.
package org.andengine.c.b;

import org.andengine.c.Entity;

public class f extends DurationModifier
{
	private final float fromX;
	private final float fromY;
	private final float toX;
	private final float toY;

	/**
	 * The ease argument is ignored, so moves stay linear; AndEngine applies the ease function.
	 */
	public f(float duration, float fromX, float fromY, float toX, float toY, org.andengine.f.g.a.b ease)
	{
		super(duration, null);
		this.fromX = fromX;
		this.fromY = fromY;
		this.toX = toX;
		this.toY = toY;
	}

	@Override
	protected void apply(Entity entity, float start, float end)
	{
		entity.b(between(fromX, toX, end), between(fromY, toY, end));
	}
}
