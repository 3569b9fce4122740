/*
 * Drives the learn-game screen: it builds one button per category and the shared control buttons,
 * then answers touches and control-button steps by choosing a category, a page inside it and one
 * item on that page. The selection is kept as the chosen category plus two indices, where -1 means
 * nothing is chosen. The category index points into categoriesList and the item index into the
 * category's full content array, while the current page number lives in the UI handler. Each page
 * change rebuilds only that page's sprites, and selections are also reported to the network logic.
 * Layout follows the data's reading direction, reversing category and row order for right-to-left.
 */
package com.valrotra.sensorybox.Games.LearnGames;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.Games.GameLogic;
import com.valrotra.sensorybox.language.SBLanguage;

import java.util.ArrayList;
import java.util.Arrays;

public class LearnGameLogic extends GameLogic {


    private static final String TAG = LearnGameLogic.class.getSimpleName();
    private LearnGamesUIHandler learnGamesUIHandler;
    private ILearnGamesData learnGamesData;
    private ILearnGameNetworkLogic learnGameNetworkLogic;
    /**
     * Category whose items are shown; null until the first selection. The page, item and
     * right-to-left layout code all read it and assume it is set.
     */
    private IGameCategoriesEnum selectedCategoryEnum;


    private final SBLanguage currentLanguage;
    /**
     * Position in categoriesList of the selected category, -1 before any choice so that a +1 step
     * from the control buttons lands on index 0.
     */
    private int currentSelectedCategoryID;
    /**
     * Index into the selected category's whole content array, not into the page; -1 when no item
     * is chosen, so a +1 step reaches item 0.
     */
    private int currentSelectedSubCategoryID;
    /**
     * Sprites of the page on screen only, in content order with hidden items left out, so a
     * position here can be lower than the item's content index.
     */
    private ArrayList<SubcategorySprite> subcategoriesList;
    /**
     * One button per category in the order the data returns them, whatever the display direction;
     * a button's ID equals its index here.
     */
    private ArrayList<CategoriesButtons> categoriesList;

    public LearnGameLogic(final ILearnGamesData learnGamesData, final LearnGamesUIHandler learnGamesUIHandler, final ILearnGameNetworkLogic learnGameNetworkLogic) {
        this.learnGamesUIHandler = learnGamesUIHandler;
        this.learnGamesData = learnGamesData;
        this.learnGameNetworkLogic = learnGameNetworkLogic;
        currentLanguage = new SBLanguage();

        // Initializing the UI and adding the categories and the control buttons to the screen
        learnGamesUIHandler.initializeUIElements();
        // Nothing is selected yet; the control buttons created below start disabled until a
        // category is chosen.
        selectedCategoryEnum = null;
        currentSelectedCategoryID = -1;
        currentSelectedSubCategoryID = -1;
        subcategoriesList = new ArrayList<SubcategorySprite>();
        categoriesList = new ArrayList<CategoriesButtons>();
        createCategoriesAndAddThemToTable();
        addControlButtons();

    }

    /**
     * Creates the page indicator and lets the user jump straight to a page of the selected
     * category.
     */
    public void addPageIndicator() {
        learnGamesUIHandler.createPageIndicator(learnGamesData.getPageIndicators(), learnGamesData.getDirection());
        learnGamesUIHandler.getPageIndicator().addSelectedPageRunnableToPageIndicator(new SelectPageRunnable() {
            @Override
            public void run(final int selectedPageID) {
                // The item index is set to the page's first content index minus one, so a
                // following +1 step selects that page's first item. With 2 rows of 3, page 2 gives
                // 2*3*2 = 12, stored as 11.
                currentSelectedSubCategoryID = selectedCategoryEnum.getNumberOfRows() * selectedCategoryEnum.getNumberOfPartInRow() * selectedPageID;
                currentSelectedSubCategoryID--;
                setCurrentPageForSelectedCategory(selectedPageID);
            }
        });
    }

