/*
 * Supplies the Learn Flags game's fixed content to the shared learn-game screens through
 * ILearnGamesData: asset paths, the continent categories, the flags inside each continent, the
 * page-indicator images and the two paging buttons. Every asset path built here starts with
 * getParentPath(), which joins the resource folder to the device density string read from
 * DeviceResolution when a LearnFlagsData is constructed. Each constant of the three private enums
 * builds its own LearnFlagsData in its constructor. DeviceResolution must therefore already report
 * a density when an enum is first touched, for example through getCategoryEnumValues() or
 * getControlEnumValues(). Categories point at static arrays of flag constants, and one flag may
 * sit in more than one continent.
 */
package com.valrotra.sensorybox.Games.LearnFlags;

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

public class LearnFlagsData implements ILearnGamesData {
    /**
     * Root folder for all Learn Flags assets; getParentPath appends the density string directly
     * after it, so that string alone decides the next path segment.
     */
    private static final String LEARN_FLAGS_GAME_RESOURCES = "LearnFlagsGameResources/";

    /**
     * Read once in the constructor; an existing instance keeps this value even if DeviceResolution
     * later reports another.
     */
    private String deviceDensityString;


    private String background;
    private String selectedPage;

    //constructor
    public LearnFlagsData() {
        // Must run before the two setters below, because getParentPath() reads this field; if it
        // were still null, string concatenation would put the text null into the paths.
        this.deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();


        // The setters store whatever string they receive, and the getters return it unchanged, so
        // a replacement passed to setBackgroundImage or setSelectedPage must already be a full
        // path.
        setBackgroundImage(getParentPath() + "background.png");
        setSelectedPage(getParentPath() + "Selected_Page.png");
    }

    @Override
    public String getParentPath() {
        return LEARN_FLAGS_GAME_RESOURCES + deviceDensityString;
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
        // values() returns a fresh array on each call, in declaration order; the categoryOrder
        // number is a separate value carried by each constant.
        return LearnFlagsCategories.values();
    }


    @Override
    public IControlButtonsEnum[] getControlEnumValues() {
        // Next comes before Previous in the returned array.
        return ControlButtonsEnum.values();
    }

    @Override
    public String[] getPageIndicators() {
        // Index 0 is the selected-page image and index 1 the unselected one; a new array is built
        // on each call.
        String[] pageIndicators = new String[]{getParentPath() + "Selected_Page.png", getParentPath() + "UnSelected_Page.png"};

        return pageIndicators;
    }


    @Override
    public ElementsDirection getDirection() {
        return ElementsDirection.LeftToRight;
    }

    /**
     * One constant per category page, holding the grid shape (items per row and number of rows),
     * display name, language key, icon file and the flag array that page shows.
     */
    private enum LearnFlagsCategories implements IGameCategoriesEnum {

        //the main category, it has no subcategories of its own
        World(0, "Main", "LF_WORLD", CategoryLabels.Label, "world.png",
                NumberOfItemsInRowEnum.FourItems, NumberOfRows.ZeroRow, LearnFlagsSubCategoryEnum.WorldSubCategories),

        /**
         * World above is named Main, the same text LearnFlagsNetworkLogic compares against to send
         * its home request instead of a continent request; every continent below uses four items
         * per row and two rows.
         */
        Asia(1, "Asia", "LF_ASIA", CategoryLabels.Label, "asia.png",
                NumberOfItemsInRowEnum.FourItems, NumberOfRows.TwoRows, LearnFlagsSubCategoryEnum.AsiaSubCategories),
        Africa(2, "Africa", "LF_AFRICA", CategoryLabels.Label, "africa.png",
                NumberOfItemsInRowEnum.FourItems, NumberOfRows.TwoRows, LearnFlagsSubCategoryEnum.AfricaSubCategories),

