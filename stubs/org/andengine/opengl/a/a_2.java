// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a font: its glyphs go into its texture when it loads.
package org.andengine.opengl.a;

public class a_2
{
	private final org.andengine.opengl.c.a_2 texture;
	public final float size;
	public final int color;

	public a_2(org.andengine.opengl.c.a_2 texture, float size, int color)
	{
		this.texture = texture;
		this.size = size;
		this.color = color;
	}

	public void d()
	{
		texture.load();
	}
}
