/*
 * Supplies the color-matching game's asset paths and item set to the shared match-game logic
 * through IMatchGameData. Every path starts from a fixed folder plus the density string that each
 * instance reads once from DeviceResolution. MatchItemsEnum lists twelve color items, and each
 * builds its image path and CharacteristicsMatchItem when the enum is first loaded. GameLevels
 * pairs the upper and lower position lists for five levels.
 */
package com.valrotra.sensorybox.Games.MatchColors;

import com.valrotra.sensorybox.Games.matchgame.CharacteristicsMatchItem;
import com.valrotra.sensorybox.Games.matchgame.IMatchGameData;
import com.valrotra.sensorybox.Games.matchgame.IMatchGameItemsEnums;
import com.valrotra.sensorybox.Games.matchgame.Positions;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.assets.DeviceResolution;

import java.util.ArrayList;

public class MatchColorsGameData implements IMatchGameData {

    /**
     * Read once in the constructor, so an existing instance does not see a later change in
     * DeviceResolution.
     */
    private final String deviceDensityString;

    public MatchColorsGameData(){
        deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();
    }

    @Override
    public String getBackground() {
        // Appends the file name straight onto the folder string and adds no separator of its own,
        // so any slash between them must already be part of the density string.
        return getShapesGameResources() + "background.png";
    }

    @Override
    public String getShapesGameResources() {
        return "MatchColorsGameResources" + "/" + deviceDensityString;
    }

    @Override
    public IMatchGameItemsEnums[] getMatchGameItemEnums() {
        return MatchItemsEnum.values();
    }

    public enum MatchItemsEnum implements IMatchGameItemsEnums {

        Black ("Black.png", "Black", "CG_Black"),
        Blue ("Blue.png", "Blue", "CG_Blue"),
        Brown ("Brown.png", "Brown", "CG_Brown"),
        Green ("Green.png", "Green", "CG_Green"),
        Grey ("Grey.png", "Grey", "CG_Grey"),
        Orange ("Orange.png", "Orange", "CG_Orange"),
        Pink ("Pink.png", "Pink", "CG_Pink"),
        Red ("Red.png", "Red", "CG_Red"),
        Turquoise ("Turquoise.png", "Turquoise", "CG_Turquoise"),
        Violet ("Violet.png", "Violet", "CG_Violet"),
        White ("White.png", "White", "CG_White"),
        Yellow ("Yellow.png", "Yellow", "CG_Yellow");

        //Color image
        private String image;
        //Color name
        private String name;
        private String color;
        private MatchColorsGameData matchColorsGameData;
        private CharacteristicsMatchItem characteristicsMatchItem;

        MatchItemsEnum(final String image, final String name, final String color){
            this.name = name;
            this.color = color;
            // Each constant builds its own data object only to reuse the folder rule, so
            // DeviceResolution must already give its density when this enum class first loads; the
            // image path stays fixed after that.
            matchColorsGameData = new MatchColorsGameData();
            this.image = matchColorsGameData.getShapesGameResources() + image;
            // Receives the full path rather than the bare file name, so it carries the same
            // density folder as getImage.
            this.characteristicsMatchItem = new CharacteristicsMatchItem(this.image, name,
                    color);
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

    public enum GameLevels{

        Level1(Positions.levelOneUpPositions, Positions.levelOneDownPositions),
        Level2(Positions.levelTwoUpPositions, Positions.levelTwoDownPositions),
        Level3(Positions.levelThreeUpPositions, Positions.levelThreeDownPositions),
        Level4(Positions.levelFourUpPositions, Positions.levelFourDownPositions),
        Level5(Positions.levelFiveUpPositions, Positions.levelFiveDownPositions);

        private ArrayList<Position> upItemsPositions;
        private ArrayList<Position> downItemsPositions;

         /**
          * Keeps the references from Positions as they are, so the getters return those same
          * static lists and any change made through them is shared.
          */
         GameLevels(ArrayList<Position> upItemsPositions, ArrayList<Position> downItemsPositions){
            this.upItemsPositions = upItemsPositions;
            this.downItemsPositions = downItemsPositions;
        }

        public ArrayList<Position> getUpItemsPositions(){
            return upItemsPositions;
        }

        public ArrayList<Position> getDownItemsPositions(){
            return downItemsPositions;
        }
    }
}
