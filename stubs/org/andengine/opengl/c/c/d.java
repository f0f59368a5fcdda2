// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a texture region.
package org.andengine.opengl.c.c;

public interface d
{
	float getWidth();

	float getHeight();
}
