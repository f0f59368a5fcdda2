/*
 * Plays the running game through Player and checks it. It covers swipes moving the hero by one
 * lane, spawns coming down the lane GameManager picks, coins and misses, power-up modes, and a hit
 * ending the run. Each test starts a run from the menu with Random seeded at 10, so lane choices
 * repeat. Tests spawn obstacles and items themselves by setting GameManager's lane and calling the
 * pools. A huge spawnRate keeps the tick loop from adding its own spawns.
 */
package com.raltenia.temple.bee.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;

import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RunTest
{
	private final GameManager game = GameManager.getInstance();
	private final ResourceManager resources = ResourceManager.getInstance();
	private Player player;
	private CharacterSelectScene run;

	@Before
	public void play()
	{
		// A seed of 10 makes GameManager's lane choices the same on every run.
		GameManager.random = new Random(10);
		player = Player.atMenu();
		// (140, 180) is the menu's play button.
		player.tap(140, 180);
		run = SceneManager.getInstance().gameScene;
	}

	@After
	public void restoreSpawnRate()
	{
		// spawnRate lives on the singleton, so it is put back to 8 for later tests.
		game.spawnRate = 8;
	}

	@Test
	public void aSwipeMovesTheHeroAndShieldOneLaneOncePerGesture()
	{
		swipe(200, 300);
		// A swipe from 200 to 300 moves the hero one lane, 1 to 2, and a second stays at the edge.
		// A 4-unit swipe does not count.
		assertLane(2);
		swipe(200, 300);
		assertLane(2);
		swipe(300, 296);
		assertLane(2);
		player.touch(MotionEvent.ACTION_DOWN, 300, 400);
		player.touch(MotionEvent.ACTION_MOVE, 250, 400);
		// One gesture that passes the threshold twice still moves only one lane, 2 to 1.
		player.touch(MotionEvent.ACTION_MOVE, 100, 400);
		player.touch(MotionEvent.ACTION_UP, 100, 400);
		player.play(100);
		assertLane(1);
		swipe(300, 200);
		assertLane(0);
		swipe(300, 200);
		assertLane(0);
	}

	@Test
	public void distanceGrowsAndSpawnsComeDownTheLanesGameManagerPicks()
	{
		// Shield mode keeps obstacles from ending the run during the 300 frames.
		player.activity.startMode(GameManager.GameMode.SHIELD_MODE);
		List<org.andengine.c.e.e> obstacles = player.activity.obstaclePool.activeObstacles;
		List<org.andengine.c.e.a_2> items = player.activity.itemPool.activeItems;
		int spawned = 0;
		// 300 frames of 16 ms is 4.8 s, about 48 ticks, so distance reaches at least 47.
		for (int frame = 0; frame < 300; frame++)
		{
			int obstaclesBefore = obstacles.size();
			int itemsBefore = items.size();
			player.play(16);
			if (obstacles.size() > obstaclesBefore)
			{
				// The spawn must start within 3 units of the start x for GameManager's lane.
				assertEquals(laneStartX(player.activity.obstaclePath), obstacles.get(0).l(), 3);
				spawned++;
			}
			if (items.size() > itemsBefore)
			{
				assertEquals(laneStartX(player.activity.itemPath), items.get(0).l(), 3);
				spawned++;
			}
		}
		assertTrue(spawned >= 3);
		// Fewer entities are active than were spawned, so pools recycle ones that finished their
		// path.
		assertTrue(obstacles.size() + items.size() < spawned);
		assertEquals(GameManager.GameState.GAME_STARTED, GameManager.state);
		assertTrue(game.getDistance() >= 47);
		assertEquals(String.format("%06d", game.getDistance()), run.distanceText.getText().toString());
	}

	private float laneStartX(float[][] path)
	{
		// With a start x of 190 the lanes start at 190, 240 and 290, lane 2 mirroring lane 0
		// around the middle.
		return new float[] {path[0][0], 240, 480 - path[0][0]}[game.getLane()];
	}

	@Test
	public void anItemMetInTheHerosLaneIsACoinAndAMissedOneIsRecycled()
	{
		// 1000 ticks is 100 s, so the tick loop spawns nothing during the test.
		game.spawnRate = 1000;
		spawnItem(1);
		// 1700 ms is past the 1.6 s travel, so the item has reached the hero and gone.
		player.play(1700);
		assertEquals(1, game.getCoins());
		assertEquals(1, resources.coinSound.getPlayCount());
		assertEquals("00001", run.coinText.getText().toString());

		// This item comes in lane 0 while the hero is in lane 1. It is missed, the coin count
		// stays 1, and the item is recycled.
		spawnItem(0);
		player.play(1700);
		assertEquals(1, game.getCoins());
		assertTrue(player.activity.itemPool.activeItems.isEmpty());
	}

	@Test
	public void powerUpsStartTheirModesAndShieldLetsObstaclesPass()
	{
		game.spawnRate = 1000;
		// A pending bonus of 2 makes the next item a shield power-up.
		game.pendingBonus = 2;
		spawnItem(1);
		player.play(1700);
		assertEquals(GameManager.GameMode.SHIELD_MODE, GameManager.mode);
		assertTrue(run.heroShield.g());
		game.setLane(1);
		player.activity.obstaclePool.obtain();
		// An obstacle in the hero's lane passes while the shield is up, so the run goes on.
		player.play(1700);
		assertEquals(GameManager.GameState.GAME_STARTED, GameManager.state);
		// 1700 + 1700 + 3000 ms is more than the 5 s mode, so normal mode and a hidden shield
		// return.
		player.play(3000);
		assertEquals(GameManager.GameMode.NORMAL_MODE, GameManager.mode);
		assertFalse(run.heroShield.g());

		// A pending bonus of 1 gives bonus mode.
		game.pendingBonus = 1;
		spawnItem(1);
		player.play(1700);
		assertEquals(GameManager.GameMode.BONUS_MODE, GameManager.mode);
		int items = player.activity.itemPool.activeItems.size();
		player.play(1000);
		// 1 s is about 10 bonus ticks, each adding at least one item; 9 allows for one tick of
		// timing slack.
		assertTrue(player.activity.itemPool.activeItems.size() >= items + 9);
		player.play(5000);
		assertEquals(GameManager.GameMode.NORMAL_MODE, GameManager.mode);
	}

	@Test
	public void aHitEndsTheRun()
	{
		game.spawnRate = 1000;
		game.setLane(1);
		player.activity.obstaclePool.obtain();
		player.play(1700);
		assertEquals(GameManager.GameState.GAME_OVER, GameManager.state);
		// A hit sets GAME_OVER, shows the end scene, stops game music, plays one spring sound and
		// vibrates for 300 ms.
		assertSame(SceneManager.getInstance().endScene, player.shown());
		assertFalse(resources.gameMusic.i());
		assertEquals(1, resources.springSound.getPlayCount());
		Vibrator vibrator = (Vibrator) player.activity.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(300, shadowOf(vibrator).getMilliseconds());
		float parallax = run.backgroundLayer.getValue();
		run.onUpdate(1);
		// After game over the run scene's frame no longer moves the background.
		assertEquals(parallax, run.backgroundLayer.getValue(), 0);
	}

	private void swipe(float fromX, float toX)
	{
		player.touch(MotionEvent.ACTION_DOWN, fromX, 400);
		player.touch(MotionEvent.ACTION_MOVE, toX, 400);
		player.touch(MotionEvent.ACTION_UP, toX, 400);
		// This lets frames run after the gesture before the lane is checked.
		player.play(100);
	}

	private void assertLane(int lane)
	{
		assertEquals(lane, player.activity.currentLane);
		// Hero and shield both sit at that lane's x.
		assertEquals(player.activity.laneX[lane], run.hero.l(), 0);
		assertEquals(player.activity.laneX[lane], run.heroShield.l(), 0);
	}

	private void spawnItem(int lane)
	{
		game.setLane(lane);
		player.activity.itemPool.obtain();
	}
}
