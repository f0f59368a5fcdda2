// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// texture options; nothing is drawn, so they only name themselves.
package org.andengine.opengl.c;

public class f
{
	public static final f b = new f();
	public static final f f = new f();
}
