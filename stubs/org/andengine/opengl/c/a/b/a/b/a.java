// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// the exception of an atlas that can't be built.
package org.andengine.opengl.c.a.b.a.b;

public class a extends Exception
{
	public a(String message)
	{
		super(message);
	}
}
