/*
 * Describes the Sounds Around Us learning game as data for the shared learn-game engine. Every
 * texture path it hands out is built by joining the resource root, the device density string, a
 * subfolder and a file name, with no separator inserted between them. The category enum holds each
 * category's layout and points at one of the subcategory enum's static item arrays. The
 * control-button enum places Next and Previous. Each enum constant creates its own
 * SoundsAroundUsData only to reach getParentPath, so all paths share the same root-and-density
 * prefix.
 */
package com.valrotra.sensorybox.Games.SoundsAroundUs;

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

public class SoundsAroundUsData implements ILearnGamesData {

    /**
     * Root folder of every texture for this game. getParentPath appends the density string
     * directly to it, so this trailing slash is what separates the two.
     */
    private static final String SOUNDS_AROUND_US_RESOURCES = "SoundsAroundUsResources/";
    /**
     * Read once, as a field initializer, when an instance is created, and every later
     * getParentPath call on that instance reuses it. Field initializers run before the constructor
     * body, so the constructor can already build paths from it.
     */
    private String deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();

    // Runtime modifiable
    private String background;
    /**
     * Like the background path, this is seeded by the constructor and can be replaced at runtime
     * through its setter.
     */
    String selectedPage;


    /**
     * Seeds both runtime-modifiable paths with defaults, e.g. background becomes
     * "SoundsAroundUsResources/" + density + "background.png". Callers may overwrite either one
     * later through the setters.
     */
    public SoundsAroundUsData() {
        setBackgroundImage(getParentPath() + "background.png");
        setSelectedPage(getParentPath() + "Selected_Page.png");
    }

    @Override
    public String getParentPath() {
        // With density string D the result is "SoundsAroundUsResources/D". Callers append a folder
        // such as "Categories/" right after it.
        return SOUNDS_AROUND_US_RESOURCES + deviceDensityString;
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
        // values() returns a fresh array on each call, ordered Main, Street, Home, Farm,
        // Transportation.
        return SoundAroundUsCategories.values();
    }

    @Override
    public IControlButtonsEnum[] getControlEnumValues() {
        // Only Next and Previous exist, so the engine receives exactly two control buttons.
        return ControlButtonsEnum.values();
    }

    @Override
    public String[] getPageIndicators() {

        // Builds a new two-element array on each call. Index 0 is the selected-page texture, the
        // same path the constructor puts in selectedPage, and index 1 is the unselected one. The
        // array is built from getParentPath, so it does not follow later setSelectedPage changes.
        String[] pageIndicators = new String[2];
        pageIndicators[0] = getParentPath() + "Selected_Page.png";
        pageIndicators[1] = getParentPath() + "UnSelected_Page.png";

        return pageIndicators;
    }

    @Override
    public ElementsDirection getDirection() {
        return ElementsDirection.LeftToRight;
    }

    // ----------------------------------  LOCAL ENUMS ----------------------------------


    private enum SoundAroundUsCategories implements IGameCategoriesEnum {
        /**
         * Main carries the empty MainCategory array and NumberOfRows.ZeroRow, so
         * getCategoryContent returns no items for it. Its name "Main" is also the exact text the
         * network logic compares against to send the home-category command.
         */
        Main(0, "Main", "MainSoundAroundUS",
                CategoryLabels.Label, "main.png",
                NumberOfItemsInRowEnum.FourItems, NumberOfRows.ZeroRow, LearnSoundsAroundUsSubcategoryEnum.MainCategory),
        Street(1, "Street", "SAU_Street",
                CategoryLabels.Label, "StreetCategory.png",
                NumberOfItemsInRowEnum.FourItems, NumberOfRows.TwoRows, LearnSoundsAroundUsSubcategoryEnum.StreetSubCategories),
        Home(2, "Home", "SAU_Home",
                CategoryLabels.Label, "HomeCategory.png",
                NumberOfItemsInRowEnum.FourItems, NumberOfRows.TwoRows, LearnSoundsAroundUsSubcategoryEnum.HomeSubCategories),
        Farm(3, "Farm", "SAU_Farm",
                CategoryLabels.Label, "FarmCategory.png",
                NumberOfItemsInRowEnum.FourItems, NumberOfRows.TwoRows, LearnSoundsAroundUsSubcategoryEnum.FarmSubCategories),
        Transportation(4, "Transportation", "LT_TRANSPORTATION",
                CategoryLabels.Label, "TransportationCategory.png",
                NumberOfItemsInRowEnum.FourItems, NumberOfRows.TwoRows, LearnSoundsAroundUsSubcategoryEnum.TransportationSubCategories);
        /**
         * The order is passed explicitly and matches the declaration positions 0 to 4.
         * getCategoryOrder returns this value rather than ordinal().
         */
        private final int categoryOrder;
        private final String categoryName;
        private final String categoryLanguageKey;
        private final CategoryLabels categoryLabels;
        /**
         * Bare file name. getCategoryFileName prefixes it with the parent path and CATEGORIES.
         */
        private final String categoryFileName;
        private final NumberOfItemsInRowEnum numberOfItemsInRowEnum;
        private final NumberOfRows numberOfRows;
        /**
         * Holds one of the subcategory enum's static arrays. Reading that array from here
         * initializes the subcategory enum first, so the arrays are already filled when stored.
         * The array is stored and returned as is, so getCategoryContent hands out the shared
         * static array.
         */
        private final LearnSoundsAroundUsSubcategoryEnum[] subCategoriesItems;
        public final static String CATEGORIES = "Categories/";
        /**
         * A separate instance per category constant, used only for getParentPath.
         */
        private final SoundsAroundUsData soundsAroundUsData = new SoundsAroundUsData();

