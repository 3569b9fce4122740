/*
 * A bubble sprite that starts just below the screen, climbs one step each time the game calls
 * updateBubble, and pops when touched. The game's bubble list marks which bubbles are live.
 * Popping a bubble or letting it leave the top takes it out of that list and reports the event
 * over the network. The actor is then removed from the stage after a short delay, so its last
 * image stays visible.
 */
package com.valrotra.sensorybox.Games.PopBubble;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.utils.Timer;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.constants.Constants;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class Bubble extends SBSprite {
	/**
	 * Height gained per step; each step is animated over twice the game's speed interval, so with
	 * Speed1 on a non-retina device 30 units take 1 second.
	 */
	private int yPlus;
	private String poppedBubble;
	private PopBubbleGame popBubbleGame;
	private PopBubbleNetworkRequests popBubbleNetworkRequests;

	public Bubble(final PopBubbleData.BubbleColors bubbleColor, float randomXPosition, PopBubbleGame popBubbleGame) {
		super(ChangeScreen.getInstance().getAssetManager().getTexture(bubbleColor.getBubble()));
		this.popBubbleGame = popBubbleGame;
		popBubbleNetworkRequests = new PopBubbleNetworkRequests();

		if (PopBubbleConstants.isDebugMode) {
			this.setDebug(true);
		}

		yPlus = 30;
		poppedBubble = bubbleColor.getPoppedBubble();

		setX(randomXPosition);
		// Starting at minus its own height puts the bubble fully below the bottom edge, so it
		// rises into view.
		setY(-getHeight());

		setDebug(PopBubbleConstants.isDebugMode);

		final Bubble finalBubble = this;

		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only live bubbles react, so a second tap, or a tap after the bubble flew away,
				// scores nothing.
				if (popBubbleGame.isBubbleInArrayList(finalBubble)) {
					changeTextureWithoutDispose(ChangeScreen.getInstance().getAssetManager().getTexture(poppedBubble));

					if (Constants.isDebugMode) {
						Gdx.app.log("Bubble", "Correct");
					}

					popBubbleGame.removeTheBubbleFromArray(finalBubble);
					popBubbleNetworkRequests.sendRequestWhenUserPopABubble(bubbleColor);

					// Stage removal waits 0.25 s so the popped texture is shown briefly.
					Timer.schedule(new Timer.Task() {
						@Override
						public void run() {
							popBubbleGame.removeTheBubbleFromStage(finalBubble);
						}
					}, 0.25f);
				}

				// Returning true claims the touch for this actor even when the bubble was not
				// live.
				return true;
			}
		});
	}

	void updateBubble() {
		float moveYPosition = getY() + yPlus;

		MoveToAction moveAction = new MoveToAction();
		moveAction.setPosition(getX(), moveYPosition);
		moveAction.setDuration(popBubbleGame.getBubbleSpeed() * 2);

		final Bubble finalBubble = this;

		// The run action finishes on the parallel's first frame, so the check sees the position
		// near the start of this step rather than its target.
		this.addAction(Actions.parallel(moveAction, Actions.run(new Runnable() {
			@Override
			public void run() {
				if (popBubbleGame.isBubbleInArrayList(finalBubble)) {
					checkIfBubbleFliesOutSideTheScreen();
				}
			}
		})));
	}

	private void checkIfBubbleFliesOutSideTheScreen() {
		// Height cancels out, so the test is getY() >= screenHeight - 40; on a 1080-high screen
		// the bubble is removed once its bottom reaches 1040.
		if (getY() + getHeight() >= getHeight() + SpritePositionMethods.getScreenSize().getHeight() - 40) {
			if (Constants.isDebugMode) {
				Gdx.app.log("Bubble", "Fly Outside");
			}

			popBubbleGame.removeTheBubbleFromArray(this);

			final Bubble finalBubble = this;

			Timer.schedule(new Timer.Task() {
				@Override
				public void run() {
					popBubbleGame.removeTheBubbleFromStage(finalBubble);
				}
			}, 1);

			popBubbleNetworkRequests.sendRequestWhenBubbleFliesAway();
		}
	}
}
