package com.raltenia.temple.bee.run;

import org.andengine.c.e.a_2;

/**********************************************
 * This scene is displayed after Splash Scene *
 * and shows the "Play" and "Stats" buttons   *
 **********************************************/

public class MenuScene extends GameBaseScene
{
 

        /*
         * create background scene with image and buttons
         */

        @Override
        public void createScene()
        {
                // The background is created before the buttons, so the buttons are added after it.
                createBackground();
                createButtons();
        }

        /*
         * override the back key to stop the music and finish the game
         */

        @Override
        public void onBackPressed()
        {
        	// Both tracks are null-checked because the load methods in ResourceManager only print
        	// the exception and leave the field unset. gameMusic also stays null until a game has
        	// been loaded.
        	if(ResourceManager.getInstance().backgroundMusic != null && ResourceManager.getInstance().backgroundMusic.i())
        	{
        		ResourceManager.getInstance().backgroundMusic.f();
        	}
        	if(ResourceManager.getInstance().gameMusic != null && ResourceManager.getInstance().gameMusic.i())
        	{
        		ResourceManager.getInstance().gameMusic.f();
        	}
                // System.exit ends the whole process, so nothing after this line runs and no
                // previous scene is shown.
                System.exit(0);
        }

        /*
         * Called when the menu scene is shown
         */

        public void onResume()
        {
        	if(resourceManager.gameMusic != null)
        	{
        		resourceManager.gameMusic.e();
        	}
        	if(resourceManager.backgroundMusic != null)
        	{
        		resourceManager.backgroundMusic.play();
        	}
        }

        /*
         * Main menu background with the animated hero
         */

        private void createBackground()
        {
        	a(new org.andengine.c.c.a.f(new org.andengine.c.e.d(240, 400, resourceManager.mainMenuBackground, vertexBufferObjectManager)));
    		a_2 hero = new a_2(150, 330, resourceManager.heroTexture, vertexBufferObjectManager);
    		hero.a(100L);
    		b(hero);
    	
        }

        /*
         * Menu buttons we need those Play and Statistic
         */

        private void createButtons()
        {
        	// Play button
        		org.andengine.c.e.d playButton = new org.andengine.c.e.d(140, 180, resourceManager.playButtonTexture,vertexBufferObjectManager) {
        			@Override
        			public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
        			{
        				// Every touch returns true, including cases other than 0. The event is
        				// reported as handled even when no action runs.
        				switch(pSceneTouchEvent.e())
        				{
        					case 0: // touch down
								// The game resources load on the first touch-down, not on release.
								sceneManager.createGameScene();
        						break;
        					default:
        						break;
        				}
        				return true;
        			}
        		};
        		b(playButton);
        		a(playButton);
        		// endless pulsing of the play button
        		playButton.a(new org.andengine.c.b.e(new org.andengine.c.b.l(new org.andengine.c.b.k(0.5f, 1, 1.1f), new org.andengine.c.b.k(0.5f, 1.1f, 1))));

        		// Stats button
        		org.andengine.c.e.d statsButton = new org.andengine.c.e.d(360, 180, resourceManager.statsButtonTexture,vertexBufferObjectManager) {
        			@Override
        			public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
        			{
        				switch(pSceneTouchEvent.e())
        				{
        					case 0: // touch down
        						sceneManager.createStatScene();
        						break;
        					default:
        						break;
        				}
        				return true;
        			}
        		};

        		b(statsButton);
        		a(statsButton);
        }

		
        

}