    /**
     * Steps the category by criteria with wrap-around and selects the result.
     */
    private void changeCurrentCategory(int criteria) {
        // The old page is cleared here because selectCategory builds new sprites without clearing
        // the table.
        learnGamesUIHandler.clearSubCategoriesTable();
        int lengthOfEnum = learnGamesData.getCategoryEnumValues().length;
        int nextCategoryID = (currentSelectedCategoryID + criteria) % lengthOfEnum;
        // With five categories, current 0 and criteria -1, Java's remainder gives -1, which
        // becomes the last index 4; from -1 (nothing selected) a +1 step gives 0.
        currentSelectedCategoryID = (nextCategoryID < 0) ? lengthOfEnum - 1 : nextCategoryID;
        selectCategory(getCategoryFromID(currentSelectedCategoryID));
    }

    /**
     * Moves the displayed page of the selected category by criteria, wrapping at both ends.
     */
    private void loopThroughCategoriesPages(int criteria) {
        IGameCategoriesEnum currentSelectedCategory = selectedCategoryEnum;
        // Skips categories with no items, whose page count is zero (on small tablets even a
        // ZeroRow category reports one row).
        if (currentSelectedCategory.getCategoryContent().length != 0) {
            float pageNumberFloat = (float) currentSelectedCategory.getCategoryContent().length / (currentSelectedCategory.getNumberOfRows() * currentSelectedCategory.getNumberOfPartInRow());
            int currentCategoryPage = learnGamesUIHandler.getCurrentCategoryPage();
            int newCategoryPage = currentCategoryPage + criteria;
            // With zero pages this remainder would divide by zero. Example: 14 items on 2 rows of
            // 3 give ceil(14/6) = 3 pages; from page 0 a -1 step gives -1 % 3 = -1, which is
            // replaced by the last page, 2.
            int newPageID = newCategoryPage % (int) (Math.ceil(pageNumberFloat));
            newPageID = (newPageID < 0) ? (int) (Math.ceil(pageNumberFloat) - 1) : newPageID;
            setCurrentPageForSelectedCategory(newPageID);
        }
    }

    /**
     * The page is stored in the UI handler first because the sprite builder reads it back to find
     * its first content index; then the old sprites are cleared, the indicator (when present)
     * marks the page, and the new page is built.
     */
    private void setCurrentPageForSelectedCategory(int pageID) {
        learnGamesUIHandler.setCurrentCategoryPage(pageID);
        // Removing the current subCategoriesSprite from the table
        learnGamesUIHandler.clearSubCategoriesTable();
        if (learnGamesUIHandler.getPageIndicator() != null) {
            learnGamesUIHandler.getPageIndicator().selectAPage(pageID);
        }
        createSubcategorySpritesAndAddThemToTable(selectedCategoryEnum);

    }

    /**
     * Moves the item selection by criteria across the whole category, not just the page, and
     * switches pages when the new item lies on another one.
     */
    private void loopThroughSubcategories(int criteria) {
        // Getting the subcategory list
        IGameCategoriesEnum currentSelectedCategory = selectedCategoryEnum;
        IGameSubcategoriesEnum[] currentSubCategoryList = currentSelectedCategory.getCategoryContent();
        int currentNumberOfSubcategories = currentSubCategoryList.length;
        // Number of subcategories per page
        int maxSubCategoriesPerPage = currentSelectedCategory.getNumberOfPartInRow() * currentSelectedCategory.getNumberOfRows();
        // Current selected category
        int currentSelectedSubCategory = currentSelectedSubCategoryID;
        // Check if there are no subcategories
        if (currentSubCategoryList.length == 0) {
            // An empty category leaves the selection unchanged; the remainder below would
            // otherwise divide by zero.
            Gdx.app.log(TAG, "This category \u00a0does not contain anything ");
        } else {
            // Get the next subcategory
            int nextSelectedSubCategory = criteria + currentSelectedSubCategory;
            // Calculate if nextSelectedSubCategory is out of category
            nextSelectedSubCategory = nextSelectedSubCategory % (int) (Math.ceil(currentNumberOfSubcategories));
            // Check if nextSelectedSubCategory is < 0 ( do not exist )
            currentSelectedSubCategoryID = (nextSelectedSubCategory < 0) ? (currentNumberOfSubcategories - 1) : nextSelectedSubCategory;
            // Calculate the subcategory page
            int currentCategoryPage = currentSelectedSubCategoryID / maxSubCategoriesPerPage;
            // Compared with the page on screen, which the page controls may have changed.
            int previousPage = learnGamesUIHandler.getCurrentCategoryPage();
            // Example with 14 items and 6 per page: from item 5 a +1 step gives 6, on page 6/6 =
            // 1, so page 1 is built before item 6 is selected. From -1 a -1 step gives -2 % 14 =
            // -2, which wraps to item 13 on page 2.
            if (currentCategoryPage != previousPage) {
                setCurrentPageForSelectedCategory(currentCategoryPage);
            }
            // Runs after any page rebuild so subcategoriesList already holds the sprites of the
            // new item's page.
            selectSubCategoryFromId(currentSelectedSubCategoryID);
        }
    }

