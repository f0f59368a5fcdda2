/*
 * Holds the engine, activity and camera, plus every texture, font, sound and music object the
 * scenes read, in one shared instance reached through getInstance. init must run first: it stores
 * the engine objects and sets the asset base folders, since every load call passes bare file
 * names. Each public loadX method groups the private steps for one scene and overwrites the
 * matching fields; only unloadSplash releases anything. Every load method is synchronized on the
 * instance, so two loads never interleave here, and the private steps re-enter the same lock.
 */
package com.raltenia.temple.bee.run;

import android.graphics.Color;

import java.io.IOException;

import org.andengine.opengl.c.a.a.a_2;

public class ResourceManager
{
        /**
         * instance
         *
         */
        private static final ResourceManager instance = new ResourceManager();

        /**
         * These four stay null until init runs, and every load method dereferences engine or
         * activity.
         */
        public org.andengine.b.a_2 engine;
        public MainActivity activity;
        public org.andengine.b.a.a_2 camera;
        public org.andengine.opengl.d.e vertexBufferObjectManager;

        /**
         * textures and layers for splash scene
         *
         */
        public org.andengine.opengl.c.c.b splashBackground;
        public org.andengine.opengl.c.c.b loadingTexture;
        public a_2 splashLayer;

        /**
         * textures, sounds and layers for menu scene
         *
         */
        public org.andengine.opengl.c.a.a.c menuAtlas;
        public org.andengine.opengl.c.c.b mainMenuBackground;
        public org.andengine.opengl.c.c.f heroTexture;
        public org.andengine.opengl.c.c.f fireballTexture;
        public org.andengine.opengl.c.c.b playButtonTexture;
        public org.andengine.opengl.c.c.b statsButtonTexture;
        public org.andengine.opengl.c.c.b freeButtonTexture;
        public org.andengine.opengl.c.c.b menuButtonTexture;
        /**
         * Stays null, or keeps its previous object, when loadMenuMusic fails, which is why
         * MenuScene tests it for null before use.
         */
        public org.andengine.a.b.a_2 backgroundMusic;

        /**
         * textures and sounds for game scene
         *
         */
        public org.andengine.opengl.c.a.a.c gameAtlas;
        public a_2 gameLayer;
        public org.andengine.opengl.c.c.b gameSceneBackground;
        public org.andengine.opengl.c.c.d roadTexture;
        public org.andengine.opengl.c.c.f flowerTexture;
        public org.andengine.opengl.c.c.f playerTexture;
        public org.andengine.opengl.c.c.f coinTexture;
        public org.andengine.opengl.c.c.f obstacleTexture;
        public org.andengine.opengl.c.c.f shieldTexture;
        public org.andengine.opengl.c.c.f progressBarTexture;
        public org.andengine.opengl.c.c.f clockTexture;

        /**
         * Both are set inside one try in loadGameSounds, so a failure on coin.wav leaves
         * springSound and gameMusic unassigned for that call.
         */
        public org.andengine.a.c.a_2 coinSound;
        public org.andengine.a.c.a_2 springSound;

        public org.andengine.opengl.c.c.b mistyCloudTexture;

        public org.andengine.opengl.a.a_2 plokFont;
        public org.andengine.opengl.c.a_2 plokFontTexture;

        public org.andengine.a.b.a_2 gameMusic;

        /**
         * textures for end scene
         *
         */
        public a_2 gameOverLayer;
        public org.andengine.opengl.c.c.b gameOverBackground;
        

        /**
         * textures and sounds for stat scene
         *
         */
        public a_2 statLayer;
        public org.andengine.opengl.c.c.b statBackground;
        public org.andengine.a.c.a_2 cheerSound;

        public org.andengine.opengl.a.a_2 forteFont;
        public org.andengine.opengl.c.a_2 forteFontTexture;

        public a_2 newRecordLayer;
        public org.andengine.opengl.c.c.d newRecordTexture;

        /**
         * get instance
         *
         * @return the current instance
         */
        public static ResourceManager getInstance()
        {
                // The instance is created with the class, so getInstance never returns null, but
                // its fields stay empty until init and the load calls run.
                return instance;
        }

        /**
         * Set activity and engine instances from the main activity
         *
         * This must be done before any loadXXX methods be called
         *
         * @param pEngine
         * @param pActivity
         */
        public static void init(org.andengine.b.a_2 pEngine, MainActivity pActivity, org.andengine.b.a.a_2 pCamera, org.andengine.opengl.d.e pVertexBufferObjectManager)
        {
                // Writes through getInstance because init is static; calling it again replaces all
                // four references.
                getInstance().engine = pEngine;
                getInstance().activity = pActivity;
                getInstance().camera = pCamera;
                getInstance().vertexBufferObjectManager = pVertexBufferObjectManager;

                // images/ serves the texture loads, fonts/ the font loads, and sound/ both the
                // sound and the music loads, matching the factory classes used in the load methods
                // below.
                org.andengine.opengl.c.a.a.b.a("images/");
                org.andengine.opengl.a.b.a("fonts/");
                org.andengine.a.c.b.a("sound/");
                org.andengine.a.b.b.a("sound/");
        }


