/*
 * Supplies the fixed layout settings and asset paths for an English alphabet game through the
 * IAlphabetGameData interface. The constructor reads the device density string into a static
 * field. It then walks the letter enum in declaration order and collects one LetterBox per letter
 * into the list that getLetters returns. Each letter constant builds its LetterBox when that enum
 * loads, and each LetterBox gathers the WordBox objects that the word constants built when their
 * own enum loaded, so a word listed under two letters is one shared object. Image paths are not
 * stored: the boxes rebuild them on each call from the shared static density string.
 */
package com.valrotra.sensorybox.Games.AmericanAlphabetGame;

import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetDirectionEnum;
import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetGameLettersOrder;
import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetHasPronunciations;
import com.valrotra.sensorybox.Games.AlphabetGame.IAlphabetGameData;
import com.valrotra.sensorybox.Games.AlphabetGame.ILettersEnum;
import com.valrotra.sensorybox.Games.AlphabetGame.IWordEnum;
import com.valrotra.sensorybox.Games.AlphabetGame.WordUse;
import com.valrotra.sensorybox.assets.DeviceResolution;

import java.util.ArrayList;

/**
 * Every getter returns a value fixed in the constructor, except getGameBackground, which rebuilds
 * its path from the static density string on each call.
 */
public class AmericanAlphabetGameData implements IAlphabetGameData {
    /**
     * Root folder for letter images and the background; word images use a different root, built in
     * WordBox.getWordImage.
     */
    private final static String AmericanAlphabetResourceFolder = "AmericanLetterResources/";
    /**
     * Static so that the static nested WordBox and LetterBox classes can read it. Every
     * construction overwrites it, so all instances and all boxes use whichever density was read
     * last. It is null until the first instance is built, and Java string concatenation would then
     * put the text null into a path.
     */
    private static String densityString;
    /**
     * One LetterBox per AmericanLettersEnum constant in declaration order, so index 0 holds the A
     * letter and index 25 the Z letter.
     */
    private final ArrayList<ILettersEnum> englishLetters;

    /**
     * Equals the number of letter enum constants, 26 here, so adding or removing a constant
     * changes it with no other edit.
     */
    private final int numberOfLetters;
    private final int numberOfLettersPerRow;
    private final AlphabetDirectionEnum alphabetDirection;
    private final AlphabetHasPronunciations hasPronunciations;
    private final AlphabetGameLettersOrder alphabetGameLettersOrder;

    public AmericanAlphabetGameData() {
        // Must be set before any path getter runs, because the boxes read this static value at
        // call time, not when they are created.
        densityString = DeviceResolution.getInstance().getDeviceDensityString();
        alphabetGameLettersOrder = AlphabetGameLettersOrder.Default;
        // On the first construction, this first use of AmericanLettersEnum loads it, which builds
        // every LetterBox and, through them, loads EnglishWordEnum and builds every WordBox.
        // values() returns a fresh array each time, so it is built twice in this constructor.
        numberOfLetters = AmericanLettersEnum.values().length;

        // Sized to the exact letter count, so the loop below fills it without the list growing.
        englishLetters = new ArrayList<>(numberOfLetters);
        // values() yields constants in declaration order, which fixes the order of the returned
        // letter list.
        for (AmericanLettersEnum ales : AmericanLettersEnum.values()) {
            englishLetters.add(ales.getLetterBox());
        }

        // At 7 per row, the 26 letters split into three rows of 7 and a last row of 5.
        numberOfLettersPerRow = 7; //TODO: refactor?
        alphabetDirection = AlphabetDirectionEnum.LeftToRight;
        // One flag for the whole alphabet; nothing here sets it per letter.
        hasPronunciations = AlphabetHasPronunciations.Pronunciation; //TODO: hebrew and english has pronunciation?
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
        // Returns the constructor's list itself rather than a copy, so a change a caller makes is
        // seen by later calls on this instance.
        return englishLetters;
    }

