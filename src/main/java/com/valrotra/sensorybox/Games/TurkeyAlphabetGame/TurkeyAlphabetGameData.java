/*
 * Supplies the data for a 29-letter alphabet game: letter order, grid width, reading direction,
 * pronunciation flag and the asset paths for each letter and its example words. The constructor
 * walks the nested letter enum in declaration order and collects each constant's prebuilt letter
 * box into a list that callers read through the interface getters. Each letter constant builds its
 * box from an image name and an array of word constants, and each word constant wraps an image
 * name and a use flag in its own word box. Asset paths are built on demand from a static device
 * density string that the constructor stores, so a game data object must be built before any path
 * is requested.
 */
package com.valrotra.sensorybox.Games.TurkeyAlphabetGame;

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
 * Implements IAlphabetGameData with fixed values: everything except the density string is decided
 * in the constructor and never changes afterwards, so each getter returns a field or a path built
 * from constants.
 */
public class TurkeyAlphabetGameData implements IAlphabetGameData
{

    /**
     * Root folder for the background and letter images; word images use a different root, built
     * inside WordBox.
     */
    private static final String LETTER_RESOURCES = "TurkeyLetterResources/";
    /**
     * Static rather than per instance because the nested static LetterBox and WordBox classes read
     * it when they build paths; each constructor call overwrites it with the current device value,
     * and until the first call it is null, which string concatenation would put into a path as the
     * text null.
     */
    private static String densityString;
    private final int numberOfLetters;
    private final int numberOfLettersPerRow;
    private final AlphabetDirectionEnum alphabetDirection;
    /**
     * Holds the letter boxes in alphabet order; its size equals numberOfLetters because exactly
     * one box is added per enum constant.
     */
    private final ArrayList<ILettersEnum> lettersEnums;
    private final AlphabetHasPronunciations hasPronunciations;

    /**
     * Always Default; nothing in this class assigns another value.
     */
    private final AlphabetGameLettersOrder alphabetGameLettersOrder;

    public TurkeyAlphabetGameData()
    {

        // Counting the enum constants keeps numberOfLetters in step with the letter list, 29
        // today. This first values() call also initialises the enum, which builds every LetterBox
        // and WordBox once; later instances reuse those same objects.
        this.numberOfLetters = TurkeyEnum.values().length;
        lettersEnums = new ArrayList<ILettersEnum>(numberOfLetters);
        // The letter boxes already exist at this point, but they read this field only when a path
        // getter runs, so storing it after they are built does not affect their paths.
        TurkeyAlphabetGameData.densityString = DeviceResolution.getInstance().getDeviceDensityString();

        this.alphabetGameLettersOrder = AlphabetGameLettersOrder.Default;

        // Iterates in declaration order, so reordering the constants reorders the letters the game
        // receives; for example the fourth box added is the one for Ç_Letter with Letter4.png.
        for (TurkeyEnum turkeyEnum : TurkeyEnum.values())
        {
            lettersEnums.add(turkeyEnum.getLetterBox());
        }

        // 29 letters divided into rows of 7 gives four full rows holding 28 letters and a
        // remainder of one.
        numberOfLettersPerRow = 7;
        alphabetDirection = AlphabetDirectionEnum.LeftToRight;
        // Direction and pronunciation flag are fixed for this alphabet and handed to the game
        // unchanged through their getters.
        hasPronunciations = AlphabetHasPronunciations.Pronunciation;
    }

    public int getNumberOfLetters()
    {
        return numberOfLetters;
    }

    public int getNumberOfLettersPerRow()
    {
        return numberOfLettersPerRow;
    }

    public AlphabetDirectionEnum getAlphabetDirection()
    {
        return alphabetDirection;
    }

    /**
     * Returns the field itself, not a copy, so a change a caller makes to the list is seen by
     * later callers; the LetterBox objects inside are shared by every instance because they live
     * on the enum constants.
     */
    public ArrayList<ILettersEnum> getLetters()
    {
        return lettersEnums;
    }