        europe(3, "Europe", "LF_EUROPE", CategoryLabels.Label, "europe.png",
                NumberOfItemsInRowEnum.FourItems, NumberOfRows.TwoRows, LearnFlagsSubCategoryEnum.EuropeSubCategories),
        Australia(4, "Australia", "LF_AUSTRALIA", CategoryLabels.Label, "australia.png",
                NumberOfItemsInRowEnum.FourItems, NumberOfRows.TwoRows, LearnFlagsSubCategoryEnum.AustraliaSubCategories),


        NorthAmerican(6, "NorthAmerica", "LF_NORTHAMERICAN", CategoryLabels.Label, "northAmerican.png",
                NumberOfItemsInRowEnum.FourItems, NumberOfRows.TwoRows, LearnFlagsSubCategoryEnum.NorthAmericanSubCategories),
        SouthAmerican(7, "SouthAmerica", "LF_SOUTHAMERICAN", CategoryLabels.Label, "southAmerican.png",
                NumberOfItemsInRowEnum.FourItems, NumberOfRows.TwoRows, LearnFlagsSubCategoryEnum.SouthAmericanSubCategories)

        ;


        /**
         * Subfolder under the parent path that holds the category icons and both category circle
         * images.
         */
        final static public String CATEGORIES = "Categories/";
        /**
         * Passed in explicitly rather than taken from ordinal(), and reported through
         * getCategoryOrder.
         */
        final private int categoryOrder;
        private final String categoryName;
        private final String categoryLanguageKey;
        private final CategoryLabels categoryLabels;
        private final String categoryFileName;
        private final NumberOfItemsInRowEnum numberOfItemsInRowEnum;
        private final NumberOfRows numberOfRows;
        /**
         * Each constructor argument reads a static array of LearnFlagsSubCategoryEnum, which
         * forces that enum to finish initializing first, constants and then arrays, so the value
         * stored here is already filled.
         */
        private final LearnFlagsSubCategoryEnum[] subCategoriesItems;
        /**
         * Used only to build asset paths, so the density is fixed at the moment this constant was
         * created.
         */
        private final LearnFlagsData learnFlagsData;

        //constructor
        LearnFlagsCategories(int categoryOrder, String categoryName, String categoryLanguageKey,
                             CategoryLabels categoryLabels, String categoryFileName, NumberOfItemsInRowEnum numberOfItemsInRowEnum,
                             NumberOfRows numberOfRows, LearnFlagsSubCategoryEnum[] subCategoriesItems) {
            this.categoryOrder = categoryOrder;
            this.categoryName = categoryName;
            this.categoryLanguageKey = categoryLanguageKey;
            this.categoryLabels = categoryLabels;
            this.categoryFileName = categoryFileName;
            this.numberOfItemsInRowEnum = numberOfItemsInRowEnum;
            this.numberOfRows = numberOfRows;
            this.subCategoriesItems = subCategoriesItems;
            learnFlagsData = new LearnFlagsData();
        }

        @Override
        public IGameSubcategoriesEnum[] getCategoryContent() {
            // Returns the shared static array itself, so a caller that writes into it changes what
            // every later lookup sees; for World the array is empty.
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
            // Delegates to NumberOfItemsInRowEnum.getIntegerNumber(), so the count comes from that
            // enum rather than from this class.
            return numberOfItemsInRowEnum.getIntegerNumber();
        }

        @Override
        public String getCategoryFileName() {
            // Example: Asia gives getParentPath() + "Categories/" + "asia.png".
            return learnFlagsData.getParentPath() + CATEGORIES + categoryFileName;
        }

        @Override
        public String getCategoryCircle() {
            // Every category uses the same unselected circle image; getCategoryCircleToggleState
            // returns the selected counterpart from the same folder.
            return learnFlagsData.getParentPath() + CATEGORIES + "Category_Circle_Unselected.png";
        }

        @Override
        public String getCategoryCircleToggleState() {
            return learnFlagsData.getParentPath() + CATEGORIES + "Category_Circle_Selected.png";
        }

        @Override
        public int getCategoryOrder() {
            return categoryOrder;
        }

