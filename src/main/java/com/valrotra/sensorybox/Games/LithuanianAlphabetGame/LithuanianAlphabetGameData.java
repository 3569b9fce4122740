/*
 * Supplies the alphabet game with its Lithuanian settings through IAlphabetGameData: 32 letter
 * tiles, 8 per row, running left to right, with the pronunciation setting Pronunciation. Each
 * LithuanianLettersEnum constant wraps a LetterBox holding its image name and the WordBox objects
 * of its example words, which come from LithuanianWordEnum constants. The constructor stores the
 * device density string in a static field, then copies every letter box, in declaration order,
 * into the list that getLetters returns. LetterBox and WordBox read that static field each time
 * they build an asset path, so their paths carry the density set by the most recent construction.
 */
package com.valrotra.sensorybox.Games.LithuanianAlphabetGame;

import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetDirectionEnum;
import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetGameLettersOrder;
import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetHasPronunciations;
import com.valrotra.sensorybox.Games.AlphabetGame.IAlphabetGameData;
import com.valrotra.sensorybox.Games.AlphabetGame.ILettersEnum;
import com.valrotra.sensorybox.Games.AlphabetGame.IWordEnum;
import com.valrotra.sensorybox.Games.AlphabetGame.WordUse;
import com.valrotra.sensorybox.assets.DeviceResolution;

import java.util.ArrayList;

public class LithuanianAlphabetGameData implements IAlphabetGameData {

    /**
     * Root folder for Lithuanian-only assets; the background and letter images are built under it,
     * while word images use a separate root in WordBox.
     */
    private final static String LithuanianAlphabetResourceFolder = "LithuanianGameResources/";
    /**
     * Static so the nested LetterBox and WordBox classes can read it without a reference to an
     * outer instance; only the constructor writes it, so it holds whatever density the last
     * constructed instance saw. It is concatenated directly before file and folder names with no
     * separator added, so any slash between them has to come from the string itself.
     */
    private  static String densityString;

    /**
     * Equals the number of LithuanianLettersEnum constants, 32, and also serves as the initial
     * capacity of lithuanianLetters.
     */
    private final int numberOfLetters;
    /**
     * Filled once in the constructor, so its order is the declaration order of
     * LithuanianLettersEnum.
     */
    private final ArrayList<ILettersEnum> lithuanianLetters;
    private final AlphabetGameLettersOrder alphabetGameLettersOrder;

    private final int numberOfLettersPerRow;
    private final AlphabetDirectionEnum alphabetDirection;
    private final AlphabetHasPronunciations hasPronunciations;

    /**
     * densityString is assigned first so that paths requested from the boxes afterwards carry this
     * device's density; the boxes do not keep their own copy but read the static field on every
     * call.
     */
    public LithuanianAlphabetGameData(){
        densityString = DeviceResolution.getInstance().getDeviceDensityString();

        numberOfLetters = LithuanianLettersEnum.values().length;

        lithuanianLetters = new ArrayList<ILettersEnum>(numberOfLetters);

        alphabetGameLettersOrder = AlphabetGameLettersOrder.MoveBoxToRight;

        // values() returns constants in declaration order, so Letter_1 lands at index 0 and
        // Letter_32 at index 31; each letter's LetterBox was created once when the enum loaded, so
        // every instance of this class holds the same box objects.
        for(LithuanianLettersEnum lles : LithuanianLettersEnum.values()){
            lithuanianLetters.add(lles.getLetterBox());
        }

        // 32 letters at 8 per row gives exactly 4 full rows, with no partial last row.
        numberOfLettersPerRow = 8;
        alphabetDirection = AlphabetDirectionEnum.LeftToRight;

        hasPronunciations = AlphabetHasPronunciations.Pronunciation;
    }

    @Override
    public int getNumberOfLetters() {
        return numberOfLetters;
    }

    @Override
    public int getNumberOfLettersPerRow() {
        return numberOfLettersPerRow;
    }

