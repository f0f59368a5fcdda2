// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a tiled texture region: its image cut into columns and rows of equal cells.
package org.andengine.opengl.c.c;

public class f extends b
{
	private final int columns;
	private final int rows;

	public f(int imageWidth, int imageHeight, int columns, int rows)
	{
		super(imageWidth, imageHeight);
		this.columns = columns;
		this.rows = rows;
	}

	@Override
	public float getWidth()
	{
		return imageWidth / columns;
	}

	@Override
	public float getHeight()
	{
		return imageHeight / rows;
	}

	public int getTileCount()
	{
		return columns * rows;
	}

	/** A copy of this region. */
	public f k()
	{
		return new f(imageWidth, imageHeight, columns, rows);
	}
}