        @Override
        public int getNumberOfRows() {
            // World carries ZeroRow and the continents TwoRows; the integer itself comes from
            // NumberOfRows.getNumberOfRows().
            return numberOfRows.getNumberOfRows();
        }

        @Override
        public CategoryLabels getCategoryLabel() {
            return categoryLabels;
        }
    }

    //LF means learn flags
    private enum LearnFlagsSubCategoryEnum implements IGameSubcategoriesEnum {
        /**
         * Each constant pairs a flag image in the SubCategories folder with its language key; the
         * constant name, file name and key are independent strings, so changing one does not
         * change the others.
         */
        algeria("algeria.png", "LF_ALGERIA"),
        morocco("morocco.png", "LF_MOROCCO"),

        palestine("palestine.png", "LF_PALESTINE"),
        saudi_Arabia("saudi_Arabia.png", "LF_SAUDI_ARABIA"),
        united_kingdom("unitedkingdom.png", "LF_UNITED_KINGDOM"),
        egypt("egypt.png", "LF_EGYPT"),
        iraq("iraq.png", "LF_IRAQ"),
        jordan("jordan.png", "LF_JORDAN"),
        kuwait("kuwait.png", "LF_KUWAIT"),
        lebanon("lebanon.png", "LF_LEBANON"),
        australia("australia.png", "LF_AUSTRALIACITY"),
        brazil("brazil.png", "LF_BRAZIL"),
        china("china.png", "LF_CHINA"),
        france("france.png", "LF_FRANCE"),
        germany("germany.png", "LF_GERMANY"),
        india("india.png", "LF_INDIA"),
        italy("italy.png", "LF_ITALY"),
        japan("japan.png", "LF_JAPAN"),
        lithuania("lithuania.png", "LF_LITHUANIA"),
        syria("syria.png", "LF_SYRIA"),
        UnitedStatesOfAmerica("america.png", "LF_UNITED_STATES_OF_AMERICA"),
        unitedArabEmirates("unitedArabemirates.png", "LF_UNITED_ARAB_EMIRATES"),

        marshall_island("marshall-island.png", "LF_MARSHALL_ISLAND"),
        russia("russia.png", "LF_RUSSIA"),
        spain("spain.png", "LF_SPAIN"),
        sudan("sudan.png", "LF_SUDAN"),
        argentina("argentina.png", "LF_ARGENTINA"),
        mexico("mexico.png", "LF_MEXICO"),
        canada("canada.png", "LF_CANADA"),
        turkey("turkey.png", "LF_TURKEY"),


        malaysia("malaysia.png", "LF_MALAYSIA"),
        thailand("thailand.png", "LF_THAILAND"),

        Ireland("ireland.png", "Ireland"),
        Albania("albania.png", "LF_Albania"),
        andorra("andorra.png", "LF_andorra"),
        angola("angola.png", "LF_angola"),
        Belarus("belaurs.png", "LF_Belarus"),
        Belgium("belgium.png", "LF_Belgium"),
        BosniaAndHerzegovina("bosniaAndHerzegovina.png", "LF_BosniaAndHerzegovina"),
        Bulgarian("bulgarian.png", "LF_Bulgarian"),
        CzechRepublic("czechRepublic.png", "LF_CzechRepublic"),
        Denmark("denmark.png", "LF_Denmark"),
        Estonia("estonia.png", "LF_Estonia"),
        austria("austria.png", "LF_Austria"),
        Greece("greece.png", "LF_Greece"),
        iceland("iceland.png", "LF_iceland"),
        kosovo("kosovo.png", "LF_Kosovo"),
        croatia("croatia.png", "LF_Croatia"),
        Latvia("latvia.png", "LF_Latvia"),
        Poland("poland.png", "LF_Poland"),
        Lichtenstein("liechtenstein.png", "LF_Lichtenstein"),
        malta("malta.png", "LF_malta"),
        moldova("moldova.png", "LF_moldova"),
        monaco("monaco.png", "LF_monaco"),
        norway("norway.png", "LF_norway"),
        Netherlands("netherlands.png", "LF_Netherlands"),
        Portugal("portugal.png", "LF_Portugal"),
        romania("romania.png", "LF_romania"),
        SanMarino("sanMarino.png", "LF_SanMarino"),
        Slovak("slovak.png", "LF_Slovak"),
        slovenia("slovenia.png", "LF_slovenija"),
        Finland("finland.png", "LF_Finland"),
        swedish("sweden.png", "LF_swedish"),
        Switzerland("switzerland.png", "LF_Switzerland"),
        ukraine("ukraine.png", "LF_ukraine"),
        Liechtenstein("liechtenstein.png", "LF_Liechtenstein"),
        luxembourg("luxembourg.png", "LF_Luxembourg"),