    /**
     * Builds a button with a touch listener for each category, then adds the buttons to the
     * category table. Right-to-left adds them in reverse so the first category sits at the far
     * end.
     */
    private void createCategoriesAndAddThemToTable() {
        IGameCategoriesEnum[] allCategories = learnGamesData.getCategoryEnumValues();
        // Creating all the categories Buttons
        for (IGameCategoriesEnum category : allCategories) {
            CategoriesButtons categoriesButton;
            categoriesButton = new CategoriesButtons(category);
            categoriesButton.addInputListener(new CategoryInputListener(categoriesButton, category));
            categoriesList.add(categoriesButton);
        }

        switch (learnGamesData.getDirection()) {
            case RightToLeft:
                for (int i = categoriesList.size() - 1; i >= 0; i--) {
                    learnGamesUIHandler.addButtonToCategoryTable(categoriesList.get(i));
                    // The ID is the list index, not the visual slot, so getCategoryFromID and
                    // changeCurrentCategory agree in both directions.
                    categoriesList.get(i).setCategoryID(i);
                }
                break;
            case LeftToRight:
                for (int i = 0; i < categoriesList.size(); i++) {
                    learnGamesUIHandler.addButtonToCategoryTable(categoriesList.get(i));
                    categoriesList.get(i).setCategoryID(i);
                }
                break;
        }
    }

    /**
     * Creates every control button from the data, positions it from its percentage values and
     * registers it. Each starts disabled, and selecting a category calls enableControlButtons.
     */
    private void addControlButtons() {
        IControlButtonsEnum[] controlButtonsList = learnGamesData.getControlEnumValues();
        for (final IControlButtonsEnum itemEnum : controlButtonsList) {
            //  adding the controls Buttons
            ControlButton controlButton = new ControlButton(itemEnum);
            controlButton.setPositionFromPercentagePosition();
            controlButton.setEnable(false);
            controlButton.addInputListener(new ControlButtonListener(controlButton));
            learnGamesUIHandler.addControlButton(controlButton);
        }
    }

