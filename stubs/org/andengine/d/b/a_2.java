// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a touch event in camera coordinates; the action is MotionEvent's code (0 down, 1 up, 2 move).
package org.andengine.d.b;

public class a_2
{
	private final int action;
	private final float x;
	private final float y;

	public a_2(int action, float x, float y)
	{
		this.action = action;
		this.x = x;
		this.y = y;
	}

	public int e()
	{
		return action;
	}

	public float b()
	{
		return x;
	}

	public float getY()
	{
		return y;
	}
}
