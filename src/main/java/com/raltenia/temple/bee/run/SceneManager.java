/*
 * Switches the engine between the splash, menu, game, stat and end scenes through one shared
 * instance. Each createX method loads that scene's resources through ResourceManager, builds a new
 * scene object and selects it with setSceneType. setSceneType hands the scene to the engine and
 * then calls its onResume, or updateStats for the stat scene. The scene and sceneType fields
 * record the current choice.
 */
package com.raltenia.temple.bee.run;

public class SceneManager
{
        /**
         * Enum of available scene types
         *
         */

        public enum SceneType
        {

                SCENE_SPLASH,			
                SCENE_MENU,				
                SCENE_GAME,				
                SCENE_STAT,				
                SCENE_END				
        }

        private static final SceneManager instance = new SceneManager();


        /**
         * Set only by setSceneType; createSplashScene changes scene but leaves this unchanged.
         */
        private SceneType sceneType;

        private GameBaseScene scene;

        public static SceneManager getInstance()
        {
                return instance;
        }

  

        /**
         * Stores the scene and passes it to engine.a, so the engine must already be set by
         * ResourceManager.init.
         */
        public synchronized void setScene(GameBaseScene scene)
        {
                this.scene = scene;
                ResourceManager.getInstance().engine.a(scene);
        }

        /**
         * The field for the chosen type must already hold a scene; otherwise null goes to the
         * engine and the call after it throws. The stat case calls updateStats instead of
         * onResume, so its values are reloaded each time it is shown.
         */
        public synchronized void setSceneType(SceneType sceneType)
        {
                this.sceneType = sceneType;
                switch(sceneType){
                  case SCENE_SPLASH:
                      setScene(splashScene);
                      splashScene.onResume();
                      break;
                  case SCENE_MENU:
                      setScene(menuScene);
                      menuScene.onResume();
                      break;
                  case SCENE_GAME:
                      setScene(gameScene);
                      gameScene.onResume();
                      break;
                  case SCENE_STAT:
                      setScene(statScene);
                      statScene.updateStats();
                      break;
                  case SCENE_END:
                      setScene(endScene);
                      endScene.onResume();
                      break;
                  default:
                	  break;
                }
        	
        }

        public synchronized SceneType getSceneType()
        {
                return sceneType;
        }
	
        public synchronized GameBaseScene getScene()
        {
                return scene;
        }

 

        /**
         * for splash scene
         */
        public SplashScene splashScene;
        public synchronized void createSplashScene()
        {
                ResourceManager.getInstance().loadSplash();
                splashScene = new SplashScene();
                // Only the field is set here; the engine is not given this scene, so showing it
                // needs setSceneType(SCENE_SPLASH) or setScene.
                scene = splashScene;
        }
        public synchronized void disposeSplashScene()
        {
                ResourceManager.getInstance().unloadSplash();
                // Splash textures are released before the scene is disposed, and the field is
                // cleared, so selecting SCENE_SPLASH again without createSplashScene fails.
                splashScene.dispose();
                splashScene = null;
        }

        /**
         * for menu scene
         */
        public MenuScene menuScene;
        public synchronized void createMenuScene()
        {
                // Resources are loaded before the scene object exists. The textures and sounds it
                // reads are set by then. Reloading replaces the menu music, so the old track stops.
                if (ResourceManager.getInstance().backgroundMusic != null)
                {
                        ResourceManager.getInstance().backgroundMusic.e();
                }
                ResourceManager.getInstance().loadMenu();
                menuScene = new MenuScene();
                setSceneType(SceneType.SCENE_MENU);
        }

        /**
         * for game scene
         */
        public CharacterSelectScene gameScene;
        public synchronized void createGameScene()
        {
                // Resources load before the scene object is made; ObstaclePool reads
                // gameScene.hero and backgroundLayer through this field.
                ResourceManager.getInstance().loadGame();
                gameScene = new CharacterSelectScene();
                setSceneType(SceneType.SCENE_GAME);
        }
        
        /**
         * for stat scene
         */
        public StatScene statScene;
        public synchronized void createStatScene()
        {
                // StatScene reads forteFont while building its text, so loadStat must come first.
                ResourceManager.getInstance().loadStat();
                statScene = new StatScene();
                setSceneType(SceneType.SCENE_STAT);
        }
        
		/**
         * for end scene
         */
        public GameOverScene endScene;
        public synchronized void createEndScene()
        {
                ResourceManager.getInstance().loadGameOver();
                endScene = new GameOverScene();
                setSceneType(SceneType.SCENE_END);
        }

}