    /**
     * Built on every call from the root folder, the current static density string and the file
     * name with no separator added, so the density string's own format decides how the segments
     * join: TurkeyLetterResources/ + density + background.png.
     */
    public String getGameBackground()
    {
        return TurkeyAlphabetGameData.LETTER_RESOURCES + densityString + "background.png";
    }


    public AlphabetHasPronunciations getHasPronunciations()
    {
        return hasPronunciations;
    }

    public AlphabetGameLettersOrder getAlphabetGameLettersOrder() { return alphabetGameLettersOrder; }


    /**
     * One constant per letter, in display order; each carries a letter image file and its example
     * words, turned into a LetterBox when the enum is initialised. The image file name, not the
     * constant name, is what getLetter later returns, so Ç_Letter reports Letter4.
     */
    private enum TurkeyEnum
    {

        /**
         * Word arrays are copied into the box's list in the order written here; a word constant
         * listed under more than one letter would give each of them the same WordBox object.
         */
        A_Letter("Letter1.png", new TurkeyWordEnum[]{TurkeyWordEnum.Mirror, TurkeyWordEnum.Lamp, TurkeyWordEnum.Lion,
                TurkeyWordEnum.Dad, TurkeyWordEnum.IceCream}),
        B_Letter("Letter2.png", new TurkeyWordEnum[]{TurkeyWordEnum.Union, TurkeyWordEnum.SkatingRink, TurkeyWordEnum.Refrigerator,
                TurkeyWordEnum.Butterfly, TurkeyWordEnum.Car}),
        C_Letter("Letter3.png", new TurkeyWordEnum[]{TurkeyWordEnum.Gazelle, TurkeyWordEnum.Jacket, TurkeyWordEnum.Ant,
                TurkeyWordEnum.AppleTree}),
        Ç_Letter("Letter4.png", new TurkeyWordEnum[]{TurkeyWordEnum.Chocolate, TurkeyWordEnum.Farm, TurkeyWordEnum.Flower,
                TurkeyWordEnum.Queen, TurkeyWordEnum.Chess}),
        D_Letter("Letter5.png", new TurkeyWordEnum[]{TurkeyWordEnum.Camel, TurkeyWordEnum.Circle, TurkeyWordEnum.Dahlia,
                TurkeyWordEnum.Thunder, TurkeyWordEnum.Ladder}),
        E_Letter("Letter6.png", new TurkeyWordEnum[]{TurkeyWordEnum.Apple, TurkeyWordEnum.Glove, TurkeyWordEnum.Bread,
                TurkeyWordEnum.Fire, TurkeyWordEnum.Fountain}),
        F_Letter("Letter7.png", new TurkeyWordEnum[]{TurkeyWordEnum.Elephant, TurkeyWordEnum.Mouse, TurkeyWordEnum.Nut,
                TurkeyWordEnum.Telephone, TurkeyWordEnum.Gulf, TurkeyWordEnum.Envolope}),
        G_Letter("Letter8.png", new TurkeyWordEnum[]{TurkeyWordEnum.Eye, TurkeyWordEnum.Newspaper, TurkeyWordEnum.Rose,
                TurkeyWordEnum.Quilt, TurkeyWordEnum.Iguana}),
        /**
         * Letters carry between two and six words, two here and for J_Letter, so code reading a
         * word list cannot rely on a fixed count.
         */
        Ğ_Letter("Letter9.png", new TurkeyWordEnum[]{TurkeyWordEnum.Yogurt, TurkeyWordEnum.Frog}),
        H_Letter("Letter10.png", new TurkeyWordEnum[]{TurkeyWordEnum.Gift, TurkeyWordEnum.Hepatica, TurkeyWordEnum.Crescent,
                TurkeyWordEnum.Grain, TurkeyWordEnum.Key}),
        I_Letter("Letter11.png", new TurkeyWordEnum[]{TurkeyWordEnum.Spoon, TurkeyWordEnum.Corn, TurkeyWordEnum.Star,
                TurkeyWordEnum.Shoes}),
        İ_Letter("Letter12.png", new TurkeyWordEnum[]{TurkeyWordEnum.Igloo, TurkeyWordEnum.Needle, TurkeyWordEnum.Computer,
                TurkeyWordEnum.Nail}),
        J_Letter("Letter13.png", new TurkeyWordEnum[]{TurkeyWordEnum.Jelly, TurkeyWordEnum.Charger}),
        K_Letter("Letter14.png", new TurkeyWordEnum[]{TurkeyWordEnum.Paper, TurkeyWordEnum.Kangaroo, TurkeyWordEnum.Door,
                TurkeyWordEnum.Centre, TurkeyWordEnum.Garlic}),
        L_Letter("Letter15.png", new TurkeyWordEnum[]{TurkeyWordEnum.Leopard, TurkeyWordEnum.Stork, TurkeyWordEnum.Lemon,
                TurkeyWordEnum.Hyena, TurkeyWordEnum.Handkerchief, TurkeyWordEnum.Arm}),
        M_Letter("Letter16.png", new TurkeyWordEnum[]{TurkeyWordEnum.Mushroom, TurkeyWordEnum.Marshmallow, TurkeyWordEnum.Table,
                TurkeyWordEnum.Zipper, TurkeyWordEnum.Candle}),
        N_Letter("Letter17.png", new TurkeyWordEnum[]{TurkeyWordEnum.River, TurkeyWordEnum.Narcissus, TurkeyWordEnum.Jellyfish,
                TurkeyWordEnum.Noise}),
        O_Letter("Letter18.png", new TurkeyWordEnum[]{TurkeyWordEnum.Oven, TurkeyWordEnum.School, TurkeyWordEnum.Bull,
                TurkeyWordEnum.Yoyo}),
        Ö_Letter("Letter19.png", new TurkeyWordEnum[]{TurkeyWordEnum.Duck, TurkeyWordEnum.Spider, TurkeyWordEnum.Fir,
                TurkeyWordEnum.Shadow}),
        P_Letter("Letter20.png", new TurkeyWordEnum[]{TurkeyWordEnum.Trousers, TurkeyWordEnum.Window, TurkeyWordEnum.Fairy,
                TurkeyWordEnum.Watermelon, TurkeyWordEnum.Rope}),
        R_Letter("Letter21.png", new TurkeyWordEnum[]{TurkeyWordEnum.Rocket, TurkeyWordEnum.orange, TurkeyWordEnum.Cylinder,
                TurkeyWordEnum.Tent}),
        S_Letter("Letter22.png", new TurkeyWordEnum[]{TurkeyWordEnum.Watch, TurkeyWordEnum.Chair, TurkeyWordEnum.Centimeter,
                TurkeyWordEnum.Xylophone,TurkeyWordEnum.Yam}),
        Ş_Letter("Letter23.png", new TurkeyWordEnum[]{TurkeyWordEnum.Hat, TurkeyWordEnum.Vine, TurkeyWordEnum.Candy,
                TurkeyWordEnum.Rabbit, TurkeyWordEnum.Tooth,TurkeyWordEnum.Fang}),
        T_Letter("Letter24.png", new TurkeyWordEnum[]{TurkeyWordEnum.Plate, TurkeyWordEnum.Pan, TurkeyWordEnum.Brush,
                TurkeyWordEnum.Skirt , TurkeyWordEnum.Bicycle}),
        U_Letter("Letter25.png", new TurkeyWordEnum[]{TurkeyWordEnum.Airplane, TurkeyWordEnum.Kite, TurkeyWordEnum.Dove,
                TurkeyWordEnum.Dishes, TurkeyWordEnum.Juice}),
        Ü_Letter("Letter26.png", new TurkeyWordEnum[]{TurkeyWordEnum.Broom, TurkeyWordEnum.Rider, TurkeyWordEnum.UpSideDown,
                TurkeyWordEnum.Earth, TurkeyWordEnum.Graffe}),
        V_Letter("Letter27.png", new TurkeyWordEnum[]{TurkeyWordEnum.Vase, TurkeyWordEnum.Volcano, TurkeyWordEnum.Van,
                TurkeyWordEnum.Universe, TurkeyWordEnum.House}),
        Y_Letter("Letter28.png", new TurkeyWordEnum[]{TurkeyWordEnum.Oil, TurkeyWordEnum.Pillow, TurkeyWordEnum.Yacht,
                TurkeyWordEnum.Tail, TurkeyWordEnum.Moon}),
        Z_Letter("Letter29.png", new TurkeyWordEnum[]{TurkeyWordEnum.Ring, TurkeyWordEnum.Zebra, TurkeyWordEnum.Zigzag,
                TurkeyWordEnum.Ice});