    /**
     * Fills subcategoriesList with the sprites for the displayed page only and adds them to the UI
     * table in reading order.
     */
    private void createSubcategorySpritesAndAddThemToTable(final IGameCategoriesEnum currentCategoryEnum) {
        subcategoriesList.clear();
        // Setting the number of items in a row in the table
        learnGamesUIHandler.setNumberOfItemsInARow(currentCategoryEnum.getNumberOfPartInRow());
        // Creating the new subCategoriesSprite
        int startingIDs = learnGamesUIHandler.getCurrentCategoryPage() * currentCategoryEnum.getNumberOfPartInRow() * currentCategoryEnum.getNumberOfRows();
        int maxIDs = currentCategoryEnum.getNumberOfRows() * currentCategoryEnum.getNumberOfPartInRow() + startingIDs;
        for (int i = startingIDs; i < maxIDs; i++) {
            IGameSubcategoriesEnum categoryEnum;
            IGameSubcategoriesEnum[] tempEnum = currentCategoryEnum.getCategoryContent();
            if (i < tempEnum.length) {
                categoryEnum = tempEnum[i];

                // When the language uses textures, pig and elk are not shown
                if (isHiddenSubcategory(categoryEnum)) {
                    continue;
                }

                // Each sprite keeps its content index i, but hidden items get no sprite, so list
                // positions can be lower than i.
                SubcategorySprite subcategorySprite = new SubcategorySprite(categoryEnum, i);
                // Check if it is a tutorial
                if (categoryEnum.getSubCategoryAction() == SubCategoryActionsEnum.Tutorial) {
                    subcategorySprite.changeScale();
                    if (learnGamesUIHandler.getPageIndicator() != null) {
                        learnGamesUIHandler.getPageIndicator().hidePageIndicator();
                    }
                } else {
                    if (learnGamesUIHandler.getPageIndicator() != null) {
                        learnGamesUIHandler.getPageIndicator().showPageIndicator();
                    }
                }
                subcategorySprite.addInputListener(new SubCategoryInputListener(subcategorySprite, categoryEnum));
                subcategoriesList.add(subcategorySprite);
            }
        }
        switch (learnGamesData.getDirection()) {
            case RightToLeft:
                // Right-to-left: each row of getNumberOfPartInRow sprites is added from its last
                // index down to its first. In a short final row the missing indices set finish,
                // and the remaining sprites go into a separate last-row container that is then
                // added to the table. With 3 per row and 5 sprites, row 0 adds 2,1,0; row 1 skips
                // 5, then puts 4 and 3 in the last row. Row width comes from the field, not the
                // parameter, so callers set the field to the same category first.
                int t = 0;
                while (t < subcategoriesList.size()) {
                    boolean finish = false;
                    int y = selectedCategoryEnum.getNumberOfPartInRow() + t - 1;
                    while (y >= t) {
                        if (y >= subcategoriesList.size()) {
                            y--;
                            finish = true;
                            continue;
                        }
                        if (finish) {
                            learnGamesUIHandler.addSubCategorySpriteToLastRow(subcategoriesList.get(y));
                        } else {
                            learnGamesUIHandler.addSubcategorySpriteToTable(subcategoriesList.get(y));
                        }
                        // Gives each sprite its position in subcategoriesList, not its slot on
                        // screen.
                        subcategoriesList.get(y).changeSubCategoryOrder(y);
                        y--;
                    }
                    if (finish) {
                        learnGamesUIHandler.addLastRowToSubCategoriesSpriteTable();
                    }

                    t += selectedCategoryEnum.getNumberOfPartInRow();
                }
                break;

            case LeftToRight:
                for (int i = 0; i < subcategoriesList.size(); i++) {
                    learnGamesUIHandler.addSubcategorySpriteToTable(subcategoriesList.get(i));
                }
                break;
        }
    }

    /**
     * True only when the current language uses textures and the item's key is one of the two
     * listed keys; a null key is never hidden. The sprite builder skips these items and
     * selectSubCategoryFromId corrects its index for them.
     */
    private boolean isHiddenSubcategory(final IGameSubcategoriesEnum subcategoryEnum) {
        String languageKey = subcategoryEnum.getSubcategoryLanguageKey();
        return currentLanguage.isTexture() && languageKey != null &&
                (languageKey.equals("LA_Pig") || languageKey.equals("LA_Elk"));
    }

    /**
     * Shared by both category paths: it enables the control buttons, returns to page 0 and clears
     * the item choice before the page is built, then moves the highlight to this button.
     */
    private void selectTheTouchedCategoryAndUnSelectTheOthers(final CategoriesButtons categoriesButton) {
        // Here we diselect all the Buttons except for the touched one
        enableControlButtons();
        learnGamesUIHandler.setCurrentCategoryPage(0);
        currentSelectedSubCategoryID = -1;
        learnGamesUIHandler.unSelectCategoriesButtons();
        learnGamesUIHandler.selectCategory(categoriesButton);
    }

    private void selectTheTouchedSubCategoryAndUnSelectTheOthers(final SubcategorySprite buttonSprite) {
        // Here we diselect all the Buttons except for the touched one
        learnGamesUIHandler.unSelectSubcategoryButtons();
        learnGamesUIHandler.selectSubCategory(buttonSprite);
    }

    /**
     * Also called by changeCurrentCategory. Stores the category, sets the indicator's page count,
     * and finds the button whose category is the same object; the helper then resets to page 0
     * before the first page is built. If no button matches, nothing is built and the category ID
     * is unchanged. Afterwards the item choice is reset and the category is reported to the
     * network logic.
     */
    public void selectCategory(final IGameCategoriesEnum selectedCategoryEnum) {
        this.selectedCategoryEnum = selectedCategoryEnum;
        //num pages
        int numpages = getNumberOfPagesInCategory(selectedCategoryEnum);
        setPageNumberForPageIndicator(numpages);
        int id = 0;
        for (CategoriesButtons category : categoriesList) {
            if (category.getCategory() == selectedCategoryEnum) {
                currentSelectedCategoryID = id;
                selectTheTouchedCategoryAndUnSelectTheOthers(categoriesList.get(id));
                // Creating the new subCategoriesSprite
                createSubcategorySpritesAndAddThemToTable(this.selectedCategoryEnum);
                break;
            } else {
                id++;
            }
        }
        currentSelectedSubCategoryID = -1;
        if (this.selectedCategoryEnum != null) {
            learnGameNetworkLogic.sendSelectedCategoryNetworkRequest(this.selectedCategoryEnum.getCategoryName());
        }
    }

