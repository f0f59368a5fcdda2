/*
 * Decides when to ask the user for a rating and shows the rating dialog. Its state lives in
 * SharedPreferences named after the app_name string, under launch_count, date_reminder and
 * dontshowagain. shouldShowRatePrompt updates the counters and answers whether to ask.
 * showRateDialog builds the dialog, whose buttons either store a later date_reminder or set
 * dontshowagain.
 */
package com.raltenia.temple.bee.run;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RatePrompt {
	
	Context context;
	
	
	public RatePrompt(Context context) {
		this.context = context;
	}
	
	/**
	 * The stored context is cast to Activity, so the constructor must receive an Activity; the
	 * parameter context is used only for the dialog, its views and the market intent.
	 */
	public void showRateDialog(final Context context) {
		((Activity)this.context).runOnUiThread(new Runnable() {
			public void run() {
				final SharedPreferences prefs = RatePrompt.this.context.getSharedPreferences(
						RatePrompt.this.context.getResources().getString(R.string.app_name), 0);
				if (prefs.getBoolean("dontshowagain", false)) { return ; }
				final SharedPreferences.Editor editor = prefs.edit();
				
				final Dialog dialog = new Dialog(context);
				dialog.setTitle("Rate " + RatePrompt.this.context.getResources().getString(R.string.app_title));
				
				LinearLayout ll = new LinearLayout(context);
				ll.setOrientation(LinearLayout.VERTICAL);
				
				TextView tv = new TextView(context);
				tv.setText("If you enjoy using " + RatePrompt.this.context.getResources().getString(R.string.app_title) + ", please take a moment to rate it. Thanks for your support!");
				tv.setWidth(240);
				tv.setPadding(4, 0, 4, 10);
				ll.addView(tv);
				
				Button b1 = new Button(context);
				b1.setText("Rate " + RatePrompt.this.context.getResources().getString(R.string.app_title));
				b1.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						try {
							context.startActivity(new Intent(Intent.ACTION_VIEW, 
									Uri.parse("market://details?id=" + context.getPackageName())));
						} catch (ActivityNotFoundException e) {}
						dialog.dismiss();
				    }
					});
		        ll.addView(b1);
		        
		        Button b2 = new Button(context);
		        b2.setText("Remind me later");
		        b2.setOnClickListener(new View.OnClickListener() {
		        	
		            public void onClick(View v) {
		            	// 3 * 24 * 60 * 60 * 1000 = 259,200,000, which still fits in an int before
		            	// it is added to the long time.
		            	long date_reminder = System.currentTimeMillis() + (3 * 24 * 60 * 60 * 1000); // in 3 days
		            	
		            	editor.putLong("date_reminder", date_reminder);
		            	editor.commit();
		                dialog.dismiss();
		            }
		        });
		        ll.addView(b2);
		        
		        Button b3 = new Button(context);
		        b3.setText("No, thanks");
		        b3.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		                if (editor != null) {
		                    editor.putBoolean("dontshowagain", true);
		                    editor.commit();
		                }
		                dialog.dismiss();
		            }
		        });
		        ll.addView(b3);
		        
		        dialog.setContentView(ll);
		        dialog.show();
			}
		});
	}
	
	/**
	 * Returns false without writing anything once dontshowagain is set; otherwise it returns true
	 * on the first counted call and on every fifth call after it, or whenever the current time has
	 * reached date_reminder.
	 */
	public boolean shouldShowRatePrompt() {
		
		final SharedPreferences prefs = context.getSharedPreferences(context.getResources().getString(R.string.app_name), 0);

		if (prefs.getBoolean("dontshowagain", false)) {
			return false;
		}

		final SharedPreferences.Editor editor = prefs.edit();

		int launch_count = prefs.getInt("launch_count", 0);
		// Stored values cycle 1, 2, 3, 4, 5, 1: after a stored 5, 5 % 5 = 0 and the increment
		// gives 1 again, so true comes back on calls 1, 6, 11 and so on.
		launch_count = launch_count % 5;
		launch_count++;

		editor.putInt("launch_count", launch_count);

		Long date_reminder = prefs.getLong("date_reminder", 0);
		// While date_reminder is unset, it becomes now plus one minute and is stored. On that call
		// only launch_count can return true.
		if (date_reminder == 0) {
			date_reminder = System.currentTimeMillis() + (60L * 1000L); // now + 1 minute
			editor.putLong("date_reminder", date_reminder);
		}

		editor.commit();

		// date_reminder is never cleared here, so once it has passed, every call returns true
		// until "Remind me later" stores a later time.
		if ((launch_count == 1) || (System.currentTimeMillis() >= date_reminder)) { return true; }
		
		return false;
	}
}
