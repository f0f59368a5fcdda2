// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// the camera: only its size is used, to map touches.
package org.andengine.b.a;

public class a_2
{
	public final float width;
	public final float height;

	public a_2(float x, float y, float width, float height)
	{
		// Ignores x and y, unlike AndEngine.
		this.width = width;
		this.height = height;
	}
}
