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

//*NOTE:Numbers subcategories names = resources names
public class LearnArabicNumbersData implements ILearnGamesData {

    //private constants (constants of the class)
    private final static String LEARN_NUMBER_Resource = "LearnArabicNumbers/";

    //private variables (variables of the class)
    private String deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();
    private String background;
    private String selectedPage;

    /**
     * The field initializer reads the DeviceResolution singleton before this body runs, so
     * getParentPath already includes the density here. That singleton must be ready before this
     * class or any of its nested enums is first used.
     */
    public LearnArabicNumbersData() {
        setBackgroundImage(getParentPath() + "background.png");
        setSelectedPage(getParentPath() + "Selected_Page.png");
    }

    //Get the path of the related folder for this game.
    @Override
    public String getParentPath() {
        // No separator is added after the density string. Every path built on this, such as parent
        // + "Categories/" + file, needs the density string to end with its own separator if it
        // names a folder.
        return LEARN_NUMBER_Resource + deviceDensityString;
    }

    //Set the background image related for this game.
    @Override
    public void setBackgroundImage(String background) {
        this.background = background;
    }

    //Set the selected page image (the page marker).
    @Override
    public void setSelectedPage(String selectedPage) {
        this.selectedPage = selectedPage;
    }

    //Get the background image related for this game.
    @Override
    public String getBackgroundImage() {
        return background;
    }

    //Get the selected page image (the page marker).
    @Override
    public String getSelectedPage() {
        return selectedPage;
    }

    //Get the list of all categories names related for this game an array of enum objects.
    @Override
    public IGameCategoriesEnum[] getCategoryEnumValues() {
        // values() gives a fresh array on each call, so callers may reorder it without affecting
        // later calls.
        return LearnNumbersCategories.values();
    }

    //An array of enum values with the title,icon, and the operation of all control buttons.
    @Override
    public IControlButtonsEnum[] getControlEnumValues() {
        // values() gives a fresh array on each call, so callers may reorder it without affecting
        // later calls.
        return ControlButtonsEnum.values();
    }

    //A list of textures in this format {SelectedPageName,UnSelectedPageName} for this game.
    @Override
    public String[] getPageIndicators() {
        // Element order is fixed as {selected, unselected}. The first entry equals the path the
        // constructor stores through setSelectedPage.
        return new String[]{getParentPath() + "Selected_Page.png", getParentPath() + "UnSelected_Page.png"};
    }

    /**
     * Pages and elements of this game are laid out right to left.
     */
    @Override
    public ElementsDirection getDirection() {
        return ElementsDirection.RightToLeft;
    }


    //all categories for learn numbers game
    private enum LearnNumbersCategories implements IGameCategoriesEnum {

        //Num: 1-10
        OneDigit(0, "OneDigit", "", CategoryLabels.NoLabel, "NumberGroup1.png", NumberOfItemsInRowEnum.FiveItems, NumberOfRows.TwoRows, LearnNumbersSubCategoryEnum.OneDigitSubCategories),

        //Num: 11-20
        TwoDigits(0, "TwoDigits", "", CategoryLabels.NoLabel, "NumberGroup2.png", NumberOfItemsInRowEnum.FiveItems, NumberOfRows.TwoRows, LearnNumbersSubCategoryEnum.TwoDigitSubCategories),

        //Num: 10,20,30,40,50,60,70,80,90
        Tens(0, "Tens", "", CategoryLabels.NoLabel, "NumberGroup3.png", NumberOfItemsInRowEnum.FiveItems, NumberOfRows.TwoRows, LearnNumbersSubCategoryEnum.TensSubCategories);

        public static final String CATEGORIES = "Categories/";
        private int categoryOrder;
        private String categoryName;
        private String categoryLanguageKey;
        private CategoryLabels categoryLabel;
        private NumberOfItemsInRowEnum numberOfItemsInRowEnum;
        private NumberOfRows numberOfRows;
        private LearnNumbersSubCategoryEnum[] groupOfItemsInCategory;
        private String categoryFileName;
        private LearnArabicNumbersData learnArabicNumbersData;

