/*
 * Supplies the French alphabet game's settings and content through IAlphabetGameData: fixed layout
 * values, plus a list of letter entries, each with an image path and a list of word pictures. The
 * constructor stores the device density string in a static field and copies each FrenchLettersEnum
 * constant's LetterBox into the letter list, in declaration order. FrenchLettersEnum pairs each
 * letter image with FrenchWordEnum constants, and each of those constants owns exactly one
 * WordBox. LetterBox, WordBox and getGameBackground build their asset paths on every call from the
 * static density. So every path reflects the density stored by the most recent constructor call,
 * and at least one instance must be built before any path is read.
 */
package com.valrotra.sensorybox.Games.FrenchAlphabetGame;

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
 * Apart from the letter list and the static density, every value here is a constant, and every
 * getter returns its field unchanged.
 */
public class FrenchAlphabetGameData implements IAlphabetGameData {
    /**
     * Root folder for the background and letter image paths; word images use a different root,
     * built in WordBox.
     */
    private static final String FRENCH_LETTER_RESOURCES = "FrenchLetterResources/";
    /**
     * Static so that the static nested classes LetterBox and WordBox, which have no outer
     * instance, can read it. All instances share it, and each constructor call overwrites it.
     */
    private static String densityString;
    /**
     * Counted from the enum, so adding or removing a letter constant changes it with no other
     * edit; the constants below give 26. It must stay declared above frenchLetters, because field
     * initializers run in textual order and the list uses it as its initial capacity.
     */
    private final int numberOfLetters = FrenchLettersEnum.values().length;
    /**
     * Each instance gets its own list, but the LetterBox objects placed in it are the single ones
     * held by the enum constants, so all instances share them.
     */
    private final ArrayList<ILettersEnum> frenchLetters = new ArrayList<>(numberOfLetters);
    private final AlphabetGameLettersOrder alphabetGameLettersOrder = AlphabetGameLettersOrder.Default;

    /**
     * These three settings are never changed after initialization, and their getters hand them out
     * as is.
     */
    private final int numberOfLettersPerRow = 7;
    private final AlphabetDirectionEnum alphabetDirection = AlphabetDirectionEnum.LeftToRight;
    private final AlphabetHasPronunciations hasPronunciations = AlphabetHasPronunciations.Pronunciation;

    public FrenchAlphabetGameData() {
        // Density is refreshed on every construction; asset paths read it lazily.
        densityString = DeviceResolution.getInstance().getDeviceDensityString();
        // FrenchLettersEnum is already initialized by the numberOfLetters initializer, and its
        // constants reference FrenchWordEnum constants. So all LetterBox and WordBox objects exist
        // before this loop reads them.
        for (FrenchLettersEnum fles : FrenchLettersEnum.values()) {
            frenchLetters.add(fles.getLetterBox());
        }
    }

    @Override
    public int getNumberOfLetters() {
        // Equals the list size after construction, since the loop adds exactly one entry per
        // letter constant.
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
        // Returns the live list, not a copy, so a caller that adds, removes or reorders entries
        // changes what later calls on this instance return.
        return frenchLetters;
    }