    @Override
    public String getGameBackground() {
        // Joins the root folder, the density string and the file name with no separator added, so
        // the density string alone decides whether it forms a subfolder. For example, a density
        // string of D/ gives AmericanLetterResources/D/background.png.
        return AmericanAlphabetResourceFolder + densityString + "background.png";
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
     * One word picture: its file name and its WordUse tag. Exactly one instance exists per
     * EnglishWordEnum constant, shared by every letter that lists that constant.
     */
    private static class WordBox implements IWordEnum {
        /**
         * Word images live under AlphabetGames/WordsAssets/, not under the American letter folder.
         */
        static final String WORDS_ASSETS = "WordsAssets/";
        private final String imageName;
        private final WordUse wordUse;

        WordBox(String imageName, WordUse wordUse) {
            this.imageName = imageName;
            this.wordUse = wordUse;
        }

        @Override
        public String getWordImage() {
            // Built on each call, so a density read by a later construction shows up here too. For
            // ice_cream.png it yields AlphabetGames/WordsAssets/, then the density string, then
            // ice_cream.png.
            return "AlphabetGames/" + WORDS_ASSETS + densityString + imageName;
        }

        @Override
        public String getWord() {
            // The word text is the file name up to its first dot, so it follows the image file and
            // not the enum constant: Centre gives center, Glove gives gloves and Bread gives
            // bread_1. A name with no dot is returned whole, and an empty name yields an empty
            // word.
            return imageName.split("\\.")[0];
        }

        @Override
        public WordUse getWordUse() {
            // Passed through unchanged. Nothing in this class filters on it, so letters list words
            // tagged Drop alongside Use and Optional ones, and any filtering has to happen where
            // the tag is read.
            return wordUse;
        }
    }

    /**
     * One letter: its image file name and the ordered WordBox list for it, built once from the
     * word array that an AmericanLettersEnum constant passes in.
     */
    private static class LetterBox implements ILettersEnum {
        static final String LETTER_ASSETS = "letters/";
        private String letterImage;
        /**
         * Holds the WordBox of each listed word; these are the shared per-word objects, not copies
         * made for this letter.
         */
        private ArrayList<IWordEnum> englishWordEnumArrayList;

        LetterBox(String letterImage, EnglishWordEnum[] ewes) {
            this.letterImage = letterImage;
            // Sized to the word array; the loop keeps array order and would keep a word twice if
            // the array listed it twice.
            englishWordEnumArrayList = new ArrayList<>(ewes.length);

            for (EnglishWordEnum ewe : ewes)
                englishWordEnumArrayList.add(ewe.getWordBoxData());
        }

        @Override
        public String getLetterImage() {
            // Yields AmericanLetterResources/, then the density string, then letters/, then the
            // file, so the A letter's path ends in letters/Letter1.png.
            return AmericanAlphabetResourceFolder + densityString + LETTER_ASSETS + letterImage;
        }

        @Override
        public String getLetter() {
            // The file name before the first dot, so the A letter reports Letter1 rather than A;
            // the letter text comes only from the image file name.
            return letterImage.split("\\.")[0];
        }

        @Override
        public ArrayList<IWordEnum> getWordEnumArrayList() {
            // Returns the stored list itself, not a copy.
            return englishWordEnumArrayList;
        }
    }

    /**
     * must have a letter box here
     */
    private enum AmericanLettersEnum {
        /**
         * Each constant pairs a letter image, numbered 1 to 26 in alphabet order, with the words
         * listed for that letter. Constant order here is the order of getLetters, and array order
         * is the order of each letter's word list.
         */
        A_Letter("Letter1.png", new EnglishWordEnum[]{
                EnglishWordEnum.Apple,
                EnglishWordEnum.Alphabet,
                EnglishWordEnum.Airplane,
                EnglishWordEnum.Ant,
                EnglishWordEnum.Arm
        }),
        B_Letter("Letter2.png", new EnglishWordEnum[]{
                EnglishWordEnum.Bagel, EnglishWordEnum.Ball, EnglishWordEnum.Bed,
                EnglishWordEnum.Bicycle, EnglishWordEnum.Bodkin, EnglishWordEnum.Bread, EnglishWordEnum.Broom,
                EnglishWordEnum.Brush, EnglishWordEnum.Butterfly, EnglishWordEnum.Box
        }),
        C_Letter("Letter3.png", new EnglishWordEnum[]{
                EnglishWordEnum.Cake, EnglishWordEnum.Camel, EnglishWordEnum.Candle, EnglishWordEnum.Candy,
                EnglishWordEnum.Car, EnglishWordEnum.Cement, EnglishWordEnum.Centimeter, EnglishWordEnum.Centre,
                EnglishWordEnum.Chair, EnglishWordEnum.Charger, EnglishWordEnum.Chess, EnglishWordEnum.Chocolate,
                EnglishWordEnum.Closet, EnglishWordEnum.CoatOfArms, EnglishWordEnum.Computer, EnglishWordEnum.Corn,
                EnglishWordEnum.Crescent, EnglishWordEnum.Cup, EnglishWordEnum.Cylinder, EnglishWordEnum.Circle,
                EnglishWordEnum.Cat

        }),
        D_Letter("Letter4.png", new EnglishWordEnum[]{
                EnglishWordEnum.Dad, EnglishWordEnum.Dahlia, EnglishWordEnum.Dishes, EnglishWordEnum.Door,
                EnglishWordEnum.Dove, EnglishWordEnum.Deer, EnglishWordEnum.Duck
        }),
        /**
         * Eating and Eye are listed here although both are tagged Drop with empty file names;
         * nothing in this class removes them.
         */
        E_Letter("Letter5.png", new EnglishWordEnum[]{
                EnglishWordEnum.Eagle, EnglishWordEnum.Earth, EnglishWordEnum.Eating, EnglishWordEnum.Envolope,
                EnglishWordEnum.Eye, EnglishWordEnum.Elephant, EnglishWordEnum.Egg, EnglishWordEnum.Ears
        }),
        F_Letter("Letter6.png", new EnglishWordEnum[]{
                EnglishWordEnum.Fang, EnglishWordEnum.Farm, EnglishWordEnum.Fir, EnglishWordEnum.Fire,
                EnglishWordEnum.Flower, EnglishWordEnum.Fork, EnglishWordEnum.Form, EnglishWordEnum.Fountain,
                EnglishWordEnum.Frog, EnglishWordEnum.Fish, EnglishWordEnum.Fox
        }),
        G_Letter("Letter7.png", new EnglishWordEnum[]{
                EnglishWordEnum.Garlic, EnglishWordEnum.Gazelle, EnglishWordEnum.Glove, EnglishWordEnum.Goat, EnglishWordEnum.Gift,EnglishWordEnum.Graffe
        }),
        /**
         * Lists Hand2 rather than Hand; Hand has an empty file name and the Drop tag.
         */
        H_Letter("Letter8.png", new EnglishWordEnum[]{
                EnglishWordEnum.Hand2, EnglishWordEnum.Handkerchief, EnglishWordEnum.Hedgehog, EnglishWordEnum.Hepatica,
                EnglishWordEnum.Hoopoe, EnglishWordEnum.House, EnglishWordEnum.Hyena, EnglishWordEnum.Horse,
                EnglishWordEnum.Hat, EnglishWordEnum.Hen
        }),
        I_Letter("Letter9.png", new EnglishWordEnum[]{
                EnglishWordEnum.Ice, EnglishWordEnum.IceCream, EnglishWordEnum.Igloo, EnglishWordEnum.Iguana
        }),
        J_Letter("Letter10.png", new EnglishWordEnum[]{
                EnglishWordEnum.Jelly, EnglishWordEnum.Jug, EnglishWordEnum.Juice, EnglishWordEnum.Jacket,
                EnglishWordEnum.Jellyfish
        }),
        K_Letter("Letter11.png", new EnglishWordEnum[]{
                EnglishWordEnum.Key, EnglishWordEnum.Kite, EnglishWordEnum.Knife, EnglishWordEnum.kettle,
                EnglishWordEnum.Kangaroo
        }),
        L_Letter("Letter12.png", new EnglishWordEnum[]{
                EnglishWordEnum.Ladder, EnglishWordEnum.Lamb, EnglishWordEnum.Lamp, EnglishWordEnum.Lemon,
                EnglishWordEnum.Lion, EnglishWordEnum.Leopard
        }),
        M_Letter("Letter13.png", new EnglishWordEnum[]{
                EnglishWordEnum.Marshmallow, EnglishWordEnum.Meat, EnglishWordEnum.Mirror, EnglishWordEnum.Moon,
                EnglishWordEnum.Mouse, EnglishWordEnum.Moustache, EnglishWordEnum.Mum, EnglishWordEnum.Mushroom,
                EnglishWordEnum.Monkey
        }),
        N_Letter("Letter14.png", new EnglishWordEnum[]{
                EnglishWordEnum.Needle, EnglishWordEnum.Newspaper, EnglishWordEnum.Nail, EnglishWordEnum.Nest,
                EnglishWordEnum.Nut
        }),
        O_Letter("Letter15.png", new EnglishWordEnum[]{
                EnglishWordEnum.OlympicGames, EnglishWordEnum.Otter, EnglishWordEnum.Onion, EnglishWordEnum.orange,
                EnglishWordEnum.Oven, EnglishWordEnum.Oil, EnglishWordEnum.Olive
        }),
        P_Letter("Letter16.png", new EnglishWordEnum[]{
                EnglishWordEnum.Pacifier, EnglishWordEnum.Pan, EnglishWordEnum.Paper, EnglishWordEnum.Pencil,
                EnglishWordEnum.Pepper, EnglishWordEnum.Pillow, EnglishWordEnum.Plate, EnglishWordEnum.Pie,
                EnglishWordEnum.Pot
        }),
        Q_Letter("Letter17.png", new EnglishWordEnum[]{
                EnglishWordEnum.Queen, EnglishWordEnum.Question, EnglishWordEnum.Quilt
        }),
        R_Letter("Letter18.png", new EnglishWordEnum[]{
                EnglishWordEnum.Refrigerator, EnglishWordEnum.Ribbon, EnglishWordEnum.Rider, EnglishWordEnum.Ring,
                EnglishWordEnum.River, EnglishWordEnum.Rocket, EnglishWordEnum.Rabbit, EnglishWordEnum.Rope,
                EnglishWordEnum.Rose
        }),
        /**
         * Sun and Sun2 both appear. Sun2's word text is sun2, digit included, because getWord
         * keeps everything before the first dot.
         */
        S_Letter("Letter19.png", new EnglishWordEnum[]{
                EnglishWordEnum.School, EnglishWordEnum.Screen, EnglishWordEnum.Shadow, EnglishWordEnum.Ship,
                EnglishWordEnum.SkatingRink, EnglishWordEnum.Skirt, EnglishWordEnum.Smile, EnglishWordEnum.Snake,
                EnglishWordEnum.Spear, EnglishWordEnum.Spider, EnglishWordEnum.Spoon, EnglishWordEnum.Star,
                EnglishWordEnum.SteeringWeel, EnglishWordEnum.Stork, EnglishWordEnum.Sun, EnglishWordEnum.Swan,
                EnglishWordEnum.Shoes, EnglishWordEnum.Sun2


        }),
        T_Letter("Letter20.png", new EnglishWordEnum[]{
                EnglishWordEnum.Table, EnglishWordEnum.Tail, EnglishWordEnum.Tear, EnglishWordEnum.Telephone,
                EnglishWordEnum.Thunder, EnglishWordEnum.Tongue, EnglishWordEnum.Tools, EnglishWordEnum.Tent,
                EnglishWordEnum.Train
        }),
        U_Letter("Letter21.png", new EnglishWordEnum[]{
                EnglishWordEnum.Umbrella, EnglishWordEnum.Underwear, EnglishWordEnum.Unicorn, EnglishWordEnum.Up,
                EnglishWordEnum.Union
        }),
        V_Letter("Letter22.png", new EnglishWordEnum[]{
                EnglishWordEnum.Vase, EnglishWordEnum.Volcano, EnglishWordEnum.Violin, EnglishWordEnum.Van,
                EnglishWordEnum.Vine
        }),
        W_Letter("Letter23.png", new EnglishWordEnum[]{
                EnglishWordEnum.Walker, EnglishWordEnum.Watch, EnglishWordEnum.Watermelon, EnglishWordEnum.Wheel,
                EnglishWordEnum.Wolf, EnglishWordEnum.Window
        }),
        /**
         * Fox is also listed under F_Letter, and both letters hold the same WordBox object, so a
         * change to it shows under both.
         */
        X_Letter("Letter24.png", new EnglishWordEnum[]{
                EnglishWordEnum.Xray, EnglishWordEnum.Xylophone, EnglishWordEnum.Fox, EnglishWordEnum.X_box
        }),
        Y_Letter("Letter25.png", new EnglishWordEnum[]{
                EnglishWordEnum.Yam, EnglishWordEnum.Yarn, EnglishWordEnum.Yogurt, EnglishWordEnum.Yoyo,
                EnglishWordEnum.Yacht, EnglishWordEnum.Yolk
        }),
        Z_Letter("Letter26.png", new EnglishWordEnum[]{
                EnglishWordEnum.Zebra,
                EnglishWordEnum.Zigzag,
                EnglishWordEnum.Zipper
        });

        /**
         * Built once per constant when the enum loads. Every AmericanAlphabetGameData instance
         * therefore shares these same LetterBox objects and their word lists, though each instance
         * has its own outer list.
         */
        private final ILettersEnum letterBox;

        AmericanLettersEnum(String letterImage, EnglishWordEnum[] ewes) {
            // Creating the LetterBox calls getWordBoxData on each listed word, which loads
            // EnglishWordEnum if it has not loaded yet.
            letterBox = new LetterBox(letterImage, ewes);
        }

        public ILettersEnum getLetterBox() {
            return letterBox;
        }
    }

    /**
     * todo !!don't delete any word without notice!!
     * english words enum. will appear on the letters top bar.
     */
    private enum EnglishWordEnum {
        /**
         * Each constant holds a file name under the word asset folder and a WordUse tag; the file
         * name alone decides both the image path and the word text.
         */
        Airplane("airplane.png", WordUse.Use),
        Alphabet("alphabet_en.png", WordUse.Drop), //todo i need to replace that to word to deep to abc using this as alphabet
        Apple("apple.png", WordUse.Use),
        Ant("ant.png", WordUse.Use),
        /**
         * An empty file name makes getWord return an empty string and makes getWordImage return a
         * path that ends right after the density string.
         */
        AppleTree("", WordUse.Drop), //todo replace with tree
        Bagel("bagel.png", WordUse.Optional), //fixme missing from png file
        Ball("ball.png", WordUse.Use),
        Bed("bed.png", WordUse.Use),
        Bicycle("bicycle.png", WordUse.Use),
        Bodkin("bodkin.png", WordUse.Use),
        Bread("bread_1.png", WordUse.Use),
        Broom("broom.png", WordUse.Optional),
        Brush("brush.png", WordUse.Optional),
        Bull("bull.png", WordUse.Use),
        /**
         * Shares bull.png with Bull, so both constants report the word bull through two separate
         * WordBox objects.
         */
        ox("bull.png", WordUse.Use),
        Butterfly("butterfly.png", WordUse.Optional),
        Cake("cake.png", WordUse.Use),
        Camel("camel.png", WordUse.Optional),
        Candle("candle.png", WordUse.Use),
        Candy("candy.png", WordUse.Use),
        Car("car.png", WordUse.Use),
        Cement("cement.png", WordUse.Optional),
        Centimeter("centimeter.png", WordUse.Optional),
        Centre("center.png", WordUse.Optional),
        Chair("chair.png", WordUse.Use),
        Charger("charger.png", WordUse.Drop),
        Chess("chess.png", WordUse.Optional),
        Chocolate("chocolate.png", WordUse.Optional),
        Closet("closet.png", WordUse.Optional),
        CoatOfArms("coat_of_arms.png", WordUse.Drop),
        Computer("computer.png", WordUse.Optional),
        Corn("corn.png", WordUse.Optional), //todo change background
        Crescent("crescent.png", WordUse.Optional), //todo change background
        Cup("cup.png", WordUse.Optional),

        Dad("dad.png", WordUse.Use),
        Dahlia("dahlia.png", WordUse.Optional),
        Deer("deer.png", WordUse.Optional),
        Dishes("dishes.png", WordUse.Use),
        Door("door.png", WordUse.Use),
        Dove("dove.png", WordUse.Use), //todo duplicated

        Eagle("eagle.png", WordUse.Use),
        Earth("earth.png", WordUse.Use),
        Eating("", WordUse.Drop),
        Envolope("envolope.png", WordUse.Use),
        Eye("", WordUse.Drop), //todo add eye asset

        Fairy("fairy.png", WordUse.Use),
        Fang("fang.png", WordUse.Use),
        Farm("farm.png", WordUse.Use),
        Fir("fir.png", WordUse.Drop),
        Fire("fire.png", WordUse.Use),
        Flower("flower.png", WordUse.Use),
        Fork("fork.png", WordUse.Optional),
        Form("form.png", WordUse.Optional),
        Fountain("fountain.png", WordUse.Optional),
        Frog("frog.png", WordUse.Optional),


        Garlic("garlic.png", WordUse.Optional),
        Gazelle("gazelle.png", WordUse.Use),
        Glass("glass.png", WordUse.Use),
        Glove("gloves.png", WordUse.Use),
        Grain("grain.png", WordUse.Use),
        Gulf("gulf.png", WordUse.Use),

        Hand("", WordUse.Drop),
        Handkerchief("handkerchief.png", WordUse.Optional),
        Hedgehog("hedgehog.png", WordUse.Use),
        Hepatica("hepatica.png", WordUse.Optional),
        Hoopoe("hoopoe.png", WordUse.Use),
        House("house.png", WordUse.Use),
        Hyena("hyena.png", WordUse.Use),
        IceCream("ice_cream.png", WordUse.Use),
        Ice("ice.png", WordUse.Use),
        Igloo("igloo.png", WordUse.Use),

        Jug("jug.png", WordUse.Use),
        Jelly("jelly.png", WordUse.Use),
        Juice("juice.png", WordUse.Use),

        Key("key.png", WordUse.Use),
        Kite("kite.png", WordUse.Use),
        Knife("knife.png", WordUse.Use),

        Ladder("ladder.png", WordUse.Use),
        Lamb("lamb.png", WordUse.Use),
        Lamp("lamp.png", WordUse.Use),
        Lemon("lemon.png", WordUse.Use),

        Marshmallow("marshmallow.png", WordUse.Optional),
        Meat("meat.png", WordUse.Use),
        Mirror("mirror.png", WordUse.Use),
        Moon("moon.png", WordUse.Optional), //todo add more degrees
        Mouse("mouse.png", WordUse.Use),
        Moustache("moustache.png", WordUse.Use),
        Mum("mum.png", WordUse.Optional),
        Mushroom("mushroom.png", WordUse.Use),
        Narcissus("narcissus.png", WordUse.Use),
        Needle("needle.png", WordUse.Use),
        NestingBox("nesting_box.png", WordUse.Use),
        Newspaper("newspaper.png", WordUse.Use),
        Oak("oak.png", WordUse.Use), //todo duplicated? i think this is not duplicated
        OlympicGames("olympic_games.png", WordUse.Use),
        Otter("otter.png", WordUse.Optional),

        Pacifier("pacifier.png", WordUse.Optional),
        Pan("pan.png", WordUse.Optional),
        Paper("paper.png", WordUse.Use),
        Pencil("pencil.png", WordUse.Use),
        Pepper("pepper.png", WordUse.Optional),
        Pillow("pillow.png", WordUse.Use),
        Pot("pot.png", WordUse.Use),

        Queen("queen.png", WordUse.Use),
        Question("question.png", WordUse.Use),
        Quilt("quilt.png", WordUse.Use),

        Refrigerator("refrigerator.png", WordUse.Use),
        Ribbon("ribbon.png", WordUse.Use),
        Rider("rider.png", WordUse.Drop),
        Ring("ring.png", WordUse.Use),
        River("river.png", WordUse.Use),
        Rocket("rocket.png", WordUse.Use),

        Rooster("rooster.png", WordUse.Optional),

        School("school.png", WordUse.Use),
        Screen("screen.png", WordUse.Optional),
        Shadow("shadow.png", WordUse.Use),
        Ship("ship.png", WordUse.Use),
        SkatingRink("skating_rink.png", WordUse.Use),
        Skirt("skirt.png", WordUse.Optional),
        Smile("smile.png", WordUse.Optional),
        Snake("snake.png", WordUse.Optional),
        Spear("spear.png", WordUse.Use),
        Spider("spider.png", WordUse.Optional),
        Spoon("spoon.png", WordUse.Optional),
        Star("star.png", WordUse.Use),
        SteeringWeel("steering_wheel.png", WordUse.Optional),
        Stork("stork.png", WordUse.Drop),
        Sun("sun.png", WordUse.Drop),
        Swan("swan.png", WordUse.Drop),


        Table("table.png", WordUse.Use),
        Tail("tail.png", WordUse.Use),
        Tear("tear.png", WordUse.Use),
        Telephone("telephone.png", WordUse.Drop),
        Thunder("thunder.png", WordUse.Use),
        Tongue("", WordUse.Drop),
        Tools("tools.png", WordUse.Use),
        Tooth("tooth.png", WordUse.Optional),
        Train("train.png", WordUse.Use),
        Tree("tree.png", WordUse.Use),
        Trousers("trousers.png", WordUse.Use),

        Umbrella("umbrella.png", WordUse.Use),
        Underwear("underwear.png", WordUse.Optional),
        Unicorn("unicorn.png", WordUse.Use),
        Up("up.png", WordUse.Optional),
        UpSideDown("upsidedown.png", WordUse.Use),

        Vase("vase.png", WordUse.Use),
        Volcano("volcano.png", WordUse.Use),

        Walker("walker.png", WordUse.Drop),
        Watch("watch.png", WordUse.Use),
        Watermelon("watermelon.png", WordUse.Use),
        Wheel("wheel.png", WordUse.Use),
        Wolf("wolf.png", WordUse.Use),

        Xylophone("xylophone.png", WordUse.Use),
        Xray("x_ray.png", WordUse.Use), //todo duplicated? i believe these differ

        Yam("yam.png", WordUse.Use),
        Yarn("yarn.png", WordUse.Optional),
        Yogurt("yogurt.png", WordUse.Use),
        Yoyo("yo_yo.png", WordUse.Use), //todo check

        Zigzag("zigzag.png", WordUse.Use),
        Zebra("zebra.png", WordUse.Use),
        Duck("duck.png", WordUse.Use),
        Book("book.png", WordUse.Use),
        Crown("crown.png", WordUse.Use),
        Triangle("triangle.png", WordUse.Use),
        Chicken("chicken.png", WordUse.Use),
        Bell("bell.png", WordUse.Use),
        Bag("bag.png", WordUse.Use),
        Dessert("dessert.png", WordUse.Use),
        Plate("plate.png", WordUse.Use),
        Palm("palm.png", WordUse.Use),
        Notebook("notebook.png", WordUse.Use),
        Gift("gift.png", WordUse.Use),
        Hand2("hand2.png", WordUse.Use),
        Arm("arm.png", WordUse.Use),
        Shoes("shoes.png", WordUse.Use),
        Pomegranate("pomegranate.png", WordUse.Use),//rimon
        Olive("olive.png", WordUse.Use),//zaythoon
        Balance("balance.png", WordUse.Use),
        Fish("fish.png", WordUse.Use),
        Sun2("sun2.png", WordUse.Use),
        Comb("comb.png", WordUse.Use),
        Live("live.png", WordUse.Use), //hayim
        Pumpkin("pumpkin.png", WordUse.Use), //dala
        Oil("oil.png", WordUse.Use),//shmen
        Cup2("cup2.png", WordUse.Use),
        Bucket("bucket.png", WordUse.Use),
        House2("house2.png", WordUse.Use),
        Penguin("penguin.png", WordUse.Use), //ptzon
        Tent("tent.png", WordUse.Use),//ohel
        Cage("cage.png", WordUse.Use),//kafas
        Glue("glue.png", WordUse.Use),//dvek
        Cloud("cloud.png", WordUse.Use), //anan
        Magnet("magnet.png", WordUse.Use),
        Finger("finger.png", WordUse.Use),
        Parachute("parachute.png", WordUse.Use),
        Drum("drum.png", WordUse.Use),
        Lion("lion.png", WordUse.Use),//larye
        Egg("egg.png", WordUse.Use), //baytze
        Mosquito("mosquito.png", WordUse.Use), //yatush
        Officer("officer.png", WordUse.Use), //shotir
        Van("van.png", WordUse.Use), //vanit
        /**
         * Shares house2.png with House2, so both report the word house2.
         */
        Byet("house2.png", WordUse.Use),
        Nest("nest.png", WordUse.Use), //ken
        Stairs("stairs.png", WordUse.Use), //madregot
        Tower("tower.png", WordUse.Use), //migdal
        Box("box.png", WordUse.Use),
        Almonds("almonds.png", WordUse.Use), //shkaydim
        Swing("swing.png", WordUse.Use),
        Stick("stick.png", WordUse.Use),
        Face("face.png", WordUse.Use),
        Crocodile("crocodile.png", WordUse.Use),//timsah
        Horse("horse.png", WordUse.Use),//sus
        Wakeup("wakeup.png", WordUse.Use), //sheofez
        Goat("goat.png", WordUse.Use),//ez
        Graffe("graffe.png", WordUse.Use),//graffa
        Cat("cat.png", WordUse.Use),//chatol
        Branch("branch.png", WordUse.Use),//anaf
        Cylinder("cylinder.png", WordUse.Use),//osteven
        Circle("circle.png", WordUse.Use),//im***
        Elephant("elephant.png", WordUse.Use),//pil
        Ears("ears.png", WordUse.Use),//orot
        Fox("fox.png", WordUse.Use),//soal
        Hat("hat.png", WordUse.Use),//cova
        Jellyfish("jellyfish.png", WordUse.Use),//medoza
        Jacket("jacket.png", WordUse.Use),//zket
        Carrots("carrots.png", WordUse.Use), //giezer
        Hen("hen.png", WordUse.Use), //tarne(v)gola
        Pie("pie.png", WordUse.Use), //pitcha*
        Nail("nail.png", WordUse.Use), //masmer
        Nut("nut.png", WordUse.Use),
        Monkey("monkey.png", WordUse.Use),
        /**
         * Its word text is Xbox with the capital kept, since getWord copies the file name without
         * changing case.
         */
        X_box("Xbox.png", WordUse.Use),
        kettle("kettle.png", WordUse.Use), //kumkum***
        Kangaroo("kangaroo.png", WordUse.Use),
        Window("window.png", WordUse.Use), //ham
        Rabbit("rabbit.png", WordUse.Use),
        Rope("rope.png", WordUse.Use), //hbl
        Leopard("leopard.png", WordUse.Use),//namer
        Rose("rose.png", WordUse.Use), //shegah
        Yacht("yacht.png", WordUse.Use), //defaleты
        Yolk("yolk.png", WordUse.Use), //ogal
        Noise("noise.png", WordUse.Use), //shkat
        Universe("universe.png", WordUse.Use), //univerzum
        Union("union.png", WordUse.Use), //igudh
        Violin("violin.png", WordUse.Use),
        Vine("vine.png", WordUse.Use), //*
        Onion("onion.png", WordUse.Use), //boel
        orange("orange.png", WordUse.Use), //tapuz
        Oven("oven.png", WordUse.Use),
        Iguana("iguana.png", WordUse.Use),
        Zipper("zipper.png", WordUse.Use)
        ;

        /**
         * One WordBox per constant, made when the enum class loads and shared wherever the
         * constant is listed.
         */
        private final IWordEnum wordBoxData;

        EnglishWordEnum(String imageName, WordUse wordUse) {
            wordBoxData = new WordBox(imageName, wordUse);
        }

        /**
         * Called by LetterBox while AmericanLettersEnum loads; returns the same object on every
         * call.
         */
        public IWordEnum getWordBoxData() {
            return wordBoxData;
        }
    }
}