        //initialize with values
        LearnNumbersCategories(int categoryOrder, String categoryName, String categoryLanguageKey, CategoryLabels categoryLabel, String categoryFileName, NumberOfItemsInRowEnum numberOfItemsInRowEnum, NumberOfRows numberOfRows, LearnNumbersSubCategoryEnum[] groupOfItemsInCategory) {
            this.categoryOrder = categoryOrder;
            this.categoryName = categoryName;
            this.categoryLanguageKey = categoryLanguageKey;
            this.categoryLabel = categoryLabel;
            this.categoryFileName = categoryFileName;
            this.numberOfItemsInRowEnum = numberOfItemsInRowEnum;
            this.numberOfRows = numberOfRows;
            this.groupOfItemsInCategory = groupOfItemsInCategory;
            // Each constant builds its own data instance only to reach getParentPath. The density
            // is captured once, when the enum is initialized, and later density changes never
            // reach these paths.
            learnArabicNumbersData = new LearnArabicNumbersData();
        }

        //Get the category content an array of all subcategories in this category.
        @Override
        public IGameSubcategoriesEnum[] getCategoryContent() {
            // The shared static array is returned without copying. A caller writing into it
            // changes the group for every later call and every category using it.
            return groupOfItemsInCategory;
        }

        //Get the category name.
        @Override
        public String getCategoryName() {
            return categoryName;
        }

        //Get the category name used as a key for storing the name with the respective language.
        @Override
        public String getCategoryLanguageKey() {
            return categoryLanguageKey;
        }

        //Get the number of items in one row as integer, provided in the enum.
        @Override
        public int getNumberOfPartInRow() {
            return numberOfItemsInRowEnum.getIntegerNumber();
        }

        //Get the path of the category image.
        @Override
        public String getCategoryFileName() {
            // The path is parent path + "Categories/" + file, e.g. "LearnArabicNumbers/" + density
            // + "Categories/NumberGroup1.png".
            return learnArabicNumbersData.getParentPath() + CATEGORIES + categoryFileName;
        }

        //Get the default state of the category circle
        @Override
        public String getCategoryCircle() {
            // Every category shares the same unselected circle image.
            return learnArabicNumbersData.getParentPath() + CATEGORIES + "Category_Unselected.png";
        }

        //Get the state (The circle) where the button is selected
        @Override
        public String getCategoryCircleToggleState() {
            // Every category shares the same selected circle image.
            return learnArabicNumbersData.getParentPath() + CATEGORIES + "Category_Selected.png";
        }

        //Get the category order to show in the list.
        @Override
        public int getCategoryOrder() {
            return categoryOrder;
        }

        //Get number of Rows for subcategory that related to this category.
        @Override
        public int getNumberOfRows() {
            return numberOfRows.getNumberOfRows();
        }

        //Get category label if this categroy have some kind of label.
        @Override
        public CategoryLabels getCategoryLabel() {
            return categoryLabel;
        }
    }

    //all numbers
    private enum LearnNumbersSubCategoryEnum implements IGameSubcategoriesEnum {

        //Related Numbers name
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
        //AllGroups
        static LearnNumbersSubCategoryEnum[] OneDigitSubCategories = new LearnNumbersSubCategoryEnum[]{Number1, Number2, Number3,
                Number4, Number5, Number6, Number7, Number8, Number9, Number10};
        /**
         * These group arrays are initialized after all constants, so they can reference them. The
         * category enum reads them, which forces this enum to initialize first.
         */
        static LearnNumbersSubCategoryEnum[] TwoDigitSubCategories = new LearnNumbersSubCategoryEnum[]{Number11, Number12, Number13,
                Number14, Number15, Number16, Number17, Number18, Number19, Number20};

        /**
         * Number10 and Number20 are the same instances that appear in the OneDigit and TwoDigit
         * groups. Per-constant state is shared across those categories.
         */
        static LearnNumbersSubCategoryEnum[] TensSubCategories = new LearnNumbersSubCategoryEnum[]{Number10, Number20, Number30,
                Number40, Number50, Number60, Number70, Number80, Number90};
        private String textureString;
        private String subcategoryLanguageKey;
        private LearnArabicNumbersData learnArabicNumbersData;

