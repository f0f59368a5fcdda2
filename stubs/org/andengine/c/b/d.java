// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// an entity modifier, and the listener that hears it start and finish.
package org.andengine.c.b;

public interface d extends org.andengine.f.g.f<org.andengine.c.b_2>
{
	@SuppressWarnings("rawtypes")
	interface a
	{
		void a(org.andengine.f.g.f modifier, Object item);

		void b(org.andengine.f.g.f modifier, Object item);
	}
}
