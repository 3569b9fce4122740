/*
 * Sends two kinds of backend request for one game: the round's correct item and the player's
 * selected item. Each request is tagged with the game's apk name and carries only the item's name,
 * cut from its asset path. The caller's runnable goes to the network wrapper with each request.
 */
package com.valrotra.sensorybox.Games.GuessCorrectItemGame;

import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;

class GuessCorrectItemNetworkLogic {
    private GuessGamesData.GuessTheItems guessTheItems;

    GuessCorrectItemNetworkLogic(GuessGamesData.GuessTheItems guessTheItems) {
        this.guessTheItems = guessTheItems;
    }

    void sendCorrectItem(String selectedItem, ISBRequestRunnable runWhenReceivedResponse) {
        RequestParameters requestParameters = new RequestParameters(guessTheItems.getApkName(), "CorrectItem", new String[]{getItemNameOnly(selectedItem)});
        new SBNetworkWrapper(requestParameters, runWhenReceivedResponse);
    }

    void sendUserSelectItem(String selectedItem, ISBRequestRunnable runWhenReceivedResponse) {
        RequestParameters requestParameters = new RequestParameters(guessTheItems.getApkName(), "UserSelect", new String[]{getItemNameOnly(selectedItem)});
        new SBNetworkWrapper(requestParameters, runWhenReceivedResponse);

    }

    private String getItemNameOnly(String selectedItem) {
        // Takes the third "/"-separated segment, so "a/b/apple.png" gives "apple.png"; a path with
        // fewer than three segments throws ArrayIndexOutOfBoundsException.
        return selectedItem.split("/")[2];
    }
}
