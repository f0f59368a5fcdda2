// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a modifier: changes an item over time.
package org.andengine.f.g;

public interface f<T>
{
	/** Advances by at most the given seconds and returns the seconds used. */
	float onUpdate(float seconds, T item);

	boolean isFinished();

	void reset();
}
