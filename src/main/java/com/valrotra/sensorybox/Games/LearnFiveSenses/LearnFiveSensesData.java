/*
 * Supplies the five senses learn game with its asset paths and layout settings through
 * ILearnGamesData. Every path begins with getParentPath, which joins a fixed resource folder with
 * the device density string read in the constructor. Three private enums describe the two paging
 * control buttons, the category pages and the subcategory items. Each enum constant builds its own
 * LearnFiveSensesData to resolve paths, so each one captures the density string once, when its
 * enum class is initialized. Categories point at static subcategory arrays, and the background and
 * selected page images are set once at construction.
 */
package com.valrotra.sensorybox.Games.LearnFiveSenses;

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

public class LearnFiveSensesData implements ILearnGamesData {

    /**
     * Prefix of every asset path; the density string is appended right after it, and no separator
     * is added between them here.
     */
    private static final String LEARN_FIVE_SENSES_RESOURCES = "LearnFiveSensesResources/";
    /**
     * Package-visible, unlike the other fields; it holds the same path as index 0 of
     * getPageIndicators.
     */
    String selectedPage;
    private String background;
    private String deviceDensityString;

    /**
     * The density must be stored before the two setters run, because getParentPath reads it; if it
     * were still null, string concatenation would put the literal text "null" into both paths.
     */
    public LearnFiveSensesData() {
        deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();
        setBackgroundImage(getParentPath() + "background.png");
        setSelectedPage(getParentPath() + "Selected_Page.png");
    }

    @Override
    public String getParentPath() {
        // With a density string D, this returns "LearnFiveSensesResources/" followed by D, and
        // every file name is appended directly after that.
        return LEARN_FIVE_SENSES_RESOURCES + deviceDensityString;
    }

    @Override
    public void setBackgroundImage(String backgroundResourcesName) {
        this.background = backgroundResourcesName;
    }

    @Override
    public void setSelectedPage(String selectedPageResourcesName) {
        this.selectedPage = selectedPageResourcesName;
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
        // values() returns a new array on each call, in declaration order: Domestic, then Wild.
        return LearnFiveSensesCategories.values();
    }

    @Override
    public IControlButtonsEnum[] getControlEnumValues() {
        return ControlButtonsEnum.values();
    }

    @Override
    public String[] getPageIndicators() {
        // Index 0 is the selected indicator and index 1 the unselected one; both are rebuilt from
        // getParentPath on every call.
        return new String[]{getParentPath() + "Selected_Page.png", getParentPath() + "UnSelected_Page.png"};
    }

    @Override
    public ElementsDirection getDirection() {
        return ElementsDirection.LeftToRight;
    }

    /**
     * Paging buttons whose positions are given as screen percentages: Next at x 100 and Previous
     * at x 0, both at y 59. Both loop over category pages.
     */
    private enum ControlButtonsEnum implements IControlButtonsEnum {
        Next("Next", ControlButtonsOperationEnum.NextOne, 100, 59, ControlButtonsLoopOperationsEnum.CategoryPages),
        Previous("Previous", ControlButtonsOperationEnum.PreviousOne, 0, 59, ControlButtonsLoopOperationsEnum.CategoryPages);

        public static final String CONTROL_BUTTONS_Resource_Folder = "ControlButtons/";
        private String buttonTextureString;
        private ControlButtonsOperationEnum buttonOperation;
        private int xPercent;
        private int yPercent;
        private ControlButtonsLoopOperationsEnum controlButtonsLoopOperations;
        private LearnFiveSensesData learnFiveSensesData;

        ControlButtonsEnum(String buttonTextureString, ControlButtonsOperationEnum buttonOperation, int xPercent, int yPercent, ControlButtonsLoopOperationsEnum controlButtonsLoopOperations) {
            this.buttonTextureString = buttonTextureString;
            this.buttonOperation = buttonOperation;
            this.xPercent = xPercent;
            this.yPercent = yPercent;
            this.controlButtonsLoopOperations = controlButtonsLoopOperations;
            // Runs once per constant, while the enum class is being initialized, so the density is
            // read then and not on each texture request.
            this.learnFiveSensesData = new LearnFiveSensesData();
        }

        @Override
        public String getButtonDefaultTexture() {
            // For Next this yields the parent path + "ControlButtons/Next.png"; the selected
            // variant below yields "ControlButtons/Next_Selected.png".
            return learnFiveSensesData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + ".png";
        }

        @Override
        public String getButtonSelectedTexture() {
            return learnFiveSensesData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + "_Selected.png";
        }

