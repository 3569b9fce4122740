/*
 * Holds the fixed data behind the guess games: item name tables, one GuessTheItems constant per
 * game, the ShapesColor groups and the three GameLevels. GuessTheItems links each game to its apk
 * name, resource folder, delay between two items and item names, and builds image paths by joining
 * the folder, an item name and ".png". ShapesColor holds no names of its own; it reads fixed index
 * ranges out of GuessTheItems.ShapeGame, so it depends on the order of SHAPES_ARRAY. GameLevels
 * pairs each level with how many items it shows, its thresholds for moving up or down, and where
 * on screen those items go.
 */
package com.valrotra.sensorybox.Games.GuessCorrectItemGame;

import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.language.SBLanguage;

/**
 * A class created to handle all the game data (game items, game levels, settings for guess games)
 */
public class GuessGamesData {

    /**
     * Has 27 entries: number1 to number20, then the tens from number30 to number90. Five of the
     * number games share this array; only LithuanianNumbersGame uses NUMBERS_ARRAY, which adds
     * "number0" at the front.
     */
    private static final String[] NUMBERS_ARRAY_NO_ZERO = {"number1", "number2", "number3",
            "number4", "number5", "number6", "number7", "number8", "number9", "number10",
            "number11", "number12", "number13", "number14", "number15", "number16", "number17",
            "number18", "number19", "number20", "number30", "number40", "number50", "number60",
            "number70", "number80", "number90"};

    /**
     * Has 28 entries, so each index here is one higher than the same name in
     * NUMBERS_ARRAY_NO_ZERO.
     */
    private static final String[] NUMBERS_ARRAY = {"number0", "number1", "number2", "number3",
            "number4", "number5", "number6", "number7", "number8", "number9", "number10",
            "number11", "number12", "number13", "number14", "number15", "number16", "number17",
            "number18", "number19", "number20", "number30", "number40", "number50", "number60",
            "number70", "number80", "number90"};

    /**
     * Has 36 entries: four colours times nine shapes, with the same shape order inside each
     * colour. Each colour block therefore starts at a multiple of 9 (Blue 0, Green 9, Red 18,
     * Yellow 27), which ShapesColor depends on. Inserting or reordering names here shifts every
     * ShapesColor range.
     */
    private static final String[] SHAPES_ARRAY = {"BlueCircle", "BlueDiamond", "BlueHexagon", "BlueOval",
            "BluePentagon", "BlueRectangle", "BlueSquare", "BlueStar", "BlueTriangle", "GreenCircle",
            "GreenDiamond", "GreenHexagon", "GreenOval", "GreenPentagon", "GreenRectangle", "GreenSquare",
            "GreenStar", "GreenTriangle", "RedCircle", "RedDiamond", "RedHexagon", "RedOval",
            "RedPentagon", "RedRectangle", "RedSquare", "RedStar", "RedTriangle", "YellowCircle",
            "YellowDiamond", "YellowHexagon", "YellowOval", "YellowPentagon", "YellowRectangle",
            "YellowSquare", "YellowStar", "YellowTriangle"};

    /**
     * Each name, like every item name in this class, is used unchanged as the file name stem
     * inside the game's resources folder.
     */
    private static final String[] COLORS_ARRAY = {"White", "Red","Yellow", "Green","Pink", "Orange",
            "Turquoise", "Grey", "Blue", "Black", "Brown", "Violet"};

    private static final String[] COUNTRIES_ARRAY = {"Palestine", "SaudiArabia", "Iraq","Jordan",
            "Lebanon", "China", "India", "Japan", "Syria", "Russia", "Turkey", "Emirates", "Algeria",
            "Morocco", "Egypt", "Sudan","France", "Germany", "Italy", "Lithuania", "Spain","Australia",
            "America", "Canada", "Mexico", "Brazil", "Argentina","Albania", "Andorra", "Austria", "Belarus",
            "Belgium", "BosniaHerzegovina", "Bulgaria", "Croatia", "CzechRepublic", "Denmark", "Estonia",
            "Finland", "Kosovostate", "Greece", "Iceland", "Irlean", "Latvia", "Liechtenstein", "luxembourg"
            , "Moldova", "Monaco", "Netherlands", "Norway", "Poland", "Romania", "Sanmarino", "Serbia", "Malta"};

