/*
 * Supplies the animal-learning game with its fixed content: resource paths, three categories, the
 * animal items under them and two page buttons. Every image path is built from getParentPath,
 * which joins the resource root with the device density string, so each density gets its own asset
 * tree. The category enum points each category at a static array of item constants, and the shared
 * learn-game code reads all of this through the interface getters. Each enum constant builds its
 * own LearnAnimalsData instance only to reach getParentPath.
 */
package com.valrotra.sensorybox.Games.LearnAnimals;

import com.valrotra.sensorybox.Games.LearnGames.CategoryLabels;
import com.valrotra.sensorybox.Games.LearnGames.ControlButtonsLoopOperationsEnum;
import com.valrotra.sensorybox.Games.LearnGames.ControlButtonsOperationEnum;
import com.valrotra.sensorybox.Games.LearnGames.ElementsDirection;
import com.valrotra.sensorybox.Games.LearnGames.IControlButtonsEnum;
import com.valrotra.sensorybox.Games.LearnGames.IGameCategoriesEnum;
import com.valrotra.sensorybox.Games.LearnGames.IGameSubcategoriesEnum;
import com.valrotra.sensorybox.Games.LearnGames.ILearnGamesData;
import com.valrotra.sensorybox.Games.LearnGames.NumberOfItemsInRowEnum;
import com.valrotra.sensorybox.Games.LearnGames.NumberOfRows;
import com.valrotra.sensorybox.Games.LearnGames.SubCategoryActionsEnum;
import com.valrotra.sensorybox.assets.DeviceResolution;

/**
 * Container for all the data relevant to this game, which includes :
 * background image
 * selected page image
 * control buttons enum values
 * game elements enum values
 * page indicators array
 * elements direction
 */
public class LearnAnimalsData implements ILearnGamesData {

    /**
     * Root folder for every asset path in this file; the density string is appended directly after
     * it, and no separator is added between them or before the next segment.
     */
    private static final String LEARN_ANIMALS_RESOURCES = "AnimalsGameResources/";

    @Override
    public String getParentPath() {
        return LEARN_ANIMALS_RESOURCES + deviceDensityString;
    }

    private String background;
    /**
     * Package-private rather than private, so classes in this package can read or change it
     * directly without going through the setter.
     */
    String selectedPage;

    /**
     * Read once per instance. Instance field initializers run before the constructor body, so
     * getParentPath already sees this value when the constructor sets the two default images.
     */
    private String deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();

    /**
     * Fills in the default images from getParentPath; the setters can replace them later, while
     * getPageIndicators keeps building its own paths on each call.
     */
    public LearnAnimalsData() {
        setBackgroundImage(getParentPath() + "ZooBackground.png");
        setSelectedPage(getParentPath() + "Selected_Page.png");
    }

    @Override
    public void setBackgroundImage(String background) {
        this.background = background;
    }

    @Override
    public void setSelectedPage(String selectedPage) {
        this.selectedPage = selectedPage;
    }

    @Override
    public String getBackgroundImage() {
        return background;
    }

    @Override
    public String getSelectedPage() {
        return selectedPage;
    }

    @Override
    public IGameCategoriesEnum[] getCategoryEnumValues() {
        return LearnAnimalsCategories.values();
    }



    @Override
    public IControlButtonsEnum[] getControlEnumValues() {
        return ControlButtonsEnum.values();
    }

    @Override
    public String[] getPageIndicators() {
        // A new two-element array on every call: index 0 is the selected-page image and index 1
        // the unselected one. Index 0 matches getSelectedPage only while setSelectedPage has not
        // been given another path.
        return new String[]{getParentPath()+"Selected_Page.png", getParentPath()+"UnSelected_Page.png"};
    }

    @Override
    public ElementsDirection getDirection() {
        return ElementsDirection.LeftToRight;
    }

    /**
     * Three categories with order 0, 1 and 2. Main carries an empty item array, while Domestic and
     * Wild point at the item lists declared on the subcategory enum.
     */
    private enum LearnAnimalsCategories implements IGameCategoriesEnum {

