/*
 * Sends the game's two reports, the round's target color and the player's chosen color. Each is
 * tagged with the game's name and a message kind and carries the color name as its only parameter.
 * Building an SBNetworkWrapper is the whole request here, and the runnable is passed along for it
 * to run afterwards.
 */
package com.valrotra.sensorybox.Games.DragToZoneGame;

import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;

class DragToZoneGameNetworkRequest {

    void sendCorrectColor(String correctColor, ISBRequestRunnable requestRunnable) {
        new SBNetworkWrapper(new RequestParameters(GamesNames.DragToZone.getApkName(), "CorrectItem", new String[]{correctColor}), requestRunnable);
    }

    void sendUserSelectedColor(String userSelectedColor, ISBRequestRunnable requestRunnable) {
        new SBNetworkWrapper(new RequestParameters(GamesNames.DragToZone.getApkName(), "UserSelect", new String[]{userSelectedColor}), requestRunnable);
    }

}