    /**
     * Equals the length of every GameLevels position array and the item count of Hard, the largest
     * level.
     */
    static final int MAX_NUMBER_OF_SPRITES_TO_GENERATE = 4;

    /**
     * Shapes colors and their indices in Shapes game items
     */
    enum ShapesColor {

        /**
         * Start and end indices are both inclusive, so each colour covers four entries. Blue 0 to
         * 3 gives BlueCircle, BlueDiamond, BlueHexagon and BlueOval, so only the first four shapes
         * of each colour fall inside a range.
         */
        Blue(0,3),
        Green(9,12),
        Red(18,21),
        Yellow(27,30);

        private int startIndex;
        private int endIndex;

        ShapesColor(int startIndex, int endIndex){

            this.startIndex = startIndex;
            this.endIndex = endIndex;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public int getEndIndex() {
            return endIndex;
        }

        /**
         * The result size is fixed at 4, which matches endIndex - startIndex + 1 for every
         * constant; a wider range would throw ArrayIndexOutOfBoundsException. Returns bare names,
         * not paths. Example: Red walks i from 18 to 21 and j from 0 to 3, giving RedCircle,
         * RedDiamond, RedHexagon and RedOval.
         */
        public String[] getShapesAccordingToColor() {
            String[] shapes = new String[4];
            for (int i = this.getStartIndex(), j =0; i <= this.getEndIndex(); i++, j++) {
                shapes[j] = GuessTheItems.ShapeGame.getGameItems()[i];
            }
            return shapes;
        }

        /**
         * The index is relative to startIndex. For example, Green with index 2 reads item 9 + 2 =
         * 11. It is not checked against endIndex.
         */
        public String getShapeFromIndex(int index) {
            // Unlike getShapesAccordingToColor, this returns a full image path (folder + name +
            // ".png") rather than a bare name.
            return GuessTheItems.ShapeGame.getItemFromIndex(index + this.startIndex);
        }
    }

    /**
     * This enum defines the games that have to appear on the GuessGameApp. Each one has an apk name,
     * a folder resource containing the game images, a delay between two generated items and the
     * names of these items
     */
    public enum GuessTheItems {