        /**
         * Main is the only category with NumberOfRows.ZeroRow, alongside its empty item list.
         */
        Main(0, "Main","MainAnimal", CategoryLabels.Label, "main.png", NumberOfItemsInRowEnum.FourItems,
                NumberOfRows.ZeroRow,LearnAnimalsSubCategoryEnum.MainCategory),
        Domestic(1,"Domestic","LA_Domestic_animals", CategoryLabels.Label, "Domestic.png",
                NumberOfItemsInRowEnum.FourItems, NumberOfRows.TwoRows, LearnAnimalsSubCategoryEnum.DomesticSubCategories),
        Wild(2,"Wild", "LA_Wild_Animals", CategoryLabels.Label,"Wild.png",
                NumberOfItemsInRowEnum.FourItems, NumberOfRows.TwoRows, LearnAnimalsSubCategoryEnum.WildSubCategories);

        public static final String CATEGORIES = "Categories/";

        private int categoryOrder;
        private String categoryName;
        private String categoryLanguageKey;
        private CategoryLabels categoryLabel;
        private String categoryFileName;
        private NumberOfItemsInRowEnum numberOfItemsInRowEnum;
        private NumberOfRows numberOfRows;
        private LearnAnimalsSubCategoryEnum[] groupOfItemsInCategory;

        /**
         * Each constant holds its own LearnAnimalsData, used only to build asset paths, so its
         * paths use the density string read when this enum was first initialized.
         */
        private LearnAnimalsData learnAnimalsData;

        LearnAnimalsCategories(int categoryOrder,String categoryName, String categoryLanguageKey, CategoryLabels categoryLabel, String categoryFileName,
                               NumberOfItemsInRowEnum numberOfItemsInRowEnum, NumberOfRows numberOfRows, LearnAnimalsSubCategoryEnum[] groupOfItemsInCategory) {
            this.categoryOrder = categoryOrder;
            this.categoryName = categoryName;
            this.categoryLanguageKey = categoryLanguageKey;
            this.categoryLabel = categoryLabel;
            this.categoryFileName = categoryFileName;
            this.numberOfItemsInRowEnum = numberOfItemsInRowEnum;
            this.numberOfRows = numberOfRows;
            this.groupOfItemsInCategory = groupOfItemsInCategory;
            this.learnAnimalsData = new LearnAnimalsData();
        }

        @Override
        public IGameSubcategoriesEnum[] getCategoryContent() {
            // Returns the static array itself, not a copy, so any change a caller makes to it
            // shows in later calls for this category.
            return groupOfItemsInCategory;
        }

        @Override
        public String getCategoryName() {
            return categoryName;
        }

        @Override
        public String getCategoryLanguageKey() {
            return categoryLanguageKey;
        }

        @Override
        public int getNumberOfPartInRow() {
            return numberOfItemsInRowEnum.getIntegerNumber();
        }

        @Override
        public String getCategoryFileName() {
            // Example: Wild gives getParentPath() + "Categories/Wild.png"; only the file name
            // differs between categories.
            return learnAnimalsData.getParentPath() + "Categories/" + categoryFileName;
        }

        @Override
        public String getCategoryCircle() {
            // All categories share this circle image and the selected one below; nothing here
            // depends on the constant.
            return learnAnimalsData.getParentPath()+"Categories/Category_Circle_Unselected.png";
        }

        @Override
        public String getCategoryCircleToggleState() {
            return learnAnimalsData.getParentPath()+"Categories/Category_Circle_Selected.png";
        }

        @Override
        public int getCategoryOrder() {
            return categoryOrder;
        }

        @Override
        public int getNumberOfRows() {
            return numberOfRows.getNumberOfRows();
        }

        @Override
        public CategoryLabels getCategoryLabel() {
            return categoryLabel;
        }
    }

    /**
     * Items shown inside a category. Declaration puts domestic animals first and wild ones after,
     * but the display order inside each category comes from the static arrays below, not from
     * ordinal().
     */
    private enum LearnAnimalsSubCategoryEnum implements IGameSubcategoriesEnum {

