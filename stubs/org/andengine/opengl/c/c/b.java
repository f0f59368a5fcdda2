// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a texture region the size of its image.
package org.andengine.opengl.c.c;

public class b implements d
{
	public final int imageWidth;
	public final int imageHeight;

	public b(int imageWidth, int imageHeight)
	{
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
	}

	public float getWidth()
	{
		return imageWidth;
	}

	public float getHeight()
	{
		return imageHeight;
	}
}