        /**
         * The int delay 3 is widened to float by the constructor. The item array is the shared
         * SHAPES_ARRAY, not a copy.
         */
        ShapeGame(GamesNames.ShapesGame.getApkName(), GamesNames.ShapesGame.getGameResource(), 3, SHAPES_ARRAY),
        MonsterGame(GamesNames.MonsterGame.getApkName(), GamesNames.MonsterGame.getGameResource(), 2.3f,
                new String[]{"Animal1", "Animal2", "Animal3", "Animal4", "Animal5", "Animal6"}),
        /**
         * This list has 51 names. getGameItems may replace it with a 49-name list that leaves out
         * LA_Elk and LA_Pig.
         */
        ZooGame(GamesNames.ZooGame.getApkName(), GamesNames.ZooGame.getGameResource(), 4.5f,
                new String[]{"LA_Bear", "LA_Bull", "LA_Butterfly", "LA_Camel", "LA_Cat", "LA_Cow",
                        "LA_Crocodile", "LA_Crow", "LA_Deer", "LA_Dog", "LA_Donkey", "LA_Eagle",
                        "LA_Elephant", "LA_Elk", "LA_Fox", "LA_Frog", "LA_Gazelle", "LA_Giraffe",
                        "LA_Goat", "LA_Goose", "LA_Hawk", "LA_Hen", "LA_Hippopotamus",
                        "LA_Horse", "LA_Kangaroo", "LA_Koala", "LA_Leopard", "LA_Lion",
                        "LA_Monkey", "LA_Mouse", "LA_Ostrich", "LA_Owl", "LA_Panda",
                        "LA_Penguin", "LA_Pig", "LA_Polar_bear", "LA_Rabbit", "LA_Rhino",
                        "LA_Rooster", "LA_Sea_lion", "LA_Seal", "LA_Sheep", "LA_Snake",
                        "LA_Stork", "LA_Squirrel", "LA_Tiger", "LA_Turkey", "LA_Whale",
                        "LA_Wolf", "LA_Woodpecker", "LA_Zebra"}),
        ArabicNumbersGame(GamesNames.GuessArabicNumberGame.getApkName(), GamesNames.GuessArabicNumberGame.
                getGameResource(), 3, NUMBERS_ARRAY_NO_ZERO),
        AmericanNumbersGame(GamesNames.GuessAmericanNumberGame.getApkName(), GamesNames.GuessAmericanNumberGame.
                getGameResource(), 3, NUMBERS_ARRAY_NO_ZERO),
        HebrewNumberGame(GamesNames.GuessHebrewNumberGame.getApkName(), GamesNames.GuessHebrewNumberGame.
                getGameResource(), 3, NUMBERS_ARRAY_NO_ZERO),
        FrenchNumberGame(GamesNames.GuessFrenchNumberGame.getApkName(), GamesNames.GuessFrenchNumberGame.
                getGameResource(), 3, NUMBERS_ARRAY_NO_ZERO),
        EnglishNumbersGame(GamesNames.GuessEnglishNumberGame.getApkName(), GamesNames.GuessEnglishNumberGame.
                getGameResource(), 3, NUMBERS_ARRAY_NO_ZERO),
        /**
         * This is the only number game whose items include "number0".
         */
        LithuanianNumbersGame(GamesNames.GuessLithuanianNumberGame.getApkName(),
                GamesNames.GuessLithuanianNumberGame.getGameResource(), 3, NUMBERS_ARRAY),
        FruitsAndVegetables(GamesNames.GuessFruitsAndVegetables.getApkName(), GamesNames.GuessFruitsAndVegetables.
                getGameResource(), 3, new String[]{"apple", "aubergine", "avocado", "banana", "beetroot", "broccoli",
                "cabbage", "carrot", "cherry", "coconut", "corn", "cauliflower", "cucumber", "date", "garlic",
                "grapefruits", "grapes", "green_pepper", "kiwi", "leek", "lemon", "lettuce", "melon",
                "mushroom", "onion", "orange", "pea", "peach", "pear", "parsley", "pineapple", "pomegranate",
                "potato", "radish", "raspberry", "strawberry", "tomato", "watermelon","zucchini"}),
        MusicInstruments(GamesNames.GuessMusicInstrument.getApkName(), GamesNames.GuessMusicInstrument.
                getGameResource(), 3, new String[]{"LMI_Accordion","LMI_Bango","LMI_Bassoon","LMI_Cello",
                "LMI_Clarinet","LMI_ClassicGuitar","LMI_Conga","LMI_Contrabass","LMI_DrumsSet",
                "LMI_ElectricGuitar","LMI_FrenchHorn","LMI_Gong","LMI_GrandPiano","LMI_Harp",
                "LMI_Maraca","LMI_Oboe","LMI_Piano","LMI_Saxophone","LMI_SnareDrum",
                "LMI_Tambourine","LMI_Trumpet","LMI_Violin","LMI_Xylophone"}),
        GuessColors(GamesNames.GuessColor.getApkName(), GamesNames.GuessColor.
                getGameResource(), 3, COLORS_ARRAY),
        GuessCountries(GamesNames.GuessCountries.getApkName(), GamesNames.GuessCountries.
                getGameResource(), 3, COUNTRIES_ARRAY);

        private String apkName;
        private String resourcesFolder;
        private float delayBetweenTwoItems;
        private String[] gameItems;
        /**
         * Each constant builds its own SBLanguage once, when the enum class is initialised;
         * getGameItems queries it on every call.
         */
        private SBLanguage language;

        GuessTheItems(String apkName, String resourcesFolder, float delayBetweenTwoItems,
                   String[] gameItems) {
            this.apkName = apkName;
            this.resourcesFolder = resourcesFolder;
            this.delayBetweenTwoItems = delayBetweenTwoItems;
            this.gameItems = gameItems;
            language = new SBLanguage();
        }

        public String getApkName() {
            return apkName;
        }

        public String getResourcesFolder() {
            return resourcesFolder;
        }

        /**
         * The folder and "Background.png" are joined directly, with no separator added here.
         */
        public String getBackground() {
            return this.getResourcesFolder() + "Background.png";
        }

        public float getDelayBetweenTwoItems() {
            return delayBetweenTwoItems;
        }

