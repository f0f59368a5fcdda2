// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// the engine: shows one scene, runs its frames on the main Looper and hands it touches. Nothing is drawn.
package org.andengine.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;

public class a_2
{
	/** Runs once a frame, before the scene. */
	public interface UpdateHandler
	{
		void onUpdate(float seconds);
	}

	public static class TextureManager
	{
		public void a(org.andengine.opengl.c.a_2 texture)
		{
			// Loads at once; AndEngine queues the texture for the GL thread.
			texture.load();
		}
	}

	public static class FontManager {}

	public static class SoundManager {}

	public static class MusicManager {}

	private static final long FRAME_MILLIS = 16;

	public final org.andengine.b.a.a_2 camera;
	private final Context context;
	private final TextureManager textureManager = new TextureManager();
	private final FontManager fontManager = new FontManager();
	private final SoundManager soundManager = new SoundManager();
	private final MusicManager musicManager = new MusicManager();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private UpdateHandler updateHandler;
	private org.andengine.c.c.e scene;
	private long lastFrame;

	private final Runnable frame = new Runnable()
	{
		public void run()
		{
			long now = SystemClock.uptimeMillis();
			float seconds = (now - lastFrame) / 1000f;
			lastFrame = now;
			if (updateHandler != null) updateHandler.onUpdate(seconds);
			if (scene != null) scene.onUpdate(seconds);
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public a_2(Context context, org.andengine.b.a.a_2 camera)
	{
		this.context = context;
		this.camera = camera;
	}

	public void a(org.andengine.c.c.e scene)
	{
		this.scene = scene;
	}

	public org.andengine.c.c.e getScene()
	{
		return scene;
	}

	public TextureManager h()
	{
		return textureManager;
	}

	public FontManager i()
	{
		return fontManager;
	}

	public SoundManager j()
	{
		return soundManager;
	}

	public MusicManager k()
	{
		return musicManager;
	}

	/**
	 * Vibrates straight away; AndEngine throws unless vibration was enabled in the engine options.
	 */
	public void b(long milliseconds)
	{
		((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
	}

	public void registerUpdateHandler(UpdateHandler updateHandler)
	{
		// Keeps one handler, replacing the last; AndEngine's Engine runs them all.
		this.updateHandler = updateHandler;
	}

	public void start()
	{
		stop();
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	public void stop()
	{
		handler.removeCallbacks(frame);
	}

	/** A touch in camera coordinates, y growing upwards. */
	public void onTouch(int action, float x, float y)
	{
		if (scene != null) scene.onSceneTouchEvent(new org.andengine.d.b.a_2(action, x, y));
	}
}
