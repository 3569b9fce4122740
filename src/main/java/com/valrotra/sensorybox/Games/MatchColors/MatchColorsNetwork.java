/*
 * Reports color-game events to the network layer. A correct item and a user selection each become
 * a RequestParameters holding the game's apk name, an action name and the item name as its only
 * argument. That object is handed, with the caller's runnable, to a new SBNetworkWrapper.
 */
package com.valrotra.sensorybox.Games.MatchColors;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.matchgame.IMatchGameNetwork;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;

public class MatchColorsNetwork implements IMatchGameNetwork {

    private static final String TAG = MatchColorsNetwork.class.getName();

    public MatchColorsNetwork(){}

    @Override
    public void sendCorrectItem(String imageName, ISBRequestRunnable requestRunnable){

        Gdx.app.log(TAG, "sendCorrectItem " + imageName);

        // The name passes through getItemNameOnly, which returns it unchanged here, so the
        // caller's full string is sent.
        RequestParameters requestParameters = new RequestParameters(GamesNames.MatchColors.getApkName(),
                "CorrectItem", new String[]{getItemNameOnly(imageName)});

        new SBNetworkWrapper(requestParameters, requestRunnable);
    }

    @Override
    public void sendUserSelectItem(String imageName, ISBRequestRunnable requestRunnable){

        Gdx.app.log(TAG, "sendCorrectItem " + imageName);

        RequestParameters requestParameters = new RequestParameters(GamesNames.MatchColors.getApkName(),
                "UserSelect", new String[]{getItemNameOnly(imageName)});

        new SBNetworkWrapper(requestParameters, requestRunnable);
    }

    @Override
    public String getItemNameOnly(String imageName) {

        return imageName;
    }
}
