/*
 * Reports shape-game events to the network layer in the same form as the color game, with
 * GamesNames.MatchShapes supplying the apk name. Each call builds a RequestParameters with an
 * action name and the item name as its single argument, then gives it, with the caller's runnable,
 * to a new SBNetworkWrapper.
 */
package com.valrotra.sensorybox.Games.MatchShapes;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.matchgame.IMatchGameNetwork;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;

public class MatchShapesNetwork implements IMatchGameNetwork {

    private static final String TAG = MatchShapesNetwork.class.getName();

    public MatchShapesNetwork(){}

    @Override
    public void sendCorrectItem(String imageName, ISBRequestRunnable requestRunnable){

        Gdx.app.log(TAG, "sendCorrectItem " + imageName);

        RequestParameters requestParameters = new RequestParameters(GamesNames.MatchShapes.getApkName(),
                "CorrectItem", new String[]{getItemNameOnly(imageName)});

        new SBNetworkWrapper(requestParameters, requestRunnable);
    }

    @Override
    public void sendUserSelectItem(String imageName, ISBRequestRunnable requestRunnable){

        Gdx.app.log(TAG, "sendCorrectItem " + imageName);

        // Differs from sendCorrectItem only in the action string "UserSelect".
        RequestParameters requestParameters = new RequestParameters(GamesNames.MatchShapes.getApkName(),
                "UserSelect", new String[]{getItemNameOnly(imageName)});

        new SBNetworkWrapper(requestParameters, requestRunnable);
    }

    @Override
    public String getItemNameOnly(String imageName) {
        // Returns the name unchanged, so both senders pass on exactly what the caller gave.
        return imageName;
    }
}