        Cow("cow.png", "LA_Cow"),
        Donkey("donkey.png", "LA_Donkey"),
        Rooster("rooster.png", "LA_Rooster"),
        Hen("hen.png", "LA_Hen"),
        Cat("cat.png", "LA_Cat"),
        Dog("dog.png", "LA_Dog"),
        Sheep("sheep.png", "LA_Sheep"),
        Horse("horse.png", "LA_Horse"),
        Bull("bull.png", "LA_Bull"),
        Goat("goat.png", "LA_Goat"),
        Turkey("turkey.png", "LA_Turkey"),
        Goose("goose.png", "LA_Goose"),
        Rabbit("rabbit.png", "LA_Rabbit"),
        Pig("pig.png", "LA_Pig"),

        Ant("ant.png", "LA_Ant"),
        Bear("bear.png", "LA_Bear"),
        Butterfly("butterfly.png", "LA_Butterfly"),
        Camel("camel.png", "LA_Camel"),
        Crocodile("crocodile.png", "LA_Crocodile"),
        Crow("crow.png", "LA_Crow"),
        Deer("deer.png", "LA_Deer"),
        Eagle("eagle.png", "LA_Eagle"),
        Elephant("elephant.png", "LA_Elephant"),
        Elk("elk.png", "LA_Elk"),
        Fox("fox.png", "LA_Fox"),
        Frog("frog.png", "LA_Frog"),
        Gazelle("gazelle.png", "LA_Gazelle"),
        Giraffe("giraffe.png", "LA_Giraffe"),
        Hawk("hawk.png", "LA_Hawk"),
        Hippopotamus("hippopotamus.png", "LA_Hippopotamus"),
        Kangaroo("kangaroo.png", "LA_Kangaroo"),
        Koala("koala.png", "LA_Koala"),
        Leopard("leopard.png", "LA_Leopard"),
        Lion("lion.png", "LA_Lion"),
        Monkey("monkey.png", "LA_Monkey"),
        /**
         * The constant and file name carry a suffix, but the language key is plain LA_Mouse.
         */
        Mouse_1("mouse_1.png", "LA_Mouse"),
        Ostrich("ostrich.png", "LA_Ostrich"),
        Owl("owl.png", "LA_Owl"),
        Panda("panda.png", "LA_Panda"),
        Penguin("penguin.png", "LA_Penguin"),
        Polar_bear("polar_bear.png", "LA_Polar_bear"),
        Rhino("rhino.png", "LA_Rhino"),
        Sea_lion("sea_lion.png", "LA_Sea_lion"),
        Seal("seal.png", "LA_Seal"),
        Shark("shark.png", "LA_Shark"),
        Snake("snake.png", "LA_Snake"),
        Stork("stork.png", "LA_Stork"),
        Spider("spider.png", "LA_Spider"),
        Squirrel("squirrel.png", "LA_Squirrel"),
        Tiger("tiger.png", "LA_Tiger"),
        Whale("whale.png", "LA_Whale"),
        Wolf("wolf.png", "LA_Wolf"),
        Woodpecker("woodpecker.png", "LA_Woodpecker"),
        Zebra("zebra.png", "LA_Zebra");


        public static final String SUBCATEGORIES_RESOURCE_FOLDER = "Subcategories/";

        /**
         * Read by LearnAnimalsCategories when its constants are built. Touching these fields first
         * initializes this enum, which creates all its constants before these static fields, so
         * the arrays hold no null entries.
         */
        static LearnAnimalsSubCategoryEnum[] MainCategory = new LearnAnimalsSubCategoryEnum[]{};
        /**
         * 14 items, each of the 14 domestic constants once.
         */
        static LearnAnimalsSubCategoryEnum[] DomesticSubCategories = new LearnAnimalsSubCategoryEnum[]{
                Cow, Bull, Goat, Sheep, Horse, Donkey, Cat, Dog, Rooster, Hen, Goose, Turkey, Rabbit, Pig
        };
        /**
         * 40 items covering every remaining constant once, so together the two lists hold all 54
         * constants.
         */
        static LearnAnimalsSubCategoryEnum[] WildSubCategories = new LearnAnimalsSubCategoryEnum[]{
                Lion, Tiger, Leopard, Crocodile, Zebra, Camel, Fox, Wolf, Bear, Panda, Polar_bear, Penguin,
                Seal, Sea_lion, Shark, Whale, Gazelle, Deer, Elk, Giraffe, Elephant, Ostrich, Hippopotamus,
                Rhino, Kangaroo, Koala, Monkey, Squirrel, Ant, Spider, Mouse_1, Snake, Eagle, Hawk, Owl,
                Stork, Crow, Woodpecker, Butterfly, Frog
        };

