/*
 * Turns emotion-game actions into network requests. Each send method builds RequestParameters from
 * the game's apk name, an action string and an argument array, then constructs an SBNetworkWrapper
 * with the shared callbacks. The wrapper is not kept and nothing is returned to the caller. The
 * callbacks only log or print.
 */
package com.valrotra.sensorybox.Games.EmotionGame;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.LearnGames.ILearnGameNetworkLogic;
import com.valrotra.sensorybox.network.newmethods.ISBLostRunnable;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

public class EmotionGameNetworkLogic implements ILearnGameNetworkLogic
{
    private static final String TAG = EmotionGameNetworkLogic.class.getSimpleName();
    private static final String HomeCategory = "ShowHomeCategory";
    private static final String Main = "Main";
    private static final String mSelectedSubCategory = "SelectedEmotion";
    private static final String mSelectedDetailedEmotion = "SelectDetailedEmotion";
    private static final String mClearAnimation = "ClearEmotion";
    private static final String mSelectedCategory = "SelectedCategory";

    /**
     * The same success and failure callbacks serve every request and only write a log line.
     */
    private ISBRequestRunnable succeedRunnable = new SBRunnable()
    {
        @Override
        public void run() {
            Gdx.app.log(TAG, "succeedRunnable");
        }
    };

    private ISBRequestRunnable failedRunnable = new SBRunnable()
    {
        @Override
        public void run() {
            Gdx.app.log(TAG, "failedRunnable");
        }
    };

    private ISBLostRunnable lostRunnable = new ISBLostRunnable()
    {
        @Override
        public void run(Throwable e) {
            // On a lost connection the throwable's stack trace is printed and nothing else
            // happens.
            e.printStackTrace();
        }
    };

    EmotionGameNetworkLogic()
    {

    }

    @Override
    public void sendSelectedItemNetworkRequest(String selectedItem)
    {
        RequestParameters requestParameters =
                new RequestParameters(GamesNames.EmotionsGame.getApkName(),
                        mSelectedSubCategory, new String[]{selectedItem });
        // The selected item travels as the only element of the argument array.
        new SBNetworkWrapper(requestParameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());
    }

    @Override
    public void sendClearAnimationNetworkRequest()
    {
        RequestParameters requestParameters =
                new RequestParameters(GamesNames.EmotionsGame.getApkName(), mClearAnimation, null);
        new SBNetworkWrapper(requestParameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());
    }

    @Override
    public void sendSelectedCategoryNetworkRequest(String category)
    {
        RequestParameters requestParameters;
        // Category must be non-null, since equals is called on it. "Main" is sent as the
        // home-category action and any other value as a selected-category action, with the
        // category as the argument in both cases.
        if (category.equals(Main))
        {
            requestParameters = new RequestParameters(GamesNames.EmotionsGame.getApkName(),
                    HomeCategory, new String[]{category});
        }
        else
        {
            requestParameters = new RequestParameters(GamesNames.EmotionsGame.getApkName(),
                    mSelectedCategory, new String[]{category});
        }
        new SBNetworkWrapper(requestParameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());
    }

    void sendSelectedEmotionDetailNetworkRequest(String selectedEmotionName, String selectedEmotionDetail)
    {
        RequestParameters requestParameters =
                new RequestParameters(GamesNames.EmotionsGame.getApkName(),
                        mSelectedDetailedEmotion, new String[]{selectedEmotionName, selectedEmotionDetail });
        new SBNetworkWrapper(requestParameters, getSucceedRunnable(), getFailedRunnable(), getLostRunnable());
    }

    public ISBLostRunnable getLostRunnable()
    {
        return this.lostRunnable;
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
