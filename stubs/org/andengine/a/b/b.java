// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// the music factory: opens the music's asset, which must exist; nothing is decoded.
package org.andengine.a.b;

import android.content.Context;

import java.io.IOException;

public class b
{
	private static String assetFolder = "";

	public static void a(String folder)
	{
		// No check here; AndEngine needs an empty folder or a trailing '/'.
		assetFolder = folder;
	}

	public static a_2 a(org.andengine.b.a_2.MusicManager musicManager, Context context, String name) throws IOException
	{
		context.getAssets().open(assetFolder + name).close();
		return new a_2();
	}
}
