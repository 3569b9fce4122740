/*
 * Turns the Learn Flags game's choices into network requests: a selected flag, a selected
 * continent or the home map, and a clear command. Each send method builds RequestParameters from
 * the LearnFlags APK name, a command string and an argument array. It then creates an
 * SBNetworkWrapper with the same three shared callbacks and keeps no reference to it. The success
 * and failure callbacks only log, and the lost callback prints the Throwable it receives.
 */
package com.valrotra.sensorybox.Games.LearnFlags;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.LearnColors.LearnColorsNetworkLogic;
import com.valrotra.sensorybox.Games.LearnGames.ILearnGameNetworkLogic;
import com.valrotra.sensorybox.network.newmethods.ISBLostRunnable;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

public class LearnFlagsNetworkLogic implements ILearnGameNetworkLogic {
    private static final String TAG = LearnColorsNetworkLogic.class.getSimpleName();

    /**
     * Category name that switches sendSelectedCategoryNetworkRequest to the ShowMap command; it
     * matches the name of the World category in LearnFlagsData.
     */
    static final String Main = "Main";
    private static final String mSelectedCategory= "SelectedContinents";
    private static final String mSelectedSubCategory = "SelectedCountry";
    private static final String mClearAnimation = "ClearCountry";
    private static final String HomeCategory = "ShowMap";

    /**
     * One instance per LearnFlagsNetworkLogic, reused for every request it sends.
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
    private ISBLostRunnable lostRunnable = new ISBLostRunnable() {
        @Override
        public void run(Throwable cause) {
            cause.printStackTrace();

        }
    };

    /**
     * Package-private, so only code in this package can create it.
     */
    LearnFlagsNetworkLogic(){

    }
    @Override
    public void sendSelectedItemNetworkRequest(String selectedFileName) {

        RequestParameters requestParameters = new RequestParameters(GamesNames.LearnFlags.getApkName(), mSelectedSubCategory, new String[]{selectedFileName});
        new SBNetworkWrapper(requestParameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());
    }

    @Override
    public void sendClearAnimationNetworkRequest() {
        // Sends the clear command with a null argument array rather than an empty one.
        RequestParameters requestParameters = new RequestParameters(GamesNames.LearnFlags.getApkName(), mClearAnimation, null);
        new SBNetworkWrapper(requestParameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());

    }

    @Override
    public void sendSelectedCategoryNetworkRequest(String categoryJsonString) {
        RequestParameters requestParameters;
        // equals is called on the argument, so a null categoryJsonString throws
        // NullPointerException; any text other than exactly Main, including a different case, goes
        // out as SelectedContinents.
        if (categoryJsonString.equals(Main)){
            requestParameters = new RequestParameters(GamesNames.LearnFlags.getApkName(), HomeCategory, new String[]{categoryJsonString});

        }
        else {

            requestParameters = new RequestParameters(GamesNames.LearnFlags.getApkName(), mSelectedCategory, new String[]{categoryJsonString});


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
