/*
 * Sends the shapes game's user actions to the network: item selection, clearing animation and
 * category selection. Each request puts the ShapesGame apk name, an action string and an argument
 * array into RequestParameters, then constructs an SBNetworkWrapper with the three shared
 * callbacks. The callbacks only log or print, so the outcome is never passed back to the caller.
 */
package com.valrotra.sensorybox.Games.LearnShapes;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.LearnGames.ILearnGameNetworkLogic;
import com.valrotra.sensorybox.network.newmethods.ISBLostRunnable;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

public class LearnShapesNetworkLogic implements ILearnGameNetworkLogic {

    private static final String TAG = LearnShapesNetworkLogic.class.getSimpleName();
    /**
     * Action sent when the selected category equals the Main constant, in place of
     * SelectedCategory.
     */
    private static final String HomeCategory = "ShowHomeCategory";
    private static final String Main = "Main";
    private static String mSelectedSubCategory = "SelectedItem";
    private static String mClearAnimation = "Clear";
    private static String mSelectedCategory = "SelectedCategory";

    LearnShapesNetworkLogic() {

    }

    @Override
    public void sendSelectedItemNetworkRequest(String gameSelectedSubCategory) {
        RequestParameters parameters = new RequestParameters(
                GamesNames.ShapesGame.getApkName(), mSelectedSubCategory,
                new String[]{gameSelectedSubCategory});
        // The wrapper is created and not stored; no reference to the request remains after this
        // call.
        new SBNetworkWrapper(parameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());

    }

    @Override
    public void sendClearAnimationNetworkRequest() {
        RequestParameters parameters = new RequestParameters(
                GamesNames.ShapesGame.getApkName(), mClearAnimation,
                null);
        new SBNetworkWrapper(parameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());

    }

    @Override
    public void sendSelectedCategoryNetworkRequest(String gameSelectedCategory) {
        RequestParameters parameters;
        // equals is called on the argument, so a null category throws NullPointerException. "Main"
        // sends ShowHomeCategory with ["Main"], and "Shapes" sends SelectedCategory with
        // ["Shapes"].
        if (gameSelectedCategory.equals(Main))
            parameters = new RequestParameters(
                    GamesNames.ShapesGame.getApkName(), HomeCategory,
                    new String[]{gameSelectedCategory});

        else
            parameters = new RequestParameters(
                    GamesNames.ShapesGame.getApkName(), mSelectedCategory,
                    new String[]{gameSelectedCategory});

        new SBNetworkWrapper(parameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());


    }

    /**
     * Shared by every request. Lost connections are only printed to standard error.
     */
    private ISBLostRunnable lostRunnable = new ISBLostRunnable() {
        public void run(Throwable t) {
            t.printStackTrace();
        }
    };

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
