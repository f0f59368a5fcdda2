/*
 * Manages the game scene's obstacles as a pool built on org.andengine.f.a.f.a. c() makes a new
 * obstacle through createObstacle, a(Object) sends a handed-out obstacle to configureObstacle, and
 * b(Object) sends a returned one to releaseObstacle. On every update, each obstacle checks itself
 * against a box around the game scene's hero and ends the game on contact unless shield mode is
 * on. It hands itself back to the pool once its m() value drops to zero or below. activeObstacles
 * keeps the obstacles on the road newest first, and that order sets the value each one gets
 * through b(int).
 */
package com.raltenia.temple.bee.run;

import java.util.ArrayList;

/***************************************************
 * This pool used as obstacle manager              *
 ***************************************************/

public class ObstaclePool extends org.andengine.f.a.f.a
{
        /*
         * obstacles that currently visible on the road
         */

        protected ArrayList<org.andengine.c.e.e> activeObstacles = new ArrayList<org.andengine.c.e.e>(10);

        /**
         * Both fields are read once, when the pool is built, so ResourceManager.init must already
         * have run; otherwise activity stays null and every later use of it fails.
         */
        protected ResourceManager resources = ResourceManager.getInstance();
        protected MainActivity activity = resources.activity;

        /*
         * create obstacle
         */

        protected org.andengine.c.e.e createObstacle()
        {
                org.andengine.c.e.e obstacle = new org.andengine.c.e.e(0, 0, resources.obstacleTexture, resources.vertexBufferObjectManager)
                {
                        @Override
                        protected void a(float secondsElapsed)
                        {        
                                // Outside GAME_STARTED every update takes the else branch below,
                                // so no obstacle can report a second hit after the game has ended.
                                if (GameManager.state == GameManager.GameState.GAME_STARTED)
                                {
                                        /*
                                         * hit box around the hero
                                         */
                                        float heroLeft = SceneManager.getInstance().gameScene.hero.l() - SceneManager.getInstance().gameScene.hero.o() / 2;                                       
                                        // The box is centred on the hero's l() value and spans its
                                        // full o() value; with l() = 240 and o() = 100 it runs
                                        // from 190 to 290.
                                        float heroRight = SceneManager.getInstance().gameScene.hero.l() + SceneManager.getInstance().gameScene.hero.o() / 2;
                                        
                                        // The vertical band is not symmetric: with hero.m() = 200
                                        // it runs from 170 up to 250, reaching 50 above and 30
                                        // below.
                                        float heroTop = SceneManager.getInstance().gameScene.hero.m() + 50;
                                        float heroBottom = SceneManager.getInstance().gameScene.hero.m() - 30;
                                        
                                        // The comparisons are strict, so an obstacle exactly on an
                                        // edge does not count; in SHIELD_MODE the whole test is
                                        // false, and the m() <= 0 check below runs instead.
                                        if( (l() > heroLeft && l() < heroRight && m() > heroBottom && m()< heroTop ) && (GameManager.mode != GameManager.GameMode.SHIELD_MODE)){
                                                SceneManager.getInstance().gameScene.backgroundLayer.b(0f);
                                                x();
                                                b(true);
                                                resources.gameMusic.e();
                                                resources.springSound.d();
                                                resources.engine.b(300L);  
                                                // The state changes before activity.gameOver(), so
                                                // later updates of this and every other obstacle see
                                                // a stopped game.
                                                GameManager.state = GameManager.GameState.GAME_OVER;
                                                activity.gameOver();
                                        }
                                        else if (m() <= 0)
                                        {
                                                /*
                                                 * when obstacle is out of the road
                                                 * give it back to the pool for later reuse
                                                 */
                                                activity.obstaclePool.c(this);
                                        }
                                }
                                else
                                {
                                        /*
                                         * game is not running: hide the obstacle
                                         */
                                        
                                        x();
                                        b(true);
                                }

                                // Every branch, including a hit or a hand-back to the pool, ends
                                // by running the superclass update.
                                super.a(secondsElapsed);
                        }
                };

                /*
                 * configure obstacle and add it to the current scene
                 */

                obstacle.a(false);
                // A new obstacle starts with the same a(false) and b(true) calls that
                // releaseObstacle makes, and configureObstacle reverses both when the obstacle is
                // handed out.
                obstacle.b(true);
                // The obstacle is attached to the game scene when created, so
                // SceneManager.gameScene must be set before the pool makes its first obstacle;
                // nothing in this class detaches it later.
                SceneManager.getInstance().gameScene.b(obstacle);

                return obstacle;
        }

