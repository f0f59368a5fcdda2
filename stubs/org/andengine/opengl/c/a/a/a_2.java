// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a bitmap texture atlas of a fixed size.
package org.andengine.opengl.c.a.a;

public class a_2 implements org.andengine.opengl.c.a_2
{
	public final int width;
	public final int height;
	private boolean loaded;

	public a_2(org.andengine.b.a_2.TextureManager textureManager, int width, int height)
	{
		this(textureManager, width, height, org.andengine.opengl.c.f.b);
	}

	/**
	 * The options are ignored here; AndEngine applies them as texture filtering and wrapping.
	 */
	public a_2(org.andengine.b.a_2.TextureManager textureManager, int width, int height, org.andengine.opengl.c.f options)
	{
		this.width = width;
		this.height = height;
	}

	public void load()
	{
		loaded = true;
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	/** Unloads the texture. */
	public void k()
	{
		loaded = false;
	}
}
