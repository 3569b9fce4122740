/*
 * Supplies the learn-numbers game's image paths and layout settings through ILearnGamesData. Every
 * path is built from "LearnAmericanNumbers/" plus the density string read from DeviceResolution,
 * then a subfolder and a file name. Three nested enums describe the categories, the number items
 * each category holds, and the previous/next buttons. Each enum constant builds its own
 * LearnAmericanNumbersData to get that prefix, so DeviceResolution must be ready before any of
 * these enums is first used, and the density is fixed from then on.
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

public class LearnAmericanNumbersData implements ILearnGamesData{


    /**
     * Root asset folder; getParentPath appends the density string directly after it, with no
     * separator added here.
     */
    private static final String LEARN_NUMBER_Resource = "LearnAmericanNumbers/";
    private String deviceDensityString;
    private String background;
    private String selectedPage ;

    public LearnAmericanNumbersData(){
        // Read once per instance, so paths from this instance keep this value even if
        // DeviceResolution later reports something else.
        deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();


        // Both setters receive paths built through getParentPath, so the background and the
        // selected page sit under the density-specific folder.
        setBackgroundImage(getParentPath() + "background.png");
        setSelectedPage(getParentPath() + "Selected_Page.png");
    }

    @Override
    public String getParentPath() {
        return LEARN_NUMBER_Resource + deviceDensityString;
    }

    @Override
    public void setBackgroundImage(String string) {
        background = string;
    }

    @Override
    public void setSelectedPage(String string) {
        selectedPage = string;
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

    /**
     * Builds a new array on each call. Index 0 is the selected indicator, the same path as
     * getSelectedPage, and index 1 is the unselected one.
     */
    @Override
    public String[] getPageIndicators() {
        return new String[]{getParentPath() + "Selected_Page.png", getParentPath() + "UnSelected_Page.png"};
    }

    @Override
    public ElementsDirection getDirection() {
        return ElementsDirection.LeftToRight;
    }


    /**
     * Each constant holds one of the shared static arrays from LearnNumbersSubCategoryEnum;
     * reading those arrays triggers that enum's initialization. All three constants use order 0,
     * five items per row and two rows.
     */
    private enum LearnNumbersCategories implements IGameCategoriesEnum {

        OneDigit           (0, "OneDigit",    "",   CategoryLabels.NoLabel, "NumberGroup1.png", NumberOfItemsInRowEnum.FiveItems, NumberOfRows.TwoRows, LearnNumbersSubCategoryEnum.OneDigitSubCategories),
        TwoDigits          (0, "TwoDigits",   "",   CategoryLabels.NoLabel, "NumberGroup2.png", NumberOfItemsInRowEnum.FiveItems, NumberOfRows.TwoRows, LearnNumbersSubCategoryEnum.TwoDigitSubCategories),
        Tens               (0, "Tens",  "",   CategoryLabels.NoLabel, "NumberGroup3.png", NumberOfItemsInRowEnum.FiveItems, NumberOfRows.TwoRows, LearnNumbersSubCategoryEnum.TensSubCategories),
        ;

        //region Categories Fields
        private int categoryOrder;
        private String categoryName;
        private String categoryLanguageKey;
        private CategoryLabels categoryLabel;
        private String categoryFileName;
        private NumberOfItemsInRowEnum numberOfItemsInRowEnum;
        private NumberOfRows numberOfRows;
        private LearnNumbersSubCategoryEnum[] groupOfItemsInCategory;
        public static final String CATEGORIES = "Categories/";
        private LearnAmericanNumbersData learnAmericanNumbersData;
        //endregion

        LearnNumbersCategories(int categoryOrder, String enumString, String categoryLanguageKey, CategoryLabels categoryLabel, String categoryFileName, NumberOfItemsInRowEnum numberOfItemsInRowEnum, NumberOfRows numberOfRows, LearnNumbersSubCategoryEnum[] groupOfItemsInCategory){
            this.categoryOrder = categoryOrder;
            this.categoryName = enumString;
            this.categoryLanguageKey = categoryLanguageKey;
            this.categoryLabel = categoryLabel;
            this.categoryFileName = categoryFileName;
            this.numberOfItemsInRowEnum = numberOfItemsInRowEnum;
            this.numberOfRows = numberOfRows;
            this.groupOfItemsInCategory = groupOfItemsInCategory;
            // Runs the outer class constructor during this enum's static initialization, so each
            // constant captures the density string current at that moment.
            learnAmericanNumbersData = new LearnAmericanNumbersData();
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
            // Converts the row-size enum to a plain int; every category here uses FiveItems.
            return numberOfItemsInRowEnum.getIntegerNumber();
        }

        @Override
        public String getCategoryFileName() {
            // For example, TwoDigits resolves to the parent path + "Categories/" +
            // "NumberGroup2.png".
            return learnAmericanNumbersData.getParentPath() + CATEGORIES + categoryFileName;
        }

        @Override
        public String getCategoryCircle() {
            // Same image for every category; getCategoryCircleToggleState swaps in the selected
            // variant.
            return learnAmericanNumbersData.getParentPath() + CATEGORIES  + "Category_Unselected.png";
        }

        @Override
        public String getCategoryCircleToggleState() {
            return learnAmericanNumbersData.getParentPath() + CATEGORIES  + "Category_Selected.png";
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
     * Number items, each holding an image name and a language key. Paths are built under
     * "Subcategories/" the same way category paths are built under "Categories/".
     */
    private enum LearnNumbersSubCategoryEnum implements IGameSubcategoriesEnum{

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

        Number100("number100.png", "Learn_Number100")
        ;

        public static final String SUBCATEGORIES_RESOURCE_FOLDER = "Subcategories/";
        /**
         * The one-digit and two-digit groups hold 10 items each, while the tens group holds 9.
         * Number10 and Number20 each appear in two groups, so both groups refer to the same
         * constant.
         */
        static LearnNumbersSubCategoryEnum[] OneDigitSubCategories = {Number1, Number2, Number3, Number4, Number5, Number6,
                Number7, Number8, Number9, Number10};

        static LearnNumbersSubCategoryEnum[] TwoDigitSubCategories = {Number11, Number12, Number13, Number14, Number15,
                Number16, Number17, Number18, Number19, Number20};

        static LearnNumbersSubCategoryEnum[] TensSubCategories = {Number10, Number20, Number30, Number40, Number50,
                Number60, Number70, Number80, Number90};

        private String textureString;
        private String subcategoryLanguageKey;
        private LearnAmericanNumbersData learnAmericanNumbersData;

        LearnNumbersSubCategoryEnum(String textureString, String subcategoryLanguageKey){
            this.textureString = textureString;
            this.subcategoryLanguageKey = subcategoryLanguageKey;
            // As in the categories enum, this reads DeviceResolution when the enum is initialized,
            // and the prefix stays fixed afterwards.
            learnAmericanNumbersData = new LearnAmericanNumbersData();
        }

        @Override
        public String getSubCategoryFileName() {
            // For example, Number7 resolves to the parent path + "Subcategories/number7.png".
            return learnAmericanNumbersData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + textureString;
        }

        @Override
        public String getSubCategoryCircle() {
            return learnAmericanNumbersData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + "SubCategory_UnSelected.png";
        }

        @Override
        public String getSubCategoryCircleToggleState() {
            return learnAmericanNumbersData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + "SubCategory_Selected.png";
        }

        @Override
        public String getSubcategoryLanguageKey() {
            return subcategoryLanguageKey;
        }

        @Override
        public SubCategoryActionsEnum getSubCategoryAction() {
            // Every item reports the Standard action and, below, no label, whatever the constant.
            return SubCategoryActionsEnum.Standard;
        }

        @Override
        public CategoryLabels getSubCategoryLabel() {
            return CategoryLabels.NoLabel;
        }
    }

    /**
     * Previous and next buttons, both looping over category pages. Their positions are given as
     * screen percentages.
     */
    private enum ControlButtonsEnum implements IControlButtonsEnum{

        /**
         * Next sits at x 100 percent and Previous at 0, both at y 59 percent. The first argument
         * is also the base name of the button's textures.
         */
        Next    ("Next"    , ControlButtonsOperationEnum.NextOne     , 100, 59, ControlButtonsLoopOperationsEnum.CategoryPages),
        Previous("Previous", ControlButtonsOperationEnum.PreviousOne , 0  , 59, ControlButtonsLoopOperationsEnum.CategoryPages)
        ;

        public static final String CONTROL_BUTTONS_Resource_Folder = "ControlButtons/";
        private ControlButtonsOperationEnum buttonOperation;
        private int xPercent, yPercent;
        private ControlButtonsLoopOperationsEnum controlButtonsLoopOperations;
        private String buttonTextureString;
        private LearnAmericanNumbersData learnAmericanNumbersData;
        /**
         * The second parameter, named nextOne, holds the operation for either button, so Previous
         * passes PreviousOne through it.
         */
        ControlButtonsEnum(String textureString, ControlButtonsOperationEnum nextOne, int xPercent, int yPercent, ControlButtonsLoopOperationsEnum controlButtonsLoopOperations) {
            this.buttonTextureString = textureString;
            this.buttonOperation = nextOne;
            this.xPercent = xPercent;
            this.yPercent = yPercent;
            this.controlButtonsLoopOperations = controlButtonsLoopOperations;
            learnAmericanNumbersData = new LearnAmericanNumbersData();
        }

        @Override
        public String getButtonDefaultTexture() {
            // For example, Previous resolves to the parent path + "ControlButtons/Previous.png";
            // the selected variant ends in "_Selected.png" instead.
            return learnAmericanNumbersData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + ".png";
        }

        @Override
        public String getButtonSelectedTexture() {
            return learnAmericanNumbersData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + "_Selected.png";
        }

        @Override
        public int getOperation() {
            // Returns the int code held by the operation enum rather than the enum constant
            // itself.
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
