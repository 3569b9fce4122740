/*
 * Supplies the English alphabet's setup to the alphabet game through IAlphabetGameData: 26
 * letters, the picture words shown for each, layout settings and asset paths. Two nested enums are
 * initialized once per class load: each word constant wraps a WordBox holding its image file name
 * and WordUse, and each letter constant wraps a LetterBox built from its word constants, so these
 * boxes are shared by every instance. The constructor stores the device density string in a static
 * field, then copies the letter boxes into a list in declaration order. Asset paths are assembled
 * only when a getter is called, reading that static field at that moment, so an instance must be
 * constructed before any path getter is used.
 */
package com.valrotra.sensorybox.Games.EnglishAlphabetGame;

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
 * Every per-instance value is fixed at construction; the only state shared across instances is the
 * static density string, which the nested box classes read each time they build a path.
 */
public class EnglishAlphabetGameData implements IAlphabetGameData {
    /**
     * Static so the static nested WordBox and LetterBox classes, which hold no reference to an
     * outer instance, can read it. Each constructor call overwrites it, so paths from every
     * existing box and instance follow the most recent value. Until the first constructor runs it
     * is null, and Java string concatenation would then put the text "null" into any path built
     * from it.
     */
    private static String densityString;
    /**
     * Counts the letter constants, 26 from A_Letter to Z_Letter. Evaluating it in a field
     * initializer loads EnglishLettersEnum, which in turn loads EnglishWordEnum and creates every
     * box before the constructor body runs.
     */
    private final int numberOfLetters = EnglishLettersEnum.values().length;
    /**
     * Sized to the letter count so the 26 adds in the constructor fit without the list growing;
     * getLetters hands out this same list.
     */
    private final ArrayList<ILettersEnum> englishLetters = new ArrayList<>(numberOfLetters);
    /**
     * Root folder for the background and letter images; word images use a different root, built in
     * WordBox.
     */
    private static final String EnglishAlphabetResourceFolder = "EnglishLetterResources/";
    private final AlphabetGameLettersOrder alphabetGameLettersOrder = AlphabetGameLettersOrder.Default;
    /**
     * Set to 7 in the constructor; 26 letters at 7 per row fill three rows of 7 and leave 5 for a
     * fourth.
     */
    private final int numberOfLettersPerRow;
    private final AlphabetDirectionEnum alphabetDirection;
    private final AlphabetHasPronunciations hasPronunciations;


    /**
     * The loop copies the shared LetterBox objects rather than creating new ones, so every
     * instance's list holds the same 26 box objects.
     */
    public EnglishAlphabetGameData() {
        // Fetched from the DeviceResolution singleton on every construction and stored statically,
        // replacing any earlier value.
        densityString = DeviceResolution.getInstance().getDeviceDensityString();
        // values() returns the constants in declaration order, so index 0 is A_Letter with
        // "Letter1.png" and index 25 is Z_Letter with "Letter26.png".
        for (EnglishLettersEnum eles : EnglishLettersEnum.values()) {
            englishLetters.add(eles.getLetterBox());
        }
        // The layout and pronunciation settings are constants assigned here because their final
        // fields have no initializers.
        numberOfLettersPerRow = 7;
        alphabetDirection = AlphabetDirectionEnum.LeftToRight;
        hasPronunciations = AlphabetHasPronunciations.Pronunciation;
    }

    /**
     * Equals 26, the size of the letter enum, which also matches the size of the list from
     * getLetters.
     */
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

    /**
     * Returns the internal list itself, so a caller that adds, removes or reorders entries changes
     * what this instance reports afterwards.
     */
    @Override
    public ArrayList<ILettersEnum> getLetters() {
        return englishLetters;
    }

