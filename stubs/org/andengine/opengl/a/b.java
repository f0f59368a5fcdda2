// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// the font factory: opens the font's asset, which must exist.
package org.andengine.opengl.a;

import android.content.res.AssetManager;

import java.io.IOException;

public class b
{
	private static String assetFolder = "";

	/**
	 * Any folder is taken as given, without the trailing-slash check that AndEngine makes.
	 */
	public static void a(String folder)
	{
		assetFolder = folder;
	}

	public static a_2 a(org.andengine.b.a_2.FontManager fontManager, org.andengine.opengl.c.a_2 texture, AssetManager assets,
			String name, float size, boolean antialias, int color)
	{
		try
		{
			assets.open(assetFolder + name).close();
		}
		catch (IOException e)
		{
			throw new IllegalArgumentException("missing font " + assetFolder + name, e);
		}
		return new a_2(texture, size, color);
	}
}
