// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a scene's touch listener.
package org.andengine.c.c;

public interface c
{
	boolean a(org.andengine.c.c.e scene, org.andengine.d.b.a_2 touchEvent);
}
