/*
 * Supplies the fixed content of the color-learning game through ILearnGamesData: two categories,
 * twelve color subcategories and two page buttons, each as an enum whose getters build asset
 * paths. Each path is getParentPath() followed by a subfolder and a file name, and getParentPath()
 * is the resource root followed by the density string that DeviceResolution reports. Every enum
 * constant creates its own LearnColorsData when its enum class initializes, so all of them capture
 * the density as it stands at that moment. The Main category has no subcategories, while Colors
 * shows all twelve colors in its own display order. The constructor sets default background and
 * selected-page paths, which the setters can replace.
 */
package com.valrotra.sensorybox.Games.LearnColors;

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

public class LearnColorsData implements ILearnGamesData
{
    /**
     * getParentPath adds nothing between this root and the density string, or between that string
     * and the subfolder names appended later, so any separator after the density must come from
     * the density string itself.
     */
    private static final String LEARN_COLORS_RESOURCES = "LearnColorGameResources/";
    /**
     * Read once in the constructor and never changed, so every path this instance builds shares
     * one density folder.
     */
    private String deviceDensityString;
    private String background;
    /**
     * Starts as the Selected_Page.png path and is only changed through setSelectedPage.
     */
    String selectedPage;

    /**
     * Category order values are 0 for Main and 1 for Colors, and each category names the
     * subcategory array it shows.
     */
    private enum LearnColorsCategories implements IGameCategoriesEnum
    {
        /**
         * Main points at the empty MainCategory array and uses ZeroRow, so it has no subcategory
         * icons.
         */
        Main(0, "Main", "MainColor", CategoryLabels.Label, "main.png", NumberOfItemsInRowEnum.FourItems, NumberOfRows.ZeroRow, LearnColorsSubcategoryEnum.MainCategory),
        colors(1, "Colors", "LC_Colors", CategoryLabels.Label, "ColorsCategory.png", NumberOfItemsInRowEnum.FourItems, NumberOfRows.TwoRows, LearnColorsSubcategoryEnum.ColorsSubCategories);

        /**
         * Created in the constructor, which reads the DeviceResolution singleton, so that
         * singleton must be ready before this enum is first touched, for example through
         * getCategoryEnumValues.
         */
        private LearnColorsData learnColorsData;
        private final int categoryOrder;
        private final String categoryName;
        private final String categoryLanguageKey;
        private final CategoryLabels categoryLabels;
        private final String categoryFileName;
        private final NumberOfItemsInRowEnum numberOfItemsInRowEnum;
        private final NumberOfRows numberOfRows;
        /**
         * Holds the static array itself, not a copy, so getCategoryContent hands callers that same
         * shared array.
         */
        private final LearnColorsSubcategoryEnum[] subCategoriesItems;
        public static final String CATEGORIES = "Categories/";

        LearnColorsCategories(int categoryOrder, String categoryName, String categoryLanguageKey, CategoryLabels categoryLabels, String categoryFileName, NumberOfItemsInRowEnum numberOfItemsInRowEnum, NumberOfRows numberOfRows, LearnColorsSubcategoryEnum[] learnColorsSubcategoryEnum)
        {
            this.categoryOrder = categoryOrder;
            this.categoryName = categoryName;
            this.categoryLanguageKey = categoryLanguageKey;
            this.categoryLabels = categoryLabels;
            this.categoryFileName = categoryFileName;
            this.numberOfItemsInRowEnum = numberOfItemsInRowEnum;
            this.numberOfRows = numberOfRows;
            this.subCategoriesItems = learnColorsSubcategoryEnum;
            this.learnColorsData = new LearnColorsData();
        }

        @Override
        public IGameSubcategoriesEnum[] getCategoryContent()
        {
            return subCategoriesItems;
        }

        @Override
        public String getCategoryName()
        {
            return categoryName;
        }

        @Override
        public String getCategoryLanguageKey()
        {
            return categoryLanguageKey;
        }

