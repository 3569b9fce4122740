/*
 * Holds the asset paths, category grid layout and control-button setup for a Hebrew numbers
 * learning screen, served through the ILearnGamesData interface. Every path is built from
 * getParentPath(), which joins a fixed resource folder with the device density string captured
 * once in the constructor. Three private enums describe the content: categories that each point to
 * a static array of number subcategories, the subcategory entries with their textures and language
 * keys, and two paging buttons. Each enum constant builds its own LearnHebrewNumbersData so it can
 * build paths the same way, which means DeviceResolution must already be usable when these enums
 * are first loaded.
 */
package com.valrotra.sensorybox.Games.NumbersGames;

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
 * Implementation of ILearnGamesData for retrieving all data pertaining to Hebrew numbers
 */
public class LearnHebrewNumbersData implements ILearnGamesData {

    /* Background image for this screen */
    private String background;
    /* Page indicator's selected page image filename */
    private String selectedPage;
    /* Main resource folder for Hebrew numbers assets */
    private static final String LEARN_NUMBER_Resource = "LearnHebrewNumbers/";
    /* Current device resolution string */
    private String deviceDensityString;


    /* Constructor for a new instance with the current device resolution and default background and selectedPage strings */
    public LearnHebrewNumbersData(){
        // The density string is read once here and reused by every later path call, so a density
        // change after construction is not reflected in this instance.
        deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();
        // The background and selected-page paths are stored as fixed strings when the object is
        // built, but the setters below can replace them later.
        setBackgroundImage(getParentPath() + "background.png");
        setSelectedPage(getParentPath() + "Selected_Page.png");
    }

    @Override
    public String getParentPath() {
        // Nothing is inserted between the folder and the density string, so the density string's
        // own ending decides what separates it from the file names that callers append.
        return LEARN_NUMBER_Resource + deviceDensityString;
    }

    @Override
    public void setBackgroundImage(String path) {
        background = path;
    }

    @Override
    public void setSelectedPage(String path) {
        selectedPage = path;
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
        // Enum values() hands back a new array on each call, so callers may reorder it without
        // affecting the enum.
        return LearnNumbersCategories.values();
    }

    @Override
    public IControlButtonsEnum[] getControlEnumValues() {
        return ControlButtonsEnum.values();
    }

    @Override
    public String[] getPageIndicators() {
        // Index 0 is the selected-page image and index 1 the unselected one; a new array is built
        // on every call from the current parent path.
        return new String[]{getParentPath() + "Selected_Page.png",
                getParentPath() + "UnSelected_Page.png"};
    }

    @Override
    public ElementsDirection getDirection() {
        // Tells the shared layout code to place grid elements from right to left on this screen.
        return ElementsDirection.RightToLeft;
    }

    /* Enum for main integers categories */
    private enum LearnNumbersCategories implements IGameCategoriesEnum{

        /* Various categories with file names, labels and their designated number of items */
        OneDigit(0, "OneDigit", "", CategoryLabels.NoLabel, "NumberGroup1.png", NumberOfItemsInRowEnum.FiveItems, NumberOfRows.TwoRows, LearnNumbersSubCategoryEnum.OneDigitSubCategories),
        /**
         * Each category has a five-by-two grid, giving ten slots; OneDigit and TwoDigits fill all
         * ten, while Tens lists nine entries, Number10 through Number90.
         */
        TwoDigits(0, "TwoDigits", "", CategoryLabels.NoLabel, "NumberGroup2.png", NumberOfItemsInRowEnum.FiveItems, NumberOfRows.TwoRows, LearnNumbersSubCategoryEnum.TwoDigitSubCategories),
        Tens(0, "Tens", "", CategoryLabels.NoLabel, "NumberGroup3.png", NumberOfItemsInRowEnum.FiveItems, NumberOfRows.TwoRows, LearnNumbersSubCategoryEnum.TensSubCategories);

        /* Category component varialbles */
        private int categoryOrder;
        private String categoryName;
        private String categoryLanguageKey;
        private String categoryFileName;
        private CategoryLabels categoryLabel;
        private LearnNumbersSubCategoryEnum[] groupOfItemsInCategory;
        private NumberOfItemsInRowEnum numberOfItemsInRowEnum;
        private NumberOfRows numberOfRows;
        /**
         * Each constant holds its own data instance, used only to prefix texture paths with the
         * resource folder and density.
         */
        private LearnHebrewNumbersData learnHebrewNumbersData;
        public static final String CATEGORIES = "Categories/";

