package com.valrotra.sensorybox.Games.matchgame;

/**
 * Use {@link IMatchGameItemsEnums} to return item's name, image, characteristics and color of the line.
 */
public interface IMatchGameItemsEnums {

    /**
     * Return the {@link CharacteristicsMatchItem} of the item.
     *
     * @return {@link CharacteristicsMatchItem} of the item
     */
    CharacteristicsMatchItem getCharacteristicsMatchItem();

    /**
     * Return the color of the line drawn for the item, see {@link LineColors}.
     *
     * @return {@link String} line color of the item
     */
    String getColor();

    /**
     * Return the image of the item.
     *
     * @return {@link String} image of the item
     */
    String getImage();

    /**
     * Return the name of the item.
     *
     * @return {@link String} name of the item
     */
    String getName();

}
