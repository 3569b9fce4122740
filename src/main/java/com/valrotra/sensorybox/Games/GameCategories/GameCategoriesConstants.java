/*
 * Builds asset paths for the coloured category button images. Each GameCategoryColorButton
 * constant creates its own GameCategoriesConstants, which reads the device density string from
 * DeviceResolution once, when the enum is first loaded. A path is the "GameCategories/" prefix,
 * then that density string, then "Colors/", then the image name and ".png".
 */
package com.valrotra.sensorybox.Games.GameCategories;

import com.valrotra.sensorybox.assets.DeviceResolution;

public class GameCategoriesConstants {
    private static final String GameCategoriesResources = "GameCategories/";
    private static final String GameCategoriesColorResources = "Colors/";
    /**
     * Read once in the constructor, so a later change in DeviceResolution is not reflected in
     * paths.
     */
    private String deviceDensity;

    GameCategoriesConstants() {
        deviceDensity = DeviceResolution.getInstance().getDeviceDensityString();
    }

    private String getGameCategoriesResources(){
        return GameCategoriesResources + deviceDensity;
    }

    private String getGameCategoriesColorResources(){
        return getGameCategoriesResources() + GameCategoriesColorResources;
    }

    public enum GameCategoryColorButton {
        BlueColor("GC_Blue"),
        DarkGreenColor("GC_Dark-Green"),
        GreenColor("GC_Green"),
        LightOrangeColor("GC_Light-Orange"),
        OrangeColor("GC_Orange"),
        PinkColor("GC_Pink"),
        PurpleColor("GC_Purple"),
        RedColor("GC_Red"),
        VioletColor("GC_Violet"),
        BlankColor("GC_Blank");

        private final String gameCategoryColorImage;
        private final GameCategoriesConstants gameCategoriesConstants;

        /**
         * Runs once per constant when the enum class initialises, which is also when
         * DeviceResolution is first queried for these paths.
         */
        GameCategoryColorButton(String gameCategoryColorImage) {
            this.gameCategoryColorImage = gameCategoryColorImage;
            this.gameCategoriesConstants = new GameCategoriesConstants();
        }

        public String getGameCategoryColorImage() {
            // For BlueColor the result is "GameCategories/" + density + "Colors/" + "GC_Blue.png";
            // no separator is added around the density string.
            return gameCategoriesConstants.getGameCategoriesColorResources() + gameCategoryColorImage + ".png";
        }
    }
}