        /* Main Constructor */
        LearnNumbersCategories(int categoryOrder, String categoryName, String categoryLanguageKey, CategoryLabels categoryLabel, String categoryFileName,
                               NumberOfItemsInRowEnum numberOfItemsInRowEnum, NumberOfRows numberOfRows, LearnNumbersSubCategoryEnum[] groupOfItemsInCategory) {
            this.categoryOrder = categoryOrder;
            this.categoryName = categoryName;
            this.categoryLanguageKey = categoryLanguageKey;
            this.categoryLabel = categoryLabel;
            this.categoryFileName = categoryFileName;
            this.numberOfItemsInRowEnum = numberOfItemsInRowEnum;
            this.numberOfRows = numberOfRows;
            this.groupOfItemsInCategory = groupOfItemsInCategory;
            // The constructor runs once per constant when the enum is first loaded, so
            // DeviceResolution is queried once for each of the three categories.
            learnHebrewNumbersData = new LearnHebrewNumbersData();
        }

        @Override
        public IGameSubcategoriesEnum[] getCategoryContent() {
            // Returns the static array itself rather than a copy, so any caller that writes into
            // it changes the content of this category for every later caller.
            return groupOfItemsInCategory;
        }

        /* Get the Category Name */
        @Override
        public String getCategoryName() {
            return categoryName;
        }

        /* Get the Category Language Key for accessing the strings.xml */
        @Override
        public String getCategoryLanguageKey() {
            return categoryLanguageKey;
        }

        @Override
        public int getNumberOfPartInRow() {
            // The layout enum turns into a plain count; for these categories it gives five items
            // per row.
            return numberOfItemsInRowEnum.getIntegerNumber();
        }

        /* Get the current categories button texture file name */
        @Override
        public String getCategoryFileName() {
            // The path is built as parent path + "Categories/" + file name, e.g. OneDigit gives
            // parent path followed by "Categories/NumberGroup1.png".
            return learnHebrewNumbersData.getParentPath() + CATEGORIES + categoryFileName;
        }

        /* String that points to the background texture image of this Category's button */
        @Override
        public String getCategoryCircle() {
            // All categories share the same unselected background image; only the icon from
            // getCategoryFileName differs.
            return learnHebrewNumbersData.getParentPath() + CATEGORIES + "Category_Unselected.png";
        }

        @Override
        public String getCategoryCircleToggleState() {
            // The selected-state background is likewise shared by all three categories.
            return learnHebrewNumbersData.getParentPath() + CATEGORIES + "Category_Selected.png";
        }