    /**
     * Builds the path on each call from the resource folder, the current static density string and
     * the file name. No separator is inserted around the density string, so any slash must already
     * be part of that string.
     */
    @Override
    public String getGameBackground() {
        return EnglishAlphabetResourceFolder + densityString + "background.png";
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
     * Image file name and usage flag for one word. One instance is created per EnglishWordEnum
     * constant during enum initialization and is shared wherever that word is listed, for example
     * Fox under both F_Letter and X_Letter.
     */
    private static class WordBox implements IWordEnum {
        /**
         * Subfolder used only inside word image paths, after the AlphabetGames root and before the
         * density string.
         */
        static final String WORDS_ASSETS = "WordsAssets/";
        private final String imageName;
        private final WordUse wordUse;

        /**
         * Stores the name as given with no check that it is non-empty or has an extension, so the
         * empty names in the enum pass straight through.
         */
        WordBox(String imageName, WordUse wordUse) {
            this.imageName = imageName;
            this.wordUse = wordUse;
        }

        /**
         * The order differs from letter paths: here density comes after the assets folder, giving
         * "AlphabetGames/WordsAssets/" + density + "apple.png" for Apple, while letter paths place
         * density before "letters/". The density value is read at call time, so it reflects the
         * latest constructor call.
         */
        @Override
        public String getWordImage() {
            return "AlphabetGames/" + WORDS_ASSETS + densityString + imageName;
        }

        /**
         * The word text comes from the file name, not the enum constant: it is the text before the
         * first dot, so "apple.png" gives "apple", "coat_of_arms.png" gives "coat_of_arms" and
         * Glove's "gloves.png" gives "gloves". For an empty name, split returns a one-element
         * array holding "", so the result is "" and no exception is thrown.
         */
        @Override
        public String getWord() {
            return imageName.split("\\.")[0];
        }

        @Override
        public WordUse getWordUse() {
            return wordUse;
        }
    }

    /**
     * Letter image file name plus the word boxes listed for that letter. One instance exists per
     * EnglishLettersEnum constant, created when that enum initializes and shared by every
     * game-data instance.
     */
    private static class LetterBox implements ILettersEnum {
        /**
         * Subfolder placed after the density string in letter paths.
         */
        static final String LETTER_ASSETS = "letters/";
        private String letterImage;
        private ArrayList<IWordEnum> englishWordEnumArrayList;

        /**
         * Turns the word constants into their shared WordBox objects and keeps the array's order,
         * so the first word listed for a letter, Apple for A, is first in the list. A constant
         * listed twice in one array would appear twice.
         */
        LetterBox(String letterImage, EnglishWordEnum[] ewes) {
            this.letterImage = letterImage;
            this.englishWordEnumArrayList = new ArrayList<>(ewes.length);
            for (EnglishWordEnum ewe : ewes) {
                englishWordEnumArrayList.add(ewe.getWordBoxData());
            }
        }

        /**
         * For A_Letter this yields "EnglishLetterResources/" + density + "letters/Letter1.png".
         * The density value is read when this is called, not when the box was built.
         */
        @Override
        public String getLetterImage() {
            return EnglishAlphabetResourceFolder + densityString + LETTER_ASSETS + letterImage;
        }

        /**
         * Strips the extension from the image file name, so A_Letter returns "Letter1" and
         * Z_Letter returns "Letter26", not the letter character itself.
         */
        @Override
        public String getLetter() {
            return letterImage.split("\\.")[0];
        }

        /**
         * Returns the internal list directly; because the box is shared through the enum, a change
         * made through one game-data instance is seen by all of them.
         */
        @Override
        public ArrayList<IWordEnum> getWordEnumArrayList() {
            return englishWordEnumArrayList;
        }
    }

    /**
     * Catalogue of picture words. Each constant's constructor wraps its file name and WordUse in a
     * WordBox once, and EnglishLettersEnum picks which constants belong to each letter and in what
     * order.
     */
    private enum EnglishWordEnum {
        Airplane("airplane.png", WordUse.Use),
        Alphabet("alphabet_en.png", WordUse.Drop),
        Apple("apple.png", WordUse.Use),
        Ant("ant.png", WordUse.Use),
        /**
         * The five constants with an empty file name (AppleTree, Eating, Eye, Hand, Tongue) are
         * all marked Drop; their getWord returns "" and their image path ends at the density
         * string.
         */
        AppleTree("", WordUse.Drop),
        Bagel("bagel.png", WordUse.Optional),
        Ball("ball.png", WordUse.Use),
        Bed("bed.png", WordUse.Use),
        Bicycle("bicycle.png", WordUse.Use),
        Bodkin("bodkin.png", WordUse.Use),
        Bread("bread_1.png", WordUse.Use),
        Broom("broom.png", WordUse.Optional),
        Brush("brush.png", WordUse.Optional),
        Bull("bull.png", WordUse.Use),
        /**
         * ox and Bull share "bull.png", so both report the word "bull" and the same image path.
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
        /**
         * Centre maps to "center.png", so getWord returns "center"; the text follows the file
         * name, not the constant name.
         */
        Centre("center.png", WordUse.Optional),
        Chair("chair.png", WordUse.Use),
        Charger("charger.png", WordUse.Drop),
        Chess("chess.png", WordUse.Optional),
        Chocolate("chocolate.png", WordUse.Optional),
        Closet("closet.png", WordUse.Optional),
        CoatOfArms("coat_of_arms.png", WordUse.Drop),
        Computer("computer.png", WordUse.Optional),
        Corn("corn.png", WordUse.Optional),
        Crescent("crescent.png", WordUse.Optional),
        Cup("cup.png", WordUse.Optional),
        Dad("dad.png", WordUse.Use),
        Dahlia("dahlia.png", WordUse.Optional),
        Deer("deer.png", WordUse.Optional),
        Dishes("dishes.png", WordUse.Use),
        Door("door.png", WordUse.Use),
        Dove("dove.png", WordUse.Use),
        Eagle("eagle.png", WordUse.Use),
        Earth("earth.png", WordUse.Use),
        Eating("", WordUse.Drop),
        Envolope("envolope.png", WordUse.Use),
        Eye("", WordUse.Drop),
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
        Moon("moon.png", WordUse.Optional),
        Mouse("mouse.png", WordUse.Use),
        Moustache("moustache.png", WordUse.Use),
        Mum("mum.png", WordUse.Optional),
        Mushroom("mushroom.png", WordUse.Use),
        Narcissus("narcissus.png", WordUse.Use),
        Needle("needle.png", WordUse.Use),
        NestingBox("nesting_box.png", WordUse.Use),
        Newspaper("newspaper.png", WordUse.Use),
        Oak("oak.png", WordUse.Use),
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
        Xray("x_ray.png", WordUse.Use),
        Yam("yam.png", WordUse.Use),
        Yarn("yarn.png", WordUse.Optional),
        Yogurt("yogurt.png", WordUse.Use),
        Yoyo("yo_yo.png", WordUse.Use),
        Zigzag("zigzag.png", WordUse.Use),
        Zebra("zebra.png", WordUse.Use),
        Duck("duck.png", WordUse.Use),
        Book ("book.png", WordUse.Use),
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
        Pomegranate("pomegranate.png", WordUse.Use),
        Olive("olive.png", WordUse.Use),
        Balance("balance.png", WordUse.Use),
        Fish("fish.png", WordUse.Use),
        Sun2("sun2.png", WordUse.Use),
        Comb("comb.png",WordUse.Use),
        Live("live.png", WordUse.Use),
        Pumpkin("pumpkin.png", WordUse.Use),
        Oil("oil.png", WordUse.Use),
        Cup2("cup2.png",WordUse.Use),
        Bucket("bucket.png",WordUse.Use),
        House2("house2.png", WordUse.Use),
        Penguin("penguin.png",WordUse.Use),
        Tent("tent.png",WordUse.Use),
        Cage("cage.png",WordUse.Use),
        Glue("glue.png",WordUse.Use),
        Cloud("cloud.png",WordUse.Use),
        Magnet("magnet.png",WordUse.Use),
        Finger("finger.png",WordUse.Use),
        Parachute("parachute.png",WordUse.Use),
        Drum("drum.png",WordUse.Use),
        Lion("lion.png",WordUse.Use),
        Egg("egg.png",WordUse.Use),
        Mosquito("mosquito.png",WordUse.Use),
        Officer("officer.png",WordUse.Use),
        Van("van.png",WordUse.Use),
        /**
         * Shares "house2.png" with House2, so the two give identical word text and image path.
         */
        Byet("house2.png",WordUse.Use),
        Nest("nest.png",WordUse.Use),
        Stairs("stairs.png",WordUse.Use),
        Tower("tower.png",WordUse.Use),
        Box("box.png",WordUse.Use),
        Almonds("almonds.png", WordUse.Use),
        Swing("swing.png",WordUse.Use),
        Stick("stick.png",WordUse.Use),
        Face("face.png",WordUse.Use),
        Crocodile("crocodile.png",WordUse.Use),
        Horse("horse.png",WordUse.Use),
        Wakeup("wakeup.png",WordUse.Use),
        Goat("goat.png",WordUse.Use),
        Graffe("graffe.png",WordUse.Use),
        Cat("cat.png", WordUse.Use),
        Branch ("branch.png", WordUse.Use),
        Cylinder("cylinder.png", WordUse.Use),
        Circle("circle.png", WordUse.Use),
        Elephant("elephant.png", WordUse.Use),
        Ears("ears.png", WordUse.Use),
        Fox("fox.png",WordUse.Use),
        Hat("hat.png",WordUse.Use),
        Jellyfish("jellyfish.png",WordUse.Use),
        Jacket("jacket.png",WordUse.Use),
        Carrots("carrots.png",WordUse.Use),
        Hen("hen.png",WordUse.Use),
        Pie("pie.png",WordUse.Use),
        Nail("nail.png",WordUse.Use),
        Nut("nut.png",WordUse.Use),
        Monkey("monkey.png",WordUse.Use),
        /**
         * The file name starts with a capital, so getWord returns "Xbox" and the path ends in
         * "Xbox.png" exactly as written here.
         */
        X_box("Xbox.png",WordUse.Use),
        kettle("kettle.png",WordUse.Use),
        Kangaroo("kangaroo.png",WordUse.Use),
        Window("window.png",WordUse.Use),
        Rabbit("rabbit.png",WordUse.Use),
        Rope("rope.png",WordUse.Use),
        Leopard("leopard.png",WordUse.Use),
        Rose("rose.png",WordUse.Use),
        Yacht("yacht.png",WordUse.Use),
        Yolk("yolk.png",WordUse.Use),
        Noise("noise.png",WordUse.Use),
        Universe("universe.png",WordUse.Use),
        Union("union.png",WordUse.Use),
        Violin("violin.png",WordUse.Use),
        Vine("vine.png",WordUse.Use),
        Onion("onion.png",WordUse.Use),
        orange("orange.png",WordUse.Use),
        Oven("oven.png",WordUse.Use),
        Iguana("iguana.png",WordUse.Use),
        Zipper("zipper.png", WordUse.Use),
        ;

        /**
         * Built in the constructor below, once per constant, and returned as the same object on
         * every call.
         */
        private final IWordEnum wordBoxData;

        /**
         * Runs once per constant when the enum class initializes, which happens when
         * EnglishLettersEnum first refers to one of these constants.
         */
        EnglishWordEnum(String imageName, WordUse wordUse) {
            this.wordBoxData = new WordBox(imageName, wordUse);
        }

        public IWordEnum getWordBoxData() {
            return wordBoxData;
        }
    }

    /**
     * The 26 letters in A-to-Z order, each pairing a numbered letter image with an ordered array
     * of word constants. Declaration order here decides the order of getLetters, and the image
     * numbering runs 1 to 26 alongside it.
     */
    private enum EnglishLettersEnum {
        /**
         * LetterBox turns this array into a list of WordBox objects; the comma after the last
         * element is allowed by Java array initializers.
         */
        A_Letter("Letter1.png", new EnglishWordEnum[]
                {EnglishWordEnum.Apple,
                        EnglishWordEnum.Alphabet,
                        EnglishWordEnum.Airplane,
                        EnglishWordEnum.Ant,
                        EnglishWordEnum.Arm,
                }),
        B_Letter("Letter2.png", new EnglishWordEnum[]
                {EnglishWordEnum.Bagel,
                        EnglishWordEnum.Ball,
                        EnglishWordEnum.Bed,
                        EnglishWordEnum.Bicycle,
                        EnglishWordEnum.Bodkin,
                        EnglishWordEnum.Bread,
                        EnglishWordEnum.Broom,
                        EnglishWordEnum.Brush,
                        EnglishWordEnum.Butterfly,
                        EnglishWordEnum.Box
                }),
        C_Letter("Letter3.png", new EnglishWordEnum[]
                {EnglishWordEnum.Cake,
                        EnglishWordEnum.Camel,
                        EnglishWordEnum.Candle,
                        EnglishWordEnum.Candy,
                        EnglishWordEnum.Car,
                        EnglishWordEnum.Cement,
                        EnglishWordEnum.Centimeter,
                        EnglishWordEnum.Centre,
                        EnglishWordEnum.Chair,
                        EnglishWordEnum.Charger,
                        EnglishWordEnum.Chess,
                        EnglishWordEnum.Chocolate,
                        EnglishWordEnum.Closet,
                        EnglishWordEnum.CoatOfArms,
                        EnglishWordEnum.Computer,
                        EnglishWordEnum.Corn,
                        EnglishWordEnum.Crescent,
                        EnglishWordEnum.Cup,
                        EnglishWordEnum.Cylinder,
                        EnglishWordEnum.Circle,
                        EnglishWordEnum.Cat
                }),
        D_Letter("Letter4.png", new EnglishWordEnum[]
                {EnglishWordEnum.Dad,
                        EnglishWordEnum.Dahlia,
                        EnglishWordEnum.Dishes,
                        EnglishWordEnum.Door,
                        EnglishWordEnum.Dove,
                        EnglishWordEnum.Deer,
                        EnglishWordEnum.Duck
                }),
        E_Letter("Letter5.png", new EnglishWordEnum[]
                {EnglishWordEnum.Eagle,
                        EnglishWordEnum.Earth,
                        EnglishWordEnum.Eating,
                        EnglishWordEnum.Envolope,
                        EnglishWordEnum.Eye,
                        EnglishWordEnum.Elephant,
                        EnglishWordEnum.Egg,
                        EnglishWordEnum.Ears
                }),
        F_Letter("Letter6.png", new EnglishWordEnum[]
                {EnglishWordEnum.Fang,
                        EnglishWordEnum.Farm,
                        EnglishWordEnum.Fir,
                        EnglishWordEnum.Fire,
                        EnglishWordEnum.Flower,
                        EnglishWordEnum.Fork,
                        EnglishWordEnum.Form,
                        EnglishWordEnum.Fountain,
                        EnglishWordEnum.Frog,
                        EnglishWordEnum.Fish,
                        EnglishWordEnum.Fox
                }),
        G_Letter("Letter7.png", new EnglishWordEnum[]
                {EnglishWordEnum.Garlic,
                        EnglishWordEnum.Gazelle,
                        EnglishWordEnum.Glove,
                        EnglishWordEnum.Goat,
                        EnglishWordEnum.Gift,
                        EnglishWordEnum.Graffe
                }),
        H_Letter("Letter8.png", new EnglishWordEnum[]
                {EnglishWordEnum.Hand2,
                        EnglishWordEnum.Handkerchief,
                        EnglishWordEnum.Hedgehog,
                        EnglishWordEnum.Hepatica,
                        EnglishWordEnum.Hoopoe,
                        EnglishWordEnum.House,
                        EnglishWordEnum.Hyena,
                        EnglishWordEnum.Horse,
                        EnglishWordEnum.Hat,
                        EnglishWordEnum.Hen
                }),
        I_Letter("Letter9.png", new EnglishWordEnum[]
                {EnglishWordEnum.Ice,
                        EnglishWordEnum.IceCream,
                        EnglishWordEnum.Igloo,
                        EnglishWordEnum.Iguana
                }),
        J_Letter("Letter10.png", new EnglishWordEnum[]
                {EnglishWordEnum.Jelly,
                        EnglishWordEnum.Jug,
                        EnglishWordEnum.Juice,
                        EnglishWordEnum.Jacket,
                        EnglishWordEnum.Jellyfish
                }),
        K_Letter("Letter11.png", new EnglishWordEnum[]
                {EnglishWordEnum.Key,
                        EnglishWordEnum.Kite,
                        EnglishWordEnum.Knife,
                        EnglishWordEnum.kettle,
                        EnglishWordEnum.Kangaroo
                }),
        L_Letter("Letter12.png", new EnglishWordEnum[]
                {EnglishWordEnum.Ladder,
                        EnglishWordEnum.Lamb,
                        EnglishWordEnum.Lamp,
                        EnglishWordEnum.Lemon,
                        EnglishWordEnum.Lion,
                        EnglishWordEnum.Leopard
                }),
        M_Letter("Letter13.png", new EnglishWordEnum[]
                {EnglishWordEnum.Marshmallow,
                        EnglishWordEnum.Meat,
                        EnglishWordEnum.Mirror,
                        EnglishWordEnum.Moon,
                        EnglishWordEnum.Mouse,
                        EnglishWordEnum.Moustache,
                        EnglishWordEnum.Mum,
                        EnglishWordEnum.Mushroom,
                        EnglishWordEnum.Monkey
                }),
        N_Letter("Letter14.png", new EnglishWordEnum[]
                {EnglishWordEnum.Needle,
                        EnglishWordEnum.Newspaper,
                        EnglishWordEnum.Nail,
                        EnglishWordEnum.Nest,
                        EnglishWordEnum.Nut
                }),
        O_Letter("Letter15.png", new EnglishWordEnum[]
                {EnglishWordEnum.OlympicGames,
                        EnglishWordEnum.Otter,
                        EnglishWordEnum.Onion,
                        EnglishWordEnum.orange,
                        EnglishWordEnum.Oven,
                        EnglishWordEnum.Oil,
                        EnglishWordEnum.Olive
                }),
        P_Letter("Letter16.png", new EnglishWordEnum[]
                {EnglishWordEnum.Pacifier,
                        EnglishWordEnum.Pan,
                        EnglishWordEnum.Paper,
                        EnglishWordEnum.Pencil,
                        EnglishWordEnum.Pepper,
                        EnglishWordEnum.Pillow,
                        EnglishWordEnum.Plate,
                        EnglishWordEnum.Pie,
                        EnglishWordEnum.Pot
                }),
        Q_Letter("Letter17.png", new EnglishWordEnum[]
                {EnglishWordEnum.Queen,
                        EnglishWordEnum.Question,
                        EnglishWordEnum.Quilt
                }),
        R_Letter("Letter18.png", new EnglishWordEnum[]
                {EnglishWordEnum.Refrigerator,
                        EnglishWordEnum.Ribbon,
                        EnglishWordEnum.Rider,
                        EnglishWordEnum.Ring,
                        EnglishWordEnum.River,
                        EnglishWordEnum.Rocket,
                        EnglishWordEnum.Rabbit,
                        EnglishWordEnum.Rope,
                        EnglishWordEnum.Rose
                }),
        S_Letter("Letter19.png", new EnglishWordEnum[]
                {EnglishWordEnum.School,
                        EnglishWordEnum.Screen,
                        EnglishWordEnum.Shadow,
                        EnglishWordEnum.Ship,
                        EnglishWordEnum.SkatingRink,
                        EnglishWordEnum.Skirt,
                        EnglishWordEnum.Smile,
                        EnglishWordEnum.Snake,
                        EnglishWordEnum.Spear,
                        EnglishWordEnum.Spider,
                        EnglishWordEnum.Spoon,
                        EnglishWordEnum.Star,
                        EnglishWordEnum.SteeringWeel,
                        EnglishWordEnum.Stork,
                        EnglishWordEnum.Sun,
                        EnglishWordEnum.Swan,
                        EnglishWordEnum.Shoes,
                        EnglishWordEnum.Sun2
                }),
        T_Letter("Letter20.png", new EnglishWordEnum[]
                {EnglishWordEnum.Table,
                        EnglishWordEnum.Tail,
                        EnglishWordEnum.Tear,
                        EnglishWordEnum.Telephone,
                        EnglishWordEnum.Thunder,
                        EnglishWordEnum.Tongue,
                        EnglishWordEnum.Tools,
                        EnglishWordEnum.Tent,
                        EnglishWordEnum.Train
                }),
        U_Letter("Letter21.png", new EnglishWordEnum[]
                {EnglishWordEnum.Umbrella,
                        EnglishWordEnum.Underwear,
                        EnglishWordEnum.Unicorn,
                        EnglishWordEnum.Up,
                        EnglishWordEnum.Union
                }),
        V_Letter("Letter22.png", new EnglishWordEnum[]
                {EnglishWordEnum.Vase,
                        EnglishWordEnum.Volcano,
                        EnglishWordEnum.Violin,
                        EnglishWordEnum.Van,
                        EnglishWordEnum.Vine
                }),
        W_Letter("Letter23.png", new EnglishWordEnum[]
                {EnglishWordEnum.Walker,
                        EnglishWordEnum.Watch,
                        EnglishWordEnum.Watermelon,
                        EnglishWordEnum.Wheel,
                        EnglishWordEnum.Wolf,
                        EnglishWordEnum.Window
                }),
        /**
         * Fox is also listed under F_Letter, so both letters' lists hold the same WordBox object.
         */
        X_Letter("Letter24.png", new EnglishWordEnum[]
                {EnglishWordEnum.Xray,
                        EnglishWordEnum.Xylophone,
                        EnglishWordEnum.Fox,
                        EnglishWordEnum.X_box
                }),
        Y_Letter("Letter25.png", new EnglishWordEnum[]
                {EnglishWordEnum.Yam,
                        EnglishWordEnum.Yarn,
                        EnglishWordEnum.Yogurt,
                        EnglishWordEnum.Yoyo,
                        EnglishWordEnum.Yacht,
                        EnglishWordEnum.Yolk
                }),
        Z_Letter("Letter26.png", new EnglishWordEnum[]
                {EnglishWordEnum.Zebra,
                        EnglishWordEnum.Zigzag,
                        EnglishWordEnum.Zipper
                }),

        /**
         * The lone semicolon ends the constant list after the comma that follows Z_Letter, which
         * Java permits.
         */
        ;

        /**
         * Built once per letter during enum initialization and shared by every
         * EnglishAlphabetGameData instance.
         */
        private final ILettersEnum letterBox;

        /**
         * Runs when EnglishLettersEnum initializes, no later than the numberOfLetters field
         * initializer of the first constructed outer instance. Referencing the word constants here
         * initializes EnglishWordEnum first, so each WordBox already exists when LetterBox
         * collects it.
         */
        EnglishLettersEnum(String letterImage, EnglishWordEnum[] ewes) {
            this.letterBox = new LetterBox(letterImage, ewes);
        }

        /**
         * Returns the same shared box on every call, which the outer constructor copies into each
         * instance's list.
         */
        public ILettersEnum getLetterBox() {
            return letterBox;
        }
    }


}
