/*
 * Queues the textures for a match game on the app-wide asset manager and reports when they have
 * loaded. The constructor maps the game name to its data object. loadAssetsAsynchronously queues
 * the shared UI elements, that game's background and the image of every item the data lists.
 * didFinishLoadingAssets is then polled for the result.
 */
package com.valrotra.sensorybox.Games.matchgame.Loader;

import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.MatchColors.MatchColorsGameData;
import com.valrotra.sensorybox.Games.MatchShapes.MatchShapesGameData;
import com.valrotra.sensorybox.Games.matchgame.IMatchGameData;
import com.valrotra.sensorybox.Games.matchgame.IMatchGameItemsEnums;
import com.valrotra.sensorybox.LoadingScreen.IUILoader;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class MatchUILoader implements IUILoader {
    private static final String TAG = MatchUILoader.class.getName();

    private IMatchGameData matchGameData;
    /**
     * Taken from the ChangeScreen singleton, so queued textures land in the manager shared through
     * that singleton.
     */
    private SBAssetManager assetManager = ChangeScreen.getInstance().getAssetManager();

    public MatchUILoader(GamesNames namesOfGame) {
        matchGameData = getMatchGameData(namesOfGame);
    }


    @Override
    public void loadAssetsAsynchronously() {
        assetManager.loadUIElementsTexture();
        assetManager.loadTexture(matchGameData.getBackground());
        for (IMatchGameItemsEnums itemsEnums : matchGameData.getMatchGameItemEnums()) {
            assetManager.loadTexture(itemsEnums.getImage());
        }
    }

    @Override
    public boolean didFinishLoadingAssets() {
        return assetManager.update();
    }

    @Override
    public void goToNextScreen() {

    }

    @Override
    public void dispose() {

    }

    /**
     * Only MatchShapes and MatchColors have data objects; any other name yields null.
     */
    private IMatchGameData getMatchGameData(GamesNames gameNames) {
        switch (gameNames) {
            case MatchShapes:
                return new MatchShapesGameData();

            case MatchColors:
                return new MatchColorsGameData();

            default:
                return null;
        }
    }
}
