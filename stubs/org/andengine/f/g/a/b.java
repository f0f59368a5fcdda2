// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// an ease function; the stand-in's modifiers are all linear.
package org.andengine.f.g.a;

public class b
{
	private static final b INSTANCE = new b();

	public static b a()
	{
		return INSTANCE;
	}
}
