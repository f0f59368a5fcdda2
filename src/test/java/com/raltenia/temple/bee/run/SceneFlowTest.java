/*
 * Walks the scene flow that a player sees. It checks the menu's animation and music, starting a
 * run, and the results screen with its best-score marker. It also checks the stats screen after a
 * relaunch and the ways back to the menu from results, stats and a running game. Buttons are hit
 * by tapping fixed camera points, and texts are read from scene children by index, so both depend
 * on each scene's layout and child order. endRun fakes a finished run by adding distance and coins
 * and ending it directly.
 */
package com.raltenia.temple.bee.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SceneFlowTest
{
	private final SceneManager scenes = SceneManager.getInstance();
	private final ResourceManager resources = ResourceManager.getInstance();
	private final GameManager game = GameManager.getInstance();

	@Test
	public void menuAnimatesAndPlaysItsMusicThenPlayStartsTheRun()
	{
		Player player = Player.atMenu();
		MenuScene menu = scenes.menuScene;
		// The hero is child 0 and the play button child 1.
		org.andengine.c.e.a_2 hero = (org.andengine.c.e.a_2) menu.getChildren().get(0);
		org.andengine.c.e.d playButton = (org.andengine.c.e.d) menu.getChildren().get(1);
		assertTrue(menu.getBackground() instanceof org.andengine.c.c.a.f);
		int tile = hero.getTileIndex();
		// 150 ms of frames must change the hero's tile and grow the button.
		player.play(150);
		assertTrue(tile != hero.getTileIndex());
		assertTrue(playButton.scale > 1);
		assertTrue(resources.backgroundMusic.i());
		assertTrue(resources.backgroundMusic.isLooping());
		// The menu music loops at half volume.
		assertEquals(0.5f, resources.backgroundMusic.getVolume(), 0);

		player.tap(140, 180);

		CharacterSelectScene run = scenes.gameScene;
		assertSame(run, player.shown());
		assertEquals(GameManager.GameState.GAME_STARTED, GameManager.state);
		assertEquals(240, run.hero.l(), 0);
		assertEquals(200, run.hero.m(), 0);
		assertEquals("00000", run.coinText.getText().toString());
		assertEquals("000000", run.distanceText.getText().toString());
		// The run scene has three parallax layers.
		assertEquals(3, run.backgroundLayer.layers.size());
		assertTrue(resources.gameMusic.i());
		assertFalse(resources.backgroundMusic.i());
	}

	@Test
	public void resultsKeepANewBestAcrossLaunchesAndStatsShowIt()
	{
		Player player = Player.atMenu();
		player.tap(140, 180);
		endRun(player, 500, 40);
		GameOverScene results = scenes.endScene;
		assertSame(results, player.shown());
		// 500 + 2 × 40 = 580, right-aligned to seven characters; distance gets an "m".
		assertEquals("    580", text(results, 0));
		assertEquals("   500m", text(results, 1));
		assertEquals("     40", text(results, 2));
		// Child 3 is visible because 580 is a new best.
		assertTrue(results.getChildren().get(3).g());

		player.close();
		// After a new launch the stats show the stored best, so it survived the restart.
		player = Player.atMenu();
		player.tap(360, 180);
		StatScene stats = scenes.statScene;
		assertSame(stats, player.shown());
		assertEquals("    580", text(stats, 0));
		assertEquals("   500m", text(stats, 1));
		assertEquals("     40", text(stats, 2));

		// (140, 220) on the stats scene leads back to the menu.
		player.tap(140, 220);
		MenuScene menu = scenes.menuScene;
		assertSame(menu, player.shown());
		player.tap(360, 180);
		player.back();
		assertSame(scenes.menuScene, player.shown());
		// Back from stats also returns to the menu, as a newly built MenuScene.
		assertNotSame(menu, scenes.menuScene);

		player.tap(140, 180);
		endRun(player, 10, 1);
		// 10 + 2 × 1 = 12 is below 580, so no new-best marker.
		assertFalse(scenes.endScene.getChildren().get(3).g());
		// Reading progress again still gives 580, so the lower score did not overwrite the best.
		game.loadProgress();
		assertEquals(580, game.getBestScore());
	}

	@Test
	public void replayStartsAFreshRunAndMenuOrBackLeaveForTheMenu()
	{
		Player player = Player.atMenu();
		player.tap(140, 180);
		CharacterSelectScene run = scenes.gameScene;
		endRun(player, 30, 2);

		// (140, 260) on results replays in the same run scene with counters at zero.
		player.tap(140, 260);
		assertSame(run, player.shown());
		assertEquals(GameManager.GameState.GAME_STARTED, GameManager.state);
		assertEquals(0, game.getDistance());
		assertEquals(0, game.getCoins());
		assertTrue(resources.gameMusic.i());

		endRun(player, 30, 2);
		// (140, 160) on results goes to the menu.
		player.tap(140, 160);
		assertMenuWithCountersAtZero(player);

		player.tap(140, 180);
		endRun(player, 30, 2);
		player.back();
		assertMenuWithCountersAtZero(player);

		player.tap(140, 180);
		// Back during a running game also leaves for the menu and resets the counters.
		game.addDistance();
		player.back();
		assertMenuWithCountersAtZero(player);
		assertFalse(resources.gameMusic.i());
		assertTrue(resources.backgroundMusic.i());
	}

	private void endRun(Player player, int distance, int coins)
	{
		for (int i = 0; i < distance; i++) game.addDistance();
		for (int i = 0; i < coins; i++) game.addCoin();
		// The state is set here because gameOver itself only creates the end scene.
		GameManager.state = GameManager.GameState.GAME_OVER;
		player.activity.gameOver();
	}

	private void assertMenuWithCountersAtZero(Player player)
	{
		assertSame(scenes.menuScene, player.shown());
		assertEquals(0, game.getDistance());
		assertEquals(0, game.getCoins());
	}

	private static String text(org.andengine.c.c.e scene, int child)
	{
		return ((org.andengine.c.f.b_2) scene.getChildren().get(child)).getText().toString();
	}
}
