/*
 * Launches without waiting and checks the first two screens. The splash shows first with its
 * texture loaded. Once the 2000 ms timer runs, the menu replaces it and the splash texture is
 * unloaded.
 */
package com.raltenia.temple.bee.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void splashShowsUntilTheMenuReplacesItAndItsTexturesAreUnloaded()
	{
		Player player = new Player();
		SplashScene splash = SceneManager.getInstance().splashScene;
		ResourceManager resources = ResourceManager.getInstance();
		assertSame(splash, player.shown());
		// The splash holds a single child.
		assertEquals(1, splash.getChildren().size());
		assertTrue(resources.splashLayer.isLoaded());

		player.play(2100);

		MenuScene menu = SceneManager.getInstance().menuScene;
		assertSame(menu, player.shown());
		assertFalse(resources.splashLayer.isLoaded());
		// The menu has two tappable areas and three children.
		assertEquals(2, menu.getTouchAreas().size());
		assertEquals(3, menu.getChildren().size());
	}
}