        @Override
        public int getNumberOfPartInRow()
        {
            return numberOfItemsInRowEnum.getIntegerNumber();
        }

        /**
         * For Colors this yields getParentPath() + "Categories/ColorsCategory.png".
         */
        @Override
        public String getCategoryFileName()
        {
            return learnColorsData.getParentPath() + CATEGORIES + categoryFileName;
        }

        /**
         * Both categories share one selected and one unselected circle image; only the main icon
         * differs per category.
         */
        @Override
        public String getCategoryCircle()
        {
            return learnColorsData.getParentPath() + CATEGORIES + "Learn_Colors_Selected.png";
        }

        @Override
        public String getCategoryCircleToggleState()
        {
            return learnColorsData.getParentPath() + CATEGORIES + "Learn_Colors_Unselected.png";
        }

        @Override
        public int getCategoryOrder()
        {
            return categoryOrder;
        }
        @Override
        public int getNumberOfRows()
        {
            return numberOfRows.getNumberOfRows();
        }

        @Override
        public CategoryLabels getCategoryLabel()
        {
            return categoryLabels;
        }


    }
    /**
     * Each color pairs a texture file in SubCategories/ with a language key.
     */
    enum LearnColorsSubcategoryEnum implements IGameSubcategoriesEnum
    {
        //Sub categories
        black("Black.png", "LC_BLACK"),
        brown("Brown.png", "LC_BROWN"),
        turquoise("Turquoise.png", "LC_TURQUOISE"),
        /**
         * The constant is spelled gray, but its file is Grey.png and its key LC_GREY, so the three
         * must be matched by hand when adding or renaming colors.
         */
        gray("Grey.png", "LC_GREY"),
        green("Green.png", "LC_GREEN"),
        orange("Orange.png", "LC_ORANGE"),
        red("Red.png", "LC_RED"),
        violet("Violet.png", "LC_VIOLET"),
        white("White.png", "LC_WHITE"),
        yellow("Yellow.png", "LC_YELLOW"),
        blue("Blue.png", "LC_BLUE"),
        pink("Pink.png", "LC_PINK");
        /**
         * Display order for the Colors category; it differs from declaration order, so reordering
         * the constants does not change what the screen shows.
         */
        static LearnColorsSubcategoryEnum[] ColorsSubCategories = {white, black, blue, red, yellow, green, gray, pink, brown, orange, violet, turquoise};
        /**
         * Empty array rather than null, so callers iterating Main's content simply see zero items.
         */
        static LearnColorsSubcategoryEnum[] MainCategory = new LearnColorsSubcategoryEnum[ 0 ];

        private LearnColorsData learnColorsData;
        private final String textureString;
        private final String subcategoryLanguageKey;
        private static final String SUBCATEGORIES_RESOURCE_FOLDER = "SubCategories/";

        LearnColorsSubcategoryEnum(String textureString, String subcategoryLanguageKey)
        {
            this.textureString = textureString;
            this.subcategoryLanguageKey = subcategoryLanguageKey;
            this.learnColorsData = new LearnColorsData();
        }

        @Override
        public String getSubCategoryFileName()
        {
            // For black this yields getParentPath() + "SubCategories/Black.png".
            return learnColorsData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + textureString;
        }

        @Override
        public String getSubCategoryCircle()
        {
            return learnColorsData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + "subcategory_selected.png";
        }

        @Override
        public String getSubCategoryCircleToggleState()
        {
            return learnColorsData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + "subcategory_unselected.png";
        }

        @Override
        public String getSubcategoryLanguageKey()
        {
            return subcategoryLanguageKey;
        }

        /**
         * Every color uses the Standard action and the plain label, whatever the constant.
         */
        @Override
        public SubCategoryActionsEnum getSubCategoryAction()
        {
            return SubCategoryActionsEnum.Standard;
        }

        @Override
        public CategoryLabels getSubCategoryLabel()
        {
            return CategoryLabels.Label;
        }
    }


