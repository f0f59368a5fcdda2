/*
 * Builds the running scene: background, road, two flowers, the hero and shield, a clock, a
 * progress bar with its fill and fireball, and coin and distance texts, then makes new obstacle
 * and item pools. The touch handler turns a horizontal swipe into a one-lane step in
 * activity.currentLane. It then gives the hero and shield modifiers that run from the old lane's
 * laneX to the new lane's laneX. onResume() gives the hero laneX[currentLane] and y 200 again,
 * picks its indices from GameManager's character, refreshes both texts and handles music. It sets
 * GAME_STARTED last, so createScene() must have run before it.
 */
package com.raltenia.temple.bee.run;

import org.andengine.c.e.a_2;
import org.andengine.c.f.b_2;

/**
 * The hero is swiped between three lanes. Touches are ignored unless the state is GAME_STARTED,
 * which onResume() sets.
 */
public class CharacterSelectScene extends GameBaseScene implements org.andengine.c.c.c
{

	public b_2 coinText;
	public b_2 distanceText;
	public org.andengine.c.c.a.a backgroundLayer;

	public a_2 hero;
	public a_2 leftFlower, rightFlower;
	public a_2 heroShield;
	public org.andengine.c.e.e clock;
	public org.andengine.c.e.e progressBar;
	public org.andengine.c.e.e progressFill;
	public a_2 fireball;

	public org.andengine.c.a.a progressFrame;
	/**
	 * Set by the first lane change of a gesture and cleared only when an event with code 0
	 * arrives.
	 */
	private boolean swiping = false;
	/**
	 * The x where the gesture began; the threshold check measures from here, not from the previous
	 * event.
	 */
	private float swipeStartX = 0.0F;

	@Override
	public void createScene()
	{
		backgroundLayer = new org.andengine.c.c.a.a(0, 0, 0, 5);
		backgroundLayer.a(new org.andengine.c.c.a.e.a(0, new org.andengine.c.e.d(240, 670, resourceManager.gameSceneBackground, vertexBufferObjectManager)));
		backgroundLayer.a(new org.andengine.c.c.a.e.a(3, new org.andengine.c.e.d(240, 640, resourceManager.mistyCloudTexture, vertexBufferObjectManager)));
		backgroundLayer.a(new org.andengine.c.c.a.e.a(-5, new org.andengine.c.e.d(240, 670, resourceManager.mistyCloudTexture, vertexBufferObjectManager)));
		a(backgroundLayer);

		org.andengine.c.e.d road = new org.andengine.c.e.d(240, 273, resourceManager.roadTexture, vertexBufferObjectManager);
		road.b(true);
		b(road);

		leftFlower = new a_2(85, 276, resourceManager.flowerTexture, vertexBufferObjectManager);
		leftFlower.a(120L);
		b(leftFlower);

		rightFlower = new a_2(396, 276, resourceManager.flowerTexture, vertexBufferObjectManager);
		rightFlower.a(120L);
		rightFlower.e(true);
		b(rightFlower);

		// Hero and shield start at the same laneX entry, so currentLane must be a valid index;
		// swipes keep it between 0 and 2.
		heroShield = new a_2(activity.laneX[activity.currentLane], 110, resourceManager.shieldTexture, vertexBufferObjectManager);
		heroShield.a(false);
		heroShield.a(90L);
		b(heroShield);

		hero = new a_2(activity.laneX[activity.currentLane], 200, resourceManager.heroTexture, vertexBufferObjectManager);
		hero.a(50L);
		hero.b(1000);
		b(hero);

		a_2 coinIcon = new a_2(25, 770, resourceManager.coinTexture, vertexBufferObjectManager);
		coinIcon.e(0.5f);
		coinIcon.b(true);
		b(coinIcon);

		clock = new org.andengine.c.e.e(240, 400, resourceManager.clockTexture, vertexBufferObjectManager);
		clock.c(3);
		clock.a(false);
		b(clock);

		progressBar = new org.andengine.c.e.e(30, 450, resourceManager.progressBarTexture, vertexBufferObjectManager);
		progressBar.c(0);
		progressBar.a(false);
		b(progressBar);

		progressFrame = new org.andengine.c.a.a(progressBar.o() / 2, progressBar.p() / 2, progressBar.o(), progressBar.p());
		progressBar.b(progressFrame);
		progressFill = new org.andengine.c.e.e(progressFrame.o() / 2, progressFrame.p() / 2, resourceManager.progressBarTexture, vertexBufferObjectManager);
		progressFill.c(1);
		progressFrame.b(progressFill);

		fireball = new a_2(progressBar.o() / 2, -10, resourceManager.fireballTexture, vertexBufferObjectManager);
		fireball.a(120L);
		progressBar.b(fireball);

		// The six-zero placeholder is as wide as distanceText's %06d format in onResume();
		// coinText's %05d gives only five digits until coins reach 100000.
		coinText = new b_2(130, 770, resourceManager.plokFont, "000000", vertexBufferObjectManager);
		b(coinText);
		distanceText = new b_2(360, 770, resourceManager.plokFont, "000000", vertexBufferObjectManager);
		b(distanceText);

		a(this);
		d(true);

		// Obstacles and items are attached to the scene that exists when the pool makes them, so
		// each game scene gets its own pools.
		activity.obstaclePool = new ObstaclePool();
		activity.itemPool = new ItemPool();
	}

