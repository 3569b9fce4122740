/*
 * Reports game events over the network, one request per call, each tagged with the game's apk
 * name. Every method builds RequestParameters from the apk name, an event label and a one-element
 * argument array, and passes them with the caller's callback to a new SBNetworkWrapper. The game
 * reacts to a request only through that callback.
 */
package com.valrotra.sensorybox.Games.newGuessGamaConcept;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;

class NewGuessCorrectItemNetworkLogic {
    private NewGuessGamesData.GuessTheItems guessTheItems;


    NewGuessCorrectItemNetworkLogic(NewGuessGamesData.GuessTheItems guessTheItems) {
        this.guessTheItems = guessTheItems;
    }

    void sendCorrectItem(String correctItem, ISBRequestRunnable isbRequestRunnable) {
        // Only the bare item name is sent, not the full texture path.
        RequestParameters params = new RequestParameters(guessTheItems.getApkName(), "CorrectItem", new String[]{getItemNameOnly(correctItem)});
        SBNetworkWrapper wrapper = new SBNetworkWrapper(params, isbRequestRunnable);
    }

    void numberOfSelectedItems(String numbers, ISBRequestRunnable isbRequestRunnable) {
        Gdx.app.log("tag", "number of items" + numbers);
        RequestParameters parameters = new RequestParameters(guessTheItems.getApkName(), "NumberOfSelectedItem", new String[]{numbers});
        SBNetworkWrapper wrapper = new SBNetworkWrapper(parameters, isbRequestRunnable);
    }

    void sendChoiceItem(String item, ISBRequestRunnable isbRequestRunnable) {
        RequestParameters parameters = new RequestParameters(guessTheItems.getApkName(), "Items", new String[]{item});
        SBNetworkWrapper wrapper = new SBNetworkWrapper(parameters, isbRequestRunnable);
    }

    void sendUserSelectItem(String selectedItem, ISBRequestRunnable isbRequestRunnable) {
        RequestParameters userSelectParams = new RequestParameters(guessTheItems.getApkName(), "UserSelect", new String[]{getItemNameOnly
                (selectedItem)});
        SBNetworkWrapper userSelectWrapper = new SBNetworkWrapper(userSelectParams, isbRequestRunnable);
    }

    /**
     * Takes the third '/'-separated segment, e.g. "a/b/c.png" gives "c.png"; a path with fewer
     * than three segments throws ArrayIndexOutOfBoundsException.
     */
    private String getItemNameOnly(String itemName) {
        String[] textureName = itemName.split("/");
        return textureName[2];
    }


}