        /*
         * configure new created obstacle
         */

        @Override
        protected void a(Object obstacle)
        {
                configureObstacle((org.andengine.c.e.e)obstacle);
        }

        /*
         * here we configure new obstacles
         */

        protected void configureObstacle(org.andengine.c.e.e obstacle)
        {
                float startX = 240;
                // Lane 1 keeps 240 at both ends, lane 0 reads x from obstaclePath, and any other
                // lane mirrors lane 0 around 240; if obstaclePath[0][0] is 200, lane 2 starts at
                // 480 - 200 = 280.
                int lane = GameManager.getInstance().getLane();

                if (lane == 1) startX = 240;
                else if (lane == 0) startX =  activity.obstaclePath[0][0];
                else startX =  480 - activity.obstaclePath[0][0];

                float endX = 240;
                if (lane == 1) endX = 240;
                else if (lane == 0) endX =  activity.obstaclePath[1][0];
                else endX =  480 - activity.obstaclePath[1][0];

                // Only x depends on the lane; y and the values in obstaclePath[n][2] are shared by
                // every lane, with row 0 giving start values and row 1 end values.
                float startY =  activity.obstaclePath[0][1];
                float endY =  activity.obstaclePath[1][1];

                obstacle.n();
                obstacle.b(startX, startY);
                obstacle.a(GameManager.random.nextBoolean() ? 0 : 1);
                obstacle.c(obstacle.j());
                // These two calls reverse the a(false) and b(true) set at creation or release.
                obstacle.a(true);
                obstacle.b(false);


                /*
                 * fade in, move along the lane and scale at the same time
                 */

                obstacle.a(new org.andengine.c.b.i(
                        new org.andengine.c.b.a( 1.6f / 2,  activity.obstaclePath[0][2], 1),  
                        new org.andengine.c.b.f( 1.6f, startX, startY, endX, endY, org.andengine.f.g.a.b.a()),
                        new org.andengine.c.b.k( 1.6f,  activity.obstaclePath[0][2],  activity.obstaclePath[1][2], org.andengine.f.g.a.b.a())
                ));

                /*
                 * put new obstacle on the road and update Z-Index of all obstacles
                 */

                activeObstacles.add(0, obstacle);
                // The newest obstacle at index 0 gets 1 and the oldest gets the largest value;
                // with three on the road, they get 1, 2 and 3 from newest to oldest, renumbered on
                // every add.
                for (int i = 0; i < activeObstacles.size(); i++) activeObstacles.get(i).b(i + 1);

                //reset hero for Z-Index
                SceneManager.getInstance().gameScene.v();
        }

        /*
         * deactivate all active obstacles
         */

        protected void releaseAll()
        {
                // The loop ends only when activeObstacles is empty, and within this class only
                // releaseObstacle removes entries.
                while (activeObstacles.size() > 0)
                {
                        // Works from the end of the list, so the oldest obstacle goes first.
                        c(activeObstacles.get(activeObstacles.size() - 1));
                }
        }

        /*
         * this method called when obstacle pass hero and will be no more visible
         */

        @Override
        protected void b(Object offObstacle)
        {
                releaseObstacle((org.andengine.c.e.e)offObstacle);
        }

        /*
         * and here we disable obstacle and set it to not visible state
         * for further reuse
         */

        protected void releaseObstacle(org.andengine.c.e.e obstacle)
        {
                // Removal is by position, not identity: the last entry, the oldest obstacle, is
                // dropped whichever obstacle was passed in, and an empty list is left alone.
                if (activeObstacles.size() > 0) activeObstacles.remove(activeObstacles.size() - 1);

                obstacle.x();
                obstacle.b(true);
                obstacle.a(false);
        }
        
        /*
         * this method create new obstacles
         */

        @Override
        protected Object c()
        {
                return createObstacle();
        }
}
