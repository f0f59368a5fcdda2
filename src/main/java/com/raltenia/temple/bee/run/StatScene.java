/*
 * Shows the best score, distance and coin count from GameManager over the stat background. A
 * button and the back key both go to a new menu scene. updateStats reloads the saved progress and
 * rewrites the three texts, so createScene must have made them first.
 */
package com.raltenia.temple.bee.run;

import org.andengine.c.f.b_2;
import org.andengine.d.b.a_2;

/***********************************************
 * This scene shows the best game results:     *
 * score, distance and coin count              *
 ***********************************************/

public class StatScene extends GameBaseScene
{

        /**
         * Null until createStatText runs; updateStats uses them without checks.
         */
        private b_2 scoreText;
        private b_2 distanceText;
        private b_2 coinCountText;

        /*
         * Create background and buttons
         */

        @Override
        public void createScene()
        {
                createBackground();
                createStatText();
                createButtons();
        }

        /*
         * Override back key to go to main menu
         */

        @Override
        public void onBackPressed()
        {
                // Goes through createMenuScene, so menu resources are reloaded rather than the old
                // menu scene being reused.
                sceneManager.createMenuScene();
        }

        private void createBackground()
        {
        	a(new org.andengine.c.c.a.f(new org.andengine.c.e.d(240, 400, resourceManager.statBackground,vertexBufferObjectManager)));
        }

        /*
         * create the text fields for the statistic values
         */

        private void createStatText()
        {
                // Each starts with a seven-character placeholder, the same length as the formatted
                // values in updateStats for counts up to six digits.
                scoreText = new b_2(340, 625, resourceManager.forteFont, "000000m", vertexBufferObjectManager);
                distanceText = new b_2(340, 565, resourceManager.forteFont, "000000m", vertexBufferObjectManager);
                coinCountText = new b_2(340, 505, resourceManager.forteFont, "000000m", vertexBufferObjectManager);

                b(scoreText);                
                b(distanceText);
                b(coinCountText);                

        }

        /*
         * update stats for display
         */

        public void updateStats()
        {
                // load current stats
                GameManager.getInstance().loadProgress();
                // update game statistic value
                scoreText.a( String.format(" %6d", GameManager.getInstance().getBestScore()) );
                // For example, 1234 formats as "   1234" for score and coins (a space, then width
                // 6) and as "  1234m" for distance, seven characters each; values above 999999
                // give longer strings.
                distanceText.a( String.format("%6dm", GameManager.getInstance().getBestDistance()) );
                coinCountText.a( String.format(" %6d", GameManager.getInstance().getBestCoins()) );
                //text config
                scoreText.a(org.andengine.f.a.a.a.RIGHT);
                distanceText.a(org.andengine.f.a.a.a.RIGHT);
                coinCountText.a(org.andengine.f.a.a.a.RIGHT);

        }

        /*
         * Create button to exit to main menu scene
         */

        protected void createButtons()
        {
                // Only action value 0 leads to the menu, and every touch returns true whatever its
                // action.
                org.andengine.c.e.d menuButton= new org.andengine.c.e.d(140, 220, resourceManager.menuButtonTexture,vertexBufferObjectManager) {
                        @Override
                        public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
                        {
                                switch(pSceneTouchEvent.e())
                                {
                                        case 0: // touch down
                                        	sceneManager.createMenuScene();
                                                break;
                                        default:
                                                break;
                                }
                                return true;
                        }
                };

                // Same b(...) then a(...) pair that MenuScene uses for its buttons.
                b(menuButton);
                a(menuButton);
        }

}
