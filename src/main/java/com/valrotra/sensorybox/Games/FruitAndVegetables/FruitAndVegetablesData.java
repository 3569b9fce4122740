/*
 * Describes the fruit and vegetables learning game as data for the shared learn-game code:
 * resource paths, three categories, the items in each, and two page control buttons. Every path
 * starts with getParentPath, which is a fixed resources folder followed by the device density
 * string, so the same file names point to assets for that density. The three nested enums each
 * build their own instance of the outer class only to reach getParentPath. The category enum reads
 * its item lists from static arrays on the item enum, and the arrays' order sets the order of the
 * items.
 */
package com.valrotra.sensorybox.Games.FruitAndVegetables;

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

public class FruitAndVegetablesData implements ILearnGamesData {

    /**
     * Read once when each instance is built, so an instance keeps the density that
     * DeviceResolution reported at that moment.
     */
    private String deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();
    private static final String FRUIT_AND_VEGETABLES_RESOURCES = "FruitAndVegetablesResources/";

    private String background;
    private String selectedPage;

    /**
     * Both paths are fixed at construction from getParentPath; the setters below can replace them
     * later.
     */
    public FruitAndVegetablesData() {

        setBackgroundImage(getParentPath() + "background.png");
        setSelectedPage(getParentPath() + "Selected_Page.png");
    }

    @Override
    public String getParentPath() {
        return FRUIT_AND_VEGETABLES_RESOURCES + deviceDensityString;
    }

    @Override
    public void setBackgroundImage(String background) {
        this.background = background;
    }

    @Override
    public String getBackgroundImage() {
        return background;
    }

    @Override
    public void setSelectedPage(String selectedPage) {
        this.selectedPage = selectedPage;
    }

    @Override
    public String getSelectedPage() {
        return selectedPage;
    }

    @Override
    public IGameCategoriesEnum[] getCategoryEnumValues() {
        return FruitAndVegetablesCategories.values();
    }

    @Override
    public IControlButtonsEnum[] getControlEnumValues() {
        return ControlButtonsEnum.values();
    }

    @Override
    public String[] getPageIndicators() {
        return new String[]{getParentPath() + "Selected_Page.png", getParentPath() + "UnSelected_Page.png"};
    }

    @Override
    public ElementsDirection getDirection() {
        return ElementsDirection.LeftToRight;
    }

    /**
     * Each category holds its order, display name, language key, label style, image file, items
     * per row, row count and item array. Main has an empty item array and zero rows, while Fruits
     * and Vegetables use four items per row in two rows. The order arguments 0, 1 and 2 match the
     * declaration order.
     */
    private static enum FruitAndVegetablesCategories implements IGameCategoriesEnum {

        Main(0, "Main", "MainFruitsVegetables",
                CategoryLabels.Label, "main.png", NumberOfItemsInRowEnum.FourItems, NumberOfRows.ZeroRow,
                FruitsAndVegetablesSubCategoryEnum.MainCategory),

        Fruits(1, "Fruits", "FAV_Fruits",
                CategoryLabels.Label, "Fruits.png", NumberOfItemsInRowEnum.FourItems, NumberOfRows.TwoRows,
                FruitsAndVegetablesSubCategoryEnum.FruitsSubCategories),

        Vegetables(2, "Vegetables", "FAV_Vegetables",
                CategoryLabels.Label, "Vegetables.png", NumberOfItemsInRowEnum.FourItems, NumberOfRows.TwoRows,
                FruitsAndVegetablesSubCategoryEnum.VegetablesSubCategories);

        private String categoryName;
        private String categoryLanguageKey;
        private CategoryLabels categoryLabel;
        private String categoryFileName;
        private NumberOfItemsInRowEnum numberOfItemsInRowEnum;
        private NumberOfRows numberOfRows;
        private int categoryOrder;
        private FruitsAndVegetablesSubCategoryEnum[] groupOfItemsInCategory;
        /**
         * Folder placed between the parent path and a category's image; the two circle images also
         * live here.
         */
        public static final String CATEGORIES = "Categories/";
        private FruitAndVegetablesData fruitAndVegetablesData;

