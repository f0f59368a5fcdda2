// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a tiled sprite: a sprite one cell of its tiled region in size, showing one tile.
package org.andengine.c.e;

public class e extends d
{
	protected final int tileCount;
	private int tileIndex;

	public e(float x, float y, org.andengine.opengl.c.c.f region, org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(x, y, region, vertexBufferObjectManager);
		tileCount = region.getTileCount();
	}

	public void c(int tileIndex)
	{
		this.tileIndex = tileIndex;
	}

	public int getTileIndex()
	{
		return tileIndex;
	}
}
