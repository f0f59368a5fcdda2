/*
 * Gives tests one launched MainActivity plus the moves of a player. It advances time on the main
 * Looper, which runs both the engine's frames and the splash timer, and it sends touches and back
 * presses. Touches are given in camera coordinates and mapped to view pixels before dispatch.
 */
package com.raltenia.temple.bee.run;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Launches MainActivity and drives it as a player would: time, touches and the back key. */
class Player
{
	final MainActivity activity;
	private final ActivityController<MainActivity> launch;

	Player()
	{
		// GameManager state is static or singleton and outlives an activity, so it is cleared
		// before each launch.
		GameManager.getInstance().reset();
		GameManager.getInstance().pendingBonus = 0;
		GameManager.mode = GameManager.GameMode.NORMAL_MODE;
		// setup() takes the activity through create, start and resume, so onCreate has shown the
		// splash and may have opened the rate dialog.
		launch = Robolectric.buildActivity(MainActivity.class).setup();
		activity = launch.get();
	}

	/** Launches and waits out the splash. */
	static Player atMenu()
	{
		Player player = new Player();
		// 2100 ms is past the 2000 ms splash delay, so the menu has replaced the splash.
		player.play(2100);
		return player;
	}

	/** Leaves the app, as a new launch replaces it. */
	void close()
	{
		launch.pause().stop().destroy();
	}

	void play(long millis)
	{
		// This moves the clock on and runs every task that falls due, including engine frames
		// every 16 ms.
		ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
	}

	org.andengine.c.c.e shown()
	{
		return activity.getEngine().getScene();
	}

	/** A touch at camera coordinates (480 x 800, y up). */
	void touch(int action, float x, float y)
	{
		View view = activity.getWindow().getDecorView();
		// The y axis is flipped: on an 800-pixel-high view, camera y 180 becomes 620 pixels from
		// the top.
		MotionEvent event = MotionEvent.obtain(0, 0, action, x * view.getWidth() / 480f, (800 - y) * view.getHeight() / 800f, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float x, float y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void back()
	{
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
