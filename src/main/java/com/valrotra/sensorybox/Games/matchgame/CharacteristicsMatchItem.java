package com.valrotra.sensorybox.Games.matchgame;

/**
 * {@link CharacteristicsMatchItem} is for matching item with other
 */
public class CharacteristicsMatchItem {

    /*name of the item*/
    private String name;

    /*name of the item image*/
    private String image;

    /*item color for drawing*/
    private String lineColor;

    /**
     * create instance of {@link CharacteristicsMatchItem}
     *
     * @param image     set image of item
     * @param name      set the name of the item
     * @param lineColor set line color of item
     */
    public CharacteristicsMatchItem(String image, String name, String lineColor) {

        // Arguments come in the order image, name, lineColor. All three are Strings, so passing
        // them in the wrong order compiles but silently swaps the values.
        this.image = image;

        this.name = name;

        this.lineColor = lineColor;

    }

    /**
     * return the image of item
     *
     * @return string of item image
     */
    public String getImage() {
        return image;
    }

    /**
     * return the line color of item
     *
     * @return string color of item
     */
    public String getLineColor() {
        // DrawerLine matches colour names by exact string, so this value must equal one of its
        // case labels for a line to appear.
        return lineColor;
    }

    /**
     * return the name of item
     *
     * @return string name of item
     */
    public String getName() {
        return name;
    }

    /**
     * set the name of item
     *
     * @param name set name of the item
     */
    public void setName(String name) {
        // The name is the only field that can change after construction.
        this.name = name;
    }

}
