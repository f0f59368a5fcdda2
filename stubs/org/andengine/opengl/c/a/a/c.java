// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a buildable atlas: its regions are placed by its builder.
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

public class c extends a_2
{
	final List<org.andengine.opengl.c.c.b> regions = new ArrayList<org.andengine.opengl.c.c.b>();

	public c(org.andengine.b.a_2.TextureManager textureManager, int width, int height, org.andengine.opengl.c.f options)
	{
		super(textureManager, width, height, options);
	}

	public void a(org.andengine.opengl.c.a.b.a.a builder) throws org.andengine.opengl.c.a.b.a.b.a
	{
		builder.build(width, height, regions);
	}

	public void f()
	{
		load();
	}
}
