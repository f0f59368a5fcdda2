/*
 * Holds one shared game state: the static mode and state, per-run counters, the lane pattern used
 * for spawns, the bonus schedule, and best values kept in the GameManager preferences file. The
 * static block creates the single instance and seeds random before any use. setActivity() must run
 * before loadProgress() or saveProgress(), because both reach preferences through the stored
 * activity. reset() clears run counters but keeps best values, character, mode, pendingBonus and
 * direction.
 */
package com.raltenia.temple.bee.run;

import android.content.SharedPreferences;

import java.util.Random;

/**
 * This class handles most game logic.
 * <p>
 * </p>
 * This is a singleton.
 */
public class GameManager
{

	public static GameMode mode = GameMode.NORMAL_MODE;
	public static GameState state = GameState.GAME_INIT;

	/**
	 * Seeded from the clock, so the lane pattern differs between launches.
	 */
	public static Random random;

	private static final GameManager instance;

	private org.andengine.e.a.b activity;

	final int bonusInterval = 250;
	final int shieldInterval = 100;
	private int distance = 0;
	private int coins = 0;
	private int score = 0;

	private int bestDistance = 0;
	private int bestCoins = 0;
	private int bestScore = 0;

	private int lane = 1;
	private int laneCooldown = 0;
	private int sideStreak = 0;
	private int centerStreak = 0;
	private boolean sideMove = false;
	/**
	 * 0 means no event, 1 a finished side move, 2 a centre step; consumeMoved() and consumeHit()
	 * each read and clear one of them.
	 */
	private int laneEvent = 0;

	public boolean paused = false;
	public int character = 0;

	public int pendingBonus = 0;

	public int spawnLimit = 8;
	private int bonusTicks = 0;
	private int spawnTicks = 0;
	private int direction = 1;
	public int spawnRate = 8;
	private int shieldTicks = 0;

	static
	{
		instance = new GameManager();
		random = new Random(System.currentTimeMillis());
	}

	public GameManager()
	{
	}

	public static GameManager getInstance()
	{
		return instance;
	}

	public static void setActivity(org.andengine.e.a.b activity)
	{
		instance.activity = activity;
	}

	public void setLane(int value)
	{
		lane = value;
	}

	public void reset()
	{
		state = GameState.GAME_INIT;
		distance = 0;
		coins = 0;
		score = 0;
		lane = 1;
		laneCooldown = 0;
		sideStreak = 0;
		centerStreak = 0;
		sideMove = false;
		laneEvent = 0;
		spawnTicks = 0;
		bonusTicks = 0;
		shieldTicks = 0;
	}

	/**
	 * A pattern is picked only when no side move is active and laneCooldown has run down. A side
	 * pick gets cooldown 2 and lasts three calls, because the post-decrement checks 2, 1, then 0;
	 * event 1 comes on the third call. A centre pick gets 4 and keeps its random lane for four
	 * calls, each emitting event 2. Two centre patterns raise centerStreak to 8, which forces a
	 * side pick, and two side moves in a row force a centre pick.
	 */
	public void updateLane(int previousLane)
	{
		if (!sideMove && laneCooldown <= 0)
		{
			sideMove = random.nextBoolean();
			if (sideMove && sideStreak >= 2)
			{
				sideMove = false;
				centerStreak = 0;
				sideStreak = 0;
			}
			else if (!sideMove && centerStreak >= 8)
			{
				sideMove = true;
				centerStreak = 0;
				sideStreak = 0;
			}

			if (sideMove)
			{
				// The first side move of a streak reuses previousLane; later ones step one lane
				// and wrap, so 2 + 1 becomes 0 and 0 - 1 becomes 2.
				if (sideStreak == 0)
				{
					lane = previousLane;
				}
				else
				{
					boolean moveRight = random.nextBoolean();
					int nextLane = moveRight ? lane + 1 : lane - 1;
					if (nextLane > 2)
					{
						nextLane = 0;
					}
					lane = nextLane < 0 ? 2 : nextLane;
				}
			}
			else
			{
				lane = random.nextInt(3);
			}

			laneCooldown = sideMove ? 2 : 4;
		}

		if (sideMove)
		{
			if (laneCooldown-- <= 0)
			{
				laneEvent = 1;
				sideStreak++;
				centerStreak = 0;
				sideMove = false;
			}
		}
		else
		{
			laneEvent = 2;
			sideStreak = 0;
			centerStreak++;
			laneCooldown--;
		}
	}