        LearnNumbersSubCategoryEnum(String textureString, String subcategoryLanguageKey) {
            this.textureString = textureString;
            this.subcategoryLanguageKey = subcategoryLanguageKey;
            learnArabicNumbersData = new LearnArabicNumbersData();
        }

        //Get the file name and path that related to this subcategory.
        @Override
        public String getSubCategoryFileName() {
            // The path is parent path + "Subcategories/" + texture, e.g. "LearnArabicNumbers/" +
            // density + "Subcategories/number7.png".
            return learnArabicNumbersData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + textureString;
        }

        //Get the default state of the category circle.
        @Override
        public String getSubCategoryCircle() {
            // Every number shares the same unselected circle image.
            return learnArabicNumbersData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + "SubCategory_UnSelected.png";
        }

        //Get the state (The circle) where the button is selected.
        @Override
        public String getSubCategoryCircleToggleState() {
            // Every number shares the same selected circle image.
            return learnArabicNumbersData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + "SubCategory_Selected.png";
        }

        //Get subcategory name used as a key for storing name with the respective language.
        @Override
        public String getSubcategoryLanguageKey() {
            return subcategoryLanguageKey;
        }

        //Get subcategory action if it needs some kind of operation.
        @Override
        public SubCategoryActionsEnum getSubCategoryAction() {
            // Every number uses the Standard action, with no per-number override.
            return SubCategoryActionsEnum.Standard;
        }

        //Get subcategory label if this subcategory have some kind of label.
        @Override
        public CategoryLabels getSubCategoryLabel() {
            // No number carries a label.
            return CategoryLabels.NoLabel;
        }
    }

    //list of all buttons control for all pages related for the sake of the game.
    private enum ControlButtonsEnum implements IControlButtonsEnum {
        /**
         * Next carries the PreviousOne operation and Previous carries NextOne. Both sit at 59
         * percent height, at opposite x extremes (100 and 0 percent).
         */
        Next("Next", ControlButtonsOperationEnum.PreviousOne, 100, 59, ControlButtonsLoopOperationsEnum.CategoryPages),
        Previous("Previous", ControlButtonsOperationEnum.NextOne, 0, 59, ControlButtonsLoopOperationsEnum.CategoryPages);
        public static final String CONTROL_BUTTONS_Resource_Folder = "ControlButtons/";
        private String buttonTextureString;
        private ControlButtonsOperationEnum buttonOperation;
        private int xPercent;
        private int yPercent;
        private ControlButtonsLoopOperationsEnum controlButtonsLoopOperations;
        private LearnArabicNumbersData learnArabicNumbersData;

        ControlButtonsEnum(String buttonTextureString, ControlButtonsOperationEnum buttonOperation, int xPercent, int yPercent, ControlButtonsLoopOperationsEnum controlButtonsLoopOperations) {
            this.buttonTextureString = buttonTextureString;
            this.buttonOperation = buttonOperation;
            this.xPercent = xPercent;
            this.yPercent = yPercent;
            this.controlButtonsLoopOperations = controlButtonsLoopOperations;
            learnArabicNumbersData = new LearnArabicNumbersData();
        }

        //Get the texture string name of button default state.
        @Override
        public String getButtonDefaultTexture() {
            // The button name doubles as the file stem, e.g. "ControlButtons/Next.png". Renaming a
            // constant's texture string means renaming the asset.
            return learnArabicNumbersData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + ".png";
        }

        //Get the texture string name of selected button state.
        @Override
        public String getButtonSelectedTexture() {
            // The selected state adds "_Selected" to the same stem, e.g.
            // "ControlButtons/Next_Selected.png".
            return learnArabicNumbersData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + "_Selected.png";
        }

        //Get the operation of this button as integer.
        @Override
        public int getOperation() {
            // The integer code comes from the operation enum, not from this button's name.
            return buttonOperation.getControlButtonOperation();
        }

        //Get x position as percentage from the parent.
        @Override
        public int getXPercent() {
            return xPercent;
        }

        //Get y position as percentage from the parent.
        @Override
        public int getYPercent() {
            return yPercent;
        }

        //Get control buttons loop operation e.g.(this button is related for category pages)
        @Override
        public ControlButtonsLoopOperationsEnum getControlLoopOperation() {
            return controlButtonsLoopOperations;
        }
    }
}