    @Override
    public AlphabetDirectionEnum getAlphabetDirection() {
        return alphabetDirection;
    }

    @Override
    public ArrayList<ILettersEnum> getLetters() {
        return lithuanianLetters;
    }

    @Override
    public String getGameBackground() {
        return LithuanianAlphabetResourceFolder+densityString+"background.png";
    }

    @Override
    public AlphabetHasPronunciations getHasPronunciations() {
        return hasPronunciations;
    }

    @Override
    public AlphabetGameLettersOrder getAlphabetGameLettersOrder() {
        return alphabetGameLettersOrder;
    }


    /**
     * One alphabet tile: the letter image file name and the word entries shown for it. Each
     * instance is created by a LithuanianLettersEnum constant and turns the given
     * LithuanianWordEnum array into their IWordEnum boxes, keeping the array's order.
     */
    private static class LetterBox implements  ILettersEnum{

        static final String LETTER_ASSETS = "letters/";

        private ArrayList<IWordEnum> lithuanianWordEnumArrayList;

        private String letterImage;

        LetterBox(String letterImage, LithuanianWordEnum[] lithuanianWordEnum){
            this.letterImage = letterImage;
            // Presizing to the array length avoids regrowth; an empty array gives an empty list,
            // and a null array would throw a NullPointerException at the length access.
            this.lithuanianWordEnumArrayList = new ArrayList<IWordEnum>(lithuanianWordEnum.length);
            for(LithuanianWordEnum lwe : lithuanianWordEnum) {
                lithuanianWordEnumArrayList.add(lwe.getWordBoxData());
            }
        }

        @Override
        public String getLetterImage() {
            return LithuanianAlphabetResourceFolder+densityString+LETTER_ASSETS+letterImage;
        }

        @Override
        public String getLetter() {
            return letterImage.split("\\.")[0];
        }

        @Override
        public ArrayList<IWordEnum> getWordEnumArrayList() {
            return lithuanianWordEnumArrayList;
        }
    }

    /**
     * Declaration order here sets the order of letters in the game, and each constant's word array
     * sets the order of its words. Each constant builds its LetterBox once, when the enum class is
     * initialised, and getLetterBox returns that same object on every call.
     */
    private enum LithuanianLettersEnum{

        /**
         * Image names follow LetterN.png with N matching the constant's number, and getLetter
         * strips the extension to give the letter's text, so renaming an image also changes that
         * text.
         */
        Letter_1("Letter1.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Watermelon,
                LithuanianWordEnum.Needle,
                LithuanianWordEnum.Tear,
                LithuanianWordEnum.Alphabet,
                LithuanianWordEnum.Kite}),

