// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a rectangle.
package org.andengine.c.a;

public class a extends org.andengine.c.Entity
{
	public a(float x, float y, float width, float height)
	{
		super(x, y, width, height);
	}
}