        FruitAndVegetablesCategories(int categoryOrder, String categoryName, String categoryLanguageKey, CategoryLabels categoryLabel,
                                     String categoryFileName, NumberOfItemsInRowEnum numberOfItemsInRowEnum,
                                     NumberOfRows numberOfRows, FruitsAndVegetablesSubCategoryEnum[] groupOfItemsInCategory) {

            this.categoryOrder = categoryOrder;
            this.categoryName = categoryName;
            this.categoryLanguageKey = categoryLanguageKey;
            this.categoryLabel = categoryLabel;
            this.categoryFileName = categoryFileName;
            this.numberOfItemsInRowEnum = numberOfItemsInRowEnum;
            this.numberOfRows = numberOfRows;
            this.groupOfItemsInCategory = groupOfItemsInCategory;

            // This runs when the enum class is initialised, so every category's paths use the
            // density read at that time.
            fruitAndVegetablesData = new FruitAndVegetablesData();
        }

        @Override
        public IGameSubcategoriesEnum[] getCategoryContent() {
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
            // Converts the items-per-row enum to its integer, for example FourItems through
            // getIntegerNumber.
            return numberOfItemsInRowEnum.getIntegerNumber();
        }

        @Override
        public String getCategoryFileName() {
            // Example: Fruits gives the parent path + "Categories/Fruits.png".
            return fruitAndVegetablesData.getParentPath() + CATEGORIES + categoryFileName;
        }

        @Override
        public String getCategoryCircle() {
            // All categories share this unselected circle and the selected circle below.
            return fruitAndVegetablesData.getParentPath() + CATEGORIES + "Category_Circle_Unselected.png";
        }

