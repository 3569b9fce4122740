/*
 * Sends the body parts game's three kinds of network request: a selected part, a selected
 * category, and a clear. Each request builds RequestParameters from the HumanBodyPartGame apk
 * name, a command string and an argument array. It then constructs an SBNetworkWrapper with the
 * shared success, failure and lost callbacks. Selecting the clear category is routed to the clear
 * request instead of a category request.
 */
package com.valrotra.sensorybox.Games.HumanBodyParts;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.LearnGames.ILearnGameNetworkLogic;
import com.valrotra.sensorybox.network.newmethods.ISBLostRunnable;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

class HumanBodyPartNetworkLogic implements ILearnGameNetworkLogic
{
    private static final String TAG = "HumanBodyPartNetworkLogic";

    /**
     * Command names passed as the second RequestParameters argument: Clear, SelectedBodyPart and
     * SelectedBodyGroup.
     */
    private static String mClearAnimation = "Clear";
    private static String mSelectedBodyPart = "SelectedBodyPart";
    private static String mSelectedCategory = "SelectedBodyGroup";

    /**
     * The success and failure callbacks only log under TAG, and a lost connection prints the
     * throwable's stack trace. The same three instances serve every request this class sends.
     */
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


    //================================= Img Click ===================================
    @Override
    public void sendSelectedItemNetworkRequest(String itemName)
    {
        RequestParameters requestParameters = new RequestParameters(GamesNames.HumanBodyPartGame.getApkName(),
                mSelectedBodyPart,
                new String[]{itemName}
        );
        // The wrapper is constructed and not stored; nothing here inspects the outcome beyond the
        // three callbacks.
        new SBNetworkWrapper(requestParameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());
    }

    // ================================= Clear =======================================
    @Override
    public void sendClearAnimationNetworkRequest()
    {

        RequestParameters requestParameters = new RequestParameters(GamesNames.HumanBodyPartGame.getApkName(),
                mClearAnimation,
                   (String[]) null
        );

        new SBNetworkWrapper(requestParameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());
    }


    //================================ Selected Category ===========================
    @Override
    public void sendSelectedCategoryNetworkRequest(String categoryName)
    {
        //When user press clear animation
        if(categoryName.equals(HumanBodyPartGameData.HumanBodyPartCategories.ClearCategory.getCategoryName()))
        {
            sendClearAnimationNetworkRequest();
        }
        else
        {
            RequestParameters requestParameters = new RequestParameters(GamesNames.HumanBodyPartGame.getApkName(),
                    mSelectedCategory,
                    new String[]{categoryName}
            );
            new SBNetworkWrapper(requestParameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());
        }
    }


    private ISBRequestRunnable getFailedRunnable()
    {
        return failedRunnable;
    }

    private ISBRequestRunnable getSucceedRunnable()
    {
        return succeedRunnable;
    }

    private ISBLostRunnable getLostRunnable()
    {
        return lostRunnable;
    }
}
