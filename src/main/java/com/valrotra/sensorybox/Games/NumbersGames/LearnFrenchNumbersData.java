/*
 * Supplies the fixed layout and asset paths for a number-learning game built on the
 * ILearnGamesData contract: three category pages, a pool of number items, and Next/Previous
 * buttons. Every asset path is built by one rule: the resource root, then the device density
 * string, then a subfolder, then a file name. The outer class holds the background and
 * page-indicator paths and hands out the values of the three private enums. Each enum constant
 * builds its own LearnFrenchNumbersData, so DeviceResolution must already report its density when
 * these enums are first loaded.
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
 * Holds mutable background and selected-page paths behind the interface setters. Everything else
 * comes from constants and the nested enums.
 */
public class LearnFrenchNumbersData implements ILearnGamesData {

    /**
     * Root folder for every asset path in this file, including the paths built inside the enums.
     * getParentPath adds no separator after the density string, so that string must end with its
     * own separator for subfolders such as "Categories/" to stay separate folders.
     */
    private static final String LEARN_NUMBER_Resource = "LearnEnglishNumbers/";

    private String background;
    private String selectedPage;
    /**
     * Read once in the constructor and never refreshed, so a later change in DeviceResolution does
     * not reach an existing instance.
     */
    private String deviceDensityString;


    public LearnFrenchNumbersData() {

        // This must run before the two setters below, because both build their paths through
        // getParentPath, which uses this field.
        deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();

        // Defaults set here can be replaced later through the public setters. getPageIndicators
        // does not read these fields.
        setBackgroundImage(getParentPath() + "background.png");
        setSelectedPage(getParentPath() + "Selected_Page.png");
    }

    @Override
    public String getParentPath() {
        // Calls DeviceResolution again on every invocation and adds no separator. With density
        // string D, the result is "LearnEnglishNumbers/" + D.
        return LEARN_NUMBER_Resource + deviceDensityString;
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
        return LearnNumbersCategories.values();
    }

    @Override
    public IControlButtonsEnum[] getControlEnumValues() {
        return ControlButtonsEnum.values();
    }

    @Override
    public String[] getPageIndicators() {

        // Builds a new array on each call. Index 0 is the selected-page image and index 1 the
        // unselected one. Index 0 matches the constructor's default selectedPage, but it will not
        // follow a later setSelectedPage call.
        return new String[] {
        getParentPath() + "Selected_Page.png",
                getParentPath() + "UnSelected_Page.png"};

    }

    @Override
    public ElementsDirection getDirection() {
        return ElementsDirection.LeftToRight;
    }


    /**
     * Holds every number item that a category page can show. Each constant stores an image file
     * name and a language key, and resolves full paths at call time through its own
     * LearnFrenchNumbersData.
     */
    private enum LearnNumbersSubCategoryEnum implements IGameSubcategoriesEnum {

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

        public static final String SUBCATEGORIES_RESOURCE_FOLDER = "Subcategories/";

        // Groups of numbers shown on each category page
        static LearnNumbersSubCategoryEnum[] OneDigitSubCategories = {LearnNumbersSubCategoryEnum.Number1,
                LearnNumbersSubCategoryEnum.Number2, LearnNumbersSubCategoryEnum.Number3,
                LearnNumbersSubCategoryEnum.Number4, LearnNumbersSubCategoryEnum.Number5,
                LearnNumbersSubCategoryEnum.Number6, LearnNumbersSubCategoryEnum.Number7,
                LearnNumbersSubCategoryEnum.Number8, LearnNumbersSubCategoryEnum.Number9,
                LearnNumbersSubCategoryEnum.Number10};
        static LearnNumbersSubCategoryEnum[] TwoDigitSubCategories = {LearnNumbersSubCategoryEnum.Number11,
                LearnNumbersSubCategoryEnum.Number12, LearnNumbersSubCategoryEnum.Number13,
                LearnNumbersSubCategoryEnum.Number14, LearnNumbersSubCategoryEnum.Number15,
                LearnNumbersSubCategoryEnum.Number16, LearnNumbersSubCategoryEnum.Number17,
                LearnNumbersSubCategoryEnum.Number18, LearnNumbersSubCategoryEnum.Number19,
                LearnNumbersSubCategoryEnum.Number20};
        /**
         * Number10 is listed here and also in OneDigitSubCategories, so it appears on two pages.
         * These arrays are static, non-final and handed out by reference, so changing one changes
         * what its category shows.
         */
        static LearnNumbersSubCategoryEnum[] TensSubCategories = {LearnNumbersSubCategoryEnum.Number10,
                LearnNumbersSubCategoryEnum.Number20, LearnNumbersSubCategoryEnum.Number30,
                LearnNumbersSubCategoryEnum.Number40, LearnNumbersSubCategoryEnum.Number50,
                LearnNumbersSubCategoryEnum.Number60, LearnNumbersSubCategoryEnum.Number70,
                LearnNumbersSubCategoryEnum.Number80, LearnNumbersSubCategoryEnum.Number90};

