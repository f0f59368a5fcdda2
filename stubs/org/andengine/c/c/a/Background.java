// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// what a scene shows behind its children.
package org.andengine.c.c.a;

public abstract class Background
{
	public void onUpdate(float seconds)
	{
	}
}