    @Override
    public String getGameBackground() {
        // With density string d this gives "FrenchLetterResources/" + d + "background.png". No
        // separator is inserted between the parts, so any slash after the density must already be
        // in d.
        return FRENCH_LETTER_RESOURCES + densityString + "background.png";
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
     * Each constant wraps one LetterBox, built from its image file name and word array. The
     * constant order here is the order of the list handed to the game, from A_Letter to Z_Letter.
     */
    private enum FrenchLettersEnum {
        /**
         * The order of each array becomes the order of that letter's word list. Most letters have
         * five words; G, J, U and V have four, X has three, Z has two, and K and W have one.
         */
        A_Letter("Letter1.png", new FrenchWordEnum[]{
                FrenchWordEnum.Airplane,
                FrenchWordEnum.Lamb,
                FrenchWordEnum.Eagle,
                FrenchWordEnum.Ball,
                FrenchWordEnum.Leopard
        }),
        /**
         * The trailing comma inside this array initializer, and the one under Y_Letter, is legal
         * Java and adds no element.
         */
        B_Letter("Letter2.png", new FrenchWordEnum[]{
                FrenchWordEnum.Bagel,
                FrenchWordEnum.Broom,
                FrenchWordEnum.Balance,
                FrenchWordEnum.Cup2,
                FrenchWordEnum.Swing,
        }),
        C_Letter("Letter3.png", new FrenchWordEnum[]{
                FrenchWordEnum.Gift,
                FrenchWordEnum.Cage,
                FrenchWordEnum.Notebook,
                FrenchWordEnum.Unicorn,
                FrenchWordEnum.Crocodile
        }),
        D_Letter("Letter4.png", new FrenchWordEnum[]{
                FrenchWordEnum.Tear,
                FrenchWordEnum.Tooth,
                FrenchWordEnum.Computer,
                FrenchWordEnum.Duck,
                FrenchWordEnum.Finger
        }),
        E_Letter("Letter5.png", new FrenchWordEnum[]{
                FrenchWordEnum.Chess,
                FrenchWordEnum.Ladder,
                FrenchWordEnum.School,
                FrenchWordEnum.Centre,
                FrenchWordEnum.Tree
        }),

        F_Letter("Letter6.png", new FrenchWordEnum[]{
                FrenchWordEnum.Fairy,
                FrenchWordEnum.Window,
                FrenchWordEnum.Farm,
                FrenchWordEnum.Jelly,
                FrenchWordEnum.Rocket
        }),
        G_Letter("Letter7.png", new FrenchWordEnum[]{
                FrenchWordEnum.Glove,
                FrenchWordEnum.Cake,
                FrenchWordEnum.Gazelle,
                FrenchWordEnum.Swan
        }),
        H_Letter("Letter8.png", new FrenchWordEnum[]{
                FrenchWordEnum.Hedgehog,
                FrenchWordEnum.clock,
                FrenchWordEnum.Oil,
                FrenchWordEnum.Elephant,
                FrenchWordEnum.Penguin
        }),
        I_Letter("Letter9.png", new FrenchWordEnum[]{
                FrenchWordEnum.Yam,
                FrenchWordEnum.Igloo,
                FrenchWordEnum.Iguana,
                FrenchWordEnum.Fish,
                FrenchWordEnum.Chair
        }),
        J_Letter("Letter10.png", new FrenchWordEnum[]{
                FrenchWordEnum.OlympicGames,
                FrenchWordEnum.Newspaper,
                FrenchWordEnum.Skirt,
                FrenchWordEnum.Juice
        }),
        K_Letter("Letter11.png", new FrenchWordEnum[]{
                FrenchWordEnum.Kangaroo
        }),
        L_Letter("Letter12.png", new FrenchWordEnum[]{
                FrenchWordEnum.Lamp,
                FrenchWordEnum.Spear,
                FrenchWordEnum.Rabbit,
                FrenchWordEnum.Sun2,
                FrenchWordEnum.kettle
        }),
        M_Letter("Letter13.png", new FrenchWordEnum[]{
                FrenchWordEnum.Hand2,
                FrenchWordEnum.Corn,
                FrenchWordEnum.House,
                FrenchWordEnum.Dove,
                FrenchWordEnum.CoatOfArms
        }),
        N_Letter("Letter14.png", new FrenchWordEnum[]{
                FrenchWordEnum.Narcissus,
                FrenchWordEnum.Cloud,
                FrenchWordEnum.Nest,
                FrenchWordEnum.Ring,
                FrenchWordEnum.Ribbon
        }),
        O_Letter("Letter15.png", new FrenchWordEnum[]{
                FrenchWordEnum.Egg,
                FrenchWordEnum.Officer,
                FrenchWordEnum.Onion,
                FrenchWordEnum.Chocolate,
                FrenchWordEnum.Candy
        }),
        P_Letter("Letter16.png", new FrenchWordEnum[]{
                FrenchWordEnum.Bread,
                FrenchWordEnum.Trousers,
                FrenchWordEnum.Mushroom,
                FrenchWordEnum.Hat,
                FrenchWordEnum.Palm
        }),
        Q_Letter("Letter17.png", new FrenchWordEnum[]{
                FrenchWordEnum.Question,
                FrenchWordEnum.Rooster,
                FrenchWordEnum.Tail,
                FrenchWordEnum.Mosquito,
                FrenchWordEnum.Watermelon
        }),
        R_Letter("Letter18.png", new FrenchWordEnum[]{
                FrenchWordEnum.Refrigerator,
                FrenchWordEnum.Queen,
                FrenchWordEnum.Fox,
                FrenchWordEnum.Glass,
                FrenchWordEnum.Telephone
        }),
        S_Letter("Letter19.png", new FrenchWordEnum[]{
                FrenchWordEnum.Bag,
                FrenchWordEnum.Fir,
                FrenchWordEnum.Bucket,
                FrenchWordEnum.Face,
                FrenchWordEnum.Dishes
        }),
        /**
         * Dishes is also listed under S_Letter. Both letter lists then hold the same WordBox
         * object, because each word constant builds exactly one.
         */
        T_Letter("Letter20.png", new FrenchWordEnum[]{
                FrenchWordEnum.Table,
                FrenchWordEnum.Drum,
                FrenchWordEnum.Pie,
                FrenchWordEnum.Stick,
                FrenchWordEnum.Dishes
        }),
        U_Letter("Letter21.png", new FrenchWordEnum[]{
                FrenchWordEnum.Union,
                FrenchWordEnum.Universe,
                FrenchWordEnum.Quilt,
                FrenchWordEnum.Knife
        }),
        /**
         * Rider is tagged WordUse.Drop, yet it is placed in this list like any other word. This
         * class never filters on WordUse and only passes the tag through.
         */
        V_Letter("Letter22.png", new FrenchWordEnum[]{
                FrenchWordEnum.Van,
                FrenchWordEnum.Vase,
                FrenchWordEnum.Bicycle,
                FrenchWordEnum.Rider
        }),
        W_Letter("Letter23.png", new FrenchWordEnum[]{
                FrenchWordEnum.Kiwi
        }),
        X_Letter("Letter24.png", new FrenchWordEnum[]{
                FrenchWordEnum.Xray,
                FrenchWordEnum.Xylophone,
                FrenchWordEnum.X_box
        }),
        Y_Letter("Letter25.png", new FrenchWordEnum[]{
                FrenchWordEnum.Yacht,
                FrenchWordEnum.Yogurt,
                FrenchWordEnum.Yoyo,
                FrenchWordEnum.Pencil,
                FrenchWordEnum.Hyena,
        }),
        Z_Letter("Letter26.png", new FrenchWordEnum[]{
                FrenchWordEnum.Zebra,
                FrenchWordEnum.Zigzag
        }),
        /**
         * This lone semicolon ends the constant list, and the comma before it is allowed.
         */
        ;

        /**
         * Built once, in the enum constructor during class initialization, and shared by every
         * FrenchAlphabetGameData instance.
         */
        private final ILettersEnum letterBox;

        FrenchLettersEnum(String letterImage, FrenchWordEnum[] fwes) {
            letterBox = new LetterBox(letterImage, fwes);
        }

        public ILettersEnum getLetterBox() {
            return letterBox;
        }
    }

    /**
     * Each constant wraps one WordBox, built from an image file name and a WordUse tag. In this
     * file only LetterBox reads that WordBox, so a word reaches the game only if some letter's
     * array names it.
     */
    private enum FrenchWordEnum {
        Airplane("airplane.png", WordUse.Use),
        Alphabet("alphabet_en.png", WordUse.Drop),
        Apple("apple.png", WordUse.Use),
        Ant("ant.png", WordUse.Use),
        AppleTree("", WordUse.Drop),
        Bagel("bagel.png", WordUse.Use),
        Ball("ball.png", WordUse.Use),
        Bed("bed.png", WordUse.Use),
        Bicycle("bicycle.png", WordUse.Use),
        Bodkin("bodkin.png", WordUse.Use),
        Bread("bread_1.png", WordUse.Use),
        Broom("broom.png", WordUse.Use),
        Brush("brush.png", WordUse.Optional),
        Bull("bull.png", WordUse.Use),
        /**
         * ox uses the same file as Bull, so both give the same image path and the same getWord
         * text, "bull"; Byet and House2 likewise share "house2.png".
         */
        ox("bull.png", WordUse.Use),
        Butterfly("butterfly.png", WordUse.Optional),
        Cake("cake.png", WordUse.Use),
        clock("clock.png", WordUse.Use),
        Camel("camel.png", WordUse.Optional),
        Candle("candle.png", WordUse.Use),
        Candy("candy.png", WordUse.Use),
        Car("car.png", WordUse.Use),
        Cement("cement.png", WordUse.Optional),
        Centimeter("centimeter.png", WordUse.Optional),
        Centre("center.png", WordUse.Use),
        Chair("chair.png", WordUse.Use),
        Charger("charger.png", WordUse.Drop),
        Chess("chess.png", WordUse.Use),
        Chocolate("chocolate.png", WordUse.Use),
        Closet("closet.png", WordUse.Optional),
        CoatOfArms("coat_of_arms.png", WordUse.Drop),
        Computer("computer.png", WordUse.Use),
        Corn("corn.png", WordUse.Use),
        Crescent("crescent.png", WordUse.Optional),
        Cup("cup.png", WordUse.Use),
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
        Fir("fir.png", WordUse.Use),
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
        Kiwi("kiwi.png", WordUse.Use),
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
        Rooster("rooster.png", WordUse.Use),
        School("school.png", WordUse.Use),
        Screen("screen.png", WordUse.Optional),
        Shadow("shadow.png", WordUse.Use),
        Ship("ship.png", WordUse.Use),
        SkatingRink("skating_rink.png", WordUse.Use),
        Skirt("skirt.png", WordUse.Use),
        Smile("smile.png", WordUse.Optional),
        Snake("snake.png", WordUse.Optional),
        Spear("spear.png", WordUse.Use),
        Spider("spider.png", WordUse.Optional),
        Spoon("spoon.png", WordUse.Optional),
        Star("star.png", WordUse.Use),
        SteeringWeel("steering_wheel.png", WordUse.Optional),
        Stork("stork.png", WordUse.Drop),
        Sun("sun.png", WordUse.Drop),
        Swan("swan.png", WordUse.Use),
        Table("table.png", WordUse.Use),
        Tail("tail.png", WordUse.Use),
        Tear("tear.png", WordUse.Use),
        Telephone("telephone.png", WordUse.Use),
        Thunder("thunder.png", WordUse.Use),
        Tongue("", WordUse.Drop),
        Tools("tools.png", WordUse.Use),
        Tooth("tooth.png", WordUse.Use),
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
        Pomegranate("pomegranate.png", WordUse.Use),
        Olive("olive.png", WordUse.Use),
        Balance("balance.png", WordUse.Use),
        Fish("fish.png", WordUse.Use),
        Sun2("sun2.png", WordUse.Use),
        Comb("comb.png", WordUse.Use),
        Live("live.png", WordUse.Use),
        Pumpkin("pumpkin.png", WordUse.Use),
        Oil("oil.png", WordUse.Use),
        Cup2("cup2.png", WordUse.Use),
        Bucket("bucket.png", WordUse.Use),
        House2("house2.png", WordUse.Use),
        Penguin("penguin.png", WordUse.Use),
        Tent("tent.png", WordUse.Use),
        Cage("cage.png", WordUse.Use),
        Glue("glue.png", WordUse.Use),
        Cloud("cloud.png", WordUse.Use),
        Magnet("magnet.png", WordUse.Use),
        Finger("finger.png", WordUse.Use),
        Parachute("parachute.png", WordUse.Use),
        Drum("drum.png", WordUse.Use),
        Lion("lion.png", WordUse.Use),
        Egg("egg.png", WordUse.Use),
        Mosquito("mosquito.png", WordUse.Use),
        Officer("officer.png", WordUse.Use),
        Van("van.png", WordUse.Use),
        Byet("house2.png", WordUse.Use),
        Nest("nest.png", WordUse.Use),
        Stairs("stairs.png", WordUse.Use),
        Tower("tower.png", WordUse.Use),
        Box("box.png", WordUse.Use),
        Almonds("almonds.png", WordUse.Use),
        Swing("swing.png", WordUse.Use),
        Stick("stick.png", WordUse.Use),
        Face("face.png", WordUse.Use),
        Crocodile("crocodile.png", WordUse.Use),
        Horse("horse.png", WordUse.Use),
        Wakeup("wakeup.png", WordUse.Use),
        Goat("goat.png", WordUse.Use),
        Graffe("graffe.png", WordUse.Use),
        Cat("cat.png", WordUse.Use),
        Branch("branch.png", WordUse.Use),
        Cylinder("cylinder.png", WordUse.Use),
        Circle("circle.png", WordUse.Use),
        Elephant("elephant.png", WordUse.Use),
        Ears("ears.png", WordUse.Use),
        Fox("fox.png", WordUse.Use),
        Hat("hat.png", WordUse.Use),
        Jellyfish("jellyfish.png", WordUse.Use),
        Jacket("jacket.png", WordUse.Use),
        Carrots("carrots.png", WordUse.Use),
        Hen("hen.png", WordUse.Use),
        Leopard("leopard.png", WordUse.Use),
        Pie("pie.png", WordUse.Use),
        Nail("nail.png", WordUse.Use),
        Nut("nut.png", WordUse.Use),
        Monkey("monkey.png", WordUse.Use),
        /**
         * The file name keeps its capital letter, so getWord returns "Xbox". Paths and words keep
         * the case exactly as written here.
         */
        X_box("Xbox.png", WordUse.Use),
        kettle("kettle.png", WordUse.Use),
        Kangaroo("kangaroo.png", WordUse.Use),
        Window("window.png", WordUse.Use),
        Rabbit("rabbit.png", WordUse.Use),
        Rope("rope.png", WordUse.Use),
        Rose("rose.png", WordUse.Use),
        Yacht("yacht.png", WordUse.Use),
        Yolk("yolk.png", WordUse.Use),
        Noise("noise.png", WordUse.Use),
        Universe("universe.png", WordUse.Use),
        Union("union.png", WordUse.Use),
        Violin("violin.png", WordUse.Use),
        Vine("vine.png", WordUse.Use),
        Onion("onion.png", WordUse.Use),
        orange("orange.png", WordUse.Use),
        Oven("oven.png", WordUse.Use),
        Iguana("iguana.png", WordUse.Use),
        Zipper("zipper.png", WordUse.Use),
        ;
        /**
         * One per constant, created during enum initialization; getWordBoxData always returns this
         * same object.
         */
        private final IWordEnum wordBoxData;

        FrenchWordEnum(String imageName, WordUse use) {
            wordBoxData = new WordBox(imageName, use);
        }

        public IWordEnum getWordBoxData() {
            return wordBoxData;
        }
    }

    /**
     * Static nested, so it holds no reference to an outer instance and can only reach the outer
     * class's static members, such as densityString and FRENCH_LETTER_RESOURCES.
     */
    private static class LetterBox implements ILettersEnum {
        /**
         * Sub-folder placed after the density part and before the file name in letter image paths.
         */
        final static String LETTER_ASSETS = "letters/";
        private String letterImage;
        /**
         * Filled once in the constructor, in the order of the given array, and returned live by
         * getWordEnumArrayList, so changes made by a caller persist.
         */
        private ArrayList<IWordEnum> iWordEnums;

        /**
         * fwes must be non-null, because reading its length on null throws a NullPointerException;
         * every constant here passes an array literal.
         */
        LetterBox(String letterImage, FrenchWordEnum[] fwes) {
            this.letterImage = letterImage;
            iWordEnums = new ArrayList<>(fwes.length);
            for (FrenchWordEnum fwe : fwes) {
                iWordEnums.add(fwe.getWordBoxData());
            }
        }

        @Override
        public String getLetterImage() {
            // Rebuilt on every call. For A_Letter with density d it gives "FrenchLetterResources/"
            // + d + "letters/Letter1.png", and a later constructor call that changes the density
            // changes what later calls return.
            return FRENCH_LETTER_RESOURCES + densityString + LETTER_ASSETS + letterImage;
        }

        @Override
        public String getLetter() {
            // split takes a regular expression, so the dot is escaped; "Letter1.png" yields
            // "Letter1". A name with several dots keeps only the text before the first dot, and a
            // name with no dot is returned whole.
            return letterImage.split("\\.")[0];
        }

        @Override
        public ArrayList<IWordEnum> getWordEnumArrayList() {
            return iWordEnums;
        }
    }

    /**
     * Pairs a word image file name with its WordUse tag. Both fields are final, so each WordBox
     * stays the same once its enum constant creates it.
     */
    private static class WordBox implements IWordEnum {
        /**
         * Sub-folder placed before the density part in word image paths, the reverse of the letter
         * paths, where the density comes first.
         */
        final static String WORDS_ASSETS = "WordsAssets/";
        private final String imageName;
        private final WordUse wordUse;

        WordBox(String imageName, WordUse wordUse) {
            this.imageName = imageName;
            this.wordUse = wordUse;
        }

        @Override
        public String getWordImage() {
            // Word images come from a fixed "AlphabetGames/" root rather than
            // FRENCH_LETTER_RESOURCES. For Airplane with density d this gives
            // "AlphabetGames/WordsAssets/" + d + "airplane.png", rebuilt on each call.
            return "AlphabetGames/" + WORDS_ASSETS + densityString + imageName;
        }

        @Override
        public String getWord() {
            // Same split rule as LetterBox.getLetter: "x_ray.png" yields "x_ray". The text comes
            // from the file name, not from the constant name, so Glove gives "gloves".
            return imageName.split("\\.")[0];
        }

        @Override
        public WordUse getWordUse() {
            // Returned exactly as the enum constant gave it; nothing in this class reads or acts
            // on it.
            return wordUse;
        }
    }
}