	@Override
	public boolean a(org.andengine.c.c.e pScene, org.andengine.d.b.a_2 pTouchEvent)
	{
		// Outside GAME_STARTED every event falls through to return true, so touches are consumed
		// without moving the hero.
		if (GameManager.state == GameManager.GameState.GAME_STARTED)
		{
			float positionX = pTouchEvent.b();
			switch (pTouchEvent.e())
			{
				case 0:
					swiping = false;
					swipeStartX = positionX;
					break;

				case 2:
					// one lane change per swipe
					if (!swiping && Math.abs(positionX - swipeStartX) >= 5)
					{
						// The threshold is measured from swipeStartX: starting at x 100, a move to
						// 104 does nothing, while a move to 105 or 95 changes lane once.
						swiping = true;

						// Direction comes only from the sign of positionX - swipeStartX; equal
						// values cannot reach here, because the threshold needs a distance of at
						// least 5.
						if (positionX > swipeStartX)
						{
							int start = activity.laneX[activity.currentLane];
							// Clamped at 2: a right swipe in lane 2 gives start and end both
							// laneX[2], so the modifiers are still built but have no distance to
							// cover.
							activity.currentLane = Math.min(2, activity.currentLane + 1);
							int end = activity.laneX[activity.currentLane];

							// Same structure as the left-swipe branch below, except that the 30
							// and -30 values are swapped.
							hero.a(new org.andengine.c.b.l(new org.andengine.c.b.d.a()
							{

								@Override
								public void a(org.andengine.f.g.f pModifier, Object pEntity)
								{
									b(pModifier, (org.andengine.c.b_2) pEntity);

								}

								public void a(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity)
								{}

								@Override
								public void b(org.andengine.f.g.f pModifier, Object pEntity)
								{
									a(pModifier, (org.andengine.c.b_2) pEntity);

								}

								public void b(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity)
								{
									CharacterSelectScene.this.x();
								}

							}, new org.andengine.c.b.i(new org.andengine.c.b.g(0.05f, start, end), new org.andengine.c.b.j(0.05f, 30)), new org.andengine.c.b.j(0.05f, -30)));
							// The shield uses the same start, end and 0.05 s duration as the hero,
							// so both reach end together.
							heroShield.a(new org.andengine.c.b.g(0.05f, start, end, new org.andengine.c.b.d.a()
							{

								@Override
								public void a(org.andengine.f.g.f pModifier, Object pEntity)
								{
									b(pModifier, (org.andengine.c.b_2) pEntity);

								}

								public void a(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity)
								{}

								@Override
								public void b(org.andengine.f.g.f pModifier, Object pEntity)
								{
									a(pModifier, (org.andengine.c.b_2) pEntity);

								}

								public void b(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity)
								{
									CharacterSelectScene.this.x();
								}

							}));

						}
						else
						{
							int start = activity.laneX[activity.currentLane];
							// Clamped at 0, mirroring the right branch: a left swipe in lane 0
							// keeps currentLane at 0 and makes start equal end.
							activity.currentLane = Math.max(0, activity.currentLane - 1);
							int end = activity.laneX[activity.currentLane];
							hero.a(new org.andengine.c.b.l(new org.andengine.c.b.d.a()
							{

								@Override
								public void a(org.andengine.f.g.f pModifier, Object pEntity)
								{
									b(pModifier, (org.andengine.c.b_2) pEntity);

								}

								public void a(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity)
								{}

								@Override
								public void b(org.andengine.f.g.f pModifier, Object pEntity)
								{
									a(pModifier, (org.andengine.c.b_2) pEntity);

								}

								public void b(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity)
								{
									CharacterSelectScene.this.x();
								}

							}, new org.andengine.c.b.i(new org.andengine.c.b.g(0.05f, start, end), new org.andengine.c.b.j(0.05f, -30)), new org.andengine.c.b.j(0.05f, 30)));

							heroShield.a(new org.andengine.c.b.g(0.05f, start, end, new org.andengine.c.b.d.a()
							{

								@Override
								public void a(org.andengine.f.g.f pModifier, Object pEntity)
								{
									b(pModifier, (org.andengine.c.b_2) pEntity);

								}

								public void a(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity)
								{}

								@Override
								public void b(org.andengine.f.g.f pModifier, Object pEntity)
								{
									a(pModifier, (org.andengine.c.b_2) pEntity);

								}

								public void b(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity)
								{
									CharacterSelectScene.this.x();
								}

							}));

						}
					}
					break;

				default:
					break;
			}
		}
		return true;
	}

	@Override
	public void onBackPressed()
	{
		// Back goes to the menu without changing GameManager.state.
		activity.showMenu();

	}

	public void onResume()
	{
		backgroundLayer.b(5f);
		// y 200 is the same as in createScene(), and laneX[currentLane] keeps the lane that the
		// last swipes stored.
		hero.b(activity.laneX[activity.currentLane], 200f);
		// character sets the index block: the four 50 entries line up with the four indices
		// character to character + 3, e.g. 4 to 7 for character 4.
		hero.c(GameManager.getInstance().character);
		hero.a(new long[] {50, 50, 50, 50}, GameManager.getInstance().character,
				GameManager.getInstance().character + 3, true);

		// %05d pads with zeros: 42 coins show as 00042, and 123456 shows all six digits; distance
		// 42 shows as 000042.
		coinText.a(String.format("%05d", GameManager.getInstance().getCoins()));
		distanceText.a(String.format("%06d", GameManager.getInstance().getDistance()));

		// Each track is used only when its field is non-null, so a missing sound does not stop the
		// scene from resuming.
		if (resourceManager.backgroundMusic != null)
		{
			resourceManager.backgroundMusic.e();
		}
		if (resourceManager.gameMusic != null)
		{
			resourceManager.gameMusic.play();
		}

		// Set last, so the touch handler and the pooled items, which both check GAME_STARTED,
		// react only after the hero, texts and music are set up.
		GameManager.state = GameManager.GameState.GAME_STARTED;
	}

}
