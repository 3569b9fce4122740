/*
 * Drives the game each frame. The constructor links the menu and the game logic, sets up the
 * full-screen background and unpauses the game. render then spawns and steps bubbles on two time
 * accumulators while the game is not paused, and pausing freezes both timers because neither
 * advances.
 */
package com.valrotra.sensorybox.Games.PopBubble;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.Games.GameMenu.SBBubbleGameGameMenu;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.GamesScreen;

public class PopBubbleScreen extends GamesScreen {
	private PopBubbleGame popBubbleGame;
	private float updatedTimeToGenerateNewBubble = 0;
	private float updatedTimeToUpdateBubblePosition = 0;
	private Boolean generateFirstBubble;
	PopBubbleData popBubbleData;

	public PopBubbleScreen(String screenName, final SBBubbleGameGameMenu bubbleGameAdvancedGameMenu) {
		super(screenName);
		generateFirstBubble = false;
		gameMenu = bubbleGameAdvancedGameMenu;
		popBubbleGame = new PopBubbleGame((SBBubbleGameGameMenu)gameMenu);
		popBubbleData = new PopBubbleData();
		gameMenu.setGameMenuGameLogic(popBubbleGame);

		ChangeScreen.getInstance().getAssetManager().loadTexture(popBubbleData.getBackground());
		gameBackground.changeTextureWithoutDispose(ChangeScreen.getInstance().getAssetManager().getTexture(popBubbleData.getBackground()));
		gameBackground.setSize(SpritePositionMethods.getScreenSize().getWidth(), SpritePositionMethods.getScreenSize().getHeight());
		gameBackground.setPositionFromPercentagePosition(50, 50);
		ChangeScreen.getInstance().setGamePaused(false);
	}

	@Override
	public void show() {
		super.show();
		stage.addActor(gameBackground);
		stage.addActor(gameMenu.addGameMenuToStage());
	}

	@Override
	public void render(float delta) {
		setBackgroundColor(new Color(1, 1, 1, 1));
		super.render(delta);

		if (!ChangeScreen.getInstance().isGamePaused()) {
			// The first unpaused frame spawns a bubble at once instead of waiting a full spawn
			// interval.
			if (!generateFirstBubble) {
				generateFirstBubble = true;
				popBubbleGame.generateNewBubbles();
			}

			// On the frame a total passes its interval it resets to 0 without adding that frame's
			// time, so a rate of 4 at 60 fps spawns about every 4.03 s.
			if (updatedTimeToGenerateNewBubble > popBubbleGame.getBubbleRate()) {
				updatedTimeToGenerateNewBubble = 0;
				popBubbleGame.generateNewBubbles();
			} else {
				updatedTimeToGenerateNewBubble += Gdx.graphics.getDeltaTime();
			}

			// Steps are timed separately, so with speed 0.5 updateBubbles runs about every half
			// second while each move lasts 1 s.
			if (updatedTimeToUpdateBubblePosition > popBubbleGame.getBubbleSpeed()) {
				updatedTimeToUpdateBubblePosition = 0;

				popBubbleGame.updateBubbles();
			} else {
				updatedTimeToUpdateBubblePosition += Gdx.graphics.getDeltaTime();
			}
		}
	}

	@Override
	public void dispose() {
		if (gameBackground != null) {
			gameBackground.dispose();
		}

		if (popBubbleGame != null) {
			popBubbleGame.dispose();
		}

		gameMenu.dispose();

		super.dispose();
	}
}
