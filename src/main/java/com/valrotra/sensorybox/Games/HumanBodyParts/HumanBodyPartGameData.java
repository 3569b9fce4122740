/*
 * Supplies the human body parts learn game with asset paths and layout settings through
 * ILearnGamesData. Every path is "HumanBodyParts/" plus the device density string plus a relative
 * name. Each of the three nested enums builds its own instance of this class just to reach that
 * parent path. The category enum ties each body region to its icon, row layout and array of part
 * constants, and the part enum gives each part its image, circles and language key. The control
 * button enum places Next and Previous and picks their loop mode by tablet size.
 */
package com.valrotra.sensorybox.Games.HumanBodyParts;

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
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.assets.DeviceResolution;

public class HumanBodyPartGameData implements ILearnGamesData
{

    /**
     * Root folder of every asset path this game builds; getParentPath appends the device density
     * string directly after it.
     */
    private static final String HUMAN_BODY_PARTS_PARENT_PATH = "HumanBodyParts/";
    /**
     * Read once from the DeviceResolution singleton when an instance is constructed, so each
     * instance keeps the density it saw at that moment.
     */
    private String deviceDensityString;
    private String background;
    String selectedPage;


    //---------------------------- Constructor ------------------------------
    public HumanBodyPartGameData()
    {
        deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();
        // Both page paths are built from getParentPath with no separator added; the background,
        // for example, becomes "HumanBodyParts/", then the density string, then "background.png".
        setBackgroundImage(getParentPath() + "background.png");
        setSelectedPage(getParentPath() + "Selected_Page.png");
    }


    // -------------------------- Getters and setters --------------------------