        SoundAroundUsCategories(int categoryOrder,
                                String categoryName,
                                String categoryLanguageKey,
                                CategoryLabels categoryLabels,
                                String textureString,
                                NumberOfItemsInRowEnum numberOfItemsInRowEnum,
                                NumberOfRows numberOfRows,
                                LearnSoundsAroundUsSubcategoryEnum[] subCategoriesItems) {
            this.categoryOrder = categoryOrder;
            this.categoryName = categoryName;        // View Name
            this.categoryLanguageKey = categoryLanguageKey;
            this.categoryLabels = categoryLabels;
            this.categoryFileName = textureString;
            this.numberOfItemsInRowEnum = numberOfItemsInRowEnum;
            this.numberOfRows = numberOfRows;
            this.subCategoriesItems = subCategoriesItems;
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
            // Converts the row-size enum to an int through getIntegerNumber. The enum itself is
            // not exposed.
            return numberOfItemsInRowEnum.getIntegerNumber();
        }

        @Override
        public String getCategoryFileName() {
            // Example for Street: "SoundsAroundUsResources/" + density + "Categories/" +
            // "StreetCategory.png".
            return soundsAroundUsData.getParentPath() + CATEGORIES + categoryFileName;
        }

        @Override
        public String getCategoryCircle() {
            // Every category shares the same circle textures. Only the toggle-state variant below
            // uses a different file.
            return soundsAroundUsData.getParentPath() + CATEGORIES + "unselected_category.png";
        }

        @Override
        public String getCategoryCircleToggleState() {
            return soundsAroundUsData.getParentPath() + CATEGORIES + "selected_category.png";
        }

        @Override
        public int getCategoryOrder() {
            return categoryOrder;
        }

        @Override
        public int getNumberOfRows() {
            // Main resolves ZeroRow here, and the other four categories resolve TwoRows.
            return numberOfRows.getNumberOfRows();
        }

        @Override
        public CategoryLabels getCategoryLabel() {
            return categoryLabels;
        }
    }

    /**
     * Each constant pairs a texture file name with a language key. The static arrays below group
     * constants into categories, and one constant may sit in several arrays: dog appears in Street
     * and Farm, and crying_baby in Street and Home.
     */
    private enum LearnSoundsAroundUsSubcategoryEnum implements IGameSubcategoriesEnum {
        bicycle("bicycle.png", "SAU_Bicycle"),
        car("car.png", "SAU_Car"),
        cat("cat.png", "SAU_Cat"),
        closet("closet.png", "SAU_Closet"),
        cow("cow.png", "SAU_Cow"),
        crying_baby("crying_baby.png", "SAU_CryingBaby"),
        dog("dog.png", "SAU_Dog"),
        donkey("donkey.png", "SAU_Donkey"),
        door("door.png", "SAU_Door"),
        fountain("fountain.png", "SAU_Fountain"),
        goat("goat.png", "SAU_Goat"),
        goose("goose.png", "SAU_Goose"),
        hen("hen.png", "SAU_Hen"),
        horse("horse.png", "SAU_Horse"),
        house("house.png", "SAU_House"),
        paper("paper.png", "SAU_Paper"),
        rabbit("rabbit.png", "SAU_Rabbit"),
        refrigerator("refrigerator.png", "SAU_Refrigerator"),
        rooster("rooster.png", "SAU_Rooster"),
        sheep("sheep.png", "SAU_Sheep"),
        watch("watch.png", "SAU_Watch"),
        // TRANSPORTATION
        car2("car.png", "SAU_Car"),
        plane("plane.png", "LT_PLANE"),
        helicopter("helicopter.png", "LT_HELICOPTER"),
        bus("bus.png", "LT_BUS"),
        train("train.png", "LT_TRAIN"),
        motorcycle("motorcycle.png", "LT_MOTORCYCLE"),
        ship("ship.png", "LT_SHIP"),
        bicycle2("bicycle2.png", "LT_BICYCLE");

