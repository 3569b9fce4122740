/*
 * Supplies the asset paths, grid layout and number content that a learn-game screen uses to teach
 * English numbers, through the ILearnGamesData interface. Every path starts from getParentPath,
 * which joins a fixed root folder with the device density string taken from DeviceResolution.
 * Three private enums hold the static content: the categories point to arrays of number
 * subcategories, and the control enum describes the previous and next buttons. Each enum constant
 * builds its own LearnEnglishNumbersData only to reach getParentPath, so DeviceResolution must be
 * usable before any of these enums is first loaded.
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

public class LearnEnglishNumbersData implements ILearnGamesData {
    /**
     * Root asset folder; getParentPath appends the density string directly after it, adding no
     * separator of its own.
     */
    private static final String LEARN_NUMBER_Resource = "LearnEnglishNumbers/";
    private String background;
    private String selectedPage;

    /**
     * Read once in the constructor and cached, so every path this instance builds uses the density
     * string that was current when it was created.
     */
    private String deviceDensityString;

    /**
     * The density must be stored before the two setters run, because both arguments come from
     * getParentPath; with the order swapped the field would still be null and the background path
     * would become "LearnEnglishNumbers/nullbackground.png".
     */
    public LearnEnglishNumbersData() {
        DeviceResolution deviceResolution = DeviceResolution.getInstance();
        deviceDensityString = deviceResolution.getDeviceDensityString();

        setBackgroundImage(getParentPath() + "background.png");
        setSelectedPage(getParentPath() + "Selected_Page.png");
    }

    @Override
    public String getParentPath() {
        // With a density string d, this yields "LearnEnglishNumbers/" + d, which every other asset
        // path here extends.
        return LEARN_NUMBER_Resource + deviceDensityString;
    }

    @Override
    public void setBackgroundImage(String backgroundString) {
        this.background = backgroundString;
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
    public IGameCategoriesEnum[] getCategoryEnumValues(){
        // Enum values() hands back a new array on each call, so callers can reorder or change the
        // result without affecting the enum.
        return LearnNumbersCategories.values();
    }
    @Override
    public IControlButtonsEnum[] getControlEnumValues(){
        return ControlButtonsEnum.values();
    }
    @Override
    public String[] getPageIndicators() {
        // Two entries: index 0 is the selected indicator, the same path getSelectedPage returns,
        // and index 1 is the unselected one.
        return new String[] { getParentPath() + "Selected_Page.png",
                getParentPath() + "UnSelected_Page.png" };
    }

    @Override
    public ElementsDirection getDirection() {
        return ElementsDirection.LeftToRight;
    }

    /**
     * Describes the two paging buttons: texture base name, operation, position as screen
     * percentages and the loop behaviour shared by both.
     */
    private enum ControlButtonsEnum implements IControlButtonsEnum {
        /**
         * Next sits at the right edge (x 100%) and Previous at the left edge (x 0%), both at 59%
         * of the height, and both loop over category pages.
         */
        Next("Next", ControlButtonsOperationEnum.NextOne, 100, 59,
                ControlButtonsLoopOperationsEnum.CategoryPages), Previous(
                "Previous", ControlButtonsOperationEnum.PreviousOne, 0, 59,
                ControlButtonsLoopOperationsEnum.CategoryPages);

        public static final String CONTROL_BUTTONS_Resource_Folder = "ControlButtons/";
        /**
         * One data object per constant, used only for getParentPath when texture paths are built.
         */
        private LearnEnglishNumbersData learnEnglishNumbersData;

        private ControlButtonsEnum(String buttonTextureString,
                                   ControlButtonsOperationEnum buttonOperation, int xPercent, int yPercent,
                                   ControlButtonsLoopOperationsEnum loopOperationsEnum) {
            this.buttonTextureString = buttonTextureString;
            this.buttonOperation = buttonOperation;
            this.xPercent = xPercent;
            this.yPercent = yPercent;
            this.controlButtonsLoopOperations = loopOperationsEnum;
            // Runs during enum class initialization, so the density string is captured at that
            // moment for this constant.
            learnEnglishNumbersData = new LearnEnglishNumbersData();
        }

        @Override
        public String getButtonDefaultTexture() {
            // For Next this gives parent path + "ControlButtons/Next.png".
            return learnEnglishNumbersData.getParentPath() + CONTROL_BUTTONS_Resource_Folder
                    + buttonTextureString + ".png";
        }

        @Override
        public String getButtonSelectedTexture() {
            // Same path as the default texture but with "_Selected" before the extension, e.g.
            // "ControlButtons/Next_Selected.png".
            return learnEnglishNumbersData.getParentPath() + CONTROL_BUTTONS_Resource_Folder
                    + buttonTextureString + "_Selected.png";
        }

        @Override
        public int getOperation() {
            // Exposes the operation as the int code from ControlButtonsOperationEnum rather than
            // the enum itself.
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

        private String buttonTextureString;
        private ControlButtonsOperationEnum buttonOperation;
        private int xPercent;
        private int yPercent;
        private ControlButtonsLoopOperationsEnum controlButtonsLoopOperations;
    }

    private enum LearnNumbersSubCategoryEnum implements IGameSubcategoriesEnum {
        /**
         * Each constant pairs an image file name with a language key; the constants run from
         * Number0 to Number20, then the tens from Number30 to Number100.
         */
        Number0("number0.png", "Learn_Number0"), Number1("number1.png", "Learn_Number1"), Number2(
                "number2.png", "Learn_Number2"), Number3("number3.png",
                "Learn_Number3"), Number4("number4.png", "Learn_Number4"), Number5(
                "number5.png", "Learn_Number5"), Number6("number6.png",
                "Learn_Number6"), Number7("number7.png", "Learn_Number7"), Number8(
                "number8.png", "Learn_Number8"), Number9("number9.png",
                "Learn_Number9"), Number10("number10.png", "Learn_Number10"), Number11(
                "number11.png", "Learn_Number11"), Number12("number12.png",
                "Learn_Number12"), Number13("number13.png", "Learn_Number13"), Number14(
                "number14.png", "Learn_Number14"), Number15("number15.png",
                "Learn_Number15"), Number16("number16.png", "Learn_Number16"), Number17(
                "number17.png", "Learn_Number17"), Number18("number18.png",
                "Learn_Number18"), Number19("number19.png", "Learn_Number19"), Number20(
                "number20.png", "Learn_Number20"), Number30("number30.png",
                "Learn_Number30"), Number40("number40.png", "Learn_Number40"), Number50(
                "number50.png", "Learn_Number50"), Number60("number60.png",
                "Learn_Number60"), Number70("number70.png", "Learn_Number70"), Number80(
                "number80.png", "Learn_Number80"), Number90("number90.png",
                "Learn_Number90"), Number100("number100.png", "Learn_Number100");

        public static final String SUBCATEGORIES_RESOURCE_FOLDER = "Subcategories/";

        private String textureString;
        private String subcategoryLanguageKey;
        private LearnEnglishNumbersData learnEnglishNumbersData;
        /**
         * Ten entries, Number1 to Number10, which exactly fill the five-per-row, two-row grid of
         * the OneDigit category; Number10 also appears in TensSubCategories.
         */
        static LearnNumbersSubCategoryEnum[] OneDigitSubCategories = {

                Number1, Number2, Number3, Number4, Number5,
                Number6, Number7, Number8, Number9, Number10,

        };

        /**
         * Number11 to Number20, again ten entries for a full 5 by 2 page; Number20 is shared with
         * TensSubCategories.
         */
        static LearnNumbersSubCategoryEnum[] TwoDigitSubCategories = {

                Number11, Number12, Number13, Number14, Number15,
                Number16, Number17, Number18, Number19, Number20,

        };
        /**
         * Nine entries, so one of the ten grid slots stays empty. These static arrays are set only
         * after all constants exist, which is why they cannot be read from this enum's
         * constructor; LearnNumbersCategories reads them from its own constants, which first
         * completes this enum's initialization.
         */
        static LearnNumbersSubCategoryEnum[] TensSubCategories = {

                Number10, Number20, Number30, Number40, Number50,
                Number60, Number70, Number80, Number90

        };

        private LearnNumbersSubCategoryEnum(String textureName,
                                            String subcategoriesKey) {
            textureString = textureName;
            subcategoryLanguageKey = subcategoriesKey;
            learnEnglishNumbersData = new LearnEnglishNumbersData();
        }

        @Override
        public String getSubCategoryFileName() {
            // For Number7 this gives parent path + "Subcategories/number7.png".
            return learnEnglishNumbersData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER
                    + textureString;
        }

        @Override
        public String getSubCategoryCircle() {
            // Every number shares the same unselected circle image; only the number image differs
            // between constants.
            return learnEnglishNumbersData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER
                    + "SubCategory_UnSelected.png";
        }

        @Override
        public String getSubCategoryCircleToggleState() {
            return learnEnglishNumbersData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER
                    + "SubCategory_Selected.png";
        }

        @Override
        public String getSubcategoryLanguageKey() {
            return subcategoryLanguageKey;
        }

        @Override
        public SubCategoryActionsEnum getSubCategoryAction() {
            // Every number uses the standard action, and getSubCategoryLabel below gives every
            // number NoLabel.
            return SubCategoryActionsEnum.Standard;
        }

        @Override
        public CategoryLabels getSubCategoryLabel() {
            return CategoryLabels.NoLabel;
        }

    }

    /**
     * Each constant binds a category button image, a grid shape and one of the subcategory arrays
     * above.
     */
    private enum LearnNumbersCategories implements IGameCategoriesEnum {
        /**
         * All three categories use order 0, an empty language key, NoLabel and a five-item,
         * two-row grid.
         */
        OneDigit(0, "OneDigit", "", CategoryLabels.NoLabel,
                "NumberGroup1.png", NumberOfItemsInRowEnum.FiveItems,
                NumberOfRows.TwoRows, LearnNumbersSubCategoryEnum.OneDigitSubCategories

                ), TwoDigits(0, "TwoDigits", "", CategoryLabels.NoLabel,
                "NumberGroup2.png", NumberOfItemsInRowEnum.FiveItems,
                NumberOfRows.TwoRows, LearnNumbersSubCategoryEnum.TwoDigitSubCategories
        ), Tens(0, "Tens", "", CategoryLabels.NoLabel, "NumberGroup3.png",
                NumberOfItemsInRowEnum.FiveItems, NumberOfRows.TwoRows,
                LearnNumbersSubCategoryEnum.TensSubCategories);

        public static final String CATEGORIES = "Categories/";
        private int categoryOrder;
        private String categoryName;
        private String categoryLanguageKey;
        private CategoryLabels categoryLabel;
        private String categoryFileName;
        private NumberOfItemsInRowEnum numberOfItemsInRowEnum;
        /**
         * Holds the shared static array from LearnNumbersSubCategoryEnum, not a copy.
         */
        private LearnNumbersSubCategoryEnum[] groupOfItemsInCategory;
        private LearnEnglishNumbersData learnEnglishNumbersData;
        private NumberOfRows numberOfRows;

        private LearnNumbersCategories(int categoryOrder, String categoryName,
                                       String categoryLanguageKey, CategoryLabels categoryLabel,
                                       String categoryFile,
                                       NumberOfItemsInRowEnum numberOfItemsInRowEnum,
                                       NumberOfRows numberOfRows,
                                       LearnNumbersSubCategoryEnum[] groupOfItemsInCategory) {
            this.categoryOrder = categoryOrder;
            this.categoryName = categoryName;
            this.categoryLanguageKey = categoryLanguageKey;
            this.categoryLabel = categoryLabel;
            categoryFileName = categoryFile;
            this.numberOfItemsInRowEnum = numberOfItemsInRowEnum;
            this.numberOfRows = numberOfRows;
            this.groupOfItemsInCategory = groupOfItemsInCategory;
            learnEnglishNumbersData = new LearnEnglishNumbersData();
        }

        @Override
        public IGameSubcategoriesEnum[] getCategoryContent() {
            // Returns that shared array itself, so a caller that writes into it changes the
            // category's content for every later caller.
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
            // Converts the row-size enum to its int count through getIntegerNumber.
            return numberOfItemsInRowEnum.getIntegerNumber();
        }

        @Override
        public String getCategoryFileName() {
            // For Tens this gives parent path + "Categories/NumberGroup3.png".
            return learnEnglishNumbersData.getParentPath() + CATEGORIES
                    + categoryFileName;
        }

        @Override
        public String getCategoryCircle() {
            // The same unselected and selected circle images are used for all three categories.
            return learnEnglishNumbersData.getParentPath() + CATEGORIES
                    + "Category_Unselected.png";
        }

        @Override
        public String getCategoryCircleToggleState() {
            return learnEnglishNumbersData.getParentPath() + CATEGORIES
                    + "Category_Selected.png";
        }

        @Override
        public int getCategoryOrder() {
            return categoryOrder;
        }
        @Override
        public int getNumberOfRows() {
            // Converts the NumberOfRows enum to its int count, which with five items per row sets
            // how many numbers fit on one page.
            return numberOfRows.getNumberOfRows();
        }
        @Override
        public CategoryLabels getCategoryLabel() {
            return categoryLabel;
        }
    }

}
