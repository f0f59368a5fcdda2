// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// the base of the modifiers that change one value linearly over their duration.
package org.andengine.c.b;

import org.andengine.c.Entity;

public abstract class DurationModifier implements d
{
	private final float duration;
	private final d.a listener;
	private float elapsed;
	private boolean started;

	protected DurationModifier(float duration, d.a listener)
	{
		this.duration = duration;
		this.listener = listener;
	}

	public float onUpdate(float seconds, org.andengine.c.b_2 item)
	{
		if (isFinished()) return 0;
		if (!started)
		{
			started = true;
			if (listener != null) listener.a(this, item);
		}
		float from = elapsed / duration;
		float used = Math.min(seconds, duration - elapsed);
		elapsed += used;
		apply((Entity) item, from, elapsed / duration);
		if (isFinished() && listener != null) listener.b(this, item);
		return used;
	}

	public boolean isFinished()
	{
		return elapsed >= duration;
	}

	public void reset()
	{
		elapsed = 0;
		started = false;
	}

	/** Moves the entity's value from progress 'from' to progress 'to', both 0 to 1. */
	protected abstract void apply(Entity entity, float from, float to);

	protected static float between(float start, float end, float progress)
	{
		return start + (end - start) * progress;
	}
}
