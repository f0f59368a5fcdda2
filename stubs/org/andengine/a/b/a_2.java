// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// music: keeps whether it plays, loops and how loud; nothing is played aloud.
package org.andengine.a.b;

public class a_2
{
	private boolean playing;
	private boolean looping;
	private float volume = 1;

	public void play()
	{
		playing = true;
	}

	public boolean i()
	{
		return playing;
	}

	/** Pauses. */
	public void e()
	{
		playing = false;
	}

	/** Stops. */
	public void f()
	{
		playing = false;
	}

	public void a(boolean looping)
	{
		this.looping = looping;
	}

	public boolean isLooping()
	{
		return looping;
	}

	public void a(float volume)
	{
		this.volume = volume;
	}

	public float getVolume()
	{
		return volume;
	}
}
