/*
 * Reports this game's events to the network layer. Each send method builds a RequestParameters
 * from the AnimalGame apk name, a fixed action string and an optional argument array, then passes
 * it to a new SBNetworkWrapper with three callbacks. The wrapper object is not kept. The same
 * three callback instances are shared by every request, and they only log or print the error, so
 * no result ever comes back to the caller.
 */
package com.valrotra.sensorybox.Games.LearnFiveSenses;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.LearnGames.ILearnGameNetworkLogic;
import com.valrotra.sensorybox.network.newmethods.ISBLostRunnable;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

/**
 * Sends this game's selections and clear requests to the server.
 */

class LearnFiveSensesNetworkLogic implements ILearnGameNetworkLogic {
    private static final String TAG = "LearnFiveSensesNetworkLogic";

    /**
     * Action names sent as the second RequestParameters argument; a selected subcategory is
     * reported under "SelectedItem".
     */
    private static String mClearAnimation = "Clear";
    private static String mSelectedCategory = "SelectedCategory";
    private static String mSelectedSubCategory = "SelectedItem";
    /**
     * Shared success callback; it only writes a log line tagged with TAG.
     */
    private ISBRequestRunnable succeedRunnable = new SBRunnable() {
        @Override
        public void run() {
            Gdx.app.log(TAG, "succeedRunnable");
        }
    };

    private ISBRequestRunnable failedRunnable = new SBRunnable() {
        @Override
        public void run() {
            Gdx.app.log(TAG, "failedRunnable");
        }
    };

    /**
     * Called with the throwable when a request is lost; it only prints the stack trace.
     */
    private ISBLostRunnable lostRunnable = new ISBLostRunnable() {
        @Override
        public void run(Throwable e) {
            e.printStackTrace();
        }
    };

    @Override
    public void sendSelectedItemNetworkRequest(String selectedItem) {
        // The selected item is sent as a one-element argument array.
        RequestParameters requestParameters = new RequestParameters(GamesNames.AnimalGame.getApkName(), mSelectedSubCategory, new String[]{selectedItem});
        new SBNetworkWrapper(requestParameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());
    }

    @Override
    public void sendClearAnimationNetworkRequest() {
        // The clear request passes null instead of an argument array, unlike the two selection
        // requests.
        RequestParameters requestParameters = new RequestParameters(GamesNames.AnimalGame.getApkName(), mClearAnimation, null);
        new SBNetworkWrapper(requestParameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());
    }

    @Override
    public void sendSelectedCategoryNetworkRequest(String selectedCategory) {
        RequestParameters requestParameters = new RequestParameters(GamesNames.AnimalGame.getApkName(), mSelectedCategory, new String[]{selectedCategory});
        new SBNetworkWrapper(requestParameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());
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
