/*
 * Holds the fixed data for the guess games: lists of item names, the layout of each level and the
 * settings of each game. GuessTheItems links each game to its resource folder, a delay value and
 * an item array. It turns an item index into a PNG path by putting the folder in front and ".png"
 * after. ShapesColor takes a four-item slice of the ShapeGame items for one colour, reading them
 * through GuessTheItems. GameLevels gives how many items appear, two threshold counts and four
 * screen positions, one for each sprite slot up to MAX_NUMBER_OF_SPRITES_TO_GENERATE.
 */
package com.valrotra.sensorybox.Games.newGuessGamaConcept;

import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.language.SBLanguage;

public class NewGuessGamesData {

    /**
     * Equals the length of every spritesPositionsOnScreen array in GameLevels and of the array
     * built by ShapesColor.getShapesAccordingToColor, so raising it on its own leaves those at
     * four entries.
     */
    static final int MAX_NUMBER_OF_SPRITES_TO_GENERATE = 4;

    /**
     * Twenty-seven names: 1 to 20, then the tens from 30 to 90. Four number games share this
     * array; only LithuanianNumbersGame uses NUMBERS_ARRAY, which is this list with number0 in
     * front, so every name there sits one index higher.
     */
    private static final String [] NUMBERS_ARRAY_NO_ZERO = {"number1","number2","number3","number4","number5","number6","number7","number8","number9","number10",
            "number11","number12","number13","number14","number15","number16","number17","number18","number19","number20","number30","number40","number50",
            "number60","number70","number80","number90"};

    private static final String [] NUMBERS_ARRAY = {"number0","number1","number2","number3","number4","number5","number6","number7","number8","number9","number10",
            "number11","number12","number13","number14","number15","number16","number17","number18","number19","number20","number30","number40","number50",
            "number60","number70","number80","number90"};

    /**
     * Nine shapes per colour, in the order Blue, Green, Red, Yellow, so each colour block starts
     * at a multiple of nine (0, 9, 18, 27). ShapesColor's start indices depend on this order, and
     * reordering or inserting names shifts what each colour returns.
     */
    private static final String [] SHAPES_ARRAY = {"BlueCircle","BlueDiamond","BlueHexagon","BlueOval","BluePentagon","BlueRectangle","BlueSquare","BlueStar","BlueTriangle",
            "GreenCircle","GreenDiamond","GreenHexagon","GreenOval","GreenPentagon","GreenRectangle","GreenSquare","GreenStar","GreenTriangle","RedCircle",
            "RedDiamond","RedHexagon","RedOval","RedPentagon","RedRectangle","RedSquare","RedStar","RedTriangle","YellowCircle","YellowDiamond","YellowHexagon",
            "YellowOval","YellowPentagon","YellowRectangle","YellowSquare","YellowStar","YellowTriangle"};

    private static final String[] COLORS_ARRAY = {"White", "Red", "Yellow", "Green", "Pink", "Orange", "Turquoise", "Grey", "Blue", "Black", "Brown", "Violet"};

    private static final String[] COUNTRIES_ARRAY = {"Palestine", "SaudiArabia", "Iraq", "Jordan", "Kuwait", "Lebanon", "China", "India", "Japan", "Syria", "Russia",
            "Turkey", "Emirates", "Algeria", "Morocco", "Egypt", "Sudan", "France", "Germany", "Italy", "Lithuania", "Spain", "Marshall-Islands", "united-kingdom",
            "Australia", "America", "Canada", "Mexico", "Brazil", "Argentina", "Malaysia", "Thailand", "Ireland", "Albania", "Andorra", "Belarus", "Belgium", "Bulgaria",
            "BosniaAndHerzegovina", "CzechRepubic", "Denmark", "Estonia", "Greece", "Kosovo", "Latvia", "Poland", "Malta", "Moldova", "Monaco", "Norway", "Netherlands",
            "Portugal", "Lichtenstein", "kazakhstan", "Romania", "SanMarino", "Slovakia", "Slovenia", "Finland", "Sweden", "Switzerland", "Ukraine", "Austria", "Iceland",
            "Croatia", "Serbia", "Luxembourg", "Cyprus", "Montenegro", "VaticanCity", "Macdonia", "Georgia", "Azerbaijan", "Armenia", "Hungary"
    };

    /**
     * Each constant covers the first four shapes of its colour block in SHAPES_ARRAY, so Blue(0,3)
     * gives BlueCircle, BlueDiamond, BlueHexagon and BlueOval.
     */
    enum ShapesColor{

        Blue(0,3),
        Green(9,12),
        Red(18,21),
        Yellow(27,30);

        private int startIndex;

        private int endIndex;

