// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// the game activity: runs the engine's frames while resumed and hands it the touches, in camera coordinates.
package org.andengine.e.a;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public abstract class b extends Activity
{
	protected org.andengine.b.a_2 engine;

	@Override
	protected void onResume()
	{
		super.onResume();
		engine.start();
	}

	@Override
	protected void onPause()
	{
		engine.stop();
		super.onPause();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		View view = getWindow().getDecorView();
		org.andengine.b.a.a_2 camera = engine.camera;
		engine.onTouch(event.getActionMasked(), event.getX() * camera.width / view.getWidth(),
				camera.height - event.getY() * camera.height / view.getHeight());
		return true;
	}

	public org.andengine.b.a_2 getEngine()
	{
		return engine;
	}
}
