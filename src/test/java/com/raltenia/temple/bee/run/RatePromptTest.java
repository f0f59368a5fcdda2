/*
 * Checks when the rate dialog appears across launches, and what its three buttons do. Each
 * launch() closes the previous Player and starts a new one, while shared preferences persist
 * within a test. A dialog counts as shown only if the shown-dialog list grew during that launch.
 * The text of each button is matched to find it.
 */
package com.raltenia.temple.bee.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest
{
	private Player player;

	@Test
	public void everyFifthLaunchAsksUntilNoThanks()
	{
		Dialog first = launch();
		assertNotNull(button(first, "Rate Bee Runner"));
		assertNotNull(button(first, "Remind me later"));
		// Launches 2 to 5 ask nothing; the sixth asks again, so the prompt comes on every fifth
		// launch after the first.
		for (int launch = 2; launch <= 5; launch++) assertNull(launch());
		Dialog sixth = launch();
		button(sixth, "No, thanks").performClick();
		assertFalse(sixth.isShowing());
		// Launch 11 would have asked, but "No, thanks" stops it.
		for (int launch = 7; launch <= 12; launch++) assertNull(launch());
	}

	@Test
	public void remindMeLaterAsksAgainOnceThreeDaysHavePassed()
	{
		// The reminder is computed from the clock during the click, so it is checked against a
		// window from before the launch to after the click.
		long before = System.currentTimeMillis();
		button(launch(), "Remind me later").performClick();
		long threeDays = Duration.ofDays(3).toMillis();
		// Mode 0 is MODE_PRIVATE.
		SharedPreferences prefs = player.activity.getSharedPreferences("Bee Runner", 0);
		long reminder = prefs.getLong("date_reminder", 0);
		assertTrue(reminder >= before + threeDays && reminder <= System.currentTimeMillis() + threeDays);
		assertNull(launch());
		// three days pass: the reminder now lies that far behind the clock
		prefs.edit().putLong("date_reminder", reminder - threeDays).commit();
		// This is only the third launch, and the dialog still comes back.
		assertNotNull(launch());
	}

	@Test
	public void rateOpensTheStorePage()
	{
		button(launch(), "Rate Bee Runner").performClick();
		Intent intent = shadowOf(player.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.raltenia.temple.bee.run", intent.getDataString());
	}

	@Test
	public void rateWithoutAStoreAppClosesTheDialog()
	{
		Dialog dialog = launch();
		// With activity checking on, startActivity throws ActivityNotFoundException when nothing
		// resolves the market intent; the dialog must still close.
		shadowOf(player.activity.getApplication()).checkActivities(true);
		button(dialog, "Rate Bee Runner").performClick();
		assertFalse(dialog.isShowing());
	}

	/** Launches the app; returns the dialog that the launch showed, or null. */
	private Dialog launch()
	{
		if (player != null) player.close();
		// The count from before is needed because getLatestDialog would otherwise return a dialog
		// from an earlier launch.
		int shown = ShadowDialog.getShownDialogs().size();
		player = new Player();
		return ShadowDialog.getShownDialogs().size() > shown ? ShadowDialog.getLatestDialog() : null;
	}

	private static Button button(Dialog dialog, String text)
	{
		// The buttons are expected in the first child of the dialog's content view. null comes
		// back when no button has that text, which then fails assertNotNull.
		ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < buttons.getChildCount(); i++)
		{
			View child = buttons.getChildAt(i);
			if (child instanceof Button && text.equals(((Button) child).getText().toString())) return (Button) child;
		}
		return null;
	}
}
