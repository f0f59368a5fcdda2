// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a parallel modifier: runs all of its modifiers at once.
package org.andengine.c.b;

public class i implements d
{
	private final d[] modifiers;

	public i(d... modifiers)
	{
		this.modifiers = modifiers;
	}

	public float onUpdate(float seconds, org.andengine.c.b_2 item)
	{
		float used = 0;
		for (d modifier : modifiers) used = Math.max(used, modifier.onUpdate(seconds, item));
		return used;
	}

	public boolean isFinished()
	{
		for (d modifier : modifiers) if (!modifier.isFinished()) return false;
		return true;
	}

	public void reset()
	{
		for (d modifier : modifiers) modifier.reset();
	}
}
