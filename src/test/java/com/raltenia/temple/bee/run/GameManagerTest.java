/*
 * Checks the rules GameManager applies between ticks: when a side move or a hit comes, how bonus
 * mode spreads items over lanes, when power-ups fall due, and how distance, coins and score add up
 * and cap. Randomness is replaced by a scripted Random so each lane choice is fixed.
 * GameManager.random and GameManager.mode are static, so they are put back after every test.
 */
package com.raltenia.temple.bee.run;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.Random;

import org.junit.After;
import org.junit.Test;

/** The lane, bonus and score rules that the run rests on. */
public class GameManagerTest
{
	/**
	 * A fresh instance per test, not the singleton, so counters and lane history start at zero.
	 */
	private final GameManager game = new GameManager();

	@After
	public void restore()
	{
		// random and mode are static, so leaving them changed would leak into later tests.
		GameManager.random = new Random();
		GameManager.mode = GameManager.GameMode.NORMAL_MODE;
	}

	/** GameManager.random answers nextBoolean and nextInt from this script. */
	private static void script(Object... answers)
	{
		// Answers are popped in order. A call past the end throws NoSuchElementException, and a
		// Boolean where an Integer is expected throws ClassCastException, so a test also fails if
		// GameManager asks more or differently.
		final Deque<Object> script = new ArrayDeque<Object>(Arrays.asList(answers));
		GameManager.random = new Random()
		{
			@Override
			public boolean nextBoolean()
			{
				return (Boolean) script.pop();
			}

			@Override
			public int nextInt(int bound)
			{
				return (Integer) script.pop();
			}
		};
	}

	/** A side move takes three calls and ends in a moved event; returns its lane. */
	private static int sideMove(GameManager game, int previousLane)
	{
		game.updateLane(previousLane);
		game.updateLane(previousLane);
		// The first two calls produce no moved event; only the third does.
		assertFalse(game.consumeMoved());
		game.updateLane(previousLane);
		assertTrue(game.consumeMoved());
		return game.getLane();
	}

	@Test
	public void sideMovesStopAfterTwoInARowAndEightCentreCallsForceOne()
	{
		script(true, true, true, true, 0, false, 2, false);
		assertEquals(1, sideMove(game, 1));
		assertEquals(2, sideMove(game, 1));
		// After two side moves in a row the next event is a hit, and the lane becomes 0.
		game.updateLane(1);
		assertTrue(game.consumeHit());
		assertEquals(0, game.getLane());
		// With the call above, these make eight hit calls from the centre; the side move that
		// follows must then come.
		for (int call = 0; call < 7; call++)
		{
			game.updateLane(1);
			assertTrue(game.consumeHit());
		}
		assertEquals(0, sideMove(game, 0));
	}

	@Test
	public void sideStepsWrapAroundTheRoad()
	{
		// The road wraps. From lane 2 the second move lands in lane 0, and from lane 0 the second
		// lands in lane 2.
		script(true, true, true, true, true, false);
		assertEquals(2, sideMove(game, 2));
		assertEquals(0, sideMove(game, 2));
		GameManager other = new GameManager();
		assertEquals(0, sideMove(other, 0));
		assertEquals(2, sideMove(other, 0));
	}

	@Test
	public void bonusLanesBounceForFifteenTicksThenFillAllThreeForFifteen()
	{
		int[] lanes = new int[15];
		for (int tick = 0; tick < 15; tick++)
		{
			assertEquals(1, game.advanceLane());
			lanes[tick] = game.getLane();
		}
		// The lane bounces with period six (2, 2, 1, 0, 0, 1) while advanceLane returns 1.
		assertArrayEquals(new int[] {2, 2, 1, 0, 0, 1, 2, 2, 1, 0, 0, 1, 2, 2, 1}, lanes);
		for (int tick = 0; tick < 15; tick++) assertEquals(3, game.advanceLane());
		// The cycle is 30 ticks: 15 single-lane ticks, 15 all-lane ticks, then single lanes again.
		assertEquals(1, game.advanceLane());
	}

	@Test
	public void bonusesComeDueInNormalModeOnly()
	{
		StringBuilder due = new StringBuilder();
		for (int tick = 1; tick <= 600; tick++)
		{
			game.addDistance();
			if (game.pendingBonus != 0) due.append(tick).append(':').append(game.pendingBonus).append(' ');
			// pendingBonus is cleared after every tick so each due bonus shows up exactly once in
			// the string.
			game.pendingBonus = 0;
		}
		assertEquals("100:2 200:2 250:1 301:2 401:2 500:1 502:2 ", due.toString());

		GameManager.mode = GameManager.GameMode.SHIELD_MODE;
		for (int tick = 0; tick < 600; tick++) game.addDistance();
		assertEquals(0, game.pendingBonus);
		// In shield mode no bonus falls due but distance still counts: 600 + 600 = 1200.
		assertEquals(1200, game.getDistance());
	}

	@Test
	public void countersStopAt999999AndScoreIsDistancePlusTwoPerCoin()
	{
		for (int tick = 0; tick < 500; tick++) game.addDistance();
		for (int coin = 0; coin < 40; coin++) game.addCoin();
		// 500 + 2 × 40 = 580.
		assertEquals(580, game.getScore());
		for (int i = 0; i < 1000000; i++)
		{
			game.addDistance();
			game.addCoin();
		}
		assertEquals(999999, game.getDistance());
		assertEquals(999999, game.getCoins());
		// A million more of each would pass the cap, and the score is held at 999999 too.
		assertEquals(999999, game.getScore());
	}
}