    /**
     * Page-navigation buttons; positions are given as percentages rather than pixels.
     */
    private enum ControlButtonsEnum implements IControlButtonsEnum
    {
        /**
         * Next sits at x 100 and Previous at x 0, both at y 59, and both step through the category
         * pages.
         */
        Next("Next", ControlButtonsOperationEnum.NextOne, 100, 59, ControlButtonsLoopOperationsEnum.CategoryPages),
        Previous("Previous", ControlButtonsOperationEnum.PreviousOne, 0, 59, ControlButtonsLoopOperationsEnum.CategoryPages);

        private static final String CONTROL_BUTTONS_Resource_Folder = "ControlButtons/";
        private String buttonTextureString;
        private ControlButtonsOperationEnum buttonOperation;
        private int xPercent;
        private int yPercent;
        private LearnColorsData learnColorsData;
        private ControlButtonsLoopOperationsEnum controlButtonsLoopOperations;

        ControlButtonsEnum(String buttonTextureString, ControlButtonsOperationEnum buttonOperation, int xPercent, int yPercent, ControlButtonsLoopOperationsEnum controlButtonsLoopOperations)
        {
            this.buttonTextureString = buttonTextureString;
            this.buttonOperation = buttonOperation;
            this.xPercent = xPercent;
            this.yPercent = yPercent;
            this.controlButtonsLoopOperations = controlButtonsLoopOperations;
            this.learnColorsData = new LearnColorsData();
        }

        @Override
        public String getButtonDefaultTexture()
        {
            // For Next this gives getParentPath() + "ControlButtons/Next.png", and the selected
            // texture below adds "_Selected" before the extension.
            return learnColorsData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + ".png";
        }

        @Override
        public String getButtonSelectedTexture()
        {
            return learnColorsData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + "_Selected.png";
        }

        @Override
        public int getOperation()
        {
            return buttonOperation.getControlButtonOperation();
        }

        @Override
        public int getXPercent()
        {
            return xPercent;
        }

        @Override
        public int getYPercent()
        {
            return yPercent;
        }

        @Override
        public ControlButtonsLoopOperationsEnum getControlLoopOperation()
        {
            return controlButtonsLoopOperations;
        }
    }


    /**
     * The density string must be assigned before the two setters run, because getParentPath would
     * otherwise concatenate null and produce "LearnColorGameResources/null...".
     */
    public LearnColorsData()
    {
        this.deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();
        setBackgroundImage(getParentPath() + "background.png");
        setSelectedPage(getParentPath() + "Selected_Page.png");



    }



    @Override
    public String getParentPath()
    {
        return LEARN_COLORS_RESOURCES + deviceDensityString;
    }


    @Override
    public void setBackgroundImage(String backgroundImage)
    {
        this.background = backgroundImage;
    }

    @Override
    public void setSelectedPage(String selectedPage)
    {
        this.selectedPage = selectedPage;
    }

    @Override
    public String getBackgroundImage()
    {
        return background;
    }

    @Override
    public String getSelectedPage()
    {
        return selectedPage;
    }

    /**
     * Java's values() returns a fresh array on every call, so callers may modify it without
     * affecting the enum.
     */
    @Override
    public IGameCategoriesEnum[] getCategoryEnumValues()
    {
        return LearnColorsCategories.values();
    }


    @Override
    public IControlButtonsEnum[] getControlEnumValues()
    {
        return ControlButtonsEnum.values();
    }


    /**
     * Index 0 is the selected page dot and index 1 the unselected one; the paths are rebuilt here,
     * so a path passed to setSelectedPage is not reflected in this array.
     */
    @Override
    public String[] getPageIndicators()
    {
        return new String[]{getParentPath() + "Selected_Page.png", getParentPath() + "UnSelected_Page.png"};
    }

    /**
     *
     * @return - enum that knows how to flip the category arrangement
     */
    @Override
    public ElementsDirection getDirection()
    {
        return ElementsDirection.LeftToRight;
    }


}
