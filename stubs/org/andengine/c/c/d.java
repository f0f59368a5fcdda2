// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a touch area.
package org.andengine.c.c;

public interface d
{
	boolean a(org.andengine.d.b.a_2 touchEvent, float touchAreaLocalX, float touchAreaLocalY);

	boolean contains(float x, float y);
}