        Cyprus("cyprus.png" , "LF_Cyprus") ,
        Hungary ("hungary.png" , "LF_Hungary") ,

        Montenegro ("montenegro.png" , "LF_Montenegro") ,
        serbia ("serbia.png" , "LF_Serbia") ,

        Armenia ("armenia.png" , "LF_Armenia") ,
        Azerbaijan ("azerbaijan.png" , "LF_Azerbaijan") ,

        Georgia ("georgia.png" , "LF_Georgia") ,
        Macedonia ("macedonia.png" , "LF_Macedonia") ,

        VaticanCiy ("vatican_city.png" , "LF_VaticanCiy") ,
        Kazakhstan ("kazakhstan.png" , "LF_Kazakhstan") ,

        noImage("image.png", "LF_NO")

        ;

        /**
         * Subfolder under the parent path that holds the flag images and both subcategory circle
         * images.
         */
        private static final String SUBCATEGORIES_RESOURCE_FOLDER = "SubCategories/";
        /**
         * These arrays are static and non-final and are filled after all constants exist. A
         * constant may appear in several arrays: russia and turkey are in both EuropeSubCategories
         * and AsiaSubCategories. The array order is the order getCategoryContent returns.
         */
        static LearnFlagsSubCategoryEnum[] EuropeSubCategories ={
                france ,
                germany ,

                italy ,
                lithuania ,
                united_kingdom,
                spain ,
                Ireland ,
                Albania ,
                andorra ,

                Belarus ,
                Belgium ,
                Bulgarian  ,
                BosniaAndHerzegovina ,
                CzechRepublic ,
                Denmark ,
                Estonia ,

                Greece ,
                kosovo,
                Latvia ,
                Poland ,
                malta ,
                moldova ,
                monaco ,

                norway,
                Netherlands ,
                Portugal ,
                Lichtenstein ,
                Kazakhstan ,

                romania,
                SanMarino ,
                Slovak ,
                slovenia ,
                Finland ,
                swedish,
                Switzerland ,
                ukraine ,

                austria ,
                iceland ,

                croatia ,
                serbia ,


                luxembourg ,
                Cyprus ,



                Montenegro,
                VaticanCiy ,
                Macedonia ,

                Azerbaijan ,
                Armenia ,
                Hungary ,
              russia ,
                turkey,
                Georgia
        };
     static   LearnFlagsSubCategoryEnum[] WorldSubCategories ={

        };
        static LearnFlagsSubCategoryEnum[]NorthAmericanSubCategories ={
                UnitedStatesOfAmerica ,
                canada ,
                mexico,
        };
        static LearnFlagsSubCategoryEnum[] AsiaSubCategories={
                palestine,
                saudi_Arabia,
                iraq,
                jordan,
                kuwait,
                lebanon,
                china,
                india,
                japan,
                syria ,
                russia ,
                turkey ,
                unitedArabEmirates ,
                malaysia ,
                thailand ,
        };
       static LearnFlagsSubCategoryEnum[] AfricaSubCategories ={
                algeria ,
                morocco ,
                egypt ,
                sudan

        };
       static LearnFlagsSubCategoryEnum[] SouthAmericanSubCategories ={
                brazil ,
                argentina ,
        };
        static LearnFlagsSubCategoryEnum[] AustraliaSubCategories ={
                australia ,
                marshall_island,
        };

