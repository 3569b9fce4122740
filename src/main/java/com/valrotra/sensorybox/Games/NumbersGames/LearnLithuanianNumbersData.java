/*
 * Supplies the asset paths, layout settings and number items for the Lithuanian numbers learning
 * screen through the ILearnGamesData interface. Every path is built from getParentPath, which is
 * the resource root followed by the device density string, so one folder per density holds all the
 * images. Three private enums describe the content: each category constant points to a static
 * array of number subcategories, and two control buttons page through the categories. Each enum
 * constant keeps its own LearnLithuanianNumbersData instance only to reach getParentPath, so
 * building any enum constant also reads DeviceResolution.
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

public class LearnLithuanianNumbersData implements ILearnGamesData {
    private String selectedPage;
    private String background;
    /**
     * Read once per instance when the field initializer runs, which is before the constructor
     * body, so the getParentPath calls in the constructor already see it.
     */
    private String deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();
    /**
     * Resource root; getParentPath appends the density string directly after it with no separator
     * added, and callers append subfolder and file names directly after that.
     */
    private static final String LEARN_NUMBER_Resource = "LearnLithuanianNumbers/";

    public LearnLithuanianNumbersData() {
        // Both stored paths are fixed at construction; for example, the background becomes the
        // root, then the density string, then background.png.
        setBackgroundImage(getParentPath() + "background.png");
        setSelectedPage(getParentPath() + "Selected_Page.png");
    }

    @Override
    public String getParentPath() {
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
        // A fresh two-element array on each call: index 0 is the selected-page image and index 1
        // the unselected one, both under the same density folder, and the selected path equals the
        // one the constructor stores.
        return new String[]{getParentPath() + "Selected_Page.png", getParentPath() + "UnSelected_Page.png"};
    }

    @Override
    public ElementsDirection getDirection() {
        return ElementsDirection.LeftToRight;
    }

    /**
     * Three pages of numbers; each constant names its tile image under Categories/, a row and item
     * layout, and the subcategory array it shows. All three pass 0 as order, an empty language key
     * and NoLabel, so they differ only in name, image and content.
     */
    private enum LearnNumbersCategories implements IGameCategoriesEnum {
        /**
         * All three use FiveItems and TwoRows, and each referenced array holds exactly ten
         * entries.
         */
        OneDigit(0, "OneDigit", "", CategoryLabels.NoLabel, "NumberGroup1.png", NumberOfItemsInRowEnum.FiveItems, NumberOfRows.TwoRows,
                LearnNumbersSubCategoryEnum.OneDigitSubCategories),
        TwoDigits(0, "TwoDigits", "", CategoryLabels.NoLabel, "NumberGroup2.png", NumberOfItemsInRowEnum.FiveItems, NumberOfRows.TwoRows,
                LearnNumbersSubCategoryEnum.TwoDigitSubCategories),
        Tens(0, "Tens", "", CategoryLabels.NoLabel, "NumberGroup3.png", NumberOfItemsInRowEnum.FiveItems, NumberOfRows.TwoRows,
                LearnNumbersSubCategoryEnum.TensSubCategories);

        private int categoryOrder;
        private String categoryName;
        private String categoryLanguageKey;
        private CategoryLabels categoryLabel;
        private String categoryFileName;
        private NumberOfItemsInRowEnum numberOfItemsInRowEnum;
        private NumberOfRows numberOfRows;
        /**
         * Points at one of the shared static arrays of LearnNumbersSubCategoryEnum, not at a copy.
         */
        private LearnNumbersSubCategoryEnum[] groupOfItemsInCategory;
        public static final String CATEGORIES = "Categories/";
        private LearnLithuanianNumbersData learnLithuanianNumbersData;

        LearnNumbersCategories(int categoryOrder, String categoryName, String categoryLanguageKey,
                               CategoryLabels categoryLabel, String categoryFileName,
                               NumberOfItemsInRowEnum numberOfItemsInRowEnum, NumberOfRows numberOfRows,
                               LearnNumbersSubCategoryEnum[] groupOfItemsInCategory) {
            this.categoryOrder = categoryOrder;
            this.categoryName = categoryName;
            this.categoryLanguageKey = categoryLanguageKey;
            this.categoryLabel = categoryLabel;
            this.categoryFileName = categoryFileName;
            this.numberOfItemsInRowEnum = numberOfItemsInRowEnum;
            this.numberOfRows = numberOfRows;
            // Reading LearnNumbersSubCategoryEnum.OneDigitSubCategories and the others in the
            // constant list forces that enum to finish initializing first, static arrays included,
            // so the stored array is never null.
            this.groupOfItemsInCategory = groupOfItemsInCategory;
            // Each constant gets its own data object, which the getters below use only to prefix
            // paths.
            learnLithuanianNumbersData = new LearnLithuanianNumbersData();
        }

        @Override
        public IGameSubcategoriesEnum[] getCategoryContent() {
            // Returns the shared static array itself, so any change a caller makes to it is seen
            // by every later call and by every other holder of that array.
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
            // Example: OneDigit resolves to the root, the density string, Categories/ and
            // NumberGroup1.png.
            return learnLithuanianNumbersData.getParentPath() + CATEGORIES + categoryFileName;
        }

        @Override
        public String getCategoryCircle() {
            // Every category shares the same unselected and selected circle images; only the tile
            // image differs per constant.
            return learnLithuanianNumbersData.getParentPath() + CATEGORIES + "Category_Unselected.png";
        }

        @Override
        public String getCategoryCircleToggleState() {
            return learnLithuanianNumbersData.getParentPath() + CATEGORIES + "Category_Selected.png";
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
     * One constant per displayed number, each holding its image file name under Subcategories/ and
     * a language key. The static arrays at the bottom group them into the three category pages,
     * and a constant may appear in more than one array.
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

        private String textureString;
        private String subcategoryLanguageKey;
        public static final String SUBCATEGORIES_RESOURCE_FOLDER = "Subcategories/";
        private LearnLithuanianNumbersData learnLithuanianNumbersData;

        LearnNumbersSubCategoryEnum(String textureString, String subcategoryLanguageKey) {
            this.textureString = textureString;
            this.subcategoryLanguageKey = subcategoryLanguageKey;
            learnLithuanianNumbersData = new LearnLithuanianNumbersData();
        }

        @Override
        public String getSubCategoryFileName() {
            // Example: Number7 resolves to the root, the density string, Subcategories/ and
            // number7.png.
            return learnLithuanianNumbersData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + textureString;
        }

        @Override
        public String getSubCategoryCircle() {
            // As with categories, the circle images are the same for every number and only the
            // item image differs.
            return learnLithuanianNumbersData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + "SubCategory_UnSelected.png";
        }

        @Override
        public String getSubCategoryCircleToggleState() {
            return learnLithuanianNumbersData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + "SubCategory_Selected.png";
        }

        @Override
        public String getSubcategoryLanguageKey() {
            return subcategoryLanguageKey;
        }

        @Override
        public SubCategoryActionsEnum getSubCategoryAction() {
            // Every number returns the Standard action and NoLabel, whatever the constant.
            return SubCategoryActionsEnum.Standard;
        }

        @Override
        public CategoryLabels getSubCategoryLabel() {
            return CategoryLabels.NoLabel;
        }

        /**
         * Declared after the constants, so the constants already exist when these arrays are
         * built; this one holds Number1 through Number10.
         */
        static LearnNumbersSubCategoryEnum[] OneDigitSubCategories = new LearnNumbersSubCategoryEnum[]{
                LearnNumbersSubCategoryEnum.Number1,
                LearnNumbersSubCategoryEnum.Number2,
                LearnNumbersSubCategoryEnum.Number3,
                LearnNumbersSubCategoryEnum.Number4,
                LearnNumbersSubCategoryEnum.Number5,
                LearnNumbersSubCategoryEnum.Number6,
                LearnNumbersSubCategoryEnum.Number7,
                LearnNumbersSubCategoryEnum.Number8,
                LearnNumbersSubCategoryEnum.Number9,
                LearnNumbersSubCategoryEnum.Number10
        };

        /**
         * Holds Number11 through Number20.
         */
        static LearnNumbersSubCategoryEnum[] TwoDigitSubCategories = new LearnNumbersSubCategoryEnum[]{
                LearnNumbersSubCategoryEnum.Number11,
                LearnNumbersSubCategoryEnum.Number12,
                LearnNumbersSubCategoryEnum.Number13,
                LearnNumbersSubCategoryEnum.Number14,
                LearnNumbersSubCategoryEnum.Number15,
                LearnNumbersSubCategoryEnum.Number16,
                LearnNumbersSubCategoryEnum.Number17,
                LearnNumbersSubCategoryEnum.Number18,
                LearnNumbersSubCategoryEnum.Number19,
                LearnNumbersSubCategoryEnum.Number20
        };

        /**
         * Holds Number0 followed by the multiples of ten up to Number90, so Number10 and Number20
         * also appear on the other two pages.
         */
        static LearnNumbersSubCategoryEnum[] TensSubCategories = new LearnNumbersSubCategoryEnum[] {
                LearnNumbersSubCategoryEnum.Number0,
                LearnNumbersSubCategoryEnum.Number10,
                LearnNumbersSubCategoryEnum.Number20,
                LearnNumbersSubCategoryEnum.Number30,
                LearnNumbersSubCategoryEnum.Number40,
                LearnNumbersSubCategoryEnum.Number50,
                LearnNumbersSubCategoryEnum.Number60,
                LearnNumbersSubCategoryEnum.Number70,
                LearnNumbersSubCategoryEnum.Number80,
                LearnNumbersSubCategoryEnum.Number90
        };
    }

    /**
     * Two paging buttons that both loop over CategoryPages: Next uses NextOne at x 100 and
     * Previous uses PreviousOne at x 0, both at y 59. The percentages are returned unchanged for
     * the caller to position with.
     */
    private enum ControlButtonsEnum implements IControlButtonsEnum {
        Next("Next", ControlButtonsOperationEnum.NextOne, 100, 59, ControlButtonsLoopOperationsEnum.CategoryPages),
        Previous("Previous", ControlButtonsOperationEnum.PreviousOne, 0, 59, ControlButtonsLoopOperationsEnum.CategoryPages);

        private String buttonTextureString;
        private ControlButtonsOperationEnum buttonOperation;
        private int xPercent;
        private int yPercent;
        public static final String CONTROL_BUTTONS_Resource_Folder = "ControlButtons/";
        private ControlButtonsLoopOperationsEnum controlButtonsLoopOperations;
        private LearnLithuanianNumbersData learnLithuanianNumbersData;

        ControlButtonsEnum(String buttonTextureString, ControlButtonsOperationEnum buttonOperation, int xPercent, int yPercent,
                           ControlButtonsLoopOperationsEnum controlButtonsLoopOperations) {
            this.buttonTextureString = buttonTextureString;
            this.buttonOperation = buttonOperation;
            this.xPercent = xPercent;
            this.yPercent = yPercent;
            this.controlButtonsLoopOperations = controlButtonsLoopOperations;
            learnLithuanianNumbersData = new LearnLithuanianNumbersData();
        }

        @Override
        public String getButtonDefaultTexture() {
            // Example: Next resolves to the root, the density string, ControlButtons/ and
            // Next.png, and the selected variant below adds _Selected before .png.
            return learnLithuanianNumbersData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + ".png";
        }

        @Override
        public String getButtonSelectedTexture() {
            return learnLithuanianNumbersData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + "_Selected.png";
        }

        @Override
        public int getOperation() {
            // Returns the integer code of the operation enum rather than the enum itself.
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
