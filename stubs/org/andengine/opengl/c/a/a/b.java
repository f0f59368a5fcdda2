// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// the region factory: reads each image's size from its asset (bounds only) and places it in an atlas.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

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

	public static org.andengine.opengl.c.c.b a(c atlas, Context context, String name)
	{
		int[] size = imageSize(context, name);
		return add(atlas, new org.andengine.opengl.c.c.b(size[0], size[1]));
	}

	public static org.andengine.opengl.c.c.f a(c atlas, Context context, String name, int columns, int rows)
	{
		int[] size = imageSize(context, name);
		return add(atlas, new org.andengine.opengl.c.c.f(size[0], size[1], columns, rows));
	}

	/** A region placed at x, y of the atlas, which must hold it there. */
	public static org.andengine.opengl.c.c.b a(a_2 atlas, Context context, String name, int x, int y)
	{
		int[] size = imageSize(context, name);
		if (x + size[0] > atlas.width || y + size[1] > atlas.height)
			throw new IllegalArgumentException(name + " does not fit into its atlas at " + x + ", " + y);
		return new org.andengine.opengl.c.c.b(size[0], size[1]);
	}

	private static <T extends org.andengine.opengl.c.c.b> T add(c atlas, T region)
	{
		atlas.regions.add(region);
		return region;
	}

	private static int[] imageSize(Context context, String name)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(assetFolder + name))
		{
			BitmapFactory.decodeStream(in, null, options);
		}
		catch (IOException e)
		{
			throw new IllegalArgumentException("missing asset " + assetFolder + name, e);
		}
		return new int[] {options.outWidth, options.outHeight};
	}
}
