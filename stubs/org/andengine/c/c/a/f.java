// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a background of one sprite.
package org.andengine.c.c.a;

public class f extends Background
{
	public final org.andengine.c.e.d sprite;

	public f(org.andengine.c.e.d sprite)
	{
		this.sprite = sprite;
	}
}