        /**
         * Loads the menu textures into the menu atlas
         */

        private synchronized void loadMenuTextures()
        {
                // Every menu image is registered on this one 1600 by 1600 atlas before the a(...)
                // call in the try, so any new menu texture must be added above that try.
                menuAtlas =  new org.andengine.opengl.c.a.a.c(engine.h(), 1600, 1600, org.andengine.opengl.c.f.b);
                mainMenuBackground = org.andengine.opengl.c.a.a.b.a(menuAtlas, activity, "mainmenu.jpg");
                heroTexture = org.andengine.opengl.c.a.a.b.a(menuAtlas, activity, "hero.png", 4, 1);			
        		fireballTexture = org.andengine.opengl.c.a.a.b.a(menuAtlas, activity, "fireball.png", 2, 2);
                playButtonTexture = org.andengine.opengl.c.a.a.b.a(menuAtlas, activity, "buttonplay.png");
                statsButtonTexture = org.andengine.opengl.c.a.a.b.a(menuAtlas, activity, "buttonstats.png");
                menuButtonTexture = org.andengine.opengl.c.a.a.b.a(menuAtlas, activity, "buttonmenu.png");
                freeButtonTexture = org.andengine.opengl.c.a.a.b.a(menuAtlas, activity, "buttonfree.png");
                
                try
                {
                        // A failure here is only logged, and engine.h().a(menuAtlas) still runs
                        // afterwards.
                        menuAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
                        menuAtlas.f();
                }
                catch (org.andengine.opengl.c.a.b.a.b.a e)
                {
                        org.andengine.f.d.a.a(e);
                }
                engine.h().a(menuAtlas);
        }

        /**
         * Nothing to prepare for the menu
         */

        private synchronized void prepareMenu()
        {
        }

        /**
         * Loads the menu background music and
         * prepares it for playing
         */

        private synchronized void loadMenuMusic()
        {
                try
                {
                        // The factory call comes first, so a failure skips a(true) and a(0.5f) and
                        // leaves backgroundMusic as it was, which is null on the first call; both
                        // exception types are only printed.
                        backgroundMusic = org.andengine.a.b.b.a(engine.k(), activity, "background.ogg");
                        backgroundMusic.a(true);
                        backgroundMusic.a(0.5f);
                }
                catch (IllegalStateException e)
                {
                        e.printStackTrace();
                }
                catch (IOException e)
                {
                        e.printStackTrace();
                }
        }


        /**
         * Loads the game textures into the game layer and atlas
         */

