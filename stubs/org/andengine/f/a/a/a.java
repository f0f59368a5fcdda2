// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// horizontal alignment.
package org.andengine.f.a.a;

public enum a
{
	LEFT, CENTER, RIGHT
}