    @Override
    public String getParentPath()
    {
        // No slash is inserted here, and callers append their relative names straight after this
        // result, so whatever the density string ends with sits directly before each file or
        // folder name.
        return HUMAN_BODY_PARTS_PARENT_PATH + deviceDensityString;
    }
    @Override
    public void setBackgroundImage(String background)
    {
        this.background = background;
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

    @Override
    public IGameCategoriesEnum[] getCategoryEnumValues()
    {
        return HumanBodyPartCategories.values();
    }

    @Override
    public IControlButtonsEnum[] getControlEnumValues()
    {
        return ControlButtonsEnum.values();
    }

    /**
     * Returns a new two-element array on each call: index 0 is the selected indicator and index 1
     * the unselected one. Both sit under a PageIndicator folder, unlike the page image set in the
     * constructor.
     */
    @Override
    public String[] getPageIndicators()
    {
        return new String[]{
                getParentPath() + "PageIndicator/Selected_Page.png",
                getParentPath() + "PageIndicator/UnSelected_Page.png"
        };
    }

    @Override
    public ElementsDirection getDirection()
    {
        return ElementsDirection.LeftToRight;
    }

    /**
     * Top-level groups of the game. Each constant carries its display order (0 to 4, matching
     * declaration order), a language key, a label mode, an icon file, two row layout enums and the
     * array of parts it shows. ClearCategory has a null language key and holds only FullHumanBody.
     */
    enum HumanBodyPartCategories implements IGameCategoriesEnum
    {

        ClearCategory(0, "ClearCategory", null, CategoryLabels.NoLabel,"full_body.png",
                NumberOfItemsInRowEnum.OneItem, NumberOfRows.OneRow, HumanBodyPartEnum.HUMAN_BODY_PART_IN_CLEAR_CATEGORY),
        HeadCategory(1, "HeadCategory", "hbp_headCategory", CategoryLabels.NoLabel, "head.png",
                NumberOfItemsInRowEnum.FiveItems, NumberOfRows.TwoRows, HumanBodyPartEnum.HUMAN_BODY_PARTS_IN_HEAD_CATEGORY),
        TrunkCategory(2, "TrunkCategory", "hbp_trunkCategory", CategoryLabels.NoLabel, "trunk.png",
                NumberOfItemsInRowEnum.ThreeItems, NumberOfRows.TwoRows, HumanBodyPartEnum.HUMAN_BODY_PARTS_IN_TRUNK_CATEGORY),
        ArmsCategory(3, "ArmsCategory", "hbp_ArmsCategory",CategoryLabels.NoLabel, "arms.png",
                NumberOfItemsInRowEnum.FourItems, NumberOfRows.TwoRows, HumanBodyPartEnum.HUMAN_BODY_PARTS_IN_ARMS_CATEGORY),
        LegsCategory(4, "LegsCategory", "hbp_LegsCategory", CategoryLabels.NoLabel,"legs.png",
                NumberOfItemsInRowEnum.ThreeItems, NumberOfRows.TwoRows, HumanBodyPartEnum.HUMAN_BODY_PART_IN_LEGS_CATEGORY);

        /**
         * Subfolder under the parent path for the category icons and the two category circle
         * images.
         */
        public static final String BODY_CATEGORIES = "BodyCategories/";
        private int categoryOrder;
        private String categoryName;
        private String categoryLanguageKey;
        private String categoryFileName;
        private NumberOfItemsInRowEnum numberOfPartInRow;
        private NumberOfRows numberOfRows;
        private CategoryLabels categoryLabel;
        private HumanBodyPartGameData humanBodyPartGameData;
        private HumanBodyPartEnum[] humanBodyParts;

        HumanBodyPartCategories(int categoryOrder,String categoryName, String categoryLanguageKey, CategoryLabels categoryLabel, String categoryFileName,
                                NumberOfItemsInRowEnum numberOfPartInRow, NumberOfRows numberOfRows, HumanBodyPartEnum[] humanBodyParts)
        {
            this.categoryOrder = categoryOrder;
            this.categoryName = categoryName;
            this.categoryLanguageKey = categoryLanguageKey;
            this.categoryLabel = categoryLabel;
            this.categoryFileName = categoryFileName;
            this.numberOfPartInRow = numberOfPartInRow;
            this.numberOfRows = numberOfRows;
            this.humanBodyParts = humanBodyParts;

            // Each constant makes its own data object only to reach getParentPath. This runs when
            // the enum class is first initialised, so the density captured then is the one these
            // constants use for every later path.
            humanBodyPartGameData = new HumanBodyPartGameData();
        }

        @Override
        public String getCategoryName()
        {
            return categoryName;
        }

        /**
         * Returns the static part array from HumanBodyPartEnum itself, in that array's order, not
         * a copy.
         */
        @Override
        public HumanBodyPartEnum[] getCategoryContent()
        {
            return humanBodyParts;
        }

        @Override
        public String getCategoryLanguageKey()
        {
            return categoryLanguageKey;
        }

        /**
         * Converts the row-width enum through getIntegerNumber. HeadCategory pairs FiveItems with
         * TwoRows for its ten parts, and ArmsCategory pairs FourItems with TwoRows for its eight.
         */
        @Override
        public int getNumberOfPartInRow()
        {
            return numberOfPartInRow.getIntegerNumber();
        }

        @Override
        public String getCategoryFileName()
        {
            // Example: ArmsCategory yields the parent path followed by "BodyCategories/arms.png".
            return humanBodyPartGameData.getParentPath() + BODY_CATEGORIES + categoryFileName;
        }

        @Override
        public String getCategoryCircle()
        {
            // Every category shares these two circle images; only the icon from
            // getCategoryFileName differs between categories.
            return humanBodyPartGameData.getParentPath() + BODY_CATEGORIES + "unselected_category.png";
        }

        @Override
        public String getCategoryCircleToggleState()
        {
            return humanBodyPartGameData.getParentPath() + BODY_CATEGORIES + "selected_category.png";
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
            return categoryLabel;
        }

    }


    /**
     * Individual body parts. Each carries an image file, a language key matching that file's base
     * name, the base names of its selected and unselected circles, and an action. FullHumanBody is
     * the only Tutorial part: its language key is null and it uses NullCircle for both circle
     * states.
     */
    private enum HumanBodyPartEnum implements IGameSubcategoriesEnum
    {

        //HEAD_PARTS
        Hair("hair.png", "hair", "subcategory_selected",
                "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Face("face.png", "face", "subcategory_selected",
                "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Forehead("forehead.png", "forehead", "subcategory_selected",
                "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Cheeks("cheeks.png", "cheeks",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Chin("chin.png", "chin",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Eyebrow("eyebrow.png", "eyebrow",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Eyes("eyes.png", "eyes",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Nose("nose.png", "nose",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Mouth("mouth.png", "mouth",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Ears("ears.png", "ears",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),

        //TRUNK_PARTS
        Neck("neck.png", "neck",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Chest("chest.png", "chest",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Stomach("stomach.png", "stomach",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Waist("waist.png", "waist",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Hips("hips.png", "hips",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),

        //ARMS_PARTS
        Arms("arms.png", "arms",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Shoulder("left_shoulder.png", "left_shoulder",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Underarm("right_underarm.png", "right_underarm",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Elbow("left_elbow.png", "left_elbow",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Wrist("left_wrist.png", "left_wrist",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Hand("hands.png", "hands",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Finger("right_fingers.png", "right_fingers",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Thumb("right_thumb.png", "right_thumb",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),

        //LEGS_PARTS
        Legs("legs.png", "legs",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Knee("right_knee.png", "right_knee",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Ankle("left_ankle.png", "left_ankle",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Heel("right_heel.png", "right_heel",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Feet("feet.png", "feet",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),
        Toes("left_toes.png", "left_toes",
                "subcategory_selected", "subcategory_unselected", SubCategoryActionsEnum.Standard),

        //FULL_HUMAN_BODY
        FullHumanBody("FullHumanBody.png", null,
                "NullCircle", "NullCircle", SubCategoryActionsEnum.Tutorial);

        /**
         * These arrays, not declaration order, set the order in which each category returns its
         * parts; Forehead comes before Face and Knee before Legs. ClearCategory's array has a
         * single entry.
         */
        public static final HumanBodyPartEnum[] HUMAN_BODY_PART_IN_CLEAR_CATEGORY = {FullHumanBody};
        public static final HumanBodyPartEnum[] HUMAN_BODY_PARTS_IN_HEAD_CATEGORY = {Hair, Forehead, Face, Cheeks, Chin, Eyes, Eyebrow, Ears, Nose, Mouth};
        public static final HumanBodyPartEnum[] HUMAN_BODY_PARTS_IN_TRUNK_CATEGORY = {Neck, Chest, Stomach, Waist, Hips};
        public static final HumanBodyPartEnum[] HUMAN_BODY_PARTS_IN_ARMS_CATEGORY = {Arms, Shoulder, Underarm, Elbow, Wrist, Hand, Finger, Thumb};
        public static final HumanBodyPartEnum[] HUMAN_BODY_PART_IN_LEGS_CATEGORY = {Knee,Legs, Ankle, Heel, Feet, Toes};
        /**
         * Subfolder for the part images and the part circles.
         */
        public static final String BODY_PARTS = "BodyParts/";
        private String fileName;
        private String subcategoryLanguageKey;
        private String subcategorySelectedCircle;
        private String subcategoryUnselectedCircle;
        private SubCategoryActionsEnum subCategoryAction;
        private HumanBodyPartGameData humanBodyPartGameData;

        HumanBodyPartEnum(String fileName, String subcategoryLanguageKey,
                          String subcategorySelectedCircle, String subcategoryUnselectedCircle,SubCategoryActionsEnum subCategoryAction)
        {
            this.fileName = fileName;
            this.subcategoryLanguageKey = subcategoryLanguageKey;
            this.subcategorySelectedCircle = subcategorySelectedCircle;
            this.subcategoryUnselectedCircle = subcategoryUnselectedCircle;
            this.subCategoryAction = subCategoryAction;
            humanBodyPartGameData = new HumanBodyPartGameData();
        }

        @Override
        public String getSubCategoryFileName()
        {
            return humanBodyPartGameData.getParentPath() + BODY_PARTS + fileName;
        }

        @Override
        public String getSubCategoryCircle()
        {
            // Example: Hair gives the parent path followed by
            // "BodyParts/subcategory_unselected.png". FullHumanBody gives
            // "BodyParts/NullCircle.png" both here and in the toggle state.
            return humanBodyPartGameData.getParentPath() + BODY_PARTS + subcategoryUnselectedCircle + ".png";
        }

        @Override
        public String getSubCategoryCircleToggleState()
        {
            return humanBodyPartGameData.getParentPath() + BODY_PARTS + subcategorySelectedCircle + ".png";
        }
        @Override
        public String getSubcategoryLanguageKey()
        {
            return subcategoryLanguageKey;
        }

        @Override
        public SubCategoryActionsEnum getSubCategoryAction()
        {
            return subCategoryAction;
        }

        /**
         * Every part reports CategoryLabels.Label, whereas every category above is declared with
         * NoLabel.
         */
        @Override
        public CategoryLabels getSubCategoryLabel()
        {
            return CategoryLabels.Label;
        }
    }

    /**
     * Category navigation buttons. Both sit at y 59, with Next at x 100 and Previous at x 0, and
     * both are declared to loop over Categories.
     */
    private enum ControlButtonsEnum implements IControlButtonsEnum
    {
        Next("Next.png",ControlButtonsOperationEnum.NextOne, 100, 59, ControlButtonsLoopOperationsEnum.Categories),
        Previous("Previous.png",ControlButtonsOperationEnum.PreviousOne, 0, 59, ControlButtonsLoopOperationsEnum.Categories);

        private String buttonDefaultTexture;
        private ControlButtonsOperationEnum operation;
        private ControlButtonsLoopOperationsEnum controlLoopOperation;
        private int xPercent;
        private int yPercent;
        private HumanBodyPartGameData humanBodyPartGameData;

        ControlButtonsEnum(String buttonDefaultTexture,ControlButtonsOperationEnum operation, int xPercent, int yPercent, ControlButtonsLoopOperationsEnum controlLoopOperation)
        {
            this.buttonDefaultTexture = buttonDefaultTexture;
            this.operation = operation;
            this.xPercent = xPercent;
            this.yPercent = yPercent;
            this.controlLoopOperation = controlLoopOperation;
            // As in the other two enums, this instance exists only to build paths with the density
            // read at enum initialisation.
            humanBodyPartGameData = new HumanBodyPartGameData();
        }


        @Override
        public String getButtonDefaultTexture()
        {
            return humanBodyPartGameData.getParentPath() + "ControlButtons/" + buttonDefaultTexture;
        }

        @Override
        public String getButtonSelectedTexture()
        {
            // The selected texture name is the default name cut at its first dot, plus
            // "_Selected.png": "Next.png" becomes "Next_Selected.png". A name with several dots
            // keeps only the text before the first one.
            return humanBodyPartGameData.getParentPath() + "ControlButtons/" + buttonDefaultTexture.split("\\.")[0] + "_Selected.png";
        }

        @Override
        public int getOperation()
        {
            // Returns the int code held by the operation enum (NextOne for Next, PreviousOne for
            // Previous), not the enum itself.
            return operation.getControlButtonOperation();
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
            // Evaluated on every call: on small tablets both buttons step through CategoryPages
            // instead of the stored Categories value.
            if(SpritePositionMethods.isSmallSizedTablet())
            {
                return ControlButtonsLoopOperationsEnum.CategoryPages;
            }
            else
            {
                return controlLoopOperation;
            }
        }



    }
}