        private synchronized void loadGameTextures()
        {
                // scene.png and mistycloud.png go on gameLayer with the fixed pairs 0, 0 and 0,
                // 260, while every gameAtlas entry below is followed by the single a(...) call in
                // the try.
                gameLayer = new a_2(engine.h(), 480, 480);
                gameSceneBackground = org.andengine.opengl.c.a.a.b.a(gameLayer, activity, "scene.png", 0, 0);
        		mistyCloudTexture = org.andengine.opengl.c.a.a.b.a(gameLayer, activity, "mistycloud.png", 0, 260);

                gameAtlas = new org.andengine.opengl.c.a.a.c(engine.h(), 1600, 1600, org.andengine.opengl.c.f.b);
                roadTexture= org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "road.png");
                flowerTexture = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "flower.png", 2, 1);
                playerTexture = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "player.png", 4, 1);
                coinTexture= org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "coin.png", 4, 5);
                obstacleTexture= org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "obstacle.png", 2, 1);
                shieldTexture = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "shield.png", 1, 4);
                progressBarTexture= org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "progressbar.png", 2, 1);
                clockTexture = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "clock.png", 4, 1);

                try
                {
                        gameAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
                        gameAtlas.f();
                }
                catch (org.andengine.opengl.c.a.b.a.b.a e)
                {
                        org.andengine.f.d.a.a(e);
                }
                // Both the atlas and the layer are registered after the try, so a failed atlas
                // a(...) call does not stop them.
                engine.h().a(gameAtlas);
                engine.h().a(gameLayer);
        }


        /**
         * Builds the Plok font from its True Type file
         */

        private synchronized void loadGameFont()
        {
                // Runs on every loadGame, so each game start makes a new font texture and font
                // object and replaces both fields.
                plokFontTexture = new a_2(engine.h(), 256, 256, org.andengine.opengl.c.f.b);
                plokFont = org.andengine.opengl.a.b.a(engine.i(), plokFontTexture, activity.getAssets(), "Plok.ttf", 30, true, android.graphics.Color.BLACK);
                plokFont.d();
        }

        /**
         * Loads all music and sound resources from files and
         * prepared them for playing
         */

        private synchronized void loadGameSounds()
        {
                try
                {
                		// The three loads share one try, so an exception on an earlier file skips
                		// the later ones, and gameMusic.a(true) runs only when all three succeed.
                		coinSound = org.andengine.a.c.b.a(engine.j(), activity, "coin.wav");
						springSound = org.andengine.a.c.b.a(engine.j(), activity, "spring.mp3");
                        gameMusic = org.andengine.a.b.b.a(engine.k(), activity, "game_play.ogg");
                        gameMusic.a(true);
                }
                catch (IllegalStateException e)
                {
                        e.printStackTrace();
                }
                catch (IOException e)
                {
                        e.printStackTrace();
                }
        }


        /**
         * Loads the statistic background texture
         */

        private synchronized void loadStatTextures()
        {
                // Unlike the menu and game atlases, the stat, game-over and splash layers pass
                // org.andengine.opengl.c.f.f instead of f.b.
                statLayer = new a_2(engine.h(), 480, 800, org.andengine.opengl.c.f.f);
                statBackground = org.andengine.opengl.c.a.a.b.a(statLayer, activity, "statistic.jpg", 0, 0);

                engine.h().a(statLayer);
        }

        /**
         * Builds the Forte font from its True Type file
         */

        private synchronized void loadStatFont()
        {
                forteFontTexture = new a_2(engine.h(), 256, 256, org.andengine.opengl.c.f.b);
                // Rebuilt on every loadStat, that is, each time the stat scene is created.
                forteFont = org.andengine.opengl.a.b.a(engine.i(), forteFontTexture, activity.getAssets(), "forte.ttf", 45, true, Color.rgb(250, 125, 0));
                forteFont.d();
        }

        /**
         * Nothing to prepare for the statistic scene
         */

        private synchronized void prepareStat()
        {
        }


        /**
         * Loads the game over and new record textures
         */

        private synchronized void loadGameOverTextures()
        {
                gameOverLayer = new a_2(engine.h(), 480, 800, org.andengine.opengl.c.f.f);
                gameOverBackground = org.andengine.opengl.c.a.a.b.a(gameOverLayer, activity, "gameover.jpg", 0, 0);
                
                newRecordLayer = new a_2(engine.h(), 128, 160, org.andengine.opengl.c.f.f);
                newRecordTexture = org.andengine.opengl.c.a.a.b.a(newRecordLayer, activity, "newrecord.png", 0, 0);                
                // Both layers are filled before either one is registered with engine.h().
                engine.h().a(gameOverLayer);
                engine.h().a(newRecordLayer);
        }

        /**
         * Nothing to prepare for the game over scene
         */

        private synchronized void prepareGameOver()
        {
        }

        /**
         * Loads the game over sound and
         * prepares it for playing
         */

        private synchronized void loadGameOverSound()
        {
                try
                {
                        // A failure leaves cheerSound as it was, which is null on the first call,
                        // and is only printed.
                        cheerSound = org.andengine.a.c.b.a(engine.j(), activity, "cheer.wav");
                }
                catch (IllegalStateException e)
                {
                        e.printStackTrace();
                }
                catch (IOException e)
                {
                        e.printStackTrace();
                }
        }

        /**
         * Load splash scene resources
         */
        public synchronized void loadSplash()
        {
                splashLayer = new a_2(engine.h(), 480, 860, org.andengine.opengl.c.f.f);
                splashBackground = org.andengine.opengl.c.a.a.b.a(splashLayer, activity, "splash.jpg", 0, 0);
                loadingTexture = org.andengine.opengl.c.a.a.b.a(splashLayer, activity, "loading.png", 0, 800);

                engine.h().a(splashLayer);
        }

        /**
         * UnLoad splash scene resources
         */
        public synchronized void unloadSplash()
        {
                // Needs loadSplash to have run first, since splashLayer is used without a null
                // check; only the two texture fields are cleared, and splashLayer keeps its
                // object.
                splashLayer.k();
                splashBackground = null;
                loadingTexture = null;
        }


        /**
         * Load all needed resources for main menu
         */
        public synchronized void loadMenu()
        {
                loadMenuTextures();
                // prepareMenu, prepareStat and prepareGameOver are empty, so only the load calls
                // around them do work.
                prepareMenu();
                loadMenuMusic();
        }


        /**
         * Load all needed resources for game
         */
        public synchronized void loadGame()
        {
                // Called by SceneManager.createGameScene each time a game scene is made, so all
                // game textures, the font and the sounds are rebuilt for each game.
                loadGameTextures();
                loadGameFont();
                loadGameSounds();
        }


        /**
         * Load all needed resources for statistic
         */
        public synchronized void loadStat()
        {
                // Called from SceneManager.createStatScene before the StatScene is built, so
                // forteFont and statBackground exist when its text and background are created.
                loadStatTextures();
                loadStatFont();
                prepareStat();
        }

        /**
         * Load all needed resources for end game screen
         */

        public synchronized void loadGameOver()
        {
            // Called from SceneManager.createEndScene before the GameOverScene is built.
            loadGameOverTextures();
            prepareGameOver();
            loadGameOverSound();
        }
       

}
