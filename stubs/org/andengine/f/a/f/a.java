// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a pool: makes items when none is free, and takes them back for reuse.
package org.andengine.f.a.f;

import java.util.ArrayList;
import java.util.List;

public abstract class a
{
	private final List<Object> free = new ArrayList<Object>();

	/** Makes a new item. */
	protected abstract Object c();

	/** Hears an item obtained. */
	protected void a(Object item)
	{
	}

	/** Hears an item recycled. */
	protected void b(Object item)
	{
	}

	public synchronized Object obtain()
	{
		Object item = free.isEmpty() ? c() : free.remove(free.size() - 1);
		a(item);
		return item;
	}

	/**
	 * Null is accepted here; AndEngine's GenericPool refuses to recycle null.
	 */
	public synchronized void c(Object item)
	{
		b(item);
		free.add(item);
	}
}
