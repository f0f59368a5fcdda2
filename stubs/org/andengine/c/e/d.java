// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a sprite: an entity the size of its texture region, and a touch area over its scaled bounds.
package org.andengine.c.e;

public class d extends org.andengine.c.Entity implements org.andengine.c.c.d
{
	/**
	 * AndEngine builds the vertex buffer from this manager; here it goes unused.
	 */
	public d(float x, float y, org.andengine.opengl.c.c.d region, org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(x, y, region.getWidth(), region.getHeight());
	}

	public boolean a(org.andengine.d.b.a_2 touchEvent, float touchAreaLocalX, float touchAreaLocalY)
	{
		return false;
	}

	public boolean contains(float x, float y)
	{
		return Math.abs(x - this.x) <= width * scale / 2 && Math.abs(y - this.y) <= height * scale / 2;
	}
}
