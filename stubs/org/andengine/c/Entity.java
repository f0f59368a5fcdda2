// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// the entity: keeps position (its centre), size, scale, rotation, alpha, visibility, z-index, tag,
// children and modifiers, and updates them once a frame. Nothing is drawn.
package org.andengine.c;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Entity implements b_2
{
	protected float x;
	protected float y;
	protected final float width;
	protected final float height;
	public float scale = 1;
	public float rotation;
	public float alpha = 1;
	private boolean visible = true;
	private boolean ignoreUpdate;
	private int zIndex;
	private int tag;
	private Entity parent;
	private final List<Entity> children = new ArrayList<Entity>();
	private final List<org.andengine.c.b.d> modifiers = new ArrayList<org.andengine.c.b.d>();

	public Entity(float x, float y, float width, float height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public float l()
	{
		return x;
	}

	public float m()
	{
		return y;
	}

	public float o()
	{
		return width;
	}

	public float p()
	{
		return height;
	}

	public void b(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public void a(boolean visible)
	{
		this.visible = visible;
	}

	public boolean g()
	{
		return visible;
	}

	public void b(boolean ignoreUpdate)
	{
		this.ignoreUpdate = ignoreUpdate;
	}

	public void b(int zIndex)
	{
		this.zIndex = zIndex;
	}

	public void a(int tag)
	{
		this.tag = tag;
	}

	public int j()
	{
		return tag;
	}

	public void e(float scale)
	{
		this.scale = scale;
	}

	public void d(float rotation)
	{
		this.rotation = rotation;
	}

	/** Back to visible, updating, unscaled and unturned, its modifiers restarted. */
	public void n()
	{
		visible = true;
		ignoreUpdate = false;
		scale = 1;
		rotation = 0;
		alpha = 1;
		for (org.andengine.c.b.d modifier : modifiers) modifier.reset();
	}

	public void b(b_2 child)
	{
		// An entity that already has a parent is detached first here; AndEngine throws when
		// attaching such an entity.
		Entity entity = (Entity) child;
		entity.u();
		entity.parent = this;
		children.add(entity);
	}

	public List<Entity> getChildren()
	{
		return children;
	}

	/** Sorts the children by z-index, keeping the order of equal ones. */
	public void v()
	{
		children.sort(Comparator.comparingInt(child -> child.zIndex));
	}

	public void u()
	{
		if (parent != null) parent.children.remove(this);
		parent = null;
	}

	public void F()
	{
		x();
		children.clear();
	}

	public void a(org.andengine.c.b.d modifier)
	{
		modifiers.add(modifier);
	}

	public void x()
	{
		modifiers.clear();
	}

	/** The engine's frame: nothing happens to an entity that ignores updates. */
	public void onUpdate(float seconds)
	{
		if (!ignoreUpdate) a(seconds);
	}

	protected void a(float seconds)
	{
		for (org.andengine.c.b.d modifier : new ArrayList<org.andengine.c.b.d>(modifiers))
		{
			if (modifiers.contains(modifier)) modifier.onUpdate(seconds, this);
		}
		modifiers.removeIf(org.andengine.c.b.d::isFinished);
		for (Entity child : new ArrayList<Entity>(children)) child.onUpdate(seconds);
	}
}