        private LearnFrenchNumbersData learnFrenchNumbersData;

        private String textureString;
        private String  subcategoryLanguageKey;

        LearnNumbersSubCategoryEnum(String textureString,String subcategoryLanguageKey) {
            this.textureString = textureString;
            this.subcategoryLanguageKey = subcategoryLanguageKey;
            // Runs once per constant during enum initialisation. The instance is used only for
            // getParentPath.
            learnFrenchNumbersData = new LearnFrenchNumbersData();
        }

        @Override
        public String getSubCategoryFileName() {
            // For Number7 with density string D, this gives "LearnEnglishNumbers/" + D +
            // "Subcategories/number7.png".
            return learnFrenchNumbersData.getParentPath()+SUBCATEGORIES_RESOURCE_FOLDER+textureString;
        }

        @Override
        public String getSubCategoryCircle() {
            // Returns the same unselected-circle image for every constant. Only the item image and
            // language key differ between constants.
            return learnFrenchNumbersData.getParentPath()+ SUBCATEGORIES_RESOURCE_FOLDER+"SubCategory_UnSelected.png";
        }

        @Override
        public String getSubCategoryCircleToggleState() {
            // This is the selected counterpart of the path above, in the same folder.
            return learnFrenchNumbersData.getParentPath()+ SUBCATEGORIES_RESOURCE_FOLDER+"SubCategory_Selected.png";
        }

        @Override
        public String getSubcategoryLanguageKey() {
            return subcategoryLanguageKey;
        }

        @Override
        public SubCategoryActionsEnum getSubCategoryAction() {
            // Every constant reports the Standard action and NoLabel, so no item here has special
            // behaviour or a label.
            return SubCategoryActionsEnum.Standard;
        }

        @Override
        public CategoryLabels getSubCategoryLabel() {
            return CategoryLabels.NoLabel;
        }
    }

    /**
     * Describes the two paging buttons. Each button stores a texture base name, an operation,
     * position values and a loop mode, and builds its textures from the shared resource root.
     */
    private enum ControlButtonsEnum implements IControlButtonsEnum {
        /**
         * Both buttons share a y value of 59 and sit at opposite x values, 100 and 0. Both use
         * CategoryPages as their loop mode.
         */
        Next("Next", ControlButtonsOperationEnum.NextOne, 100, 59, ControlButtonsLoopOperationsEnum.CategoryPages),
        Previous("Previous", ControlButtonsOperationEnum.PreviousOne, 0, 59,  ControlButtonsLoopOperationsEnum.CategoryPages);

        public static final String CONTROL_BUTTONS_Resource_Folder = "ControlButtons/";
        private LearnFrenchNumbersData learnFrenchNumbersData;
        private String buttonTextureString;
        private ControlButtonsOperationEnum buttonOperation;
        private int xPercent;
        private int yPercent;
        private ControlButtonsLoopOperationsEnum controlButtonsLoopOperations;


        ControlButtonsEnum(String buttonTextureString, ControlButtonsOperationEnum buttonOperation, int xPercent, int yPercent, ControlButtonsLoopOperationsEnum controlButtonsLoopOperations) {
            this.buttonTextureString = buttonTextureString;
            this.buttonOperation = buttonOperation;
            this.xPercent = xPercent;
            this.yPercent = yPercent;
            this.controlButtonsLoopOperations = controlButtonsLoopOperations;
            // Like the other enums, each constant makes its own data instance and so reads the
            // device density during enum initialisation.
            this.learnFrenchNumbersData= new LearnFrenchNumbersData();
        }

        @Override
        public String getButtonDefaultTexture() {
            // For Next with density string D, this gives "LearnEnglishNumbers/" + D +
            // "ControlButtons/Next.png". The selected variant below appends "_Selected" before the
            // extension.
            return learnFrenchNumbersData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + ".png";
        }