        @Override
        public int getOperation() {
            // Exposes the operation as the int that ControlButtonsOperationEnum maps it to, not as
            // the enum value itself.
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

    /**
     * this enum for category pages
     */
    private enum LearnFiveSensesCategories implements IGameCategoriesEnum {
        /**
         * Argument order is order, name, language key, label, file name, items per row, rows,
         * items. The language key comes before the file name, which is the reverse of the field
         * order. Naming LearnFiveSensesSubCategoryEnum's static arrays here initializes that enum
         * first; its constants are created before its static arrays, so both arrays are already
         * filled when read. Wild gets the empty WildSubCategories array.
         */
        Domestic(0, "hear", "LA_Domestic_animals", CategoryLabels.Label, "hear.png", NumberOfItemsInRowEnum.FourItems, NumberOfRows.TwoRows, LearnFiveSensesSubCategoryEnum.SmellSubCategories),
        Wild(1, "sight", "LA_Wild_Animals", CategoryLabels.Label, "sight.png", NumberOfItemsInRowEnum.FourItems, NumberOfRows.TwoRows, LearnFiveSensesSubCategoryEnum.WildSubCategories);

        public static final String CATEGORIES = "Categories/";
        private int categoryOrder;
        private String categoryName;
        private String categoryFileName;
        private String categoryLanguageKey;
        private NumberOfItemsInRowEnum numberOfItemsInRowEnum;
        private NumberOfRows numberOfRows;
        private CategoryLabels categoryLabel;
        private LearnFiveSensesSubCategoryEnum[] groupOfItemsInCategory;
        private LearnFiveSensesData learnFiveSensesData;

        LearnFiveSensesCategories(int categoryOrder, String categoryName, String categoryLanguageKey, CategoryLabels categoryLabel, String categoryFileName, NumberOfItemsInRowEnum numberOfItemsInRowEnum, NumberOfRows numberOfRows, LearnFiveSensesSubCategoryEnum[] groupOfItemsInCategory) {
            this.categoryOrder = categoryOrder;
            this.categoryName = categoryName;
            this.categoryLanguageKey = categoryLanguageKey;
            this.categoryLabel = categoryLabel;
            this.categoryFileName = categoryFileName;
            this.numberOfItemsInRowEnum = numberOfItemsInRowEnum;
            this.numberOfRows = numberOfRows;
            this.groupOfItemsInCategory = groupOfItemsInCategory;
            this.learnFiveSensesData = new LearnFiveSensesData();
        }

        @Override
        public IGameSubcategoriesEnum[] getCategoryContent() {
            // Returns the shared static array itself, so any change a caller makes to it is seen
            // by every later call.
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
            // For Domestic this resolves to the parent path + "Categories/hear.png".
            return learnFiveSensesData.getParentPath() + CATEGORIES + categoryFileName;
        }

        @Override
        public String getCategoryCircle() {
            // Every category shares the same circle images; only the selected and unselected
            // states differ.
            return learnFiveSensesData.getParentPath() + CATEGORIES + "Category_Circle_Unselected.png";
        }

        @Override
        public String getCategoryCircleToggleState() {
            return learnFiveSensesData.getParentPath() + CATEGORIES + "Category_Circle_Selected.png";
        }

        @Override
        public int getCategoryOrder() {
            return categoryOrder;
        }

        @Override
        public int getNumberOfRows() {
            // Converts the NumberOfRows constant through its own getter, just as
            // getNumberOfPartInRow does for items per row.
            return numberOfRows.getNumberOfRows();
        }

        @Override
        public CategoryLabels getCategoryLabel() {
            return categoryLabel;
        }
    }

    /**
     * Item pages inside a category. The texture file comes from the first constructor argument,
     * not from the constant name: for example, smell1 loads "smell2.png". Every item returns the
     * Standard action and the Label style.
     */
    private enum LearnFiveSensesSubCategoryEnum implements IGameSubcategoriesEnum {
        smell1("smell2.png", "LA_Cow"),
        smell2("smell1.png", "LA_Donkey"),
        smell3("smell3.png", "LA_Rooster"),
        smell4("smell4.png", "LA_Hen");

        public static final String SUBCATEGORIES_RESOURCE_FOLDER = "Subcategories/";
        /**
         * Java initializes enum constants before other static fields, so these arrays can list the
         * constants. SmellSubCategories holds all four in declaration order; WildSubCategories has
         * no elements. Neither array is final.
         */
        static LearnFiveSensesSubCategoryEnum[] SmellSubCategories = new LearnFiveSensesSubCategoryEnum[]{LearnFiveSensesSubCategoryEnum.smell1, LearnFiveSensesSubCategoryEnum.smell2, LearnFiveSensesSubCategoryEnum.smell3, LearnFiveSensesSubCategoryEnum.smell4};
        static LearnFiveSensesSubCategoryEnum[] WildSubCategories = new LearnFiveSensesSubCategoryEnum[]{};

        private String textureString;
        private String subcategoryLanguageKey;
        private LearnFiveSensesData learnFiveSensesData;

        LearnFiveSensesSubCategoryEnum(String textureString, String subcategoryLanguageKey) {
            this.textureString = textureString;
            this.subcategoryLanguageKey = subcategoryLanguageKey;
            this.learnFiveSensesData = new LearnFiveSensesData();
        }

        @Override
        public String getSubCategoryFileName() {
            // For smell1 this resolves to the parent path + "Subcategories/smell2.png".
            return learnFiveSensesData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + textureString;
        }

        @Override
        public String getSubCategoryCircle() {
            return learnFiveSensesData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + "subcategory_unselected.png";
        }

        @Override
        public String getSubCategoryCircleToggleState() {
            return learnFiveSensesData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + "subcategory_selected.png";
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
    }

}
