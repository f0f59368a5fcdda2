// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// the debug log.
package org.andengine.f.d;

public class a
{
	public static void a(Throwable throwable)
	{
		android.util.Log.e("AndEngine", String.valueOf(throwable.getMessage()), throwable);
	}
}