        @Override
        public String getButtonSelectedTexture() {
            return learnFrenchNumbersData.getParentPath()+ CONTROL_BUTTONS_Resource_Folder + buttonTextureString + "_Selected.png";
        }

        @Override
        public int getOperation() {
            // Returns the int code from ControlButtonsOperationEnum, not the enum value itself.
            return buttonOperation.getControlButtonOperation();
        }

        @Override
        public int getXPercent() {
            // These values are returned unchanged. Any scaling to screen size is left to the
            // caller.
            return this.xPercent;
        }

        @Override
        public int getYPercent() {
            return this.yPercent;
        }

        @Override
        public ControlButtonsLoopOperationsEnum getControlLoopOperation() {
            return controlButtonsLoopOperations;
        }
    }

    /**
     * Defines the three category pages. Each page pairs an image and grid shape with one of the
     * static item arrays from LearnNumbersSubCategoryEnum.
     */
    private enum LearnNumbersCategories implements IGameCategoriesEnum {


        /**
         * All three pages use the same five-per-row, two-row grid. OneDigit and TwoDigits fill it
         * with ten items each, while Tens supplies nine.
         */
        OneDigit(0, "OneDigit", "",
                CategoryLabels.NoLabel, "NumberGroup1.png",
                NumberOfItemsInRowEnum.FiveItems, NumberOfRows.TwoRows,
                LearnNumbersSubCategoryEnum.OneDigitSubCategories),
        TwoDigits(0, "TwoDigits", "",
                CategoryLabels.NoLabel, "NumberGroup2.png",
                NumberOfItemsInRowEnum.FiveItems, NumberOfRows.TwoRows,
                LearnNumbersSubCategoryEnum.TwoDigitSubCategories),
        Tens(0, "Tens", "",
                CategoryLabels.NoLabel, "NumberGroup3.png",
                NumberOfItemsInRowEnum.FiveItems, NumberOfRows.TwoRows,
                LearnNumbersSubCategoryEnum.TensSubCategories);

        public static final String CATEGORIES = "Categories/";
        /**
         * Every constant passes 0 here, so all pages report the same order value.
         */
        private int categoryOrder;
        private String categoryName;
        private String categoryLanguageKey;
        private CategoryLabels categoryLabel;
        private String categoryFileName;
        private NumberOfItemsInRowEnum numberOfItemsInRowEnum;
        private LearnNumbersSubCategoryEnum[] groupOfItemsInCategory;
        private NumberOfRows numberOfRows;
        private LearnFrenchNumbersData learnFrenchNumbersData;

        LearnNumbersCategories(int categoryOrder, String categoryName, String categoryLanguageKey, CategoryLabels categoryLabel, String categoryFileName, NumberOfItemsInRowEnum numberOfItemsInRowEnum, NumberOfRows numberOfRows, LearnNumbersSubCategoryEnum[] groupOfItemsInCategory) {
            this.categoryOrder = categoryOrder;
            this.categoryName = categoryName;
            this.categoryLanguageKey = categoryLanguageKey;
            this.categoryLabel = categoryLabel;
            this.categoryFileName = categoryFileName;
            this.numberOfItemsInRowEnum = numberOfItemsInRowEnum;
            this.numberOfRows = numberOfRows;
            this.groupOfItemsInCategory = groupOfItemsInCategory;
            this.learnFrenchNumbersData = new LearnFrenchNumbersData();
        }

        @Override
        public IGameSubcategoriesEnum[] getCategoryContent() {
            // Returns the shared static array itself rather than a copy.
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
            // Unwraps the grid enum to an int through its own accessor. getNumberOfRows below does
            // the same with NumberOfRows.
            return numberOfItemsInRowEnum.getIntegerNumber();
        }

        @Override
        public String getCategoryFileName() {
            // For OneDigit with density string D, this gives "LearnEnglishNumbers/" + D +
            // "Categories/NumberGroup1.png".
            return learnFrenchNumbersData.getParentPath() + CATEGORIES + categoryFileName;
        }

        @Override
        public String getCategoryCircle() {
            // All categories share one unselected circle and one selected circle, and only their
            // own image file differs.
            return learnFrenchNumbersData.getParentPath() + CATEGORIES + "Category_Unselected.png";
        }

        @Override
        public String getCategoryCircleToggleState() {
            return learnFrenchNumbersData.getParentPath() + CATEGORIES + "Category_Selected.png";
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
}
