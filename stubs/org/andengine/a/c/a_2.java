// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a sound: counts how often it was played; nothing is played aloud.
package org.andengine.a.c;

public class a_2
{
	private int playCount;

	public void d()
	{
		playCount++;
	}

	public int getPlayCount()
	{
		return playCount;
	}
}