        ShapesColor(int startIndex,int endIndex){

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
         * Copies indices startIndex..endIndex inclusive, so Red yields items 18, 19, 20 and 21. A
         * longer range throws ArrayIndexOutOfBoundsException, and a shorter one leaves trailing
         * nulls.
         */
        public String[] getShapesAccordingToColor(){

            String[] temp = new String[4];

            int j = 0;

            for (int i = getStartIndex(); i <= getEndIndex(); i++){

                // Reads through getGameItems, which returns the ShapeGame array unchanged because
                // its replacement branch applies only to the zoo apk name.
                temp[j] = GuessTheItems.ShapeGame.getGameItems()[i];

                j++;

            }

            return temp;

        }

        /**
         * index is relative to the colour's start, so Yellow with index 2 reads ShapeGame item 29.
         * Nothing checks it against endIndex.
         */
        public String getShapeFromIndex(int index){

            // Returns a full PNG path from getItemFromIndex, not a bare name as
            // getShapesAccordingToColor does.
            return GuessTheItems.ShapeGame.getItemFromIndex(index+startIndex);

        }
    }

    /**
     * Levels rise in item count: Easy 2, Normal 3, Hard 4. Each level carries four positions; the
     * first numberOfItemsOnScreen are distinct points, and Easy and Normal fill the remaining
     * slots with (0,0). Easy's previous-level count and Hard's next-level count are -1, at the two
     * ends of the list.
     */
    public enum GameLevels{
        /*Level number of items on screen number of items of next level number of items of previous level items position on the screen*/

        Easy(2,3,-1,new Position[]{new Position(30,50),new Position(70,50),new Position(0,0),new Position(0,0)}),

        Normal(3,5,4,new Position[]{new Position(30,30),new Position(50,70),new Position(70,30),new Position(0,0)}),

        Hard(4,-1,4,new Position[]{new Position(30,70),new Position(70,70),new Position(30,30),new Position(70,30)});

        private int numberOfItemsOnScreen;

        private int numberOfItemsToGoToNextLevel;

        private int numberOfItemsToGoToPreviousLevel;

        /**
         * The values are percentages: NewGuessItemSprite passes them to
         * setPositionFromPercentagePosition, so (30,50) places a sprite at 30 and 50 percent of
         * the screen.
         */
        private Position[] spritesPositionsOnScreen;

        GameLevels(int numberOfItemsOnScreen,int numberOfItemsToGoToNextLevel,int numberOfItemsToGoToPreviousLevel,Position[] spritesPositionsOnScreen){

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
         * Returns the enum's own array without copying, so writing into it changes that level for
         * every caller.
         */
        public Position[] getSpritesPositionsOnScreen(){

            return spritesPositionsOnScreen;

        }
    }

    /**
     * Each constant ties a game to the apk name and resource folder of its GamesNames entry, a
     * delay value and its item names. The four number games that use NUMBERS_ARRAY_NO_ZERO share
     * one array instance.
     */
    public enum GuessTheItems{

        ShapeGame(GamesNames.ShapesGame.getApkName(),GamesNames.ShapesGame.getGameResource(),3f,SHAPES_ARRAY),

        MonsterGame(GamesNames.MonsterGame.getApkName(),GamesNames.MonsterGame.getGameResource(),2.3f,new String[]{"Animal1","Animal2","Animal3","Animal4","Animal5","Animal6"}),

        ZooGame(GamesNames.ZooGame.getApkName(),GamesNames.ZooGame.getGameResource(),4.5f,new String[]{"LA_Bear", "LA_Bull", "LA_Butterfly", "LA_Camel", "LA_Cat","LA_Cow", "LA_Crocodile",
        "LA_Crow", "LA_Deer", "LA_Dog", "LA_Donkey","LA_Eagle", "LA_Elephant", "LA_Elk", "LA_Fox","LA_Frog", "LA_Gazelle", "LA_Giraffe", "LA_Goat",
        "LA_Goose", "LA_Hawk", "LA_Hen","LA_Hippopotamus", "LA_Horse", "LA_Kangaroo","LA_Koala", "LA_Leopard", "LA_Lion", "LA_Monkey","LA_Mouse",
        "LA_Ostrich", "LA_Owl","LA_Panda", "LA_Penguin", "LA_Pig","LA_Polar_bear", "LA_Rabbit", "LA_Rhino", "LA_Rooster","LA_Sea_lion", "LA_Seal",
        "LA_Sheep","LA_Snake", "LA_Stork", "LA_Squirrel","LA_Tiger", "LA_Turkey", "LA_Whale", "LA_Wolf", "LA_Woodpecker", "LA_Zebra"}),

        ArabicNumbersGame(GamesNames.GuessArabicNumberGame.getApkName(),GamesNames.GuessArabicNumberGame.getGameResource(),3f,NUMBERS_ARRAY_NO_ZERO),

        EnglishNumbersGame(GamesNames.GuessEnglishNumberGame.getApkName(),GamesNames.GuessEnglishNumberGame.getGameResource(),3f,NUMBERS_ARRAY_NO_ZERO),

