/*
 * Supplies the pickups of the game scene: coins and the special items queued in
 * GameManager.pendingBonus. The overridden c(), a(Object) and b(Object) hand off to createItem(),
 * configureItem() and releaseItem(). While the state is GAME_STARTED, each item checks itself
 * against the hero on every update and applies its effect on overlap. An item whose m() reaches 0
 * passes itself to activity.itemPool.c(...). configureItem() pushes onto the front of activeItems,
 * and releaseItem() removes from the end.
 */
package com.raltenia.temple.bee.run;

import java.util.ArrayList;

import org.andengine.c.e.a_2;

public class ItemPool extends org.andengine.f.a.f.a
{
	
	/**
	 * Taken from ResourceManager in the constructor, so ResourceManager's activity must be set
	 * before any pool is built.
	 */
	protected MainActivity activity;

	protected ResourceManager resources = ResourceManager.getInstance();

	public ItemPool()
	{
		activity = resources.activity;
		// 45 is only the starting capacity; the list grows as needed.
		activeItems = new ArrayList<a_2>(45);
	}

	// ====================================================
	// POOL METHODS
	// ====================================================

	@Override
	protected Object c()
	{
		return createItem();
	}

	protected a_2 createItem()
	{
		a_2 item = new a_2(0, 0, resources.coinTexture.k(), resources.vertexBufferObjectManager)
		{
			@Override
			protected void a(float secondsElapsed)
			{
				if (GameManager.state == GameManager.GameState.GAME_STARTED)
				{
					// Bounds come from the hero of the current gameScene: with hero l() 240 and
					// o() 60, heroLeft is 210 and heroRight 270, and the item's l() must lie
					// strictly between them.
					float heroLeft = SceneManager.getInstance().gameScene.hero.l() - SceneManager.getInstance().gameScene.hero.o() / 2;
					float heroRight = SceneManager.getInstance().gameScene.hero.l() + SceneManager.getInstance().gameScene.hero.o() / 2;
					float heroTop = SceneManager.getInstance().gameScene.hero.m();
					float heroBottom = SceneManager.getInstance().gameScene.hero.m() + p() - SceneManager.getInstance().gameScene.hero.p() / 2;

					// the item is collected once it overlaps the hero
					if (g() && (l() > heroLeft) && (l() < heroRight) && (m() > heroBottom) && (m() < heroTop))
					{
						a(false);
						// Type 0 uses coinSound and adds a coin, types 1 and 2 start BONUS_MODE
						// and SHIELD_MODE through the activity, and other values have no effect.
						switch (j())
						{
							case 0:
								resources.coinSound.d();
								GameManager.getInstance().addCoin();
								break;
							case 1:
								activity.startMode(GameManager.GameMode.BONUS_MODE);
								break;
							case 2:
								activity.startMode(GameManager.GameMode.SHIELD_MODE);
								break;
						}
					}
					else if (this.m() <= 0)
					{
						activity.itemPool.c(this);
					}
				}
				else
				{
					x();
					b(true);
				}
				// The superclass update runs in both branches, after the checks.
				super.a(secondsElapsed);
			}
		};

		item.a(false);
		item.b(true);
		SceneManager.getInstance().gameScene.b(item);

		return item;
	}

	@Override
	protected void a(Object currentObject)
	{
		configureItem((a_2) currentObject);
	}

	protected ArrayList<a_2> activeItems;

	protected void configureItem(a_2 newItem)
	{
		// Lane 1 centres at 480 * 0.5 = 240, lane 0 uses the itemPath x, and any other lane
		// mirrors it, so an itemPath x of 150 gives 330.
		int lane = GameManager.getInstance().getLane();

		// row 0 of the item path holds the spawn values, row 1 the target values
		float startX = (lane == 1) ? 480 * 0.5f : (lane == 0) ? activity.itemPath[0][0] : 480 - activity.itemPath[0][0];
		float endX = (lane == 1) ? 480 * 0.5f : (lane == 0) ? activity.itemPath[1][0] : 480 - activity.itemPath[1][0];

		float startY = activity.itemPath[0][1];
		float endY = activity.itemPath[1][1];

		newItem.n();
		newItem.b(startX, startY);
		newItem.a(true);
		newItem.b(false);

		newItem.a(GameManager.getInstance().pendingBonus);

		// pendingBonus 0 makes a coin ending at itemPath[1][2]. Cases 1 and 2 clear pendingBonus,
		// so each bonus yields one special item, and they pass twice that end value.
		switch (GameManager.getInstance().pendingBonus)
		{
			case 0:
				newItem.e(1f);
				newItem.a(new long[] {60, 60, 60, 60, 60, 60, 60, 60}, 0, 7, true);
				newItem.a(new org.andengine.c.b.i(new org.andengine.c.b.d[] {new org.andengine.c.b.a(0.5f, 0, 1),
						new org.andengine.c.b.f(1.6f, startX, startY, endX, endY, org.andengine.f.g.a.b.a()),
						new org.andengine.c.b.k(1.6f, activity.itemPath[0][2], activity.itemPath[1][2], org.andengine.f.g.a.b.a())}));
				break;

			case 1:
				GameManager.getInstance().pendingBonus = 0;
				newItem.a(new long[] {100, 100, 100, 100}, 8, 11, true);
				newItem.a(new org.andengine.c.b.i(new org.andengine.c.b.d[] {new org.andengine.c.b.a(0.5f, 0, 1),
						new org.andengine.c.b.f(1.6f, startX, startY, endX, endY, org.andengine.f.g.a.b.a()),
						new org.andengine.c.b.k(1.6f, activity.itemPath[0][2], 2 * activity.itemPath[1][2], org.andengine.f.g.a.b.a())}));
				break;

			case 2:
				GameManager.getInstance().pendingBonus = 0;
				newItem.a(new long[] {100, 100, 100, 100, 100, 100, 100, 100}, 12, 19, true);
				newItem.a(new org.andengine.c.b.i(new org.andengine.c.b.d[] {new org.andengine.c.b.a(0.5f, 0, 1),
						new org.andengine.c.b.f(1.6f, startX, startY, endX, endY, org.andengine.f.g.a.b.a()),
						new org.andengine.c.b.k(1.6f, activity.itemPath[0][2], 2 * activity.itemPath[1][2], org.andengine.f.g.a.b.a())}));
				break;
		}
		// releaseItem() removes the last entry rather than this item, so the list tracks how many
		// items are active, not which ones.
		activeItems.add(0, newItem);
	}

	/**
	 * The loop ends only if each c(...) call shrinks activeItems; synchronized stops two callers
	 * from draining the list at once.
	 */
	protected synchronized void releaseAll()
	{
		while (activeItems.size() > 0)
		{
			c(activeItems.get(activeItems.size() - 1));
		}
	}

	@Override
	protected void b(Object pickup)
	{
		releaseItem((a_2) pickup);
	}

	protected void releaseItem(a_2 item)
	{
		// Guarded, so releasing with an empty activeItems still runs the three calls below instead
		// of throwing.
		if (activeItems.size() > 0)
			activeItems.remove(activeItems.size() - 1);
		item.x();
		item.b(true);
		item.a(false);
	}

}
