/*
 * Reports bubble events for the bubble game, each as two requests through SBNetworkWrapper: a
 * CorrectItem message and a UserSelect message. A pop sends the colour name in both, and a bubble
 * flying away sends "Bubble" and "-1". Success and failure both unpause the game, while a lost
 * connection pauses it, which stops spawning and stepping in PopBubbleScreen.render.
 */
package com.valrotra.sensorybox.Games.PopBubble;

import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.network.newmethods.ISBLostRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;
import com.valrotra.sensorybox.screens.ChangeScreen;

class PopBubbleNetworkRequests {
	private final String MSendCorrectItem, MUserSelection;
	private SBRunnable successOrFailed;
	private ISBLostRunnable lost;

	PopBubbleNetworkRequests() {
		MSendCorrectItem = "CorrectItem";
		MUserSelection = "UserSelect";

		// One instance serves as both the success and the failure callback for every request from
		// this object.
		successOrFailed = new SBRunnable() {
			@Override
			public void run() {
				super.run();

				ChangeScreen.getInstance().setGamePaused(false);
			}
		};

		lost = new ISBLostRunnable() {
			@Override
			public void run(Throwable error) {
				ChangeScreen.getInstance().setGamePaused(true);
			}
		};
	}

	void sendRequestWhenUserPopABubble(PopBubbleData.BubbleColors currentBubbleColor) {
		// The colour is sent as its enum constant name, such as Red.
		RequestParameters requestParameters = new RequestParameters(GamesNames.BubbleGame.getApkName(), MSendCorrectItem, new String[]{currentBubbleColor.name()});
		new SBNetworkWrapper(requestParameters, successOrFailed, successOrFailed, lost);

		requestParameters = new RequestParameters(GamesNames.BubbleGame.getApkName(), MUserSelection, new String[]{currentBubbleColor.name()});
		new SBNetworkWrapper(requestParameters, successOrFailed, successOrFailed, lost);
	}

	void sendRequestWhenBubbleFliesAway() {
		RequestParameters requestParameters = new RequestParameters(GamesNames.BubbleGame.getApkName(), MSendCorrectItem, new String[]{"Bubble"});
		new SBNetworkWrapper(requestParameters, successOrFailed, successOrFailed, lost);

		requestParameters = new RequestParameters(GamesNames.BubbleGame.getApkName(), MUserSelection, new String[]{"-1"});
		new SBNetworkWrapper(requestParameters, successOrFailed, successOrFailed, lost);
	}
}