        /**
         * Built once per constant at enum initialisation and returned by reference, so all game
         * data instances share it.
         */
        private final ILettersEnum letterBox;


        TurkeyEnum(String letterImage, TurkeyWordEnum[] turkeyWordEnums)
        {
            this.letterBox = new LetterBox(letterImage, turkeyWordEnums);
        }

        public ILettersEnum getLetterBox()
        {
            return letterBox;
        }
    }

    /**
     * Catalogue of example words, each mapping to an image file name and a WordUse flag; letters
     * pick from it by constant, so its declaration order does not affect display order. Each
     * constant builds its own WordBox, so two constants with the same file, such as Bull and ox,
     * give distinct boxes that report the same path and word.
     */
    private enum TurkeyWordEnum
    {

        //İngilizce Sözcük Listesi
        Airplane("airplane.png",WordUse.Use),
        Alphabet("alphabet_en.png",WordUse.Use),
        Apple("apple.png",WordUse.Use),
        Ant("ant.png", WordUse.Use),
        AppleTree("",WordUse.Drop),
        Bagel("bagel.png", WordUse.Use),
        Ball("ball.png", WordUse.Use),
        Bed("bed.png", WordUse.Use),
        Bicycle("bicycle.png", WordUse.Use),
        Bodkin("bodkin.png", WordUse.Use),
        Bread("bread_1.png", WordUse.Use),
        Broom("broom.png", WordUse.Use),
        Brush("brush.png", WordUse.Use),
        Bull("bull.png", WordUse.Use),
        ox("bull.png",WordUse.Use),
        Butterfly("butterfly.png", WordUse.Use),
        Cake("cake.png", WordUse.Use),
        Camel("camel.png", WordUse.Use),
        Candle("candle.png", WordUse.Use),
        Candy("candy.png", WordUse.Use),
        Car("car.png", WordUse.Use),
        Cement("cement.png", WordUse.Use),
        Centimeter("centimeter.png",WordUse.Use),
        Centre("center.png",WordUse.Use),
        Chair("chair.png", WordUse.Use),
        Charger("charger.png",WordUse.Drop),
        Chess("chess.png",WordUse.Use),
        Chocolate("chocolate.png", WordUse.Use),
        Closet("closet.png", WordUse.Use),
        CoatOfArms("coat_of_arms.png",WordUse.Use),
        Computer("computer.png", WordUse.Use),
        Corn("corn.png", WordUse.Use),
        Crescent("crescent.png",WordUse.Use),
        Cup("cup.png", WordUse.Use),
        Dad("dad.png", WordUse.Use),
        Dahlia("dahlia.png",WordUse.Use),
        Deer("deer.png", WordUse.Use),
        Dishes("dishes.png", WordUse.Use),
        Door("door.png", WordUse.Use),
        Dove("dove.png", WordUse.Use),
        Eagle("eagle.png", WordUse.Use),
        Earth("earth.png",WordUse.Use),
        Eating("",WordUse.Drop),
        Envolope("envolope.png", WordUse.Use),
        Eye("",WordUse.Drop),
        Fairy("fairy.png",WordUse.Use),
        Fang("fang.png",WordUse.Use),
        Farm("farm.png", WordUse.Use),
        Fir("fir.png", WordUse.Use),
        Fire("fire.png", WordUse.Use),
        Flower("flower.png", WordUse.Use),
        Fork("fork.png", WordUse.Use),
        Form("form.png",WordUse.Use),
        Fountain("fountain.png",WordUse.Use),
        Frog("frog.png",WordUse.Use),
        Garlic("garlic.png",WordUse.Use),
        Gazelle("gazelle.png",WordUse.Use),
        Glass("glass.png", WordUse.Use),
        Glove("gloves.png",WordUse.Use),
        Grain("grain.png",WordUse.Use),
        Gulf("gulf.png",WordUse.Use),
        Hand("",WordUse.Drop),
        Handkerchief("handkerchief.png",WordUse.Use),
        Hedgehog("hedgehog.png", WordUse.Use),
        Hepatica("hepatica.png",WordUse.Use),
        Hoopoe("hoopoe.png", WordUse.Use),
        House("house.png", WordUse.Use),
        Hyena("hyena.png",WordUse.Use),
        IceCream("ice_cream.png", WordUse.Use),
        Ice("ice.png", WordUse.Use),
        Igloo("igloo.png",WordUse.Use),
        Jug("jug.png",WordUse.Use),
        Jelly("jelly.png",WordUse.Use),
        Juice("juice.png", WordUse.Use),
        Key("key.png", WordUse.Use),
        Kite("kite.png", WordUse.Use),
        Knife("knife.png", WordUse.Use),
        Ladder("ladder.png", WordUse.Use),
        Lamb("lamb.png", WordUse.Use),
        Lamp("lamp.png", WordUse.Use),
        Lemon("lemon.png",WordUse.Use),
        Marshmallow("marshmallow.png", WordUse.Use),
        Meat("meat.png", WordUse.Use),
        Mirror("mirror.png", WordUse.Use),
        Moon("moon.png",WordUse.Use),
        Mouse("mouse.png",WordUse.Use),
        Moustache("moustache.png",WordUse.Use),
        Mum("mum.png",WordUse.Use),
        Mushroom("mushroom.png", WordUse.Use),
        Narcissus("narcissus.png",WordUse.Use),
        Needle("needle.png", WordUse.Use),
        NestingBox("nesting_box.png",WordUse.Use),
        Newspaper("newspaper.png", WordUse.Use),
        Oak("oak.png", WordUse.Use),
        OlympicGames("olympic_games.png",WordUse.Use),
        Otter("otter.png", WordUse.Use),
        Pacifier("pacifier.png",WordUse.Use),
        Pan("pan.png",WordUse.Use),
        Paper("paper.png", WordUse.Use),
        Pencil("pencil.png", WordUse.Use),
        Pepper("pepper.png", WordUse.Use),
        Pillow("pillow.png", WordUse.Use),
        Pot("pot.png", WordUse.Use),
        Queen("queen.png",WordUse.Use),
        Question("question.png", WordUse.Use),
        Quilt("quilt.png",WordUse.Use),
        Refrigerator("refrigerator.png",WordUse.Use),
        Ribbon("ribbon.png", WordUse.Use),
        Rider("rider.png",WordUse.Use),
        Ring("ring.png", WordUse.Use),
        River("river.png", WordUse.Use),
        Rocket("rocket.png", WordUse.Use),
        Rooster("rooster.png", WordUse.Use),
        School("school.png", WordUse.Use),
        Screen("screen.png", WordUse.Use),
        Shadow("shadow.png", WordUse.Use),
        Ship("ship.png", WordUse.Use),
        SkatingRink("skating_rink.png",WordUse.Use),
        Skirt("skirt.png", WordUse.Use),
        Smile("smile.png",WordUse.Use),
        Snake("snake.png", WordUse.Use),
        Spear("spear.png",WordUse.Use),
        Spider("spider.png", WordUse.Use),
        Spoon("spoon.png", WordUse.Use),
        Star("star.png", WordUse.Use),
        SteeringWeel("steering_wheel.png",WordUse.Use),
        Stork("stork.png", WordUse.Use),
        Sun("sun.png", WordUse.Use),
        Swan("swan.png",WordUse.Use),
        Table("table.png", WordUse.Use),
        Tail("tail.png", WordUse.Use),
        Tear("tear.png", WordUse.Use),
        Telephone("telephone.png", WordUse.Use),
        Thunder("thunder.png", WordUse.Use),
        Tongue("", WordUse.Use),
        Tools("tools.png",WordUse.Use),
        Tooth("tooth.png", WordUse.Use),
        Train("train.png", WordUse.Use),
        Tree("tree.png", WordUse.Use),
        Trousers("trousers.png",WordUse.Use),
        Umbrella("umbrella.png", WordUse.Use),
        Underwear("underwear.png",WordUse.Use),
        Unicorn("unicorn.png",WordUse.Use),
        Up("up.png",WordUse.Use),
        UpSideDown("upsidedown.png",WordUse.Use),
        Vase("vase.png", WordUse.Use),
        Volcano("volcano.png",WordUse.Use),
        Walker("walker.png",WordUse.Use),
        Watch("watch.png",WordUse.Use),
        Watermelon("watermelon.png",WordUse.Use),
        Wheel("wheel.png", WordUse.Use),
        Wolf("wolf.png", WordUse.Use),
        Xylophone("xylophone.png",WordUse.Use),
        Xray("x_ray.png",WordUse.Use),
        Yam("yam.png",WordUse.Use),
        Yarn("yarn.png",WordUse.Use),
        Yogurt("yogurt.png", WordUse.Use),
        Yoyo("yo_yo.png", WordUse.Use),
        Zigzag("zigzag.png", WordUse.Use),
        Zebra("zebra.png",WordUse.Use),
        Duck("duck.png",WordUse.Use),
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
        Hand2("hand2.png",WordUse.Use),
        Arm("arm.png",WordUse.Use),
        Shoes("shoes.png",WordUse.Use),
        Pomegranate("pomegranate.png",WordUse.Use),
        Olive("olive.png", WordUse.Use),
        Balance("balance.png",WordUse.Use),
        Fish("fish.png",WordUse.Use),
        Sun2("sun2.png",WordUse.Use),
        Comb("comb.png",WordUse.Use),
        Live("live.png",WordUse.Use),
        Pumpkin("pumpkin.png",WordUse.Use),
        Oil("oil.png",WordUse.Use),
        Cup2("cup2.png",WordUse.Use),
        Bucket("bucket.png",WordUse.Use),
        House2("house2.png",WordUse.Use),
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
        Egg("egg.png", WordUse.Use),
        Mosquito("mosquito.png",WordUse.Use),
        Officer("officer.png",WordUse.Use),
        Van("van.png",WordUse.Use),
        /**
         * Byet reuses house2.png, the same file as House2, so both report the word house2.
         */
        Byet("house2.png",WordUse.Use),
        Nest("nest.png",WordUse.Use),
        Stairs("stairs.png",WordUse.Use),
        Tower("tower.png",WordUse.Use),
        Box("box.png",WordUse.Use),
        Almonds("almonds.png",WordUse.Use),
        Swing("swing.png",WordUse.Use),
        Stick("stick.png",WordUse.Use),
        Face("face.png",WordUse.Use),
        Crocodile("crocodile.png",WordUse.Use),
        Horse("horse.png",WordUse.Use),
        Wakeup("wakeup.png",WordUse.Use),
        Goat("goat.png",WordUse.Use),
        Graffe("graffe.png",WordUse.Use),
        Cat("cat.png",WordUse.Use),
        Branch("branch.png",WordUse.Use),
        Cylinder("cylinder.png",WordUse.Use),
        Circle("circle.png",WordUse.Use),
        Elephant("elephant.png",WordUse.Use),
        Ears("ears.png",WordUse.Use),
        Fox("fox.png",WordUse.Use),
        Hat("hat.png",WordUse.Use),
        Jellyfish("jellyfish.png",WordUse.Use),
        Jacket("jacket.png",WordUse.Use),
        Carrots("carrots.png",WordUse.Use),
        Hen("hen.png",WordUse.Use),
        Pie("pie.png",WordUse.Use),
        Nail("nail.png",WordUse.Use),
        Nut("nut.png",WordUse.Use),
        Monkey("monkey.png", WordUse.Use),
        X_box("Xbox.png",WordUse.Use),
        kettle ("kettle.png",WordUse.Use),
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
        Zipper("zipper.png",WordUse.Use);
        /**
         * Created in the constructor and shared by every letter that lists this constant.
         */
        private final IWordEnum wordBoxData;