        private String textureString;
        private String subcategoryLanguageKey;
        private LearnAnimalsData learnAnimalsData;

        LearnAnimalsSubCategoryEnum(String textureString, String subcategoryLanguageKey) {
            this.textureString = textureString;
            this.subcategoryLanguageKey = subcategoryLanguageKey;
            // As in the category enum, the private data instance serves only for getParentPath.
            this.learnAnimalsData = new LearnAnimalsData();
        }

        @Override
        public String getSubCategoryFileName() {
            // Example: Cow yields getParentPath() + "Subcategories/cow.png".
            return learnAnimalsData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + textureString;
        }

        @Override
        public String getSubCategoryCircle() {
            return learnAnimalsData.getParentPath()+SUBCATEGORIES_RESOURCE_FOLDER+"subcategory_unselected.png";
        }

        @Override
        public String getSubCategoryCircleToggleState() {
            return learnAnimalsData.getParentPath()+SUBCATEGORIES_RESOURCE_FOLDER+"subcategory_selected.png";
        }

        @Override
        public String getSubcategoryLanguageKey() {
            return subcategoryLanguageKey;
        }

        @Override
        public SubCategoryActionsEnum getSubCategoryAction() {
            // Every item returns the Standard action and the Label label; no constant overrides
            // these.
            return SubCategoryActionsEnum.Standard;
        }

        @Override
        public CategoryLabels getSubCategoryLabel() {
            return CategoryLabels.Label;
        }
    }

    /**
     * Two page-turning buttons. Both use the CategoryPages loop operation and yPercent 59, and sit
     * at opposite ends of the x range, Next at 100 and Previous at 0.
     */
    private enum ControlButtonsEnum implements IControlButtonsEnum{

        Next("Next", ControlButtonsOperationEnum.NextOne, 100, 59, ControlButtonsLoopOperationsEnum.CategoryPages),
        Previous("Previous",ControlButtonsOperationEnum.PreviousOne,0,59, ControlButtonsLoopOperationsEnum.CategoryPages);

        public static final String CONTROL_BUTTONS_Resource_Folder = "ControlButtons/";

        private String buttonTextureString;
        private ControlButtonsOperationEnum buttonOperation;
        private int xPercent;
        private int yPercent;
        private ControlButtonsLoopOperationsEnum controlButtonsLoopOperations;

        private LearnAnimalsData learnAnimalsData;

        ControlButtonsEnum(String buttonTextureString, ControlButtonsOperationEnum buttonOperation, int xPercent, int yPercent, ControlButtonsLoopOperationsEnum controlButtonsLoopOperations) {
            this.buttonTextureString = buttonTextureString;
            this.buttonOperation = buttonOperation;
            this.xPercent = xPercent;
            this.yPercent = yPercent;
            this.controlButtonsLoopOperations = controlButtonsLoopOperations;
            this.learnAnimalsData = new LearnAnimalsData();
        }


        @Override
        public String getButtonDefaultTexture() {
            // The texture name plus ".png"; for example Next gives getParentPath() +
            // "ControlButtons/Next.png".
            return learnAnimalsData.getParentPath()+CONTROL_BUTTONS_Resource_Folder+buttonTextureString+".png";
        }

        @Override
        public String getButtonSelectedTexture() {
            // Same path with "_Selected" before the extension, for example
            // "ControlButtons/Previous_Selected.png".
            return learnAnimalsData.getParentPath()+CONTROL_BUTTONS_Resource_Folder+buttonTextureString+"_Selected.png";
        }

        @Override
        public int getOperation() {
            // Exposes the operation as the int its enum reports, not as the enum itself.
            return buttonOperation.getControlButtonOperation();
        }

        @Override
        public int getXPercent() {
            return xPercent;
        }

        @Override
        public int getYPercent() {
            return yPercent;
        }

        @Override
        public ControlButtonsLoopOperationsEnum getControlLoopOperation() {
            return controlButtonsLoopOperations;
        }
    }
}
