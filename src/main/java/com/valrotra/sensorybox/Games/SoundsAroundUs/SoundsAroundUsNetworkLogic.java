/*
 * Turns the learn game's selection events into requests tagged with the SoundsAroundUs game name.
 * Each request is handed to a new SBNetworkWrapper together with the same three callbacks. Every
 * request carries a command string, and all but the clear command also carry the selected text as
 * their single argument. The callbacks only log or print, so nothing here reacts to a request's
 * outcome.
 */
package com.valrotra.sensorybox.Games.SoundsAroundUs;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.LearnGames.ILearnGameNetworkLogic;
import com.valrotra.sensorybox.network.newmethods.ISBLostRunnable;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

public class SoundsAroundUsNetworkLogic implements ILearnGameNetworkLogic {

    private static final String TAG = "SoundsAroundUsNetworkLogic";

    // Command String
    private static final String HomeCategory = "ShowHomeCategory";
    /**
     * Category text that switches the command from SelectedCategory to ShowHomeCategory. It equals
     * the name of the Main category in SoundsAroundUsData.
     */
    private static final String Main = "Main";
    private static String mSelectedSubCategory = "SelectedItem";
    private static String mSelectedCategory = "SelectedCategory";
    private static String mClearAnimation = "Clear";

    // -----------------------Network Handler -----------------------------------
    private ISBLostRunnable lostRunnable = new ISBLostRunnable() {
        @Override
        public void run(Throwable e) {
            // A lost request only prints the stack trace, and no retry follows here.
            e.printStackTrace();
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

    /**
     * Package-private, so only classes in this package, such as SoundsAroundUsScreen, can create
     * it.
     */
    SoundsAroundUsNetworkLogic() {
    }

    @Override
    public void sendSelectedItemNetworkRequest(String SelectedText) {
        // Sends the SelectedItem command with the selected text as its only argument.
        RequestParameters requestParameters = new RequestParameters(GamesNames.SoundsAroundUs.getApkName(), mSelectedSubCategory, new
                String[]{SelectedText});
        // The wrapper is built with the shared callbacks and not kept, so nothing here holds a
        // reference to it.
        new SBNetworkWrapper(requestParameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());
    }


    @Override
    public void sendClearAnimationNetworkRequest() {
        // The clear command takes no arguments, so null is passed for the argument array.
        RequestParameters requestParameters = new RequestParameters(GamesNames.SoundsAroundUs.getApkName(), mClearAnimation, null);
        new SBNetworkWrapper(requestParameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());
    }

    @Override
    public void sendSelectedCategoryNetworkRequest(String SelectedText) {
        RequestParameters requestParameters;
        // SelectedText must be non-null because equals is called on it. The match is exact and
        // case-sensitive: "Main" sends ShowHomeCategory, and any other text, e.g. "Farm", sends
        // SelectedCategory, both with the text as argument.
        if (SelectedText.equals(Main))
            requestParameters = new RequestParameters(GamesNames.SoundsAroundUs.getApkName(), HomeCategory, new
                    String[]{SelectedText});
        else
            requestParameters = new RequestParameters(GamesNames.SoundsAroundUs.getApkName(), mSelectedCategory, new
                    String[]{SelectedText});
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
