/*
 * Sends the fruits and vegetables game's requests for item selection, category selection and
 * clearing the animation. Each request is tagged with this game's apk name and an action string,
 * and passes one shared set of three callbacks to a new SBNetworkWrapper. Success and failure only
 * write a log line, and a lost connection prints the stack trace.
 */
package com.valrotra.sensorybox.Games.FruitAndVegetables;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.LearnGames.ILearnGameNetworkLogic;
import com.valrotra.sensorybox.network.newmethods.ISBLostRunnable;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

class FruitAndVegetablesNetworkLogic implements ILearnGameNetworkLogic {

    private static final String TAG = FruitAndVegetablesNetworkLogic.class.getSimpleName();
    private static final String HomeCategory = "ShowHomeCategory";
    private static final String mClearAnimation = "Clear";
    private static final String Main = "Main";
    private static final String mSelectedCategory = "SelectedCategory";
    private static final String mSelectedSubCategory = "SelectedItem";

    /**
     * One instance is shared by every request; it only logs.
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
     * Called with the cause when a request is lost; nothing is retried.
     */
    private ISBLostRunnable lostRunnable = new ISBLostRunnable() {
        @Override
        public void run(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    @Override
    public void sendSelectedItemNetworkRequest(String sbItem) {

        // Sends the item string as the single parameter under the "SelectedItem" action.
        RequestParameters requestParameters = new RequestParameters(GamesNames.FruitsAndVegetablesGame.getApkName(),
                mSelectedSubCategory, new String[]{sbItem});

        // No method is called on the wrapper after it is built, and no reference to it is kept.
        new SBNetworkWrapper(requestParameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());

    }

    @Override
    public void sendClearAnimationNetworkRequest() {
        // Clearing sends no parameters, so null is passed in place of an array.
        RequestParameters requestParameters = new RequestParameters(GamesNames.FruitsAndVegetablesGame.getApkName(),
                mClearAnimation, null);

        new SBNetworkWrapper(requestParameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());
    }

    @Override
    public void sendSelectedCategoryNetworkRequest(String sbCategory) {

        RequestParameters requestParameters;

        // The string "Main", the same as the Main category's name, switches the action to
        // "ShowHomeCategory"; any other string, for example "Fruits", is sent as
        // "SelectedCategory" with ["Fruits"]. A null argument throws NullPointerException here.
        if (sbCategory.equals(Main)) {
            requestParameters = new RequestParameters(GamesNames.FruitsAndVegetablesGame.getApkName(),
                    HomeCategory, new String[]{sbCategory});
        } else {
            requestParameters = new RequestParameters(GamesNames.FruitsAndVegetablesGame.getApkName(),
                    mSelectedCategory, new String[]{sbCategory});
        }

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
