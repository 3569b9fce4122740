/*
 * Supplies the music-instrument learning game with its resource paths, page layout and content
 * tables through ILearnGamesData. Every image path starts from getParentPath, which joins a fixed
 * resource folder to the device density string, so the images picked follow the current screen
 * density. The categories enum gives each category its layout and its array of instrument
 * subcategories. The subcategory enum gives each instrument its texture and language key, and the
 * control-button enum places the Next and Previous buttons. Each enum constant builds its own
 * LearnMusicInstrumentsData only to call getParentPath, so every path prefix is built the same
 * way.
 */
package com.valrotra.sensorybox.Games.LearnTheMusicInstruments;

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

public class LearnMusicInstrumentsData implements ILearnGamesData
{
    /**
     * Root resource folder; getParentPath appends the density string straight after it, and file
     * names are then appended straight after that, with no separator added by this class.
     */
    private static final String LEARN_THE_MUSIC_INSTRUMENTS_RESOURCES = "LearnTheMusicInstrumentsResources/";
    /**
     * Package-private; written by the constructor and by setSelectedPage, read by getSelectedPage.
     */
    String selectedPage;
    private String background;
    /**
     * Read from the DeviceResolution singleton once, when the instance is built, so an existing
     * instance keeps the density string it saw then.
     */
    private String deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();

    /**
     * Stores density-specific defaults, e.g. folder + density string + "background.png" for the
     * background, so the getters return usable paths without any setter being called first.
     */
    public LearnMusicInstrumentsData()
    {
        this.setBackgroundImage(getParentPath()+"background" + ".png");
        this.setSelectedPage(getParentPath()+"Selected_Page" + ".png");
    }

    @Override
    public String getParentPath()
    {
        // Prefix for every texture path in this file; the categories, subcategories and control
        // buttons add their own subfolder names after it.
        return LEARN_THE_MUSIC_INSTRUMENTS_RESOURCES+deviceDensityString;
    }

    @Override
    public ElementsDirection getDirection()
    {
        // Fixed left-to-right order for the game's elements; nothing here changes it.
        return ElementsDirection.LeftToRight;
    }

    @Override
    public void setBackgroundImage(String image)
    {
        this.background = image;
    }

