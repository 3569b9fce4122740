/*
 * Turns the game's user actions into network requests: choosing an instrument, choosing a category
 * and clearing an animation. Each send builds RequestParameters from the game's APK name, a fixed
 * command string and optional data. It then hands them, with the callbacks built in the
 * constructor, to a new SBNetworkWrapper. The same three callbacks are reused for every request.
 * Success and failure only write a log line, and a lost request prints its stack trace.
 */
package com.valrotra.sensorybox.Games.LearnTheMusicInstruments;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.LearnGames.ILearnGameNetworkLogic;
import com.valrotra.sensorybox.network.newmethods.ISBLostRunnable;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

class LearnMusicInstrumentsNetworkLogic implements ILearnGameNetworkLogic
{
    private static final String TAG = LearnMusicInstrumentsNetworkLogic.class.getName();
    private static final String HomeCategory = "ShowHomeCategory";
    /**
     * Command name for a chosen instrument; it and the next two are static but not final.
     */
    private static String mSelectedSubCategory = "SelectedItem";
    private static String mClearAnimation = "Clear";
    private static String mSelectedCategory = "SelectedCategory";

    private static final String Main = "Main";

    private ISBRequestRunnable succeedRunnable;
    private ISBRequestRunnable failedRunnable;
    private ISBLostRunnable lostRunnable;

    LearnMusicInstrumentsNetworkLogic()
    {
        // Created once and shared by every request this instance sends.
        succeedRunnable = new SBRunnable()
        {
            @Override
            public void run()
            {
                Gdx.app.log(TAG, "succeedRunnable");

            }
        };

        failedRunnable = new SBRunnable()
        {
            @Override
            public void run()
            {
                Gdx.app.log(TAG, "failedRunnable");
            }
        };

        lostRunnable = new ISBLostRunnable()
        {
            @Override
            public void run(Throwable ex)
            {
                ex.printStackTrace();
            }
        };
    }


/////////////////////////ILearnGameNetworkLogic//////////////////////////////

    @Override
    public void sendSelectedItemNetworkRequest(String data)
    {
        // The chosen item is sent as a one-element data array.
        RequestParameters requestParameters = new RequestParameters(GamesNames.LearnMusicInstruments.getApkName(),
                                                                      mSelectedSubCategory, new String[]{data});
        // The wrapper is not kept; the outcome is reported only through the three callbacks.
        new SBNetworkWrapper(requestParameters, getSucceedRunnable(), getFailedRunnable(),getLostRunnable());

    }

    @Override
    public void sendClearAnimationNetworkRequest()
    {
        // A clear command carries no data, so null is passed instead of an array.
        RequestParameters requestParameters = new RequestParameters(GamesNames.LearnMusicInstruments.getApkName(),
                                                                      mClearAnimation, null);

        new SBNetworkWrapper(requestParameters, getSucceedRunnable(), getFailedRunnable(),getLostRunnable());
    }

    @Override
    public void sendSelectedCategoryNetworkRequest(String data)
    {
        RequestParameters requestParameters;

        // "Main" matches the name of the Main category in LearnMusicInstrumentsData, and it is
        // sent as the home-category command. A null data value throws a NullPointerException here.
        if (data.equals(Main))
        {
            requestParameters = new RequestParameters(GamesNames.LearnMusicInstruments.getApkName(),
                                                               HomeCategory, new String[]{data});
        }
        else
        {
            requestParameters = new RequestParameters(GamesNames.LearnMusicInstruments.getApkName(),
                                                               mSelectedCategory, new String[]{data});
        }
        new SBNetworkWrapper(requestParameters, getSucceedRunnable(), getFailedRunnable(),getLostRunnable());
    }

/////////////////////////ILearnGameNetworkLogic//////////////////////////////
    private ISBLostRunnable getLostRunnable()
    {
        return lostRunnable;
    }
    private ISBRequestRunnable getSucceedRunnable()
    {
        return succeedRunnable;
    }

    private ISBRequestRunnable getFailedRunnable()
    {
        return failedRunnable;
    }

}