        /**
         * When language.isTexture() is true and this constant's apk name equals ZooGame's, the
         * gameItems field itself is overwritten with the 49-name list. The replacement stays in
         * place on later calls even if isTexture() later returns false. getItemFromIndex reads the
         * field directly, so it sees the shorter list only after this method has run once: before
         * that, index 14 is LA_Elk; after it, index 14 is LA_Fox.
         */
        public String[] getGameItems() {
            if (language.isTexture() && this.apkName.equals(GamesNames.ZooGame.getApkName())) {
                this.gameItems =  new String[]{"LA_Bear", "LA_Bull", "LA_Butterfly", "LA_Camel",
                        "LA_Cat", "LA_Cow", "LA_Crocodile", "LA_Crow", "LA_Deer", "LA_Dog",
                        "LA_Donkey", "LA_Eagle", "LA_Elephant", "LA_Fox", "LA_Frog", "LA_Gazelle",
                        "LA_Giraffe", "LA_Goat", "LA_Goose", "LA_Hawk", "LA_Hen", "LA_Hippopotamus",
                        "LA_Horse", "LA_Kangaroo", "LA_Koala", "LA_Leopard", "LA_Lion", "LA_Monkey",
                        "LA_Mouse", "LA_Ostrich", "LA_Owl", "LA_Panda", "LA_Penguin", "LA_Polar_bear",
                        "LA_Rabbit", "LA_Rhino", "LA_Rooster", "LA_Sea_lion", "LA_Seal", "LA_Sheep",
                        "LA_Snake", "LA_Stork", "LA_Squirrel", "LA_Tiger", "LA_Turkey", "LA_Whale",
                        "LA_Wolf", "LA_Woodpecker", "LA_Zebra"};
            }
            return gameItems;
        }

        public String getItemFromIndex(int index) {
            // The index is not range-checked, so an out-of-range value throws
            // ArrayIndexOutOfBoundsException. Example: FruitsAndVegetables with index 0 gives the
            // resources folder + "apple.png".
            return getResourcesFolder() + gameItems[index] + ".png";
        }
    }

    /**
     * Guess games levels rules : In each level, the following rules have to be followed:
     * NumberOfItemsOnScreen, NumberOfItemsToGoToNextLevel, NumberOfItemsToGoToPreviousLevel,
     * spritesPositionOnScreen
     */
    public enum GameLevels {

        /**
         * -1 sits where no level exists: Easy has no previous level and Hard has no next one.
         * Every position array has four entries, but only the first numberOfItemsOnScreen are real
         * placements; the rest are (0,0) padding. Easy puts its two items left and right at
         * mid-height, at x 30 and 70.
         */
        Easy(2, 3, -1,
                new Position[]{new Position(30, 50), new Position(70, 50),
                        new Position(0, 0), new Position(0, 0)}),
        /**
         * Three items placed in a triangle: two low at x 30 and 70, and one high in the middle at
         * (50, 70).
         */
        Normal(3, 5, 4,
                new Position[]{new Position(30, 30), new Position(50, 70),
                        new Position(70, 30), new Position(0, 0)}),
        /**
         * Four items placed in a 2x2 grid at x 30 and 70 and y 30 and 70.
         */
        Hard(4, -1, 4,
                new Position[]{new Position(30, 70), new Position(70, 70),
                        new Position(30, 30), new Position(70, 30)});


        private int numberOfItemsOnScreen;
        private int numberOfItemsToGoToNextLevel;
        private int numberOfItemsToGoToPreviousLevel;
        private Position[] spritesPositionsOnScreen;

        GameLevels(int numberOfItemsOnScreen, int numberOfItemsToGoToNextLevel,
                   int numberOfItemsToGoToPreviousLevel, Position[] spritesPositionsOnScreen) {
            this.numberOfItemsOnScreen = numberOfItemsOnScreen;
            this.numberOfItemsToGoToNextLevel = numberOfItemsToGoToNextLevel;
            this.numberOfItemsToGoToPreviousLevel = numberOfItemsToGoToPreviousLevel;
            this.spritesPositionsOnScreen = spritesPositionsOnScreen;
        }

        public int getNumberOfItemsOnScreen() {
            return numberOfItemsOnScreen;
        }

        public int getNumberOfItemsToGoToNextLevel() {
            return numberOfItemsToGoToNextLevel;
        }

        public int getNumberOfItemsToGoToPreviousLevel() {
            return numberOfItemsToGoToPreviousLevel;
        }

        /**
         * Returns the enum's own array, so any change a caller makes to it alters this level's
         * positions for every later use.
         */
        public Position[] getSpritesPositionsOnScreen() {
            return spritesPositionsOnScreen;
        }

    }
}
