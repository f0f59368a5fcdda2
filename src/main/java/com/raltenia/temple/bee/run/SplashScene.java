/*
 * Sets the splash background and a loading image, exits the process on back, does nothing on
 * resume, and dispose calls u() then F().
 */
package com.raltenia.temple.bee.run;

public class SplashScene extends GameBaseScene{
    @Override
    public void createScene() {
    //	배경 추가 - Splash (y: 400) 
    	a(new org.andengine.c.c.a.f(new org.andengine.c.e.d(240, 400, resourceManager.splashBackground, vertexBufferObjectManager)));

    // Loading Text 추가 (y: 100)	
		b(new org.andengine.c.e.d(240, 100, resourceManager.loadingTexture, vertexBufferObjectManager));
    }

    @Override
    public void onBackPressed() {
    	System.exit(0);
    }

	public void onResume() {
		
	}
    
    public void dispose() {
        u();
        F();
    }
    
}
