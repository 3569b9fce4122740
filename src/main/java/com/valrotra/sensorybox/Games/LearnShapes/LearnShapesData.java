/*
 * Supplies the settings a shared learn-game engine reads for the shapes game: texture paths, the
 * category and subcategory lists, the page indicator textures, the control buttons and the layout
 * direction. Every texture path starts from a fixed resource folder followed by the device density
 * string, which is read from DeviceResolution when an instance is built, so each screen density
 * gets its own asset set. Three nested enums describe the two categories, the nine shape items and
 * the two paging buttons. Each enum constant creates its own LearnShapesData only to reach
 * getParentPath.
 */
package com.valrotra.sensorybox.Games.LearnShapes;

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

public class LearnShapesData implements ILearnGamesData {

    /**
     * Root asset folder for this game. getParentPath appends the density string straight after it,
     * and callers append file names straight after that, so the density string is expected to end
     * in a separator.
     */
    private static final String MATCH_SHAPES_GAME_RESOURCES = "LearnShapesGameResources/";
    private String background;
    /**
     * Read once from the DeviceResolution singleton when the instance is created. An existing
     * instance keeps this value even if the device density string later changes.
     */
    private String deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();
    String selectedPage;

    /**
     * Base folder for every texture in this file. For a density string of "hdpi/" it returns
     * "LearnShapesGameResources/hdpi/".
     */
    public String getParentPath() {
        return MATCH_SHAPES_GAME_RESOURCES + deviceDensityString;
    }

    /**
     * Fills the background and selected-page paths through the overridable setters, so both
     * getters return a density-specific path from construction onward.
     */
    public LearnShapesData() {
        setBackgroundImage(getParentPath() + "background.png");
        setSelectedPage(getParentPath() + "Selected_Page.png");
    }

    @Override
    public void setBackgroundImage(String backgroundName) {
        background = backgroundName;
    }

    @Override
    public void setSelectedPage(String selectedPageTextureString) {
        selectedPage = selectedPageTextureString;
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
        return LearnShapesCategories.values();
    }

    @Override
    public IControlButtonsEnum[] getControlEnumValues() {
        return ControlButtonsEnum.values();
    }

    @Override
    public String[] getPageIndicators() {
        // Index 0 is the selected-page texture and index 1 the unselected one. The selected entry
        // is the same path the constructor stores as the selected page.
        return new String[]{getParentPath() + "Selected_Page.png", getParentPath() + "UnSelected_Page.png"};
    }

    @Override
    public ElementsDirection getDirection() {
        return ElementsDirection.LeftToRight;
    }

    /**
     * The two categories the engine shows. Main has the ZeroRow layout and an empty item list.
     * Shapes lays its nine items out in four per row over two rows.
     */
    private enum LearnShapesCategories implements IGameCategoriesEnum {
        /**
         * Passing LearnShapesSubCategoryEnum's static arrays here makes that enum initialise
         * first, so the arrays are already filled when they are stored.
         */
        Main(0, "Main", "MainShapes", CategoryLabels.Label, "main.png", NumberOfItemsInRowEnum.FourItems, NumberOfRows.ZeroRow, LearnShapesSubCategoryEnum.MainCategory),
        Shapes(1, "Shapes", "LS_Shapes", CategoryLabels.Label, "ShapesCategory.png", NumberOfItemsInRowEnum.FourItems, NumberOfRows.TwoRows, LearnShapesSubCategoryEnum.ShapesSubCategories);
        ;

        private final int categoryOrder;
        private final String categoryName;
        private final String categoryLanguageKey;
        private final CategoryLabels categoryLabels;
        private final String categoryFileName;
        private final NumberOfItemsInRowEnum numberOfItemsInRowEnum;
        private final NumberOfRows numberOfRows;
        private final LearnShapesSubCategoryEnum[] subCategoriesItems;
        /**
         * Each category constant holds its own data instance only for getParentPath. That instance
         * is built when the enum class initialises, so its density string is captured at that
         * moment.
         */
        private final LearnShapesData learnShapesData;

        LearnShapesCategories(int categoryOrder, String categoryName, String categoryLanguageKey, CategoryLabels categoryLabels, String categoryFileName, NumberOfItemsInRowEnum numberOfItemsInRowEnum, NumberOfRows numberOfRows, LearnShapesSubCategoryEnum[] subCategory) {

            this.categoryOrder = categoryOrder;
            this.categoryName = categoryName;
            this.categoryLanguageKey = categoryLanguageKey;
            this.categoryLabels = categoryLabels;
            this.categoryFileName = categoryFileName;
            this.numberOfItemsInRowEnum = numberOfItemsInRowEnum;
            this.numberOfRows = numberOfRows;
            // The array is stored and later returned by getCategoryContent without a copy, so
            // changing the returned array changes the category's items.
            subCategoriesItems = subCategory;
            learnShapesData = new LearnShapesData();
        }

