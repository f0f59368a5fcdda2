/*
 * Sets up a 480 by 800 camera, the engine and the shared managers. It shows the splash for two
 * seconds before the menu and may open the rate prompt. Once a run has started, onUpdate turns
 * frame time into fixed 0.1 s ticks. Each tick adds distance and, on spawn ticks, asks GameManager
 * which lane and event come next, then pulls an obstacle or an item from the pools, which spawn in
 * the lane GameManager holds. Power-up modes are timed down in the same method, and restart, menu
 * and game over go through SceneManager after GameManager is reset.
 */
package com.raltenia.temple.bee.run;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

/**
 * The start: makes the camera and the engine, shows the splash and then the menu, and drives
 * the run on the engine's frames.
 */
public class MainActivity extends org.andengine.e.a.b implements org.andengine.b.a_2.UpdateHandler
{
        private static final long SPLASH_MILLIS = 2000;
        // One tick adds one to the distance; spawnRate ticks (0.8 s) are half the 1.6 s travel.
        private static final float TICK_SECONDS = 0.1f;
        /**
         * This is how long a shield or bonus mode lasts before onUpdate switches back to normal
         * mode.
         */
        private static final float MODE_SECONDS = 5f;

        /**
         * These are the hero's x for lanes 0 to 2, and currentLane indexes them; a run starts in
         * the middle lane (x 240).
         */
        public int[] laneX = {100, 240, 380};
        public int currentLane = 1;
        // Row 0 is the start, row 1 the end: x in lane 0, y, scale. In its lane a path passes the
        // hero at y 200 on the lane's x, and it ends below y 0.
        public float[][] obstaclePath = {{190, 560, 0.5f}, {40, -40, 1.2f}};
        /**
         * This has the same layout as obstaclePath, so items and obstacles travel alike.
         */
        public float[][] itemPath = {{190, 560, 0.5f}, {40, -40, 1.2f}};
        public ObstaclePool obstaclePool;
        public ItemPool itemPool;

        /**
         * Frame time not yet used up by a whole tick is carried to the next frame, so the tick
         * rate does not depend on the frame rate.
         */
        private float tickSeconds;
        /**
         * This counts down the time left in the current non-normal mode; startMode refills it.
         */
        private float modeSeconds;

        @Override
        protected void onCreate(Bundle savedInstanceState)
        {
                super.onCreate(savedInstanceState);
                org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(0, 0, 480, 800);
                engine = new org.andengine.b.a_2(this, camera);
                // The handler is registered before any run exists; onUpdate returns at once until
                // GameManager.state is GAME_STARTED.
                engine.registerUpdateHandler(this);
                // This must come before the first scene is created, because the GameBaseScene
                // constructor reads the activity and vertex buffer manager from ResourceManager.
                ResourceManager.init(engine, this, camera, new org.andengine.opengl.d.e());
                GameManager.setActivity(this);
                GameManager.getInstance().loadProgress();

                SceneManager.getInstance().createSplashScene();
                // The splash is shown at once; the posted Runnable swaps in the menu after
                // SPLASH_MILLIS, creating the menu before disposing of the splash.
                engine.a(SceneManager.getInstance().getScene());
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                {
                        public void run()
                        {
                                SceneManager.getInstance().createMenuScene();
                                SceneManager.getInstance().disposeSplashScene();
                        }
                }, SPLASH_MILLIS);

                // The rate prompt is checked on every launch; RatePrompt decides whether this one
                // asks.
                RatePrompt ratePrompt = new RatePrompt(this);
                if (ratePrompt.shouldShowRatePrompt())
                {
                        ratePrompt.showRateDialog(this);
                }
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event)
        {
                if (keyCode == KeyEvent.KEYCODE_BACK)
                {
                        // The current scene decides what back means, and returning true keeps the
                        // activity from finishing.
                        SceneManager.getInstance().getScene().onBackPressed();
                        return true;
                }
                return super.onKeyDown(keyCode, event);
        }

        /**
         * Drives the run: distance and the HUD, and what comes down the road.
         */
        @Override
        public void onUpdate(float seconds)
        {
                if (GameManager.state != GameManager.GameState.GAME_STARTED)
                {
                        return;
                }
                GameManager game = GameManager.getInstance();
                // The && means the countdown only runs outside normal mode. For example,
                // startMode(SHIELD_MODE) sets 5 s, and about 313 frames of 0.016 s bring it to
                // zero. startMode(NORMAL_MODE) then also refills modeSeconds and hides the shield.
                if (GameManager.mode != GameManager.GameMode.NORMAL_MODE && (modeSeconds -= seconds) <= 0)
                {
                        startMode(GameManager.GameMode.NORMAL_MODE);
                }
                // One frame can run several ticks. With 0.02 s carried and a 0.25 s frame, 0.27
                // gives two ticks and leaves 0.07 for the next frame.
                for (tickSeconds += seconds; tickSeconds >= TICK_SECONDS; tickSeconds -= TICK_SECONDS)
                {
                        game.addDistance();
                        // In bonus mode items come on every tick, whatever spawnRate is.
                        if (GameManager.mode == GameManager.GameMode.BONUS_MODE)
                        {
                                spawnBonusItems();
                        }
                        else if (game.getDistance() % game.spawnRate == 0)
                        {
                                // The hero's lane goes in first; a hit event then spawns an
                                // obstacle, otherwise a moved event spawns an item, and with
                                // neither nothing spawns this tick.
                                game.updateLane(currentLane);
                                if (game.consumeHit()) obstaclePool.obtain();
                                else if (game.consumeMoved()) itemPool.obtain();
                        }
                }
                CharacterSelectScene scene = SceneManager.getInstance().gameScene;
                // The HUD is refreshed every running frame and zero-padded: 42 coins show as
                // "00042" and distance 1234 as "001234".
                scene.coinText.a(String.format("%05d", game.getCoins()));
                scene.distanceText.a(String.format("%06d", game.getDistance()));
        }

        /**
         * When advanceLane returns 1, GameManager has already set the single lane. Otherwise one
         * item goes into each lane, which leaves the lane at 2.
         */
        private void spawnBonusItems()
        {
                GameManager game = GameManager.getInstance();
                if (game.advanceLane() == 1)
                {
                        itemPool.obtain();
                        return;
                }
                for (int lane = 0; lane < 3; lane++)
                {
                        game.setLane(lane);
                        itemPool.obtain();
                }
        }

        /**
         * NORMAL_MODE also goes through here; the shield shows only in SHIELD_MODE.
         */
        public void startMode(GameManager.GameMode mode)
        {
                GameManager.mode = mode;
                modeSeconds = MODE_SECONDS;
                SceneManager.getInstance().gameScene.heroShield.a(mode == GameManager.GameMode.SHIELD_MODE);
        }

        private void resetRun()
        {
                GameManager.getInstance().reset();
                startMode(GameManager.GameMode.NORMAL_MODE);
        }

        public void gameOver()
        {
                SceneManager.getInstance().createEndScene();
        }

        public void restartGame()
        {
                // Both pools are emptied before the counters reset, so nothing from the ended run
                // is still on the road when the scene switches back.
                obstaclePool.releaseAll();
                itemPool.releaseAll();
                resetRun();
                SceneManager.getInstance().setSceneType(SceneManager.SceneType.SCENE_GAME);
        }

        public void showMenu()
        {
                resetRun();
                // The hero's lane goes back to the middle here.
                currentLane = 1;
                SceneManager.getInstance().createMenuScene();
        }
}