    /**
     * Setting the page number for the page indicator
     */
    private void setPageNumberForPageIndicator(int pageNumber) {
        if (learnGamesUIHandler.getPageIndicator() != null) {
            learnGamesUIHandler.getPageIndicator().setPageNumber(pageNumber);
            // Page 0 is highlighted because both category paths open the new category on its first
            // page.
            learnGamesUIHandler.getPageIndicator().selectAPage(0);
        }
    }

    /**
     * Calculating number of pages in this category
     */
    private int getNumberOfPagesInCategory(final IGameCategoriesEnum selectedCategoryEnum) {
        // Example: 14 items with 6 per page give ceil(2.33) = 3 pages, 12 items give 2, and an
        // empty category gives 0. The float cast keeps the fraction that integer division would
        // drop.
        return (int) Math.ceil((float) selectedCategoryEnum.getCategoryContent().length / (selectedCategoryEnum.getNumberOfRows() * selectedCategoryEnum.getNumberOfPartInRow()));
    }

    /**
     * Selecting a subcategory from the current ID
     */
    private void selectSubCategoryFromId(final int subCategorySpriteGlobalID) {
        // Converts a content index to a position in subcategoriesList: first the offset on its
        // page, then one less for each hidden item earlier on that page, since those have no
        // sprite. With 6 per page, index 8 gives offset 2, and if content[6] is hidden the sprite
        // is at 1.
        int subCategorySpriteId = subCategorySpriteGlobalID % (selectedCategoryEnum.getNumberOfPartInRow() * selectedCategoryEnum.getNumberOfRows());
        IGameSubcategoriesEnum[] content = selectedCategoryEnum.getCategoryContent();
        // A hidden target has no sprite, so nothing is selected and no request is sent, but the
        // stored item index has already moved and the next step continues from it.
        if (subCategorySpriteGlobalID < content.length && isHiddenSubcategory(content[subCategorySpriteGlobalID])) {
            return;
        }
        for (int i = subCategorySpriteGlobalID - subCategorySpriteId; i < subCategorySpriteGlobalID && i < content.length; i++) {
            if (isHiddenSubcategory(content[i])) {
                subCategorySpriteId--;
            }
        }
        // Stops at positions beyond the built sprites before highlighting the item and reporting
        // its label.
        if (subCategorySpriteId < subcategoriesList.size()) {
            selectTheTouchedSubCategoryAndUnSelectTheOthers(subcategoriesList.get(subCategorySpriteId));
            learnGameNetworkLogic.sendSelectedItemNetworkRequest(subcategoriesList.get(subCategorySpriteId).getSubCatogoryLabelText());
        }
    }

    /**
     * Freeing memory
     */
    public void dispose() {
        if (learnGamesUIHandler != null) {
            learnGamesUIHandler.dispose();
        }
    }

    /**
     * Adding all the actor to the stage
     */
    public void addActorsToStage() {
        learnGamesUIHandler.addActorsToStage();
    }


    /**
     * Handles touches on a control button: only an enabled button acts, and its operation value is
     * added as the step, so its sign sets the direction for categories, items or pages.
     */
    private class ControlButtonListener extends InputListener {
        private final ControlButton controlButton;

        /**
         * @param controlButton variable to set listener on
         */
        ControlButtonListener(final ControlButton controlButton) {
            this.controlButton = controlButton;
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            if (controlButton.isEnabled()) {
                controlButton.touchDownButtonAction(true);
                switch (controlButton.getControlButtonsLoopOperationsEnum()) {
                    case Categories:
                        {
                            changeCurrentCategory(controlButton.getOperation());
                            break;
                        }
                    case Subcategories:
                        {
                            loopThroughSubcategories(controlButton.getOperation());
                            break;
                        }
                    case CategoryPages:
                        {
                            loopThroughCategoriesPages(controlButton.getOperation());
                            break;
                        }
                }
                // Returning true claims the touch so scene2d later delivers touchUp to this
                // listener; a disabled button returns false and gets no touchUp.
                return true;
            }
            return false;
        }

