/*
 * Supplies the Hebrew alphabet game with fixed data through IAlphabetGameData: an ordered list of
 * 29 letters, each with a letter image path and a list of word entries, plus layout settings. Two
 * private enums hold the data. HebrewWordEnum builds one WordBox per constant when it loads, and
 * HebrewLettersEnum builds one LetterBox per letter that collects the WordBox objects of the words
 * named for it. The constructor reads the device density string into a static field, fills the
 * letter list in declaration order and fixes seven letters per row, right-to-left direction, the
 * Default order and Pronunciation. Asset paths are never stored: WordBox and LetterBox build them
 * on each call from that static field, so an instance must be constructed before any path is asked
 * for.
 */
package com.valrotra.sensorybox.Games.HebrewAlphabetGame;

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
 * Every getter returns a field set once in the constructor. Only densityString can change later,
 * and only when another instance is constructed.
 */
public class HebrewAlphabetGameData implements IAlphabetGameData {

	/**
	 * Root for letter images and the background. Word images use their own AlphabetGames root
	 * instead.
	 */
	private static final String HebrewAlphabetResourceFolder = "HebrewLetterResources/";
	/**
	 * Static so the static nested classes can read it. Each constructor call overwrites it, and
	 * every path built afterwards by any WordBox or LetterBox uses the latest value. As a Java
	 * static field it is null until the first instance is created.
	 */
	private static String densityString;
	/**
	 * Number of HebrewLettersEnum constants, 29 as declared, and the initial capacity of
	 * hebrewLetters.
	 */
	private final int numberOfLetters;
	/**
	 * Holds the enum's own LetterBox objects, so every instance of this class lists the same
	 * objects in the same order.
	 */
	private final ArrayList<ILettersEnum> hebrewLetters;
	private final AlphabetGameLettersOrder alphabetGameLettersOrder;
	private final int numberOfLettersPerRow;
	
	private final AlphabetDirectionEnum alphabetDirection;
	
	private final AlphabetHasPronunciations hasPronunciations;

	
	/**
	 * Word entry holding an image file name and its WordUse tag. Both the asset path and the word
	 * text are derived from the file name at call time, not stored.
	 */
	private static class WordBox implements IWordEnum{
		/**
		 * Subfolder placed between the AlphabetGames root and the density string in getWordImage.
		 */
		static final String WORDS_ASSETS = "WordsAssets/";
		private final String imageName;
		private final WordUse wordUse;

		/**
		 * Called only from the HebrewWordEnum constructor, once per constant.
		 */
		WordBox(String imageName, WordUse wordUse){
			this.imageName = imageName;
			this.wordUse = wordUse;
		}

		@Override
		public String getWordImage() {
			// The density string comes after the words folder. For example, bus.png gives
			// AlphabetGames/WordsAssets/ followed by the density string and bus.png; letter paths
			// put the density string before their folder instead.
			return "AlphabetGames/" + WORDS_ASSETS + densityString + imageName;
		}

		@Override
		public String getWord() {
			// The text comes from the file name, not the constant name: it is everything before
			// the first dot. So bread_1.png gives bread_1 and alphabet_en.png gives alphabet_en.
			return imageName.split("\\.")[0];			
		}
		
		@Override
		public WordUse getWordUse() {
			// Returned exactly as passed to the constructor; nothing in this class filters words
			// by it.
			return wordUse;
		}
	}
	
	/**
	 * Letter entry that pairs a letter image file with the WordBox objects of its words. One is
	 * built per HebrewLettersEnum constant when that enum loads.
	 */
	private static class LetterBox implements ILettersEnum{
		static final String LETTER_ASSETS = "letters/";
		private String letterImage;

		/**
		 * Holds the shared WordBox objects from HebrewWordEnum, not copies. A word listed under
		 * two letters, such as Balance under Hay_Letter and Yud_Letter, is the same object in both
		 * lists.
		 */
		private ArrayList<IWordEnum> hebrewWordEnumArrayList;
		
