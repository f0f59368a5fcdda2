// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a scene: an entity with a background, touch areas and a touch listener.
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.Entity;

public class e extends Entity
{
	private org.andengine.c.c.a.Background background;
	private final List<d> touchAreas = new ArrayList<d>();
	private c touchListener;
	private boolean bindOnDown;
	private d boundArea;

	public e()
	{
		super(0, 0, 0, 0);
	}

	public void a(org.andengine.c.c.a.Background background)
	{
		this.background = background;
	}

	public org.andengine.c.c.a.Background getBackground()
	{
		return background;
	}

	public void a(d touchArea)
	{
		touchAreas.add(touchArea);
	}

	public List<d> getTouchAreas()
	{
		return touchAreas;
	}

	public void a(c touchListener)
	{
		this.touchListener = touchListener;
	}

	/** With binding on, the area that takes a down also takes the moves and the up that follow. */
	public void d(boolean bindOnDown)
	{
		this.bindOnDown = bindOnDown;
	}

	@Override
	protected void a(float seconds)
	{
		if (background != null) background.onUpdate(seconds);
		super.a(seconds);
	}

	/** Touch areas that hold the point, topmost first, then the touch listener. */
	public boolean onSceneTouchEvent(org.andengine.d.b.a_2 touchEvent)
	{
		if (boundArea != null && touchEvent.e() != 0)
		{
			d area = boundArea;
			if (touchEvent.e() == 1) boundArea = null;
			if (touchArea(area, touchEvent)) return true;
		}
		for (int i = touchAreas.size() - 1; i >= 0; i--)
		{
			d area = touchAreas.get(i);
			if (area.contains(touchEvent.b(), touchEvent.getY()) && touchArea(area, touchEvent))
			{
				if (bindOnDown && touchEvent.e() == 0) boundArea = area;
				return true;
			}
		}
		return touchListener != null && touchListener.a(this, touchEvent);
	}

	/**
	 * Only the entity's centre offset is undone, ignoring its scale, rotation and parents;
	 * AndEngine converts the scene point through the entity's whole transformation.
	 */
	private static boolean touchArea(d area, org.andengine.d.b.a_2 touchEvent)
	{
		Entity entity = (Entity) area;
		return area.a(touchEvent, touchEvent.b() - entity.l() + entity.o() / 2, touchEvent.getY() - entity.m() + entity.p() / 2);
	}
}