        TurkeyWordEnum(String imageName, WordUse wordUse)
        {
            this.wordBoxData = new TurkeyAlphabetGameData.WordBox(imageName, wordUse);
        }

        public IWordEnum getWordBoxData()
        {
            return wordBoxData;
        }
    }

    /**
     * Letter entry handed to the game: it pairs one image file with the ordered word boxes for
     * that letter and builds its asset path on request from the outer class's static density
     * string.
     */
    private static class LetterBox implements ILettersEnum
    {

        static final String LETTER_ASSETS = "letters/";
        private String letterImage;

        private ArrayList<IWordEnum> englishWordEnumArrayList;

        /**
         * Converts the enum array into a list of word boxes presized to the array length; the
         * array must be non-null because its length is read, and an empty array yields an empty
         * list.
         */
        LetterBox(String letterImage, TurkeyWordEnum[] turkeyWordEnums)
        {
            this.letterImage = letterImage;
            englishWordEnumArrayList = new ArrayList<IWordEnum>(turkeyWordEnums.length);
            for (TurkeyWordEnum wordEnum : turkeyWordEnums)
            {
                englishWordEnumArrayList.add(wordEnum.getWordBoxData());
            }
        }

        /**
         * For Letter1.png this gives TurkeyLetterResources/ + density + letters/ + Letter1.png;
         * the density part is read at call time, so a value stored by a later constructor call
         * shows up in paths requested afterwards.
         */
        public String getLetterImage()
        {
            return TurkeyAlphabetGameData.LETTER_RESOURCES + densityString + LETTER_ASSETS + letterImage;
        }

