/*
 * Sends learn-game events over the network: clearing the animation, a selected page, or a selected
 * item image.
 */
package com.valrotra.sensorybox.Games.LearnGames;

public interface ILearnGameNetworkLogic {

    void sendClearAnimationNetworkRequest();

    void sendSelectedCategoryNetworkRequest(String page);

    void sendSelectedItemNetworkRequest(String image);

}