    @Override
    public void setSelectedPage(String image)
    {
        selectedPage = image;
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
     * @return the categories of the game (including the Main category)
     */
    @Override
    public IGameCategoriesEnum[] getCategoryEnumValues()
    {
        // All six constants in declaration order, so Main is at index 0 and the instrument
        // families follow.
        return LearnMusicInstrumentsCategories.values();
    }

    /**
     * @return the control buttons of the game
     */
    @Override
    public IControlButtonsEnum[] getControlEnumValues()
    {
        // Next first, then Previous, in declaration order.
        return ControlButtonsEnum.values();
    }
    @Override
    public String[] getPageIndicators()
    {
        // Two entries, selected page image first and unselected second; the first is the same path
        // the constructor stores in selectedPage.
        return new String[]{getParentPath()+"Selected_Page.png", getParentPath()+"UnSelected_Page.png"};
    }


    @SuppressWarnings({"DefaultFileTemplate", "rawtypes", "MismatchedReadAndWriteOfArray"})
    private enum LearnMusicInstrumentsCategories implements IGameCategoriesEnum
    {
        // Every constant passes 0 as its order, so getCategoryOrder does not tell them apart. Main
        // uses NumberOfRows.ZeroRow and an empty item array, while the other categories use two
        // rows with two to four items per row.
        Main(0, "Main", "MainInstruments", CategoryLabels.Label, "main.png",
             NumberOfItemsInRowEnum.FourItems,NumberOfRows.ZeroRow, LearnMusicInstrumentsSubCategoryEnum.MainCategory),
        Keyboard(0, "Keyboard", "LMI_Keyboard", CategoryLabels.Label, "Keyboard.png",
                 NumberOfItemsInRowEnum.FourItems, NumberOfRows.TwoRows, LearnMusicInstrumentsSubCategoryEnum.KeyboardCategory),
        Percussion(0, "Percussion", "LMI_Percussion", CategoryLabels.Label, "Percussion.png",
                   NumberOfItemsInRowEnum.ThreeItems, NumberOfRows.TwoRows, LearnMusicInstrumentsSubCategoryEnum.PercussionCategory),
        Brass(0, "Brass", "LMI_Brass", CategoryLabels.Label, "Brass.png",
              NumberOfItemsInRowEnum.ThreeItems, NumberOfRows.TwoRows, LearnMusicInstrumentsSubCategoryEnum.BrassCategory),
        Windwood(0, "Windwood", "LMI_Windwood", CategoryLabels.Label, "Windwood.png",
                 NumberOfItemsInRowEnum.TwoItems, NumberOfRows.TwoRows, LearnMusicInstrumentsSubCategoryEnum.WindwoodCategory),
        String(0, "String", "LMI_String", CategoryLabels.Label, "String.png",
               NumberOfItemsInRowEnum.ThreeItems, NumberOfRows.TwoRows, LearnMusicInstrumentsSubCategoryEnum.StringCategory);

        // Subfolder under the parent path that holds the category icons and the two category
        // circle images.
        public static final String CATEGORIES = "Categories/";
        private String categoryName;
        private String categoryLanguageKey;
        private CategoryLabels categoryLabel;
        private int categoryOrder;
        /**
         * Icon file name, located under the parent path's {@link #CATEGORIES} folder
         */
        private String categoryFileName;
        private NumberOfItemsInRowEnum numberOfItemsInRowEnum;
        private NumberOfRows numberOfRows;
        // One of the static arrays in LearnMusicInstrumentsSubCategoryEnum, stored by reference
        // rather than copied, so all callers of getCategoryContent share it.
        private LearnMusicInstrumentsSubCategoryEnum[] groupOfItemsInCategory;
        // Used only to build path prefixes through getParentPath.
        private LearnMusicInstrumentsData learnMusicInstrumentsData;

        LearnMusicInstrumentsCategories(int categoryOrder, String categoryName, String categoryLanguageKey,
                                        CategoryLabels categoryLabel, String categoryFileName,
                                        NumberOfItemsInRowEnum numberOfItemsInRowEnum,
                                        NumberOfRows numberOfRows, LearnMusicInstrumentsSubCategoryEnum[] groupOfItemsInCategory)
        {
            this.categoryOrder = categoryOrder;
            this.categoryName = categoryName;
            this.categoryLanguageKey = categoryLanguageKey;
            this.categoryLabel = categoryLabel;
            this.categoryFileName = categoryFileName;
            this.numberOfItemsInRowEnum = numberOfItemsInRowEnum;
            this.numberOfRows = numberOfRows;
            this.groupOfItemsInCategory = groupOfItemsInCategory;
            // Each category constant gets its own data instance, so six extra instances are built
            // when this enum is first loaded.
            this.learnMusicInstrumentsData =  new LearnMusicInstrumentsData();

        }
        @Override
        public IGameSubcategoriesEnum[] getCategoryContent()
        {
            // Returns the shared array itself; writing into it would change this category's
            // content for every later caller.
            return this.groupOfItemsInCategory;
        }

        @Override
        public String getCategoryName()
        {
            return this.categoryName;
        }
        @Override
        public String getCategoryLanguageKey()
        {
            return this.categoryLanguageKey;
        }

        /**
         * @return The number of parts in a row
         */
        @Override
        public int getNumberOfPartInRow()
        {
            // Converts the row-width enum to a plain count, e.g. ThreeItems for Percussion.
            return this.numberOfItemsInRowEnum.getIntegerNumber();
        }

        /**
         * @return The path of the category's icon
         */
        @Override
        public String getCategoryFileName()
        {
            // E.g. Keyboard gives parent path + "Categories/" + "Keyboard.png".
            return learnMusicInstrumentsData.getParentPath()+CATEGORIES + this.categoryFileName;
        }

        @Override
        public String getCategoryCircle()
        {
            // The same unselected circle image for every category; only the icon differs between
            // categories.
            return learnMusicInstrumentsData.getParentPath()+CATEGORIES + "unselected_category" + ".png";
        }

        @Override
        public String getCategoryCircleToggleState()
        {
            // Selected-state counterpart of getCategoryCircle, again shared by all categories.
            return learnMusicInstrumentsData.getParentPath()+CATEGORIES + "selected_category" + ".png";
        }

        /**
         * @return Number of the category order
         */
        @Override
        public int getCategoryOrder()
        {
            // Always 0 for the constants declared here.
            return categoryOrder;
        }

        @Override
        public int getNumberOfRows()
        {
            // Converts the rows enum to a count; for Main, ZeroRow is passed through as-is.
            return numberOfRows.getNumberOfRows();
        }

        @Override
        public CategoryLabels getCategoryLabel()
        {
            return categoryLabel;
        }


    }


    @SuppressWarnings({"DefaultFileTemplate", "MismatchedReadAndWriteOfArray"})
    private enum LearnMusicInstrumentsSubCategoryEnum implements IGameSubcategoriesEnum
    {
        // Each constant holds a texture file name under SubCategories/ and the language key used
        // to look up its displayed name.
        Accordion("accordion.png", "LMI_Accordion"),
        Bango("bango.png", "LMI_BangoDrums"),
        Bassoon("bassoon.png", "LMI_Bassoon"),
        Cello("cello.png", "LMI_Cello"),
        Clarinet("clarinet.png", "LMI_Clarinet"),
        ClassicGuitar("classic_guitar.png", "LMI_ClassicGuitar"),
        Conga("conga.png", "LMI_Conga"),
        Contrabass("contrabass.png", "LMI_Contrabass"),
        DrumsSet("drums_set.png", "LMI_DrumsSet"),
        ElectricGuitar("electric_guitar.png", "LMI_ElectricGuitar"),
        FrenchHorn("french_horn.png", "LMI_FrenchHorn"),
        Gong("gong.png", "LMI_Gong"),
        GrandPiano("grand_piano.png", "LMI_GrandPiano"),
        Harp("harp.png", "LMI_Harp"),
        Maraca("maraca.png", "LMI_Maraca"),
        Oboe("oboe.png", "LMI_Oboe"),
        Piano("piano.png", "LMI_Piano"),
        Saxophone("saxophone.png", "LMI_Saxophone"),
        SnareDrum("snare_drum.png", "LMI_SnareDrum"),
        Tambourine("tambourine.png", "LMI_Tambourine"),
        Trumpet("trumpet.png", "LMI_Trumpet"),
        Violin("violin.png", "LMI_Violin"),
        Xylophone("xylophone.png", "LMI_Xylophone");

        public static final String SUBCATEGORIES_RESOURCE_FOLDER = "SubCategories/";
        // Static arrays of an enum are assigned only after all its constants are built, so no
        // constant's constructor can read these. Main gets an empty array.
        static LearnMusicInstrumentsSubCategoryEnum[] MainCategory = new LearnMusicInstrumentsSubCategoryEnum[0];
        // Each of the 23 instruments appears in exactly one of the five non-empty groups; the
        // order inside each array, not declaration order, is the order getCategoryContent returns.
        static LearnMusicInstrumentsSubCategoryEnum[] KeyboardCategory = { Accordion, Piano, GrandPiano };
        static LearnMusicInstrumentsSubCategoryEnum[] PercussionCategory = { Bango, Conga, Maraca, SnareDrum, Xylophone, Tambourine, Gong, DrumsSet };
        static LearnMusicInstrumentsSubCategoryEnum[] BrassCategory = { FrenchHorn, Trumpet };
        static LearnMusicInstrumentsSubCategoryEnum[] WindwoodCategory = { Bassoon, Clarinet, Oboe, Saxophone };
        static LearnMusicInstrumentsSubCategoryEnum[] StringCategory = { Violin, Cello, Contrabass, ClassicGuitar, ElectricGuitar, Harp };
        /**
         * Texture file name, located under the parent path's {@link #SUBCATEGORIES_RESOURCE_FOLDER} folder
         */
        private String textureString;
        private String subcategoryLanguageKey;
        private LearnMusicInstrumentsData learnMusicInstrumentsData;

        LearnMusicInstrumentsSubCategoryEnum(String textureString, String subcategoryLanguageKey)
        {
            this.textureString = textureString;
            this.subcategoryLanguageKey = subcategoryLanguageKey;
            // Same pattern as the categories: a data instance per constant, used only for
            // getParentPath.
            this.learnMusicInstrumentsData =  new LearnMusicInstrumentsData();
        }
        @Override
        public String getSubCategoryFileName()
        {
            // E.g. Violin gives parent path + "SubCategories/" + "violin.png".
            return learnMusicInstrumentsData.getParentPath()+SUBCATEGORIES_RESOURCE_FOLDER+textureString;
        }
        @Override
        public String getSubCategoryCircle()
        {
            // Every instrument shares the same unselected circle image.
            return learnMusicInstrumentsData.getParentPath()+SUBCATEGORIES_RESOURCE_FOLDER + "subcategory_unselected.png";
        }
        @Override
        public String getSubCategoryCircleToggleState()
        {
            // Every instrument shares the same selected circle image.
            return learnMusicInstrumentsData.getParentPath()+SUBCATEGORIES_RESOURCE_FOLDER + "subcategory_selected.png";
        }

        @Override
        public String getSubcategoryLanguageKey()
        {
            return subcategoryLanguageKey;
        }

        @Override
        public SubCategoryActionsEnum getSubCategoryAction()
        {
            // Every instrument uses the Standard action.
            return SubCategoryActionsEnum.Standard;
        }

        @Override
        public CategoryLabels getSubCategoryLabel() {
            // Every instrument uses the plain Label style.
            return CategoryLabels.Label;
        }


    }


    @SuppressWarnings({"DefaultFileTemplate"})
    private enum ControlButtonsEnum implements IControlButtonsEnum
    {
        // Next sits at the right edge (x 100) and Previous at the left edge (x 0), both at y 59;
        // both loop over category pages.
        Next("Next", ControlButtonsOperationEnum.NextOne, 100, 59, ControlButtonsLoopOperationsEnum.CategoryPages),
        Previous("Previous", ControlButtonsOperationEnum.PreviousOne, 0, 59, ControlButtonsLoopOperationsEnum.CategoryPages);

        // Subfolder under the parent path for the button textures.
        public static final String CONTROL_BUTTONS_Resource_Folder = "ControlButtons/";

        /**
         * Texture name, located under the parent path's CONTROL_BUTTONS_Resource_Folder folder
         */
        private String buttonTextureString;
        private LearnMusicInstrumentsData learnMusicInstrumentsData;
        /**
        * {@link ControlButtonsOperationEnum }
        */
        private ControlButtonsOperationEnum buttonOperation;
        /**
         * 0 means its at the left of the page, and 100 is at its right part
         */
        private int xPercent;
        // Both buttons use 59.
        private int yPercent;

        private ControlButtonsLoopOperationsEnum controlButtonsLoopOperations;

        ControlButtonsEnum(String buttonTextureString, ControlButtonsOperationEnum buttonOperation, int xPercent,
                           int yPercent, ControlButtonsLoopOperationsEnum controlButtonsLoopOperations) {
            this.buttonTextureString = buttonTextureString;
            this.buttonOperation = buttonOperation;
            this.xPercent = xPercent;
            this.yPercent = yPercent;
            this.controlButtonsLoopOperations = controlButtonsLoopOperations;
            this.learnMusicInstrumentsData = new LearnMusicInstrumentsData();
        }

        @Override
        public String getButtonDefaultTexture()
        {
            // E.g. Next gives parent path + "ControlButtons/" + "Next.png".
            return learnMusicInstrumentsData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + ".png";
        }

        @Override
        public String getButtonSelectedTexture()
        {
            // E.g. Next gives "Next_Selected.png" in the same folder.
            return learnMusicInstrumentsData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + "_Selected" + ".png";
        }

        @Override
        public int getOperation()
        {
            // Converts the operation enum to the int code its own getter returns.
            return buttonOperation.getControlButtonOperation();
        }

        /**
         *
         * @return 0 means its at the left of the page, and 100 is at its right part
         */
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


}
