// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// an animated tiled sprite: steps through a range of tiles, each shown for its duration.
package org.andengine.c.e;

import java.util.Arrays;

public class a_2 extends e
{
	private long[] durations;
	private int firstTile;
	private int frameCount;
	private int frame;
	private boolean loop;
	private float frameMillis;
	private boolean flipped;

	public a_2(float x, float y, org.andengine.opengl.c.c.f region, org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(x, y, region, vertexBufferObjectManager);
	}

	/** Animates all tiles, each for the given milliseconds, looping. */
	public void a(long frameDurationMillis)
	{
		long[] all = new long[tileCount];
		Arrays.fill(all, frameDurationMillis);
		a(all, 0, tileCount - 1, true);
	}

	public void a(long[] frameDurations, int firstTile, int lastTile, boolean loop)
	{
		durations = frameDurations;
		this.firstTile = firstTile;
		frameCount = lastTile - firstTile + 1;
		this.loop = loop;
		frame = 0;
		frameMillis = 0;
		c(firstTile);
	}

	public void e(boolean flipped)
	{
		this.flipped = flipped;
	}

	@Override
	protected void a(float seconds)
	{
		if (durations != null)
		{
			frameMillis += seconds * 1000;
			while (durations != null && frameMillis >= durations[frame])
			{
				frameMillis -= durations[frame];
				if (++frame < frameCount) continue;
				frame = loop ? 0 : frameCount - 1;
				if (!loop) durations = null;
			}
			c(firstTile + frame);
		}
		super.a(seconds);
	}
}
