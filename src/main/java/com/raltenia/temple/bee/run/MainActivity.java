package com.raltenia.temple.bee.run;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

/**
 * The start: makes the camera and the engine, shows the splash and then the menu.
 */
public class MainActivity extends org.andengine.e.a.b
{
        private static final long SPLASH_MILLIS = 2000;

        public int[] laneX = {100, 240, 380};
        public int currentLane = 1;
        public float[][] obstaclePath;
        public float[][] itemPath;
        public ObstaclePool obstaclePool;
        public ItemPool itemPool;

        @Override
        protected void onCreate(Bundle savedInstanceState)
        {
                super.onCreate(savedInstanceState);
                org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(0, 0, 480, 800);
                engine = new org.andengine.b.a_2(this, camera);
                ResourceManager.init(engine, this, camera, new org.andengine.opengl.d.e());
                GameManager.setActivity(this);
                GameManager.getInstance().loadProgress();

                SceneManager.getInstance().createSplashScene();
                engine.a(SceneManager.getInstance().getScene());
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                {
                        public void run()
                        {
                                SceneManager.getInstance().createMenuScene();
                                SceneManager.getInstance().disposeSplashScene();
                        }
                }, SPLASH_MILLIS);
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event)
        {
                if (keyCode == KeyEvent.KEYCODE_BACK)
                {
                        SceneManager.getInstance().getScene().onBackPressed();
                        return true;
                }
                return super.onKeyDown(keyCode, event);
        }

        public void startMode(GameManager.GameMode mode)
        {
        }

        private void resetRun()
        {
                GameManager.getInstance().reset();
        }

        public void gameOver()
        {
                SceneManager.getInstance().createEndScene();
        }

        public void restartGame()
        {
                obstaclePool.b();
                itemPool.releaseAll();
                resetRun();
                SceneManager.getInstance().setSceneType(SceneManager.SceneType.SCENE_GAME);
        }

        public void showMenu()
        {
                resetRun();
                currentLane = 1;
                SceneManager.getInstance().createMenuScene();
        }
}
