/*
 * Reports the player's selections in the color game as network requests. Each send method builds a
 * RequestParameters from the game's apk name, a command string and an optional argument array,
 * then passes it to a new SBNetworkWrapper together with the three callbacks held in fields. The
 * wrapper object is not stored, and the same callback instances serve every request. The success
 * and failure callbacks only log, and the lost callback prints the stack trace of the throwable it
 * receives.
 */
package com.valrotra.sensorybox.Games.LearnColors;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.LearnGames.ILearnGameNetworkLogic;
import com.valrotra.sensorybox.network.newmethods.ISBLostRunnable;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

/**
 * This class will responsible to handle all of the Network methods / calls for the LearnColors Game.
 */

public class LearnColorsNetworkLogic implements ILearnGameNetworkLogic
{


    private static final String TAG = LearnColorsNetworkLogic.class.getSimpleName();
    /**
     * Command names placed in each request; the receiving side must use the same strings.
     */
    private static final String mSelectedSubCategory = "SelectedItem";
    private static final String mClearAnimation = "Clear";
    private static final String mSelectedCategory = "SelectedCategory";
    private static final String HomeCategory = "ShowHomeCategory";
    /**
     * Equals the categoryName of the Main category in LearnColorsData, which is how a home
     * selection is recognized.
     */
    private static final String Main = "Main";
    private ISBRequestRunnable succeedRunnable = new SBRunnable()
    {
        @Override
        public void run()
        {
            Gdx.app.log(TAG, "succeedRunnable");
        }
    };
    private ISBRequestRunnable failedRunnable = new SBRunnable()
    {
        @Override
        public void run()
        {
            Gdx.app.log(TAG, "failedRunnable");
        }
    };
    private ISBLostRunnable lostRunnable = new ISBLostRunnable()
    {
        @Override
        public void run(Throwable e)
        {
            e.printStackTrace();
        }
    };



    @Override
    public void sendSelectedItemNetworkRequest(String subCategoryName)
    {
        // The chosen subcategory travels as a single-element argument array.
        RequestParameters exchangePageRequestParameters = new RequestParameters(GamesNames.LearnColors.getApkName(), mSelectedSubCategory, new String[]{subCategoryName});
        new SBNetworkWrapper(
                exchangePageRequestParameters, getSucceedRunnable(),
                getFailedRunnable(),
                getLostRunnable()
        );
    }


    @Override
    public void sendClearAnimationNetworkRequest()
    {
        // Clear carries no arguments, so null is passed instead of an array.
        RequestParameters exchangePageRequestParameters = new RequestParameters(GamesNames.LearnColors.getApkName(), mClearAnimation, null);
        new SBNetworkWrapper(
                exchangePageRequestParameters, getSucceedRunnable(),
                getFailedRunnable(),
                getLostRunnable()
        );
    }


    @Override
    public void sendSelectedCategoryNetworkRequest(String categoryName)
    {
        RequestParameters exchangePageRequestParameters;
        // Throws NullPointerException on a null categoryName. "Main" is sent as ShowHomeCategory
        // and any other name, such as "Colors", as SelectedCategory; both carry the name as their
        // only argument.
        if( categoryName .equals(Main) )
        {
            exchangePageRequestParameters = new RequestParameters(GamesNames.LearnColors.getApkName(), HomeCategory, new String[]{categoryName});
        }
        else
        {
            exchangePageRequestParameters = new RequestParameters(GamesNames.LearnColors.getApkName(), mSelectedCategory, new String[]{categoryName});
        }

        new SBNetworkWrapper(
                exchangePageRequestParameters, getSucceedRunnable(),
                getFailedRunnable(),
                getLostRunnable()
        );

    }


    public ISBLostRunnable getLostRunnable()
    {
        return lostRunnable;
    }

    public ISBRequestRunnable getSucceedRunnable()
    {
        return succeedRunnable;
    }

    public ISBRequestRunnable getFailedRunnable()
    {
        return failedRunnable;
    }
}