        /**
         * Static arrays are assigned after all constants have been built. The category enum reads
         * them only during its own initialization, and by then this enum has finished
         * initializing. MainCategory is empty, which gives Main no items.
         */
        static LearnSoundsAroundUsSubcategoryEnum[] MainCategory = {
        };

        static LearnSoundsAroundUsSubcategoryEnum[] StreetSubCategories = {
                bicycle,
                car,
                crying_baby,
                dog,
                fountain
        };

        static LearnSoundsAroundUsSubcategoryEnum[] FarmSubCategories = {
                cow,
                dog,
                donkey,
                hen,
                goat,
                goose,
                horse,
                rooster,
                rabbit,
                sheep
        };

        static LearnSoundsAroundUsSubcategoryEnum[] HomeSubCategories = {
                cat,
                closet,
                crying_baby,
                door,
                paper,
                watch
        };

        /**
         * Starts with car2, which shares car.png and SAU_Car with car. It therefore shows and
         * reads the same as car while being a distinct constant.
         */
        static LearnSoundsAroundUsSubcategoryEnum[] TransportationSubCategories = {
                car2,
                plane,
                helicopter,
                bus,
                train,
                bicycle,
                motorcycle,
                ship
        };

        /**
         * Bare file name, joined after the parent path and SUBCATEGORIES_RESOURCE_FOLDER.
         */
        private final String textureString;
        private final String subcategoryLanguageKey;
        public static final String SUBCATEGORIES_RESOURCE_FOLDER = "SubCategories/";
        private SoundsAroundUsData soundsAroundUsData;

        /**
         * Each of the 29 constants builds its own SoundsAroundUsData just to reach getParentPath.
         */
        LearnSoundsAroundUsSubcategoryEnum(String textureString, String subcategoryLanguageKey) {
            this.textureString = textureString;
            this.subcategoryLanguageKey = subcategoryLanguageKey;
            soundsAroundUsData = new SoundsAroundUsData();
        }

        @Override
        public String getSubCategoryFileName() {
            // Example for dog: "SoundsAroundUsResources/" + density + "SubCategories/" +
            // "dog.png".
            return soundsAroundUsData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + textureString;
        }

        @Override
        public String getSubCategoryCircle() {
            return soundsAroundUsData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + "subcategory_unselected.png";
        }

        @Override
        public String getSubCategoryCircleToggleState() {
            return soundsAroundUsData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + "subcategory_selected.png";
        }

        @Override
        public String getSubcategoryLanguageKey() {
            return subcategoryLanguageKey;
        }

        @Override
        public SubCategoryActionsEnum getSubCategoryAction() {
            // Every item reports the Standard action and the plain Label, whatever the constant.
            return SubCategoryActionsEnum.Standard;
        }

        @Override
        public CategoryLabels getSubCategoryLabel() {
            return CategoryLabels.Label;
        }
    }

    /**
     * Next and Previous both sit at yPercent 59, with Previous at xPercent 0 and Next at 100. Both
     * act on CategoryPages as their loop operation.
     */
    private enum ControlButtonsEnum implements IControlButtonsEnum {
        Next("Next", ControlButtonsOperationEnum.NextOne, 100, 59, ControlButtonsLoopOperationsEnum.CategoryPages),
        Previous("Previous", ControlButtonsOperationEnum.PreviousOne, 0, 59, ControlButtonsLoopOperationsEnum.CategoryPages);

        private static final String CONTROL_BUTTONS_Resource_Folder = "ControlButtons/";
        private String buttonTextureString;
        private ControlButtonsOperationEnum buttonOperation;
        private int xPercent;
        private int yPercent;
        private ControlButtonsLoopOperationsEnum controlButtonsLoopOperations;
        private SoundsAroundUsData soundsAroundUsData;

        ControlButtonsEnum(String buttonTextureString,
                           ControlButtonsOperationEnum buttonOperation,
                           int xPercent,
                           int yPercent, ControlButtonsLoopOperationsEnum controlButtonsLoopOperations) {
            this.buttonTextureString = buttonTextureString;
            this.buttonOperation = buttonOperation;
            this.xPercent = xPercent;
            this.yPercent = yPercent;
            this.controlButtonsLoopOperations = controlButtonsLoopOperations;
            soundsAroundUsData = new SoundsAroundUsData();

        }

        @Override
        public String getButtonDefaultTexture() {
            // Example for Next: parent path + "ControlButtons/" + "Next" + ".png".
            // getButtonSelectedTexture inserts "_Selected" before the extension instead.
            return soundsAroundUsData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + ".png";
        }

        @Override
        public String getButtonSelectedTexture() {
            return soundsAroundUsData.getParentPath() + CONTROL_BUTTONS_Resource_Folder + buttonTextureString + "_Selected.png";
        }

        @Override
        public int getOperation() {
            // Returns the int code of the operation enum, not the enum itself.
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