        /**
         * Splits on a literal dot, escaped because a bare dot in a regex matches any character,
         * and keeps the text before the first dot, so Letter12.png gives Letter12; a name with no
         * dot comes back whole.
         */
        @Override
        public String getLetter()
        {
            return letterImage.split("\\.")[0];
        }


        /**
         * Returns the stored list itself; since the box is shared through the enum, a caller's
         * change to it would reach every game data instance.
         */
        public ArrayList<IWordEnum> getWordEnumArrayList()
        {
            return englishWordEnumArrayList;
        }
    }

    /**
     * Word entry: holds an image file name and a WordUse flag and turns them into an asset path
     * and a word string on request.
     */
    private static class WordBox implements IWordEnum
    {
        /**
         * Word images sit under AlphabetGames/WordsAssets/ rather than the Turkey resource folder,
         * so word pictures and letter pictures come from different trees.
         */
        static final String WORDS_ASSETS = "WordsAssets/";
        private final String imageName;
        private final WordUse wordUse;

        WordBox(String imageName, WordUse wordUse)
        {
            this.imageName = imageName;
            this.wordUse = wordUse;
        }

        /**
         * Path is AlphabetGames/ + WordsAssets/ + density + image name, for example ending in
         * apple.png for Apple; as with letters, the density is read when this is called, not when
         * the box was built.
         */
        @Override
        public String getWordImage()
        {
            return "AlphabetGames/" + WORDS_ASSETS + TurkeyAlphabetGameData.densityString + imageName;
        }
        /**
         * Same dot split as LetterBox.getLetter: gloves.png for Glove gives gloves, so the word
         * comes from the file name rather than the constant name.
         */
        @Override
        public String getWord() { return imageName.split("\\.")[0]; }

        /**
         * The flag is passed through unchanged; nothing in this class filters out Drop entries,
         * which stay in the letters' word lists alongside the Use ones.
         */
        @Override
        public WordUse getWordUse() {
            return wordUse;
        }
    }
}