        @Override
        public String getCategoryCircleToggleState() {
            return fruitAndVegetablesData.getParentPath() + CATEGORIES + "Category_Circle_Selected.png";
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
     * Each item holds only its image file name and language key. Its paths come from a
     * per-constant outer instance, in the same way as for the categories.
     */
    private static enum FruitsAndVegetablesSubCategoryEnum implements IGameSubcategoriesEnum {

        //Fruits

        Apple("Apple.png", "FAV_Apple"),
        Banana("Banana.png", "FAV_Banana"),
        Blueberry("Blueberry.png", "FAV_Blueberry"),
        Cherry("Cherry.png", "FAV_Cherry"),
        Coconut("Coconut.png", "FAV_Coconut"),
        Date("Date.png", "FAV_Date"),
        Grapefruit("Grapefruit.png", "FAV_Grapefruit"),
        Grapes("Violet_grapes.png", "FAV_Grapes"),
        Kiwi("Kiwi.png", "FAV_Kiwi"),
        Lemon("Lemon.png", "FAV_Lemon"),
        Melon("Melon.png", "FAV_Melon"),
        Orange("Orange.png", "FAV_Orange"),
        Peach("Peach.png", "FAV_Peach"),
        Pear("Pear.png", "FAV_Pear"),
        Pineapple("Pineapple.png", "FAV_Pineapple"),
        Pomegranate("Pomegranate.png", "FAV_Pomegranate"),
        Raspberry("Raspberry.png", "FAV_Raspberry"),
        Strawberry("Strawberry.png", "FAV_Strawberry"),
        Watermelon("Watermelon.png", "FAV_Watermelon"),

        //Vegetables

        Aubergine("Aubergine.png", "FAV_Aubergine"),
        Beetroot("Beetroot.png", "FAV_Beetroot"),
        Green_avocado("Green_avocado.png", "FAV_Green_avocado"),
        Broccoli("Broccoli.png", "FAV_Broccoli"),
        Cabbage("Cabbage.png", "FAV_Cabbage"),
        Carrot("Carrot.png", "FAV_Carrot"),
        Cauliflower("Cauliflower.png", "FAV_Cauliflower"),
        Corn("Corn.png", "FAV_Corn"),
        Cucumber("Cucumber.png", "FAV_Cucumber"),
        Garlic("Garlic.png", "FAV_Garlic"),
        Green_pepper("Green_pepper.png", "FAV_Green_pepper"),
        Leek("Leek.png", "FAV_Leek"),
        Lettuce("Lettuce.png", "FAV_Lettuce"),
        Mushroom("Champignon.png", "FAV_Mushroom"),
        Onion("Onion.png", "FAV_Onion"),
        Parsley("Parsley.png", "FAV_Parsley"),
        Pea("Pea.png", "FAV_Pea"),
        Potatoes("Potatoes.png", "FAV_Potatoes"),
        Radish("Radish.png", "FAV_Radish"),
        Tomato("Tomato.png", "FAV_Tomato"),
        Zucchini("Zucchini.png", "FAV_Zucchini");

        private String textureString;
        private String subcategoryLanguageKey;
        public static final String SUBCATEGORIES_RESOURCE_FOLDER = "Subcategories/";
        private FruitAndVegetablesData fruitAndVegetablesData;

        FruitsAndVegetablesSubCategoryEnum(String textureString, String subcategoryLanguageKey) {
            this.textureString = textureString;
            this.subcategoryLanguageKey = subcategoryLanguageKey;
            fruitAndVegetablesData = new FruitAndVegetablesData();
        }

        @Override
        public String getSubCategoryFileName() {
            // The file name is stored separately from the constant name because they differ in
            // places: Grapes gives "Subcategories/Violet_grapes.png" and Mushroom gives
            // "Subcategories/Champignon.png".
            return fruitAndVegetablesData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + textureString;
        }

        @Override
        public String getSubCategoryCircle() {
            // Every item uses the same unselected and selected circle images.
            return fruitAndVegetablesData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + "subcategory_unselected.png";
        }

        @Override
        public String getSubCategoryCircleToggleState() {
            return fruitAndVegetablesData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + "subcategory_selected.png";
        }

        @Override
        public String getSubcategoryLanguageKey() {
            return subcategoryLanguageKey;
        }

        @Override
        public SubCategoryActionsEnum getSubCategoryAction() {
            return SubCategoryActionsEnum.Standard;
        }

        @Override
        public CategoryLabels getSubCategoryLabel() {
            return CategoryLabels.Label;
        }


        /**
         * The 19 fruits, listed in their declaration order. These arrays are set up after all the
         * constants exist, and the category enum reads them only after this enum has finished
         * initialising.
         */
        static FruitsAndVegetablesSubCategoryEnum[] FruitsSubCategories = {Apple, Banana, Blueberry, Cherry, Coconut, Date, Grapefruit,
                Grapes, Kiwi, Lemon, Melon, Orange, Peach, Pear, Pineapple, Pomegranate, Raspberry,
                Strawberry, Watermelon};

        /**
         * The 21 vegetables. This array's order, not the declaration order, sets their order:
         * Green_pepper is declared after Garlic but listed last.
         */
        static FruitsAndVegetablesSubCategoryEnum[] VegetablesSubCategories = {Aubergine, Beetroot, Green_avocado, Broccoli,
                Cabbage, Carrot, Cauliflower, Corn, Cucumber, Garlic, Leek, Lettuce,
                Mushroom, Onion, Parsley, Pea, Potatoes, Radish, Tomato, Zucchini, Green_pepper};

        /**
         * Empty, so the Main category has no items; this matches its ZeroRow setting.
         */
        static FruitsAndVegetablesSubCategoryEnum[] MainCategory = {};
    }

    /**
     * The two buttons that page through a category's items. Each holds a texture base name, an
     * operation, a position in screen percent and what it loops over.
     */
    private static enum ControlButtonsEnum implements IControlButtonsEnum {

        //Control buttons
        Next("Next", ControlButtonsOperationEnum.NextOne, 100, 59, ControlButtonsLoopOperationsEnum.CategoryPages),
        Previous("Previous", ControlButtonsOperationEnum.PreviousOne, 0, 59, ControlButtonsLoopOperationsEnum.CategoryPages);

        private String buttonTextureString;
        private ControlButtonsOperationEnum buttonOperation;
        private int xPercent;
        private int yPercent;
        private ControlButtonsLoopOperationsEnum controlButtonsLoopOperations;
        private FruitAndVegetablesData fruitAndVegetablesData;

        ControlButtonsEnum(String buttonTextureString, ControlButtonsOperationEnum buttonOperation,
                           int xPercent, int yPercent, ControlButtonsLoopOperationsEnum controlButtonsLoopOperations) {
            this.buttonTextureString = buttonTextureString;
            this.buttonOperation = buttonOperation;
            this.xPercent = xPercent;
            this.yPercent = yPercent;
            this.controlButtonsLoopOperations = controlButtonsLoopOperations;
            fruitAndVegetablesData = new FruitAndVegetablesData();
        }

        public static final String CONTROL_BUTTONS_Resource_Folder = "ControlButtons/";

        @Override
        public String getButtonDefaultTexture() {
            // Example: Next gives the parent path + "ControlButtons/Next.png", and its selected
            // texture is "Next_Selected.png".
            return fruitAndVegetablesData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + ".png";
        }

        @Override
        public String getButtonSelectedTexture() {
            return fruitAndVegetablesData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + "_Selected.png";
        }

        @Override
        public int getOperation() {
            // Returns the int code held by the operation enum, not the enum constant itself.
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
