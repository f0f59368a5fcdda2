// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a modifier that repeats another forever.
package org.andengine.c.b;

public class e implements d
{
	private final d modifier;

	public e(d modifier)
	{
		this.modifier = modifier;
	}

	public float onUpdate(float seconds, org.andengine.c.b_2 item)
	{
		float used = modifier.onUpdate(seconds, item);
		if (modifier.isFinished())
		{
			modifier.reset();
			used += modifier.onUpdate(seconds - used, item);
		}
		return used;
	}

	public boolean isFinished()
	{
		return false;
	}

	public void reset()
	{
		modifier.reset();
	}
}
