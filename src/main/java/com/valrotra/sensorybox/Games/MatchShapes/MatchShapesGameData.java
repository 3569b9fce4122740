/*
 * Supplies the shape-matching game's asset paths and item set to the shared match-game logic
 * through IMatchGameData. Paths start from a fixed folder plus the density string that each
 * instance reads once from DeviceResolution. MatchItemsEnum lists nine shape items, and each
 * builds its image path and CharacteristicsMatchItem when the enum first loads. Several items
 * share a color; for example, three are yellow.
 */
package com.valrotra.sensorybox.Games.MatchShapes;

import com.valrotra.sensorybox.Games.matchgame.CharacteristicsMatchItem;
import com.valrotra.sensorybox.Games.matchgame.IMatchGameData;
import com.valrotra.sensorybox.Games.matchgame.IMatchGameItemsEnums;
import com.valrotra.sensorybox.assets.DeviceResolution;

public class MatchShapesGameData implements IMatchGameData {

    private final String deviceDensityString;

    public MatchShapesGameData(){
        deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();
    }

    public String getBackground() {
        // As with the folder string, the file name is appended with no separator added here.
        return getShapesGameResources() + "match_background.png";
    }

    public String getShapesGameResources() {
        return "MatchShapesGameResources" + "/" + deviceDensityString;
    }

    public IMatchGameItemsEnums[] getMatchGameItemEnums() {
        return MatchItemsEnum.values();
    }

    public enum MatchItemsEnum implements IMatchGameItemsEnums {

        CIRCLE ("YellowCircle.png", "YellowCircle", "yellow"),
        SQUARE ("RedSquare.png", "RedSquare", "red"),
        TRIANGLE ("GreenTriangle.png", "GreenTriangle", "green"),
        Hexagon ("RedHexagon.png", "RedHexagon", "red"),
        STAR ("YellowStar.png", "YellowStar", "yellow"),
        DIAMOND ("BlueDiamond.png", "BlueDiamond", "blue"),
        PENTAGON ("YellowPentagon.png", "YellowPentagon", "yellow"),
        OVAL ("BlueOval.png", "BlueOval", "blue"),
        RECTANGLE ("GreenRectangle.png", "GreenRectangle", "green");

        //Shape image
        private String image;
        //Shape name
        private String name;
        /**
         * Lower-case color word that more than one item can share (red for both the square and the
         * hexagon); it is passed on to CharacteristicsMatchItem.
         */
        private String color;
        private MatchShapesGameData matchShapesGameData;
        private CharacteristicsMatchItem characteristicsMatchItem;

        MatchItemsEnum(final String image, final String name, final String color){
            this.name = name;
            this.color = color;
            // Built for each constant only to reuse the folder rule, so DeviceResolution must
            // already answer when this enum class loads; the path then stays fixed.
            matchShapesGameData = new MatchShapesGameData();
            this.image = matchShapesGameData.getShapesGameResources() + image;
            this.characteristicsMatchItem = new CharacteristicsMatchItem(this.image, name, color);
        }

        public String getImage(){
            return image;
        }

        public String getName(){
            return name;
        }

        public String getColor(){
            return color;
        }

        public CharacteristicsMatchItem getCharacteristicsMatchItem() {
            return characteristicsMatchItem;
        }
    }
}
