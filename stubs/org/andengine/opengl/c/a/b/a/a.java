// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// the atlas builder: refuses regions that can't all fit into the atlas, spacing included.
package org.andengine.opengl.c.a.b.a;

import java.util.List;

public class a
{
	private final int spacing;

	public a(int sourcePadding, int sourceSpacing, int padding)
	{
		spacing = sourceSpacing + 2 * sourcePadding;
	}

	/**
	 * AndEngine's builder places each region; this one only compares total area.
	 */
	public void build(int width, int height, List<org.andengine.opengl.c.c.b> regions) throws org.andengine.opengl.c.a.b.a.b.a
	{
		long area = 0;
		for (org.andengine.opengl.c.c.b region : regions)
		{
			if (region.imageWidth > width || region.imageHeight > height)
				throw new org.andengine.opengl.c.a.b.a.b.a("a region is larger than the atlas");
			area += (long) (region.imageWidth + spacing) * (region.imageHeight + spacing);
		}
		if (area > (long) width * height) throw new org.andengine.opengl.c.a.b.a.b.a("the regions do not fit into the atlas");
	}
}
