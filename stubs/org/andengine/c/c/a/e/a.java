// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a parallax layer: an entity and the factor it scrolls by.
package org.andengine.c.c.a.e;

public class a
{
	public final float factor;
	public final org.andengine.c.b_2 entity;

	public a(float factor, org.andengine.c.b_2 entity)
	{
		this.factor = factor;
		this.entity = entity;
	}
}