        @Override
        public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
            controlButton.touchUpButtonAction(false);
        }
    }

    /**
     * Looks up by position in categoriesList, which is the data's order and also each button's ID.
     */
    private IGameCategoriesEnum getCategoryFromID(final int idOfCategory) {
        return categoriesList.get(idOfCategory).getCategory();
    }

    private void enableControlButtons() {
        learnGamesUIHandler.enableControlButtons();
    }

    /**
     * Handles a touch on a category button.
     */
    private class CategoryInputListener extends InputListener {
        private final CategoriesButtons categoryButton;
        private final IGameCategoriesEnum gameCategoriesEnum;

        /**
         * @param categoryButton    this is the button pressed
         * @param gameCategoriesEnum this is the category
         */
        CategoryInputListener(CategoriesButtons categoryButton, IGameCategoriesEnum gameCategoriesEnum) {
            this.categoryButton = categoryButton;
            this.gameCategoriesEnum = gameCategoriesEnum;
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            categoryButton.touchDownButtonAction(true);
            // The category is reported on every touch, including a repeat of the current one.
            learnGameNetworkLogic.sendSelectedCategoryNetworkRequest(gameCategoriesEnum.getCategoryName());

            // When the user touches the same category, nothing else happens.
            if (categoryButton.getCategory() != selectedCategoryEnum) {
                selectedCategoryEnum = categoryButton.getCategory();
                // Here the ID comes from the category's own order value, while selectCategory uses
                // the list position.
                currentSelectedCategoryID = categoryButton.getCategory().getCategoryOrder();
                // Page 0 is set inside this call before the sprites are built, so the new category
                // opens on its first page.
                selectTheTouchedCategoryAndUnSelectTheOthers(categoryButton);
                // Removing the current subCategoriesSprite from the table
                learnGamesUIHandler.clearSubCategoriesTable();
                // Creating the new list
                createSubcategorySpritesAndAddThemToTable(gameCategoriesEnum);
                // Done after building because it only updates the indicator, which also selects
                // its page 0.
                setPageNumberForPageIndicator(getNumberOfPagesInCategory(selectedCategoryEnum));
            }

            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            categoryButton.touchUpButtonAction(false);
        }
    }

    /**
     * Handles a touch on an item sprite; the action type is read once, when the listener is built.
     */
    private class SubCategoryInputListener extends InputListener {
        private final SubcategorySprite subcategorySprite;
        private SubCategoryActionsEnum categoryActionsEnum;
        private final IGameSubcategoriesEnum subcategoryEnum;

        SubCategoryInputListener(SubcategorySprite subcategorySprite, IGameSubcategoriesEnum iGameSubcategoriesEnum) {
            this.subcategorySprite = subcategorySprite;
            this.subcategoryEnum = iGameSubcategoriesEnum;
            categoryActionsEnum = iGameSubcategoriesEnum.getSubCategoryAction();
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            if (categoryActionsEnum == SubCategoryActionsEnum.Standard) {
                learnGamesUIHandler.unSelectSubcategoryButtons();
                subcategorySprite.subCategoryTouchedDown();
                // Stores the item's index in the full content, found by equals, so later control
                // steps continue from the touched item.
                currentSelectedSubCategoryID = Arrays.asList(selectedCategoryEnum.getCategoryContent()).indexOf(subcategoryEnum);
                selectTheTouchedSubCategoryAndUnSelectTheOthers(subcategorySprite);
                learnGameNetworkLogic.sendSelectedItemNetworkRequest(subcategorySprite.getSubCatogoryLabelText());
            } else if (categoryActionsEnum == SubCategoryActionsEnum.Tutorial) {
                // Tutorial items are not selected; the handler is only asked to point the user to
                // the categories.
                learnGamesUIHandler.clickOnCategoriesToStart();
            }
            // Always claims the touch so touchUp arrives to release the touched state.
            return true;
        }

        @Override
        public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
            if (categoryActionsEnum == SubCategoryActionsEnum.Standard) {
                subcategorySprite.subCategoryTouchedUp();
            }
        }
    }


}