        @Override
        public int getCategoryOrder() {
            // Every category passes 0 here, so this value does not set the three categories apart.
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

    /* Enum to keep a map of subcategory file names and their keys for the Strings.xml to be used*/
    private enum LearnNumbersSubCategoryEnum implements IGameSubcategoriesEnum{

        /* Entries for all different subcategories */
        Number0("number0.png", "Learn_Number0"),
        Number1("number1.png", "Learn_Number1"),
        Number2("number2.png", "Learn_Number2"),
        Number3("number3.png", "Learn_Number3"),
        Number4("number4.png", "Learn_Number4"),
        Number5("number5.png", "Learn_Number5"),
        Number6("number6.png", "Learn_Number6"),
        Number7("number7.png", "Learn_Number7"),
        Number8("number8.png", "Learn_Number8"),
        Number9("number9.png", "Learn_Number9"),
        Number10("number10.png", "Learn_Number10"),
        Number11("number11.png", "Learn_Number11"),
        Number12("number12.png", "Learn_Number12"),
        Number13("number13.png", "Learn_Number13"),
        Number14("number14.png", "Learn_Number14"),
        Number15("number15.png", "Learn_Number15"),
        Number16("number16.png", "Learn_Number16"),
        Number17("number17.png", "Learn_Number17"),
        Number18("number18.png", "Learn_Number18"),
        Number19("number19.png", "Learn_Number19"),
        Number20("number20.png", "Learn_Number20"),
        Number30("number30.png", "Learn_Number30"),
        Number40("number40.png", "Learn_Number40"),
        Number50("number50.png", "Learn_Number50"),
        Number60("number60.png", "Learn_Number60"),
        Number70("number70.png", "Learn_Number70"),
        Number80("number80.png", "Learn_Number80"),
        Number90("number90.png", "Learn_Number90"),
        Number100("number100.png", "Learn_Number100");

        private String textureString;
        private String subcategoryLanguageKey;
        /**
         * Like the category enum, each of the 29 subcategory constants creates its own data
         * instance to build its texture paths.
         */
        private LearnHebrewNumbersData learnHebrewNumbersData;
        /**
         * Joined after the parent path and before each texture or circle file name.
         */
        public static final String SUBCATEGORIES_RESOURCE_FOLDER = "Subcategories/";
        
        /* Arrays for keeping Sub-Categories from each corresponding Categories */
        static LearnNumbersSubCategoryEnum[] TensSubCategories = {
                Number10, Number20, Number30, Number40, Number50,
                Number60, Number70, Number80, Number90
        };


        /**
         * These arrays are declared after the constants, so Java has already built every constant
         * when the arrays are filled. The same constant can sit in more than one array: Number20
         * is also in Tens, and Number10 is in both OneDigit and Tens.
         */
        static LearnNumbersSubCategoryEnum[] TwoDigitSubCategories = {
                Number11, Number12, Number13, Number14, Number15,
                Number16, Number17, Number18, Number19, Number20
        };

        /**
         * Number0 and Number100 exist as constants but appear in none of the three arrays, so no
         * category shows them.
         */
        static LearnNumbersSubCategoryEnum[] OneDigitSubCategories = {
                Number1, Number2, Number3, Number4, Number5,
                Number6, Number7, Number8, Number9, Number10
        };



          /* Main Constructor */
        LearnNumbersSubCategoryEnum(String textureString, String subcategoryLanguageKey){
            this.textureString = textureString;
            this.subcategoryLanguageKey = subcategoryLanguageKey;
            // The density string for this path prefix is captured at enum load, not when a path is
            // later requested.
            learnHebrewNumbersData = new LearnHebrewNumbersData();
        }

        @Override
        public String getSubCategoryFileName() {
            // For example, Number7 resolves to the parent path followed by
            // "Subcategories/number7.png".
            return learnHebrewNumbersData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + textureString;
        }

        /* String that points to the background texture image of this Subcategory's button */
        @Override
        public String getSubCategoryCircle() {
            // Every subcategory shares this unselected background, and the selected variant below,
            // regardless of its number.
            return learnHebrewNumbersData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + "SubCategory_UnSelected.png";
        }

        @Override
        public String getSubCategoryCircleToggleState() {
            return learnHebrewNumbersData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + "SubCategory_Selected.png";
        }

        /* Subcategory localization string key in strings.xml*/
        @Override
        public String getSubcategoryLanguageKey() {
            return subcategoryLanguageKey;
        }

        /* Standard operation for LearnHebrewNumbers */
        @Override
        public SubCategoryActionsEnum getSubCategoryAction() {
            // All subcategories report the Standard action; no entry overrides it.
            return SubCategoryActionsEnum.Standard;
        }

        /* Label for specific super categories */
        @Override
        public CategoryLabels getSubCategoryLabel() {
            // All subcategories report NoLabel, which matches the NoLabel given to every category
            // above.
            return CategoryLabels.NoLabel;
        }
    }

    /* Standard Enum for control buttons */
    private enum ControlButtonsEnum implements IControlButtonsEnum {

        /* The only 2 buttons applicable here are for category-specific cycling */
        Next("Next", ControlButtonsOperationEnum.PreviousOne, 100, 59, ControlButtonsLoopOperationsEnum.CategoryPages),
        /**
         * Both buttons share a y position of 59 and differ only in x, 100 against 0, and both loop
         * over category pages.
         */
        Previous("Previous", ControlButtonsOperationEnum.NextOne, 0, 59, ControlButtonsLoopOperationsEnum.CategoryPages);

        /* Button property components */
        private String buttonTextureString;
        private ControlButtonsOperationEnum buttonOperation;
        private ControlButtonsLoopOperationsEnum controlButtonsLoopOperations;
        private int xPercent;
        private int yPercent;
        private LearnHebrewNumbersData learnHebrewNumbersData;
        public static final String CONTROL_BUTTONS_Resource_Folder = "ControlButtons/";

        /* Main Constructor */
        ControlButtonsEnum(String buttonTextureString, ControlButtonsOperationEnum buttonOperation, int xPercent, int yPercent, ControlButtonsLoopOperationsEnum controlButtonsLoopOperations) {
            this.buttonTextureString = buttonTextureString;
            this.buttonOperation = buttonOperation;
            this.xPercent = xPercent;
            this.yPercent = yPercent;
            this.controlButtonsLoopOperations = controlButtonsLoopOperations;
            // Each button builds its own data instance, so its texture paths carry the density
            // read when this enum loads.
            learnHebrewNumbersData = new LearnHebrewNumbersData();
        }

        @Override
        public String getButtonDefaultTexture() {
            // Texture names come from the button's base string, e.g. Next gives parent path +
            // "ControlButtons/Next.png".
            return learnHebrewNumbersData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + ".png";
        }

        @Override
        public String getButtonSelectedTexture() {
            // The pressed-state texture adds "_Selected" before the extension, e.g.
            // "ControlButtons/Previous_Selected.png".
            return learnHebrewNumbersData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + "_Selected.png";
        }

        @Override
        public int getOperation() {
            // The operation enum is turned into its integer code here, so callers receive a number
            // rather than the enum constant.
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
            // Tells the caller what the button cycles through; both buttons here use
            // CategoryPages.
            return controlButtonsLoopOperations;
        }
    }
}
