// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a parallax background: layers that scroll by their factor as its value changes each second.
package org.andengine.c.c.a;

import java.util.ArrayList;
import java.util.List;

public class a extends Background
{
	public final List<org.andengine.c.c.a.e.a> layers = new ArrayList<org.andengine.c.c.a.e.a>();
	private float changePerSecond;
	private float value;

	/**
	 * Red, green and blue are ignored; AndEngine fills the background with that colour.
	 */
	public a(float red, float green, float blue, float changePerSecond)
	{
		this.changePerSecond = changePerSecond;
	}

	public void a(org.andengine.c.c.a.e.a layer)
	{
		layers.add(layer);
	}

	public void b(float changePerSecond)
	{
		this.changePerSecond = changePerSecond;
	}

	public float getValue()
	{
		return value;
	}

	@Override
	public void onUpdate(float seconds)
	{
		value += changePerSecond * seconds;
	}
}