		LetterBox(String letterImage, HebrewWordEnum[] hwes){
			this.letterImage = letterImage;
			// Presized to the array length. An empty array, as for Kaf_Letter and Sin_Letter,
			// leaves an empty list rather than null.
			this.hebrewWordEnumArrayList = new ArrayList<IWordEnum>(hwes.length);
			// Keeps array order, so words appear in the order written in each HebrewLettersEnum
			// constant.
			for(HebrewWordEnum hwe : hwes)
				this.hebrewWordEnumArrayList.add(hwe.getWordBoxData());
		}
		
		@Override
		public String getLetterImage() {
			// The path is root, then density string, then letters/, then the file. For example,
			// Letter1.png gives HebrewLetterResources/, the density string, letters/ and
			// Letter1.png in that order.
			return HebrewAlphabetResourceFolder + densityString + LETTER_ASSETS + letterImage ;
		}

		@Override
		public String getLetter() {
			// Text before the first dot of the file name, so Letter1.png gives Letter1. It is the
			// file stem, not the constant name.
			return letterImage.split("\\.")[0];
		}
		
		@Override
		public ArrayList<IWordEnum> getWordEnumArrayList() {
			// Returns the field itself, so every call gets the same list object.
			return hebrewWordEnumArrayList;
		}
	}

	
	/**
	 * Catalogue of word images. Each constant's constructor runs once when the enum loads and
	 * wraps its file name and WordUse in one WordBox, which every letter naming that constant
	 * shares. Nothing in this class iterates these constants, so their order has no effect here;
	 * letters reference them by name.
	 */
	private enum HebrewWordEnum
	{
		Bus("bus.png", WordUse.Use),

		Closet("closet.png", WordUse.Use),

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

		Brush("brush.png", WordUse.Use),

		Bull("bull.png", WordUse.Use),

		/**
		 * Uses the same file as Bull, so its getWord and getWordImage results match Bull's, though
		 * it is a separate WordBox object.
		 */
		ox("bull.png", WordUse.Use),

		Butterfly("butterfly.png", WordUse.Use),

		Cake("cake.png", WordUse.Use),

		Camel("camel.png", WordUse.Optional),

		Candle("candle.png", WordUse.Use),

		Candy("candy.png", WordUse.Use),

		Car("car.png", WordUse.Use),

		Cement("cement.png", WordUse.Use),

		Centimeter("centimeter.png", WordUse.Use),

		Centre("center.png", WordUse.Optional),

		Chair("chair.png", WordUse.Use),

		Charger("charger.png", WordUse.Use),

		Chess("chess.png", WordUse.Use),

		Chocolate("chocolate.png", WordUse.Optional),

		CoatOfArms("coat_of_arms.png", WordUse.Drop),

		Computer("computer.png", WordUse.Use),

		Corn("corn.png", WordUse.Optional),

		Crescent("crescent.png", WordUse.Use),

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

		Form("form.png", WordUse.Use),

		Fountain("fountain.png", WordUse.Optional),

		Frog("frog.png", WordUse.Use),

		Garlic("garlic.png", WordUse.Use),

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

        /**
         * Shares house2.png with House2, so getWord returns house2 for both constants.
         */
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

        clock("clock.png", WordUse.Use),

        Pie("pie.png", WordUse.Use),

        Nail("nail.png", WordUse.Use),

        Nut("nut.png", WordUse.Use),

        Monkey("monkey.png", WordUse.Use),

        X_box("Xbox.png", WordUse.Use),

        kettle("kettle.png", WordUse.Use),

        Kangaroo("kangaroo.png", WordUse.Use),

        Window("window.png", WordUse.Use),

        Rabbit("rabbit.png", WordUse.Use),

        Rope("rope.png", WordUse.Use),

        Bowl("bowl.png", WordUse.Use),

        Leopard("leopard.png", WordUse.Use),

        Rose("rose.png", WordUse.Use),

        Yacht("yacht.png", WordUse.Use),

