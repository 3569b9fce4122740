package com.valrotra.sensorybox.Games.matchgame;

import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;

/**
 * The {@link IMatchGameNetwork} is for adding network communication to the game app.
 * IMatchGameNetwork has set of function should be used to communicate via server.
 */
public interface IMatchGameNetwork {

    /**
     * Use this method to send current user selection to the server.
     * if no match happened, the user need to set up lose or incorrect status.
     *
     * @param userChoice     set {@link String} item's name
     * @param statusCallback called when the request status is received
     */
    void sendUserSelectItem(final String userChoice, final ISBRequestRunnable statusCallback);

    /**
     * Use this method to send correct match item to the server.
     *
     * @param correctItem    set {@link String} item's name
     * @param statusCallback called when the request status is received
     */
    void sendCorrectItem(String correctItem, final ISBRequestRunnable statusCallback);

    /**
     * Use this method to return the item name only.
     *
     * @param items item name
     * @return match item name
     */
    String getItemNameOnly(String items);

}