        @Override
        public IGameSubcategoriesEnum[] getCategoryContent() {
            return subCategoriesItems;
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


        public static final String CATEGORIES = "Categories/";

        @Override
        public String getCategoryFileName() {
            // For Shapes this gives the parent path + "Categories/" + "ShapesCategory.png".
            return learnShapesData.getParentPath() + CATEGORIES + categoryFileName;
        }

        @Override
        public String getCategoryCircle() {
            // Every category uses the same unselected circle texture. Only getCategoryFileName
            // differs per category.
            return learnShapesData.getParentPath() + CATEGORIES + "Category_Circle_Unselected.png";
        }

        @Override
        public String getCategoryCircleToggleState() {
            // Selected counterpart of getCategoryCircle, used when the category is in its toggled
            // state.
            return learnShapesData.getParentPath() + CATEGORIES + "Category_Circle_Selected.png";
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
            return categoryLabels;
        }

    }

    /**
     * One constant per shape. Each holds its texture file name under "SubCategories/" and the
     * language key used for its label.
     */
    private enum LearnShapesSubCategoryEnum implements IGameSubcategoriesEnum {
        square("PurpleSquare.png", "LS_SQUARE"),
        hexagon("YellowHexagon.png", "LS_HEXAGON"),
        circle("CircleOrange.png", "LS_CIRCLE"),
        oval("PinkOval.png", "LS_OVAL"),
        pentagon("PentagonRed.png", "LS_PENTAGON"),
        rectangle("BlueRectangle.png", "LS_RECTANGLE"),
        star("GreenStar.png", "LS_STAR"),
        diamond("PurpleDiamond.png", "LS_DIAMOND"),
        triangle("GreenTriangle.png", "LS_TRIANGLE"),
        ;

        private static final String SUBCATEGORIES_RESOURCE_FOLDER = "SubCategories/";
        /**
         * Order in which the Shapes category presents its items. It differs from declaration
         * order, so values() would give a different sequence. The field is static and not final,
         * so reassigning it after the categories enum has initialised does not affect Shapes.
         */
        static LearnShapesSubCategoryEnum[] ShapesSubCategories = {square, triangle, rectangle, circle, diamond, pentagon, hexagon, star, oval};
        /**
         * Empty array, so the Main category returns no items from getCategoryContent.
         */
        static LearnShapesSubCategoryEnum[] MainCategory = new LearnShapesSubCategoryEnum[]{};
        private String textureString;
        private String subcategoryLanguageKey;
        private LearnShapesData learnShapesData;

        LearnShapesSubCategoryEnum(String textureString, String subcategoryLanguageKey) {
            this.textureString = textureString;
            this.subcategoryLanguageKey = subcategoryLanguageKey;
            this.learnShapesData = new LearnShapesData();
        }

        @Override
        public String getSubCategoryFileName() {
            return learnShapesData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + textureString;
        }

        @Override
        public String getSubCategoryCircle() {
            // Uses the literal folder name instead of SUBCATEGORIES_RESOURCE_FOLDER, so a change
            // to that constant must be repeated here and in the selected variant.
            return learnShapesData.getParentPath() + "SubCategories/" + "subcategory_unselected.png";
        }

        @Override
        public String getSubCategoryCircleToggleState() {
            return learnShapesData.getParentPath() + "SubCategories/" + "subcategory_selected.png";
        }

        @Override
        public String getSubcategoryLanguageKey() {
            return subcategoryLanguageKey;
        }

        @Override
        public SubCategoryActionsEnum getSubCategoryAction() {
            // All shapes share the Standard action and the plain Label, so no item is treated
            // differently by the engine.
            return SubCategoryActionsEnum.Standard;
        }

        @Override
        public CategoryLabels getSubCategoryLabel() {
            return CategoryLabels.Label;
        }
    }

    /**
     * Paging buttons. Next sits at 100 percent horizontally and Previous at 0 percent, both at 59
     * percent vertically, and both loop over category pages.
     */
    private enum ControlButtonsEnum implements IControlButtonsEnum {
        Next("Next", ControlButtonsOperationEnum.NextOne, 100, 59, ControlButtonsLoopOperationsEnum.CategoryPages),
        Previous("Previous", ControlButtonsOperationEnum.PreviousOne, 0, 59, ControlButtonsLoopOperationsEnum.CategoryPages),
        ;
        public static final String CONTROL_BUTTONS_Resource_Folder = "ControlButtons/";
        private String buttonTextureString;
        private ControlButtonsOperationEnum buttonOperation;
        private int xPercent;
        private int yPercent;
        private ControlButtonsLoopOperationsEnum controlButtonsLoopOperations;
        private LearnShapesData learnShapesData;

        ControlButtonsEnum(String textureString, ControlButtonsOperationEnum operation, int xPercent, int yPercent, ControlButtonsLoopOperationsEnum controlButtonsLoopOperation) {
            buttonTextureString = textureString;
            buttonOperation = operation;
            this.xPercent = xPercent;
            this.yPercent = yPercent;
            this.controlButtonsLoopOperations = controlButtonsLoopOperation;
            learnShapesData = new LearnShapesData();
        }

        @Override
        public String getButtonDefaultTexture() {
            // For Next this gives the parent path + "ControlButtons/Next.png". The selected
            // texture below appends "_Selected.png" instead.
            return learnShapesData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + ".png";
        }

        @Override
        public String getButtonSelectedTexture() {
            return learnShapesData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + "_Selected.png";
        }

        @Override
        public int getOperation() {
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
