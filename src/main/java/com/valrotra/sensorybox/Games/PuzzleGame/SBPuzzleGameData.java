/*
 * A catalog of puzzle content: the image groups, each with its folder and image names, and the
 * difficulty levels as column and row counts. Paths are built from a fixed root, a device density
 * string and a group folder. The loader and the game both build names this way, so their texture
 * names match.
 */
package com.valrotra.sensorybox.Games.PuzzleGame;

import com.valrotra.sensorybox.assets.DeviceResolution;

class SBPuzzleGameData {

    private static final String PuzzleGameResourceFolder = "PuzzleGameResources/";
    private String deviceDensityString;

    SBPuzzleGameData() {
        this.deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();
    }

    /**
     * The root and the density string are joined with nothing between them, so any separator has
     * to come from the density string.
     */
    private String getPuzzleGameResourceFolder() {
        return PuzzleGameResourceFolder+ deviceDensityString;
    }

    public String getBackground() { return getPuzzleGameResourceFolder()+"background.png"; }

    enum PuzzleGameResources {

        AnimalGame("MonsterGameResources/",new String[]{"animal_1","animal_2","animal_5"}),
        ShapesGame("ShapesGameResources/",new String[]{"blue_rectangle","red_rectangle","yellow_circle","green_circle"}),
        ZooGame("ZooGameResources/",new String[]{"zoo_3","zoo_4"}),
        DragColorGame("DragColorGameResources/",new String[]{"red_big_circle","orange_big_circle","yellow_big_circle","green_big_circle","blue_big_circle","violet_big_circle"}),
        VegetablesAndFruitsGame("FruitsAndVegetablesResources/",new String[]{"cabbage","cauliflower","mushroom","orange","raspberry","red_apple","strawberry","tomato"}),
        AnimalsGame("AnimalsGameResources/",new String[]{"leopard","rhino"}),
        AlphabetGame("AlphabetsGameResources/",new String[]{"apple","bagel","ball","bicycle","bread_2","candle","chess","closet","computer","dahlia","deer","door","earth","glass","glove","gulf","handkerchief","house","ice","jar","jelly","juice","moon","olympic_games","quilt","refrigerator","skating_rink","skirt","smile","tooth","wheel"});

        private String gameResources;
        private String [] gameItems;  // in the game folder

        private SBPuzzleGameData puzzleGameData;

        PuzzleGameResources(String gameResources,String[] gameItems) {
            this.gameResources = gameResources;
            this.gameItems = gameItems;
            // Each constant builds its own SBPuzzleGameData when the enum class initializes.
            // DeviceResolution is read at that moment, and the density string stays fixed
            // afterwards.
            this.puzzleGameData = new SBPuzzleGameData();
        }

        public String getGameResources() {
            // For example, AlphabetGame yields root + density + "AlphabetsGameResources/", and
            // callers then append an item name.
            return puzzleGameData.getPuzzleGameResourceFolder()+gameResources;
        }

        /**
         *
         * @return game items of a particular resource folder (or class) that are currently available
         */
        public String [] getGameItems() {
            return gameItems;
        }
    }

    /**
     * Each level splits the image into widthFactor columns and heightFactor rows. For example,
     * NinePieces gives 3 × 3 = 9 pieces, each a third of the image's width and height, and the
     * round ends when all 9 are placed. Declaration order defines the index that setCurrentLevel
     * takes.
     */
    enum PuzzleGameLevel {
        TwoPieces(2,1),
        FourPieces(2,2),
        NinePieces(3,3),
        SixteenPieces(4,4);

        private int widthFactor,heightFactor;

        PuzzleGameLevel(int widthFactor, int heightFactor) {
            this.widthFactor = widthFactor;
            this.heightFactor = heightFactor;
        }

        public int getWidthFactor() {
            return widthFactor;
        }

        public int getHeightFactor() {
            return heightFactor;
        }
    }
}