        Yolk("yolk.png", WordUse.Use),

        Nose("noise.png", WordUse.Use),

        Universe("universe.png", WordUse.Use),

        Union("union.png", WordUse.Use),

        Violin("violin.png", WordUse.Use),

        Vine("vine.png", WordUse.Use),

        Onion("onion.png", WordUse.Use),

        orange("orange.png", WordUse.Use),

        Oven("oven.png", WordUse.Use),

        Iguana("iguana.png", WordUse.Use),

        Zipper("zipper.png", WordUse.Use);

		
		/**
		 * Set once in the constructor and never replaced, so getWordBoxData returns the same
		 * object for the life of the program.
		 */
		private final IWordEnum wordBoxData;

		HebrewWordEnum(String imageName, WordUse wordUse){
			wordBoxData =  new WordBox(imageName, wordUse);
		}
		
		/**
		 * Called by the LetterBox constructor for each word in a letter's array.
		 */
		public IWordEnum getWordBoxData() {
			return wordBoxData;
		}
	}
	
	/**
	 * Letter table in game order. The constructor walks values() top to bottom to build the letter
	 * list, so moving a constant moves its letter in the game. Each word array names
	 * HebrewWordEnum constants, and referencing them initialises that enum first, so every
	 * getWordBoxData call in LetterBox receives a built WordBox.
	 */
	private enum HebrewLettersEnum{
		Alef_Letter("Letter1.png", new HebrewWordEnum[] 
        {   HebrewWordEnum.Bicycle,
            HebrewWordEnum.Mirror,
            HebrewWordEnum.Dad, 
            HebrewWordEnum.Closet
        }),

		Veis_Letter("Letter3.png", new HebrewWordEnum[] 
        {
            HebrewWordEnum.Bagel,
            HebrewWordEnum.Cement,
            HebrewWordEnum.Duck,
            HebrewWordEnum.Finger,
            HebrewWordEnum.Cage,
        }),

        Gimel_Letter("Letter4.png", new HebrewWordEnum[]
        {
            HebrewWordEnum.Camel,
            HebrewWordEnum.Carrots,
            HebrewWordEnum.Cylinder,
            HebrewWordEnum.Cake,
            HebrewWordEnum.Fish
        }),

        Dalet_Letter("Letter5.png", new HebrewWordEnum[]
         {
             HebrewWordEnum.Bucket,
             HebrewWordEnum.Glue,
             HebrewWordEnum.Door,
             HebrewWordEnum.Almonds,
             HebrewWordEnum.Chocolate
         }),

		Hay_Letter("Letter6.png", new HebrewWordEnum[] 
        {
            HebrewWordEnum.OlympicGames,
            HebrewWordEnum.SteeringWeel,
            HebrewWordEnum.UpSideDown, 
            HebrewWordEnum.River, 
            HebrewWordEnum.Balance
        }),

		Vav_Letter("Letter7.png", new HebrewWordEnum[] 
        {
            HebrewWordEnum.Rose,
            HebrewWordEnum.Airplane, 
            HebrewWordEnum.Table
        }),

		Zayin_Letter("Letter8.png", new HebrewWordEnum[] 
        {
            HebrewWordEnum.Arm,
            HebrewWordEnum.Olive,
            HebrewWordEnum.Wolf,
            HebrewWordEnum.Fork, 
            HebrewWordEnum.Centre}),

		Khes_Letter("Letter9.png", new HebrewWordEnum[] 
        {
            HebrewWordEnum.Broom,
            HebrewWordEnum.Crescent,
            HebrewWordEnum.Chess, 
            HebrewWordEnum.Apple
        }),

		Tes_Letter("Letter10.png", new HebrewWordEnum[] 
        {
            HebrewWordEnum.Form,
            HebrewWordEnum.Lamb,
            HebrewWordEnum.Rocket,
            HebrewWordEnum.Bodkin, 
            HebrewWordEnum.Charger
        }),

