// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a texture that can be loaded.
package org.andengine.opengl.c;

public interface a_2
{
	void load();

	boolean isLoaded();
}