        /**
         * Flag file name relative to the SubCategories folder.
         */
        private String textureString;
        private String subcategoryLanguageKey;
        /**
         * Each constant creates its own instance, so initializing this enum reads the device
         * density once per constant.
         */
        private LearnFlagsData learnFlagsData;

        LearnFlagsSubCategoryEnum(String textureString, String subcategoryLanguageKey) {
            this.textureString = textureString;
            this.subcategoryLanguageKey = subcategoryLanguageKey;
            learnFlagsData = new LearnFlagsData();
        }

        @Override
        public String getSubCategoryFileName() {
            // Example: germany gives getParentPath() + "SubCategories/" + "germany.png".
            return learnFlagsData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + textureString;

        }

        @Override
        public String getSubCategoryCircle() {
            return learnFlagsData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + "subcategory_unselected.png";
        }

        @Override
        public String getSubCategoryCircleToggleState() {
            return learnFlagsData.getParentPath() + SUBCATEGORIES_RESOURCE_FOLDER + "subcategory_selected.png";
        }

        @Override
        public String getSubcategoryLanguageKey() {
            return subcategoryLanguageKey;
        }

        @Override
        public SubCategoryActionsEnum getSubCategoryAction() {
            // Every flag uses the Standard action and the plain Label, whatever continent lists
            // it.
            return SubCategoryActionsEnum.Standard;
        }

        @Override
        public CategoryLabels getSubCategoryLabel() {
            return CategoryLabels.Label;
        }
    }

    /**
     * Paging buttons for the category pages; both use the CategoryPages loop operation and differ
     * only in name, operation and horizontal position.
     */
    private enum ControlButtonsEnum implements IControlButtonsEnum {
        /**
         * Next sits at x 100 and Previous at x 0, both at y 59, in the percent values returned by
         * getXPercent and getYPercent.
         */
        Next("Next", ControlButtonsOperationEnum.NextOne, 100, 59, ControlButtonsLoopOperationsEnum.CategoryPages),
        Previous("Previous", ControlButtonsOperationEnum.PreviousOne, 0, 59, ControlButtonsLoopOperationsEnum.CategoryPages);

        public static final String CONTROL_BUTTONS_Resource_Folder = "ControlButtons/";
        /**
         * Base name of the button image; the default and selected textures are both derived from
         * it by adding a suffix.
         */
        private String buttonTextureString;
        private ControlButtonsOperationEnum buttonOperation;
        private int xPercent;
        private int yPercent;
        private ControlButtonsLoopOperationsEnum controlButtonsLoopOperations;
        private LearnFlagsData learnFlagsData;

        //constructor
        ControlButtonsEnum(String buttonTextureString, ControlButtonsOperationEnum buttonOperation, int xPercent, int yPercent,
                           ControlButtonsLoopOperationsEnum controlButtonsLoopOperations) {

            this.buttonTextureString = buttonTextureString;
            this.buttonOperation = buttonOperation;
            this.xPercent = xPercent;
            this.yPercent = yPercent;
            this.controlButtonsLoopOperations = controlButtonsLoopOperations;
            learnFlagsData = new LearnFlagsData();
        }


        @Override
        public String getButtonDefaultTexture() {
            // Example: Next gives getParentPath() + "ControlButtons/Next.png".
            return learnFlagsData.getParentPath()  + CONTROL_BUTTONS_Resource_Folder + buttonTextureString +  ".png";
        }

        @Override
        public String getButtonSelectedTexture() {
            // Adds _Selected before the extension; for example, Next gives
            // ControlButtons/Next_Selected.png under the parent path.
            return learnFlagsData.getParentPath()+ CONTROL_BUTTONS_Resource_Folder+ buttonTextureString+ "_Selected" +".png";
        }

        @Override
        public int getOperation() {
            // Reports the integer code of the operation enum rather than the enum itself.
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