        /**
         * Balance and Bucket also appear under Hay_Letter and Dalet_Letter. Both letters receive
         * the identical WordBox objects.
         */
        Yud_Letter("Letter11.png", new HebrewWordEnum[]
        {
            HebrewWordEnum.Balance,
            HebrewWordEnum.Dove,
            HebrewWordEnum.Hand2,
            HebrewWordEnum.Bag,
            HebrewWordEnum.Bucket
        }),

		/**
		 * Empty word array, so this letter's word list is empty.
		 */
		Kaf_Letter("Letter12.png", new HebrewWordEnum[] 
        {
        }),

        Kaf2_Letter("Letter13.png", new HebrewWordEnum[]
        {
            HebrewWordEnum.Chair,
            HebrewWordEnum.Crown,
            HebrewWordEnum.Cup2,
            HebrewWordEnum.Hoopoe,
        }),

        Kaf3_Letter("Letter14.png", new HebrewWordEnum[]
        {
            HebrewWordEnum.Quilt
        }),

        Lamed_Letter("Letter15.png", new HebrewWordEnum[]
        {
            HebrewWordEnum.Bread,
            HebrewWordEnum.Lemon,
            HebrewWordEnum.Wakeup,
            HebrewWordEnum.IceCream,
            HebrewWordEnum.Cat,
        }),

        Mem1_Letter("Letter16.png", new HebrewWordEnum[]
            {
                HebrewWordEnum.Trousers,
                HebrewWordEnum.Brush,
                HebrewWordEnum.Candy,
                HebrewWordEnum.Tear,
            }),

        /**
         * A single-word letter: its list holds one element, the same Almonds WordBox that
         * Dalet_Letter lists.
         */
        Mem2_Letter("Letter17.png", new HebrewWordEnum[]
        {
            HebrewWordEnum.Almonds,
        }),

        Nun1_Letter("Letter18.png", new HebrewWordEnum[]
        {
            HebrewWordEnum.Eagle,
            HebrewWordEnum.Car,
            HebrewWordEnum.Candle,
            HebrewWordEnum.Ant,
        }),

        Nun2_Letter("Letter19.png", new HebrewWordEnum[]
        {
            HebrewWordEnum.Xray,
            HebrewWordEnum.Cement,
        }),

        Samekh_Letter("Letter20.png", new HebrewWordEnum[]
        {
            HebrewWordEnum.Branch,
            HebrewWordEnum.Centimeter,
            HebrewWordEnum.Horse,
            HebrewWordEnum.Box
        }),

        Ayin_Letter("Letter21.png", new HebrewWordEnum[]
        {
            HebrewWordEnum.Cake,
            HebrewWordEnum.Circle,
            HebrewWordEnum.Cloud,
            HebrewWordEnum.Pot,
            HebrewWordEnum.Frog
        }),

        Fay1_Letter("Letter23.png", new HebrewWordEnum[]
        {
            HebrewWordEnum.Bell,
            HebrewWordEnum.Butterfly,
            HebrewWordEnum.Elephant,
            HebrewWordEnum.Hedgehog,
        }),

        Fay2_Letter("Letter24.png", new HebrewWordEnum[]
        {
            HebrewWordEnum.Drum,
            HebrewWordEnum.Face,
        }),

        Tzadi1_Letter("Letter25.png", new HebrewWordEnum[]
        {
            HebrewWordEnum.Gazelle,
            HebrewWordEnum.Nail,
            HebrewWordEnum.Hyena,
            HebrewWordEnum.Egg,
        }),

        Tzadi2_Letter("Letter26.png", new HebrewWordEnum[]
            {
                HebrewWordEnum.Fir,
                HebrewWordEnum.Earth,

            }),

        Kuf_Letter("Letter27.png", new HebrewWordEnum[]
        {
            HebrewWordEnum.Candy,
            HebrewWordEnum.Ice,
            HebrewWordEnum.Kangaroo,
            HebrewWordEnum.Chocolate,
            HebrewWordEnum.Comb,
        }),