        Letter_2("Letter2.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Oak,
                LithuanianWordEnum.Jug}),

        Letter_3("Letter3.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Dove,
                LithuanianWordEnum.Strawberry,
                LithuanianWordEnum.PolarPear,
                LithuanianWordEnum.Potato}),

        Letter_4("Letter4.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Lemon,
                LithuanianWordEnum.Cement,
                LithuanianWordEnum.Centre,
                LithuanianWordEnum.Centimeter}),

        Letter_5("Letter5.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.SkatingRink,
                LithuanianWordEnum.Garlic,
                LithuanianWordEnum.Pacifier}),

        Letter_6("Letter6.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Tooth,
                LithuanianWordEnum.Butterfly,
                LithuanianWordEnum.Bicycle,
                LithuanianWordEnum.Door,
                LithuanianWordEnum.Bread}),

        Letter_7("Letter7.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Fir,
                LithuanianWordEnum.Hedgehog,
                LithuanianWordEnum.Eagle,
                LithuanianWordEnum.Screen}),

        Letter_8("Letter8.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Letter8_word1,
                LithuanianWordEnum.Letter8_word2,
                LithuanianWordEnum.Letter8_word3,
                LithuanianWordEnum.Letter8_word4}),

        Letter_9("Letter9.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Lamb,
                LithuanianWordEnum.Walker,
                LithuanianWordEnum.Eating
        }),

        Letter_10("Letter10.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Form,
                LithuanianWordEnum.Fountain,
                LithuanianWordEnum.Fairy}),

        Letter_11("Letter11.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Flower,
                LithuanianWordEnum.Stork,
                LithuanianWordEnum.Rooster,
                LithuanianWordEnum.Mushroom,
                LithuanianWordEnum.Snake,
                LithuanianWordEnum.Swan}),

        Letter_12("Letter12.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.CoatOfArms,
                LithuanianWordEnum.Hyena}),

        Letter_13("Letter13.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Dishes,
                LithuanianWordEnum.NestingBox,
                LithuanianWordEnum.Spear,
                LithuanianWordEnum.Fang}),

        Letter_14("Letter14.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Gulf,
                LithuanianWordEnum.Tools,
                LithuanianWordEnum.Charger}),

        /**
         * A single word entry works as well as several; LetterBox copies whatever length the array
         * has.
         */
        Letter_15("Letter15.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Bodkin}),

        Letter_16("Letter16.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Rider,
                LithuanianWordEnum.Grain,
                LithuanianWordEnum.Ribbon,
                LithuanianWordEnum.Bull,
                LithuanianWordEnum.Dahlia}),

        Letter_17("Letter17.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Pan,
                LithuanianWordEnum.Ball,
                LithuanianWordEnum.Computer,
                LithuanianWordEnum.Trousers,
                LithuanianWordEnum.Chair,
                LithuanianWordEnum.Ladder}),

        Letter_18("Letter18.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Bed,
                LithuanianWordEnum.Lamp,
                LithuanianWordEnum.Airplane,
                LithuanianWordEnum.clock,
                LithuanianWordEnum.IceCream,
                LithuanianWordEnum.Ship}),

        Letter_19("Letter19.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Moon,
                LithuanianWordEnum.Car,
                LithuanianWordEnum.Tree,
                LithuanianWordEnum.School,
                LithuanianWordEnum.Mum}),

        Letter_20("Letter20.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.House,
                LithuanianWordEnum.Handkerchief,
                LithuanianWordEnum.Narcissus}),

        Letter_21("Letter21.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Apple,
                LithuanianWordEnum.OlympicGames,
                LithuanianWordEnum.AppleTree}),

        Letter_22("Letter22.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Knife,
                LithuanianWordEnum.Pot,
                LithuanianWordEnum.Cup,
                LithuanianWordEnum.Pepper,
                LithuanianWordEnum.Paper,
                LithuanianWordEnum.Mouse,
                LithuanianWordEnum.Pillow,
                LithuanianWordEnum.Pencil,
                LithuanianWordEnum.Glove}),

        Letter_23("Letter23.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Key,
                LithuanianWordEnum.Bagel,
                LithuanianWordEnum.Rocket,
                LithuanianWordEnum.Wheel}),

        Letter_24("Letter24.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Skirt,
                LithuanianWordEnum.Table,
                LithuanianWordEnum.Closet,
                LithuanianWordEnum.Sun,
                LithuanianWordEnum.Candy,
                LithuanianWordEnum.GlassOfWater}),

        Letter_25("Letter25.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Fork,
                LithuanianWordEnum.Spoon,
                LithuanianWordEnum.Brush,
                LithuanianWordEnum.Refrigerator,
                LithuanianWordEnum.Chocolate,
                LithuanianWordEnum.Chess,
                LithuanianWordEnum.Smile,
                LithuanianWordEnum.Broom}),

        Letter_26("Letter26.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Telephone,
                LithuanianWordEnum.Dad,
                LithuanianWordEnum.Train,
                LithuanianWordEnum.Cake}),

        Letter_27("Letter27.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Fire,
                LithuanianWordEnum.River,
                LithuanianWordEnum.Volcano
        }),

        Letter_28("Letter28.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Letter28_word1,
                LithuanianWordEnum.Letter28_word2,
                LithuanianWordEnum.Letter28_word3}),

        Letter_29("Letter29.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Moustache,
                LithuanianWordEnum.Farm,
                LithuanianWordEnum.Otter}),

        Letter_30("Letter30.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Spider,
                LithuanianWordEnum.Vase,
                LithuanianWordEnum.Mirror,
                LithuanianWordEnum.SteeringWeel,
                LithuanianWordEnum.Frog}),

        Letter_31("Letter31.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Zigzag,
                LithuanianWordEnum.Marshmallow
        }),

        Letter_32("Letter32.png", new LithuanianWordEnum[]{
                LithuanianWordEnum.Hepatica,
                LithuanianWordEnum.Ring,
                LithuanianWordEnum.Star,
                LithuanianWordEnum.Candle,
                LithuanianWordEnum.Earth,
                LithuanianWordEnum.Thunder}),

        ;

        private final ILettersEnum letterBox;

        LithuanianLettersEnum(String letterImage, LithuanianWordEnum[] lithuanianWordEnums){
           letterBox = new LetterBox(letterImage, lithuanianWordEnums);
        }


        public ILettersEnum getLetterBox() {
            return letterBox;
        }
    }

    /**
     * Word entries keyed by the image file each one shows, each paired with a WordUse flag. The
     * constructor wraps both in a WordBox once per constant at class initialisation. This enum and
     * WordBox only store the flag and return it through getWordUse; neither filters entries
     * itself. Letters reference these constants by name, and a constant listed under more than one
     * letter would share one WordBox among them.
     */
    private enum LithuanianWordEnum{
        Airplane("airplane.png",WordUse.Use),
        Alphabet("alphabet_en.png", WordUse.Drop),
        Apple("apple.png",WordUse.Use),
        AppleTree("", WordUse.Drop),
        Bagel("bagel.png",WordUse.Use),

        Ball("ball.png",WordUse.Use),
        Bed("bed.png",WordUse.Use),
        Bicycle("bicycle.png", WordUse.Use),
        Bodkin("bodkin.png", WordUse.Use),
        /**
         * Only the part before the first dot is kept, so this entry's word is bread_1, underscore
         * and digit included.
         */
        Bread("bread_1.png", WordUse.Use),

        Broom("broom.png", WordUse.Use),
        Brush("brush.png",WordUse.Use),
        Bull("bull.png",WordUse.Use),
        Butterfly("butterfly.png", WordUse.Use),
        Cake("cake.png", WordUse.Use),

        Camel("camel.png", WordUse.Drop),
        Candle("candle.png", WordUse.Use),
        Candy("candy.png", WordUse.Use),
        Car ("car.png", WordUse.Use),
        Cement("cement.png", WordUse.Use),

        Centimeter("centimeter.png", WordUse.Use),
        /**
         * getWord derives the word from the image file name, not from the constant, so this entry
         * yields center; likewise PolarPear yields polarbear and Glove yields gloves.
         */
        Centre("center.png", WordUse.Use),
        Chair("chair.png", WordUse.Use),
        Charger("charger.png", WordUse.Use),
        Chess("chess.png",WordUse.Optional),

        Chocolate("chocolate.png", WordUse.Use),
        Closet("closet.png",WordUse.Use),
        CoatOfArms("coat_of_arms.png", WordUse.Use),
        Computer("computer.png", WordUse.Use),
        Corn("corn.png", WordUse.Drop),

        Crescent("crescent.png", WordUse.Drop),
        Cup("cup.png", WordUse.Use),
        Dad("dad.png", WordUse.Use),
        Dahlia("dahlia.png", WordUse.Use),
        Dishes("dishes.png", WordUse.Use),

        Deer("deer.png", WordUse.Drop),
        Door("door.png", WordUse.Use),
        Dove("dove.png", WordUse.Use),
        Eagle("eagle.png", WordUse.Use),
        Earth("earth.png", WordUse.Use),

        Eating("", WordUse.Drop),
        Envolope("envolope.png", WordUse.Drop),
        Eye("", WordUse.Drop),
        Fairy("fairy.png", WordUse.Use),
        Fang("fang.png", WordUse.Use),

        Farm("farm.png", WordUse.Use),
        Fir("fir.png", WordUse.Use),
        Fire("fire.png", WordUse.Use),
        Flower("flower.png", WordUse.Use),
        Fork("fork.png", WordUse.Use),
        Form("form.png", WordUse.Use),

        Fountain("fountain.png", WordUse.Use),
        Frog("frog.png",WordUse.Use),
        Garlic("garlic.png", WordUse.Use),
        Gazelle("gazelle.png", WordUse.Drop),
        Glass("glass.png", WordUse.Use),

        GlassOfWater("glassofwater.png", WordUse.Use),
        Glove("gloves.png", WordUse.Use),
        Grain("grain.png", WordUse.Use),
        Gulf("gulf.png",WordUse.Use),
        Hand("", WordUse.Drop),

        Handkerchief("handkerchief.png", WordUse.Use),
        Hedgehog("hedgehog.png", WordUse.Use),
        Hepatica("hepatica.png", WordUse.Use),
        Hoopoe("hoopoe.png", WordUse.Optional),
        House("house.png", WordUse.Use),

        Hyena("hyena.png", WordUse.Use),
        IceCream("ice_cream.png", WordUse.Use),
        Ice("ice.png", WordUse.Use),
        Igloo("igloo.png", WordUse.Use),
        Jug("jug.png", WordUse.Use),

        Jelly("jelly.png", WordUse.Use),
        Juice("juice.png", WordUse.Use),
        Key("key.png", WordUse.Use),
        Kite("kite.png",WordUse.Use),
        Knife("knife.png",WordUse.Use),

        Ladder("ladder.png", WordUse.Use),
        Lamb("lamb.png", WordUse.Use),
        Lamp("lamp.png", WordUse.Use),
        Lemon("lemon.png", WordUse.Use),
        Marshmallow("marshmallow.png", WordUse.Use),

        Meat("meat.png", WordUse.Drop),
        Mirror("mirror.png", WordUse.Use),
        Moon("moon.png", WordUse.Use),
        Mouse("mouse.png",WordUse.Optional),
        Moustache("moustache.png", WordUse.Use),

        Mum("mum.png", WordUse.Use),
        Mushroom("mushroom.png", WordUse.Use),
        Narcissus("narcissus.png", WordUse.Use),
        Needle("needle.png",WordUse.Use),
        NestingBox("nesting_box.png", WordUse.Use),

        Newspaper("newspaper.png", WordUse.Drop),
        Oak("oak.png", WordUse.Use),
        OlympicGames("olympic_games.png", WordUse.Use),
        Otter("otter.png", WordUse.Use),
        Pacifier("pacifier.png", WordUse.Drop),

        Pan("pan.png",WordUse.Use),
        Paper("paper.png", WordUse.Use),
        Pencil("pencil.png",WordUse.Use),
        Pepper("pepper.png",WordUse.Optional),
        Pillow("pillow.png",WordUse.Use),

        PolarPear("polarbear.png", WordUse.Use),
        Pot("pot.png",WordUse.Optional),
        Potato("potato.png", WordUse.Use),
        Queen("queen.png", WordUse.Drop),
        Question("question.png", WordUse.Drop),

        Quilt("quilt.png", WordUse.Drop),
        Refrigerator("refrigerator.png",WordUse.Use),
        Ribbon("ribbon.png", WordUse.Use),
        Rider("rider.png",WordUse.Use),
        Ring("ring.png",WordUse.Use),

        River("river.png",WordUse.Use),
        Rocket("rocket.png",WordUse.Use),
        Rooster("rooster.png",WordUse.Use),
        School("school.png",WordUse.Use),
        Screen("screen.png", WordUse.Use),

        Shadow("shadow.png", WordUse.Drop),
        Ship("ship.png",WordUse.Use),
        SkatingRink("skating_rink.png", WordUse.Use),
        Skirt("skirt.png", WordUse.Use),
        Smile("smile.png", WordUse.Optional),

        Snake("snake.png", WordUse.Use),

        Spear("spear.png", WordUse.Use),
        Spider("spider.png", WordUse.Use),
        Spoon("spoon.png",WordUse.Use),
        Star("star.png", WordUse.Use),
        Strawberry("strawberry.png", WordUse.Use),

        SteeringWeel("steering_wheel.png", WordUse.Use),
        Stork("stork.png", WordUse.Drop),
        Sun("sun.png", WordUse.Use),
        Swan("swan.png",WordUse.Use),
        Table("table.png",WordUse.Use),

        Tail("tail.png", WordUse.Drop),
        Tear("tear.png",WordUse.Use),
        Telephone("telephone.png",WordUse.Use),
        Thunder("thunder.png", WordUse.Use),
        Tongue("", WordUse.Drop),

        Tools("tools.png", WordUse.Use),
        Tooth("tooth.png", WordUse.Use),
        Train("train.png", WordUse.Use),
        Tree("tree.png",WordUse.Use),
        Trousers("trousers.png", WordUse.Use),

        Umbrella("umbrella.png", WordUse.Drop),
        Underwear("underwear.png", WordUse.Drop),
        Unicorn("unicorn.png", WordUse.Drop),
        Up("up.png" , WordUse.Drop),
        UpSideDown("upsidedown.png" , WordUse.Drop),
        Vase("vase.png",WordUse.Use),
        Volcano("volcano.png", WordUse.Use),

        Walker("walker.png", WordUse.Use),
        clock("clock.png", WordUse.Use),
        Watermelon("watermelon.png", WordUse.Use),
        Wheel("wheel.png", WordUse.Use),
        Wolf("wolf.png", WordUse.Drop),

        Xylophone("x_ray.png", WordUse.Drop),
        Xray("xylophone.png", WordUse.Drop),
        Yam("yam.png", WordUse.Drop),
        Yarn("yarn.png" , WordUse.Drop),
        Yogurt("yogurt.png", WordUse.Drop),

        Yoyo("yo_yo.png", WordUse.Drop),
        Zigzag("zigzag.png", WordUse.Use),
        Zebra("zebra.png", WordUse.Drop),
        Zipper("zipper.png", WordUse.Drop),

        /**
         * These entries are named after the letter they belong to rather than after a word, and
         * getWord returns their file names without the extension, for example letter8_word1.
         */
        Letter8_word1("letter8_word1.png",WordUse.Use),
        Letter8_word2("letter8_word2.png",WordUse.Use),
        Letter8_word3("letter8_word3.png",WordUse.Use),
        Letter8_word4("letter8_word4.png",WordUse.Use),

        Letter28_word1("letter28_word1.png", WordUse.Use),
        Letter28_word2("letter28_word2.png", WordUse.Use),
        Letter28_word3("letter28_word3.png", WordUse.Use),

        ;
        /**
         * The WordBox is the only state a constant carries, and getWordBoxData returns that same
         * object on every call.
         */
        private final IWordEnum wordBoxData;

        LithuanianWordEnum(String wordImage, WordUse wordUse){

            wordBoxData = new WordBox( wordImage, wordUse);
        }


        public IWordEnum getWordBoxData() {
            return wordBoxData;
        }
    }

    /**
     * Read-only pairing of an image file name and its WordUse flag, seen by the game only through
     * IWordEnum.
     */
    private static class WordBox implements IWordEnum{

        static final String WORDS_ASSETS = "WordsAssets/";

        private final WordUse wordUse;
        private final String imageName;

        WordBox( String imageName, WordUse wordUse){

            this.imageName = imageName;
            this.wordUse = wordUse;
        }

        @Override
        public String getWordImage() {
            // word images are shared across all alphabet games
            return "AlphabetGames/"+WORDS_ASSETS+densityString+imageName;
        }

        @Override
        public String getWord() {
            return imageName.split("\\.")[0];
        }

        @Override
        public WordUse getWordUse() {
            return wordUse;
        }
    }
}