	public int getLane()
	{
		return lane;
	}

	/**
	 * One-shot: returns true once per event 1 and clears it; a later updateLane() call can
	 * overwrite an unread event.
	 */
	public boolean consumeMoved()
	{
		if (laneEvent == 1)
		{
			laneEvent = 0;
			return true;
		}
		return false;
	}

	public boolean consumeHit()
	{
		if (laneEvent == 2)
		{
			laneEvent = 0;
			return true;
		}
		return false;
	}

	/**
	 * spawnTicks cycles from 1 to 30: ticks 16 to 30 return 3 and leave lane alone, while ticks 1
	 * to 15 bounce lane between 0 and 2 and return 1. From lane 2 moving right, lane becomes 3, so
	 * direction flips and lane stays 2 for that tick.
	 */
	public int advanceLane()
	{
		spawnTicks = (spawnTicks % 30) + 1;
		if (spawnTicks > 15)
		{
			return 3;
		}
		lane += direction;
		if (lane > 2)
		{
			direction = -direction;
			lane = 2;
		}
		else if (lane < 0)
		{
			direction = -direction;
			lane = 0;
		}
		return 1;
	}

	public void addDistance()
	{
		// Capped at 999999, so the six-digit HUD and result texts never need a seventh digit.
		distance = Math.min(distance + 1, 999999);
		if (mode == GameMode.NORMAL_MODE)
		{
			// Only normal mode advances these counters. Every 250th tick sets pendingBonus to 1.
			// shieldTicks skips that tick, so pendingBonus becomes 2 every 100 of the remaining
			// ticks.
			bonusTicks = (bonusTicks + 1) % bonusInterval;
			if (bonusTicks == 0)
			{
				// pendingBonus stays set until ItemPool.configureItem() next builds an item, which
				// clears 1 and 2 back to 0.
				pendingBonus = 1;
			}
			else
			{
				shieldTicks = (shieldTicks + 1) % shieldInterval;
				if (shieldTicks == 0)
				{
					pendingBonus = 2;
				}
			}
		}
	}

	public void addCoin()
	{
		coins = Math.min(coins + 1, 999999);
	}

	public int getDistance()
	{
		return distance;
	}

	public int getCoins()
	{
		return coins;
	}

	public int getScore()
	{
		// Recomputed on each call: distance 500 and 20 coins give 540.
		score = Math.min(distance + coins * 2, 999999);
		return score;
	}

	public int getBestDistance()
	{
		return bestDistance;
	}

	public int getBestCoins()
	{
		return bestCoins;
	}

	public int getBestScore()
	{
		return bestScore;
	}

	public void loadProgress()
	{
		SharedPreferences preferences = activity.getSharedPreferences("GameManager", org.andengine.e.a.b.MODE_PRIVATE);
		bestDistance = preferences.getInt("distcount", 0);
		bestCoins = preferences.getInt("coincount", 0);
		bestScore = preferences.getInt("score", 0);
		character = preferences.getInt("character", 0);
	}

	/**
	 * Copies the score field, which only getScore() updates, so getScore() must run first;
	 * GameOverScene calls it before this.
	 */
	public void promoteToBest()
	{
		bestDistance = distance;
		bestCoins = coins;
		bestScore = score;
	}

	public void saveProgress()
	{
		SharedPreferences preferences = activity.getSharedPreferences("GameManager", org.andengine.e.a.b.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// clear() drops every key in the file before the four values are written, so any other key
		// stored there is lost; commit() writes synchronously.
		editor.clear();
		editor.putInt("distcount", bestDistance);
		editor.putInt("coincount", bestCoins);
		editor.putInt("score", bestScore);
		editor.putInt("character", character);
		editor.commit();
	}

	public enum GameMode
	{
		NORMAL_MODE, BONUS_MODE, SHIELD_MODE
	}

	public enum GameState
	{
		GAME_INIT, GAME_GETREADY, GAME_STARTED, GAME_PAUSED, GAME_OVER
	}

}
