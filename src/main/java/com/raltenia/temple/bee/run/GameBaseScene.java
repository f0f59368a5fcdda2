/*
 * Gives every scene the shared singletons (resources, vertex buffers, scene manager and activity)
 * and then has the subclass build itself. ResourceManager must already be initialised, as
 * MainActivity.onCreate does, before any scene is constructed.
 */
package com.raltenia.temple.bee.run;

/**
 * The base of every scene: it takes the shared managers and the activity, then builds the scene.
 */
public abstract class GameBaseScene extends org.andengine.c.c.e
{
        protected ResourceManager resourceManager;
        protected org.andengine.opengl.d.e vertexBufferObjectManager;
        protected SceneManager sceneManager;
        protected MainActivity activity;

        public GameBaseScene()
        {
                resourceManager = ResourceManager.getInstance();
                vertexBufferObjectManager = resourceManager.vertexBufferObjectManager;
                sceneManager = SceneManager.getInstance();
                activity = resourceManager.activity;
                // This runs before the subclass's own field initializers and constructor body, so
                // createScene must not rely on them.
                createScene();
        }

        public abstract void createScene();

        public abstract void onBackPressed();
}
