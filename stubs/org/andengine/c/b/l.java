// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a sequence modifier: runs its modifiers one after another.
package org.andengine.c.b;

public class l implements d
{
	private final d.a listener;
	private final d[] modifiers;
	private int current;
	private boolean started;

	public l(d... modifiers)
	{
		this(null, modifiers);
	}

	public l(d.a listener, d... modifiers)
	{
		this.listener = listener;
		this.modifiers = modifiers;
	}

	public float onUpdate(float seconds, org.andengine.c.b_2 item)
	{
		if (isFinished()) return 0;
		if (!started)
		{
			started = true;
			if (listener != null) listener.a(this, item);
		}
		float used = 0;
		while (current < modifiers.length)
		{
			used += modifiers[current].onUpdate(seconds - used, item);
			if (!modifiers[current].isFinished()) break;
			current++;
		}
		if (isFinished() && listener != null) listener.b(this, item);
		return used;
	}

	public boolean isFinished()
	{
		return current == modifiers.length;
	}

	public void reset()
	{
		current = 0;
		started = false;
		for (d modifier : modifiers) modifier.reset();
	}
}
