/*
 * Reports what the animal game is showing to the network layer: a selected item, a selected
 * category or the home category, and a request to clear the animation. Each send method builds a
 * RequestParameters from the game's apk name, an action string and optional arguments, then passes
 * it to a new SBNetworkWrapper together with the same three shared callbacks. The callbacks only
 * log success or failure, or print the stack trace of a lost request.
 */
package com.valrotra.sensorybox.Games.LearnAnimals;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.LearnGames.ILearnGameNetworkLogic;
import com.valrotra.sensorybox.network.newmethods.ISBLostRunnable;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

class LearnAnimalsNetworkLogic implements ILearnGameNetworkLogic {

    private static final String TAG = "LearnAnimalsNetworkLogic";

    private static String mClearAnimation = "Clear";
    private static String mSelectedCategory = "SelectedCategory";
    private static String mSelectedSubCategory = "SelectedItem";
    private static final String Main = "Main";
    private static final String HomeCategory = "ShowHomeCategory";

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

    private ISBLostRunnable lostRunnable = new ISBLostRunnable() {
        @Override
        public void run(Throwable e) {
            e.printStackTrace();
        }
    };

    @Override
    public void sendSelectedItemNetworkRequest(String subCategoryName) {

        RequestParameters parameters = new RequestParameters(GamesNames.AnimalGame.getApkName(), mSelectedSubCategory, new String[]{subCategoryName});
        new SBNetworkWrapper(parameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());
    }

    @Override
    public void sendClearAnimationNetworkRequest() {
        // This request has no arguments, so null is passed as the argument array.
        RequestParameters parameters = new RequestParameters(GamesNames.AnimalGame.getApkName(), mClearAnimation, null);
        new SBNetworkWrapper(parameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());
    }

    @Override
    public void sendSelectedCategoryNetworkRequest(String categoryName) {
        RequestParameters parameters;
        // "Main" matches the Main category's name in LearnAnimalsData and is sent under the
        // ShowHomeCategory action; every other name goes under SelectedCategory. A null name
        // throws NullPointerException here.
        if(categoryName.equals(Main)) {
            parameters = new RequestParameters(GamesNames.AnimalGame.getApkName(), HomeCategory, new String[]{categoryName});
        }
        else {
            parameters = new RequestParameters(GamesNames.AnimalGame.getApkName(), mSelectedCategory, new String[]{categoryName});
        }
        // The wrapper is not stored, and nothing here uses it after construction.
        new SBNetworkWrapper(parameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());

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