        Raysh_Letter("Letter28.png", new HebrewWordEnum[]
        {
            HebrewWordEnum.Nose,
            HebrewWordEnum.Pomegranate,
            HebrewWordEnum.Thunder,
            HebrewWordEnum.Carrots,
            HebrewWordEnum.Centimeter,
        }),

        Shin_Letter("Letter29.png", new HebrewWordEnum[]
        {
            HebrewWordEnum.Chess,
            HebrewWordEnum.Garlic,
            HebrewWordEnum.Computer,
            HebrewWordEnum.Fire,
        }),

        /**
         * No words, so getWordEnumArrayList returns an empty list for this letter.
         */
        Sin_Letter("Letter30.png", new HebrewWordEnum[]
        {
        }),

        Tav_Letter("Letter31.png", new HebrewWordEnum[]
        {
            HebrewWordEnum.Apple,
            HebrewWordEnum.Corn,
            HebrewWordEnum.Hen,
            HebrewWordEnum.Gift,
            HebrewWordEnum.Glove,

        });


		/**
		 * Built once per constant and exposed through getLetterBox. These are the objects the game
		 * data list holds.
		 */
		private final ILettersEnum letterBox;

		/**
		 * Runs once per constant when the enum loads. LetterBox turns each listed word into its
		 * WordBox and keeps only the resulting list, not the array.
		 */
		HebrewLettersEnum(String letterImage,  HebrewWordEnum[] hwes){
			letterBox =  new LetterBox(letterImage,hwes);
		}
		
		/**
		 * Read by the HebrewAlphabetGameData constructor while it fills hebrewLetters.
		 */
		public ILettersEnum getLetterBox() {
			return letterBox;
		}
	}


	@Override
	public String getGameBackground() {
		// Same root and density string as letter images, but background.png sits directly after
		// the density string, with no letters/ subfolder.
		return HebrewAlphabetResourceFolder + densityString + "background.png";
	}

	public HebrewAlphabetGameData(){
		// Set first, though nothing reads it until a path getter is called. A later instance
		// replaces it for all existing entries.
		densityString = DeviceResolution.getInstance().getDeviceDensityString();
		// values() returns a new array on each call. The count here and the loop below each get
		// their own array, both in declaration order.
		numberOfLetters = HebrewLettersEnum.values().length;
		hebrewLetters = new ArrayList<ILettersEnum>(numberOfLetters);
		// Fixed to Default here and never changed; this class does not reorder the list itself.
		alphabetGameLettersOrder = AlphabetGameLettersOrder.Default;
		// Adds each constant's LetterBox in turn, so getLetters index i is the ith declared
		// letter; for example, index 0 is Alef_Letter and index 28 is Tav_Letter.
		for(HebrewLettersEnum l: HebrewLettersEnum.values())
			hebrewLetters.add(l.getLetterBox());
		// With 29 letters at 7 per row, 28 fill four rows and the 29th starts a fifth.
		numberOfLettersPerRow = 7;
		// Fixed here; paired with the per-row count above, it is the only layout data this class
		// gives.
		alphabetDirection = AlphabetDirectionEnum.RightToLeft;
		hasPronunciations = AlphabetHasPronunciations.Pronunciation;
	}

	/**
	 * Fixed at construction from the enum size, so it equals getLetters().size() as long as nobody
	 * changes the list through its returned reference.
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
	 * Returns the field, not a copy. Every call gives the same list, and changes made to it appear
	 * on later calls.
	 */
	@Override
	public ArrayList<ILettersEnum> getLetters() {
		return hebrewLetters;
	}

	/**
	 * Always Pronunciation for this game; set once in the constructor.
	 */
	@Override
	public AlphabetHasPronunciations getHasPronunciations() {
		return hasPronunciations;
	}

	@Override
	public AlphabetGameLettersOrder getAlphabetGameLettersOrder() {
		return alphabetGameLettersOrder;
	}
}
