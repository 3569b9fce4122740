/*
 * Sends the learning game's network requests; of the three ILearnGameNetworkLogic methods, only
 * item selection builds a request. The constructor prepares the success, failure and loss
 * callbacks once, and each request reuses them. Success and failure only log under TAG, while a
 * loss prints the stack trace.
 */
package com.valrotra.sensorybox.Games.NumbersGames;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.Games.LearnGames.ILearnGameNetworkLogic;
import com.valrotra.sensorybox.network.newmethods.ISBLostRunnable;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

class LearnNumbersNetworkLogic implements ILearnGameNetworkLogic {
	private static final String TAG = "LearnNumbersNetworkLogic";
	private ISBRequestRunnable succeedRunnable;
	private ISBRequestRunnable failedRunnable;
	private ISBLostRunnable lostRunnable;
	private String learnNumbersGameAPKName;
	/**
	 * Request key sent with every item selection, alongside the apk name given to the constructor.
	 */
	private static String mSelectedSubCategory = "SelectedNumber";

	LearnNumbersNetworkLogic(String learnNumbersGameAPKName) {
		this.learnNumbersGameAPKName = learnNumbersGameAPKName;
		succeedRunnable = new SBRunnable() {
			@Override
			public void run() {
				Gdx.app.log(TAG, "succeedRunnable");
			}
		};
		failedRunnable = new SBRunnable() {
			@Override
			public void run() {
				Gdx.app.log(TAG, "failedRunnable");
			}
		};
		lostRunnable = new ISBLostRunnable() {
			@Override
			public void run(Throwable e) {
				e.printStackTrace();
			}
		};
	}

	@Override
	public void sendSelectedCategoryNetworkRequest(String selectedCategory) {

	}

	@Override
	public void sendSelectedItemNetworkRequest(String textureRegionName) {
		// Keeps the text between the first and second underscore: a region named a_Number3 yields
		// Number3. A name with no underscore leaves index 1 out of range, and the call throws.
		String itemName = textureRegionName.split("_")[1];
		RequestParameters parameters = new RequestParameters(learnNumbersGameAPKName, mSelectedSubCategory, new String[] { itemName });
		// Only the construction of the wrapper matters here; the local is never read, hence the
		// suppressed warning.
		@SuppressWarnings("unused")
		SBNetworkWrapper getSelectedItem = new SBNetworkWrapper(parameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());
	}

	@Override
	public void sendClearAnimationNetworkRequest() {

	}

	private ISBLostRunnable getLostRunnable() {
		return lostRunnable;
	}

	private ISBRequestRunnable getSucceedRunnable() {
		return succeedRunnable;
	}

	private ISBRequestRunnable getFailedRunnable() {
		return failedRunnable;
	}

}
