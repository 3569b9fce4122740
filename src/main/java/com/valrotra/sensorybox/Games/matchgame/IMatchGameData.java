package com.valrotra.sensorybox.Games.matchgame;

/**
 * {@link IMatchGameData} returns the data of the game's items, the game background
 * and the shapes game resources.
 */
public interface IMatchGameData {

    /**
     * Return array of items {@link IMatchGameItemsEnums}
     *
     * @return array of {@link IMatchGameItemsEnums}
     */
    IMatchGameItemsEnums[] getMatchGameItemEnums();

    /**
     * Return the game background.
     *
     * @return {@link String } name of the background image
     */
    String getBackground();

    /**
     * Return the type of shapes resources.
     *
     * @return {@link String} type of shapes resources
     */
    String getShapesGameResources();

}