        AmericanNumbersGame(GamesNames.GuessAmericanNumberGame.getApkName(),GamesNames.GuessAmericanNumberGame.getGameResource(),3f,NUMBERS_ARRAY_NO_ZERO),

        HebrewNumberGame(GamesNames.GuessHebrewNumberGame.getApkName(),GamesNames.GuessHebrewNumberGame.getGameResource(),3f,NUMBERS_ARRAY_NO_ZERO),

        LithuanianNumbersGame(GamesNames.GuessLithuanianNumberGame.getApkName(),GamesNames.GuessLithuanianNumberGame.getGameResource(),3f,NUMBERS_ARRAY),

        GuessCountries(GamesNames.GuessCountries.getApkName(),GamesNames.GuessCountries.getGameResource(),3f,COUNTRIES_ARRAY),

        FruitsAndVegetables(GamesNames.GuessFruitsAndVegetables.getApkName(),GamesNames.GuessFruitsAndVegetables.getGameResource(),3f,new String[]{"apple", "aubergine", "avocado", "banana", "beetroot", "broccoli", "cabbage", "carrot", "cherry", "coconut", "corn", "cauliflower", "cucumber", "date",
        "garlic", "grapefruits", "grapes", "green_pepper", "kiwi", "leek", "lemon", "lettuce", "melon", "mushroom", "onion", "orange", "pea", "peach", "pear", "parsley", "pineapple", "pomegranate",
        "potato", "radish", "raspberry", "strawberry", "tomato", "watermelon", "zucchini"}),

        MusicInstruments(GamesNames.GuessMusicInstrument.getApkName(), GamesNames.GuessMusicInstrument.getGameResource(), 3f, new String[]{"LMI_Accordion", "LMI_Bango", "LMI_Bassoon", "LMI_Cello",
                "LMI_Clarinet", "LMI_ClassicGuitar", "LMI_Conga", "LMI_Contrabass", "LMI_DrumsSet", "LMI_ElectricGuitar", "LMI_FrenchHorn", "LMI_Gong", "LMI_GrandPiano", "LMI_Harp",
                "LMI_Maraca", "LMI_Oboe", "LMI_Piano", "LMI_Saxophone", "LMI_SnareDrum", "LMI_Tambourine", "LMI_Trumpet", "LMI_Violin", "LMI_Xylophone"}),

        GuessColors(GamesNames.GuessColor.getApkName(), GamesNames.GuessColor.getGameResource(), 3f,COLORS_ARRAY);

        private String apkName;
        private String resourcesFolder;
        private float delayBetweenTwoItems;
        private String[] gameItems;
        /**
         * Created for each constant in the constructor; only getGameItems reads it, through
         * isTexture.
         */
        private SBLanguage language;


        GuessTheItems(String apkName, String resourcesFolder, float delayBetweenTwoItems, String[] gameItems) {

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

        public String getBackground(){

            // The file name is appended straight to the folder with no separator added, so any
            // separator has to be part of the folder value.
            return getResourcesFolder()+"Background.png";

        }

        public float getDelayBetweenTwoItems(){

            return delayBetweenTwoItems;

        }

        public String[] getGameItems() {

            // When isTexture is true and this is the zoo game, the field is overwritten with a
            // 49-name list that leaves out LA_Elk and LA_Pig. The change stays on the enum
            // constant, and getItemFromIndex reads the field directly, so its indices follow the
            // shorter list only after this method has run once.
            if(language.isTexture() && apkName.equals(GamesNames.ZooGame.getApkName())){

                gameItems = new String[]{"LA_Bear", "LA_Bull", "LA_Butterfly", "LA_Camel", "LA_Cat","LA_Cow", "LA_Crocodile",
                        "LA_Crow", "LA_Deer", "LA_Dog", "LA_Donkey","LA_Eagle", "LA_Elephant", "LA_Fox","LA_Frog", "LA_Gazelle", "LA_Giraffe", "LA_Goat",
                        "LA_Goose", "LA_Hawk", "LA_Hen","LA_Hippopotamus", "LA_Horse", "LA_Kangaroo","LA_Koala", "LA_Leopard", "LA_Lion", "LA_Monkey","LA_Mouse",
                        "LA_Ostrich", "LA_Owl","LA_Panda", "LA_Penguin","LA_Polar_bear", "LA_Rabbit", "LA_Rhino", "LA_Rooster","LA_Sea_lion", "LA_Seal",
                        "LA_Sheep","LA_Snake", "LA_Stork", "LA_Squirrel","LA_Tiger", "LA_Turkey", "LA_Whale", "LA_Wolf", "LA_Woodpecker", "LA_Zebra"};

            }

            return gameItems;
        }

        public String getItemFromIndex(int index){

            // Builds folder + name + ".png"; for example, ShapeGame index 29 gives the folder
            // followed by YellowHexagon.png. An index outside gameItems throws
            // ArrayIndexOutOfBoundsException.
            return getResourcesFolder()+gameItems[index]+".png";

        }


    }

}
