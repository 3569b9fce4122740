/*
 * Game state shared by the screen and the bubbles: the list of live bubbles, the x columns where
 * bubbles may spawn, and the step and spawn intervals taken from the menu's current choices. The
 * screen calls generateNewBubbles and updateBubbles on its timers. Each Bubble checks and edits
 * the list through isBubbleInArrayList and removeTheBubbleFromArray, and asks for its own stage
 * removal later.
 */
package com.valrotra.sensorybox.Games.PopBubble;

import com.badlogic.gdx.math.MathUtils;
import com.valrotra.sensorybox.Games.GameLogic;
import com.valrotra.sensorybox.Games.GameMenu.SBBubbleGameGameMenu;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.screens.ChangeScreen;

import java.util.ArrayList;

public class PopBubbleGame extends GameLogic {
	private ArrayList<Bubble> bubbles;
	private ArrayList<Integer> xPositions;
	private SBBubbleGameGameMenu bubbleGameGameMenu;
	private float bubbleSpeed;
	private float bubbleRate;

	PopBubbleGame(SBBubbleGameGameMenu bubbleGameGameMenu) {
		super();
		this.bubbleGameGameMenu = bubbleGameGameMenu;

		xPositions = new ArrayList<>();
		calculateXPositions();
		bubbles = new ArrayList<>();

		// The menu's indices select enum constants directly, so they must lie in 0 to 2.
		changeSpeed(PopBubbleData.BubbleSpeed.values()[bubbleGameGameMenu.getCurrentSpeedOfBubbles()]);
		changeRate(PopBubbleData.BubbleNumbers.values()[bubbleGameGameMenu.getCurrentNumberOfBubbles()]);
	}

	private void calculateXPositions() {
		int maximumXPosition = SpritePositionMethods.getScreenSize().getWidth() - PopBubbleConstants.bubbleSize.getWidth();
		int xPosition = 0;

		// Columns are one bubble width apart and stop before the last spot where a bubble still
		// fits; a width of 1080 gives a limit of 944 and columns 0, 136 up to 816.
		while (xPosition < maximumXPosition) {
			xPositions.add(xPosition);
			xPosition = xPosition + PopBubbleConstants.bubbleSize.getWidth();
		}
	}

	void updateBubbles() {
		for (int i = 0;i < bubbles.size();i++) {
			bubbles.get(i).updateBubble();
		}
	}

	public void dispose() {
		if (bubbles != null) {
			for (Bubble bubble: bubbles) {
				if (bubble != null) {
					bubble.dispose();
				}
			}
			bubbles.clear();
			bubbleGameGameMenu.dispose();
		}
	}

	void generateNewBubbles() {
		// MathUtils.random(int) includes its bound, so these pick any colour and any column.
		int bubbleRandomColor = MathUtils.random(PopBubbleData.BubbleColors.values().length - 1);
		int randomXPosition = MathUtils.random(xPositions.size() - 1);

		Bubble bubble = new Bubble(PopBubbleData.BubbleColors.values()[bubbleRandomColor], xPositions.get(randomXPosition), this);
		bubbles.add(bubble);
		ChangeScreen.getInstance().getStage().addActor(bubble);

		// Keeps the menu drawn above the newest bubble.
		bubbleGameGameMenu.setZIndexForAdvancedGameMenu(bubble.getZIndex() + 1);
	}

	void removeTheBubbleFromStage(Bubble bubble) {
		bubble.remove();
	}

	void removeTheBubbleFromArray(Bubble bubble) {
		bubbles.remove(bubble);
	}

	Boolean isBubbleInArrayList(Bubble bubble) {
		return bubbles.contains(bubble);
	}

	public void changeSpeed(PopBubbleData.BubbleSpeed speed) {
		this.bubbleSpeed = speed.getSpeedOfBubbles();
	}

	public void changeRate(PopBubbleData.BubbleNumbers numbers) {
		this.bubbleRate = numbers.getNumberRate();
	}

	float getBubbleSpeed() {
		return this.bubbleSpeed;
	}

	float getBubbleRate() {
		return this.bubbleRate;
	}
}
