// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// the entity type: something that holds children and modifiers.
package org.andengine.c;

public interface b_2
{
	void b(b_2 child);

	void a(org.andengine.c.b.d modifier);
}
