/*
 * Shows the results of a run: score, distance and coin texts, a badge shown only on a new best
 * score, and replay and menu buttons that act on touch code 0. onResume() loads the stored bests
 * first, so the run is compared with saved values rather than what the in-memory fields held. It
 * then formats the current run, and when its score is strictly higher it promotes, saves and shows
 * the badge with a modifier.
 */
package com.raltenia.temple.bee.run;

import org.andengine.c.f.b_2;
import org.andengine.d.b.a_2;

public class GameOverScene extends GameBaseScene
{
	private org.andengine.c.e.d newBestBadge;
	private b_2 scoreText;
	private b_2 distanceText;
	private b_2 coinText;

	@Override
	public void createScene()
	{

		org.andengine.c.e.d bg = new org.andengine.c.e.d(240, 400, resourceManager.gameOverBackground, vertexBufferObjectManager);
		a(new org.andengine.c.c.a.f(bg));

		// Each placeholder is seven characters, the same length as the values onResume() formats into
		// these texts.
		scoreText = new b_2(340, 470, resourceManager.plokFont, "000000m", vertexBufferObjectManager);
		distanceText = new b_2(340, 410, resourceManager.plokFont, "000000m", vertexBufferObjectManager);
		coinText = new b_2(340, 350, resourceManager.plokFont, "000000m", vertexBufferObjectManager);
		b(scoreText);
		b(distanceText);
		b(coinText);

		newBestBadge = new org.andengine.c.e.d(410, 270, resourceManager.newRecordTexture, vertexBufferObjectManager);
		newBestBadge.d(-25f);
		newBestBadge.a(false);
		b(newBestBadge);

		// Acts on code 0 only, so other events in the same touch do not restart again; every event
		// returns true.
		org.andengine.c.e.d replayButton = new org.andengine.c.e.d(140, 260, resourceManager.playButtonTexture, vertexBufferObjectManager)
		{
			@Override
			public boolean a(a_2 touchEvent, float touchAreaLocalX, float touchAreaLocalY)
			{
				switch (touchEvent.e())
				{
					case 0:
						activity.restartGame();
						break;
				}
				return true;
			}

		};

		b(replayButton);
		a(replayButton);

		replayButton.a(new org.andengine.c.b.e(new org.andengine.c.b.l(new org.andengine.c.b.k(0.5f, 1.0f, 1.1f), new org.andengine.c.b.k(0.5f,
				1.1f, 1.0f))));

		org.andengine.c.e.d menuButton = new org.andengine.c.e.d(140, 160, resourceManager.menuButtonTexture, vertexBufferObjectManager)
		{
			@Override
			public boolean a(a_2 touchEvent, float touchAreaLocalX, float touchAreaLocalY)
			{
				switch (touchEvent.e())
				{
					case 0:
						activity.showMenu();
						break;
				}
				return true;
			}

		};

		b(menuButton);
		a(menuButton);

	}

	@Override
	public void onBackPressed()
	{
		activity.showMenu();
	}

	public void onResume()
	{
		GameManager game = GameManager.getInstance();
		game.loadProgress();
		// Hidden on every resume, so a badge from an earlier new best does not stay for a run that
		// did not beat it.
		newBestBadge.a(false);

		// Score 1234 gives "   1234" and distance 1234 gives "  1234m"; the 999999 caps keep all
		// three within six digits.
		scoreText.a(String.format(" %6d", game.getScore()));
		distanceText.a(String.format("%6dm", game.getDistance()));
		coinText.a(String.format(" %6d", game.getCoins()));
		scoreText.a(org.andengine.f.a.a.a.RIGHT);
		distanceText.a(org.andengine.f.a.a.a.RIGHT);
		coinText.a(org.andengine.f.a.a.a.RIGHT);

		// Strictly greater: equalling the best saves nothing and shows no badge. This getScore()
		// call also refreshes the field that promoteToBest() copies.
		if (game.getScore() > game.getBestScore())
		{
			game.promoteToBest();
			game.saveProgress();
			newBestBadge.a(true);
			newBestBadge.a(new org.andengine.c.b.l(new org.andengine.c.b.d.a()
			{

				@Override
				public void a(org.andengine.f.g.f pModifier, Object pEntity)
				{
					a(pModifier, (org.andengine.c.b_2) pEntity);

				}

				public void a(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity)
				{}

				@Override
				public void b(org.andengine.f.g.f pModifier, Object pEntity)
				{
					b(pModifier, (org.andengine.c.b_2) pEntity);

				}

				public void b(org.andengine.f.g.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity)
				{
					GameOverScene.this.x();
				}

			}, new org.andengine.c.b.k(0.7f, 5f, 1f)));
		}
	}

}
