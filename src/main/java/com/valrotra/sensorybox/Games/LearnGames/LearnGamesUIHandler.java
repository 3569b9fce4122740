/*
 * Builds and manages the learn-game menu on a scene2d Stage: a full-screen background, a table of
 * category buttons, a grid table of subcategory sprites with an optional right-aligned last row,
 * control buttons and a page indicator. Each wrapper object is stored as the user object of the
 * actor it places in a table, so the selection, hint and dispose loops can walk table children and
 * cast back to the wrapper. initializeUIElements must run before the add and select methods, and
 * addActorsToStage after the tables are filled. The chosen subcategory's order is kept in a field
 * so that a refilled grid can highlight it again.
 */
package com.valrotra.sensorybox.Games.LearnGames;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.PageIndicator.PageIndicator;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.constants.Constants;
import com.valrotra.sensorybox.screens.ChangeScreen;

import java.util.ArrayList;

public class LearnGamesUIHandler
{
    /**
     * Tag for every Gdx.app.error log written by this class.
     */
    private static final String TAG = LearnGamesUIHandler.class.getName();

    private Stage  stage;
    private String selectedPage;
    private SBAssetManager assetManager;
    private SBSprite background;
    /**
     * categoryTable and selectedSubCategoriesTable are created in initializeUIElements;
     * lastRowSubCategoriesTable is created only by the first addSubCategorySpriteToLastRow call,
     * so it can stay null.
     */
    private Table    categoryTable,selectedSubCategoriesTable, lastRowSubCategoriesTable;
    private String backgroundString;
    private ArrayList<ControlButton> controlButtonsArrayList;
    /**
     * Boxed flag first set in initializeUIElements; clickOnCategoriesToStart unboxes it, so
     * calling that method earlier throws NullPointerException.
     */
    private Boolean isCategoryAnimated;
    private LearnGamesDimensions learnGamesDimensions;
    private PageIndicator pageIndicator;
    /**
     * Column count for the subcategory grid; it must be set to a positive value through
     * setNumberOfItemsInARow before sprites are added, because it is used as a modulo divisor.
     */
    private int numberOfItemsInARow;

    /**
     * Order of the chosen subcategory, or -1 when none is chosen.
     */
    private int selectedSubCategoryID ;

    private int currentCategoryPage;

    public LearnGamesUIHandler(ILearnGamesData learnGamesData, Stage stage)
    {
        this.stage = stage;

        assetManager = ChangeScreen.getInstance().getAssetManager();

        learnGamesDimensions = new LearnGamesDimensions();

        backgroundString = learnGamesData.getBackgroundImage();

        selectedPage = learnGamesData.getSelectedPage();

        controlButtonsArrayList = new ArrayList<ControlButton>();

        // Starts on the first category page with no subcategory chosen.
        currentCategoryPage = 0;

        selectedSubCategoryID = -1;
    }

    void initializeUIElements()
    {

        isCategoryAnimated = false;

        // The background is stretched to the full screen size and centred at 50%, 50%.
        background = new SBSprite(assetManager.getTexture(backgroundString));
        background.setSize(SpritePositionMethods.getScreenSize().getWidth(), SpritePositionMethods.getScreenSize().getHeight());
        background.setPositionFromPercentagePosition(50, 50);

        categoryTable = new Table();
        selectedSubCategoriesTable = new Table();

        // The category table spans the screen width with a height from LearnGamesDimensions, while
        // the subcategory table covers the whole screen and its bottom padding lifts the grid.
        categoryTable.setSize(SpritePositionMethods.getScreenSize().getWidth(), learnGamesDimensions.getCategoryTableHeight());

        selectedSubCategoriesTable.setSize(SpritePositionMethods.getScreenSize().getWidth(), SpritePositionMethods.getScreenSize().getHeight());
        selectedSubCategoriesTable.padBottom(learnGamesDimensions.getSelectedSubCategoriesTableBottomPadding());


        selectedSubCategoriesTable.center();
        categoryTable.center();


    }

    void addControlButton(ControlButton controlButton)
    {
        controlButtonsArrayList.add(controlButton);
    }

    void addButtonToCategoryTable(CategoriesButtons categoriesButtons)
    {
        // Storing the wrapper as the actor's user object lets the loops below cast each table
        // child back to CategoriesButtons.
        Actor categoriesButtonsAction = categoriesButtons.addToStage();
        categoriesButtonsAction.setUserObject(categoriesButtons);

        // The padding of 25 is scaled by device density.
        categoryTable.add(categoriesButtonsAction).center().pad(DeviceResolution.getInstance().getNumberBasedOnDeviceDensity(25));
    }

    void addSubcategorySpriteToTable(SubcategorySprite subcategorySprite)
    {
        Actor subCategoryActor = subcategorySprite.addToStage();
        subCategoryActor.setUserObject(subcategorySprite);
        selectedSubCategoriesTable.add(subCategoryActor).bottom().pad(learnGamesDimensions.getSelectedSubCategoriesTablePadding());

        // The child count is read after the add, so with four items per row the 4th, 8th, 12th
        // sprite closes its row; a count of zero makes the % throw ArithmeticException.
        if(selectedSubCategoriesTable.getChildren().size%getNumberOfItemsInARow() == 0)
        {
            selectedSubCategoriesTable.row();
        }

        // Highlights the sprite whose order matches the stored choice, so a refilled grid keeps
        // showing the selection.
        if(subcategorySprite.getSubCategoryOrder() == selectedSubCategoryID)
        {
            subcategorySprite.setSelected(true);
        }
    }

    void setNumberOfItemsInARow(int number)
    {
        numberOfItemsInARow = number;
    }

    private int getNumberOfItemsInARow()
    {
        return numberOfItemsInARow;
    }

    /**
     * clean
     */
    void clearSubCategoriesTable()
    {

        // clearChildren removes the actors from the tables without disposing the sprites; the null
        // checks let this run before either table exists.
        if(selectedSubCategoriesTable != null)
        {
            selectedSubCategoriesTable.clearChildren();
        }

        if(lastRowSubCategoriesTable !=  null)
        {
            lastRowSubCategoriesTable.clearChildren();
        }
    }

    private void disposeSelectedSubcategories()
    {

        if(selectedSubCategoriesTable != null)
        {
            // Reads each child's user object and logs and stops at the first one that is neither a
            // SubcategorySprite nor a Table.
            for (int i = 0; i < selectedSubCategoriesTable.getChildren().size; i++)
            {
                Actor  actor = selectedSubCategoriesTable.getChildren().get(i);

                Object object = actor.getUserObject();
                if(object instanceof SubcategorySprite)
                {
                    SubcategorySprite s = (SubcategorySprite) object;
                }
                else if(object instanceof Table)
                {

                }
                else
                {
                    Gdx.app.error(TAG, "unSelectCategoriesButtons: unexpected class: "+object.getClass());
                    break;
                }
            }
        }
    }

    /**
     * clean
     */
    private void disposeElementsInLastRowTable()
    {

        // Runs only after addSubCategorySpriteToLastRow has created the table; disposes each
        // SubcategorySprite and stops at the first child of another type.
        for (int i = 0; i < lastRowSubCategoriesTable.getChildren().size; i++) {
            Actor  actor = lastRowSubCategoriesTable.getChildren().get(i);

            Object object = actor.getUserObject();
            if(object instanceof SubcategorySprite)
            {
                SubcategorySprite s = (SubcategorySprite) object;
                s.dispose();
            }
            else
            {
                Gdx.app.error(TAG, "unSelectCategoriesButtons: unexpected class: "+object.getClass());
                break;
            }
        }
    }

    void unSelectCategoriesButtons()
    {
        {
            // Clears every category button's selection and running action, and resets
            // isCategoryAnimated so clickOnCategoriesToStart can play again.
            for (int i = 0; i < categoryTable.getChildren().size; i++) {
                Actor  actor = categoryTable.getChildren().get(i);

                Object object = actor.getUserObject();
                if(object instanceof CategoriesButtons)
                {
                    CategoriesButtons c = (CategoriesButtons) object;
                    c.setSelected(false);
                    isCategoryAnimated = false;


                    c.clearAction();
                }
                else
                {
                    Gdx.app.error(TAG, "unSelectCategoriesButtons: unexpected class: "+object.getClass());
                    break;
                }
            }
        }
    }


    public SBSprite getBackground() {
        return background;
    }

    /**
     * Actors are added in draw order: the background first so it sits behind the tables, the page
     * indicator last so it draws on top.
     */
    void addActorsToStage()
    {
        if(background != null)
        {
            stage.addActor(background);
        }

        if(categoryTable != null)
        {
            stage.addActor(categoryTable);
        }

        if(selectedSubCategoriesTable != null)
        {
            stage.addActor(selectedSubCategoriesTable);
        }

        for (ControlButton button: controlButtonsArrayList)
        {
            Actor actor =	button.addToStage();
            stage.addActor(actor);
        }

        if(pageIndicator != null)
        {
            Actor actor = pageIndicator.addPageIndicator();
            stage.addActor(actor);
        }
    }

    /**
     * Category buttons are disposed before categoryTable is cleared, because the loop reads them
     * from the table's children.
     */
    public void dispose()
    {

        if(background != null)
        {
            background.dispose();
        }

        if(categoryTable != null)
        {
            for (int i = 0; i < categoryTable.getChildren().size; i++)
            {
                Actor  actor = categoryTable.getChildren().get(i);

                Object object = actor.getUserObject();
                if(object instanceof CategoriesButtons)
                {
                    CategoriesButtons c = (CategoriesButtons) object;
                    c.dispose();
                }
                else
                {
                    Gdx.app.error(TAG, "unSelectCategoriesButtons: unexpected class: "+object.getClass());
                    // On an unexpected user object the method returns here, leaving the
                    // subcategory tables, control buttons and page indicator untouched.
                    return;
                }
            }
        }

        // Subcategory sprites are only removed from their tables here, not disposed.
        clearSubCategoriesTable();

        if(categoryTable != null)
        {
            categoryTable.clearChildren();
        }

        for (ControlButton c : controlButtonsArrayList)
        {
            c.dispose();
        }

        if(pageIndicator != null)
        {
            pageIndicator.dispose();
        }
    }

    void unSelectSubcategoryButtons()
    {
        {

            // A Table child is the last row, whose user object is itself (set in
            // addLastRowToSubCategoriesSpriteTable), so its sprites are unselected through
            // lastRowSubCategoriesTable.
            for (int i = 0; i < selectedSubCategoriesTable.getChildren().size; i++)
            {
                Actor actor = selectedSubCategoriesTable.getChildren().get(i);
                Object object = actor.getUserObject();
                if(object instanceof SubcategorySprite)
                {
                    ((SubcategorySprite) object).setSelected(false);
                }
                else if(object instanceof Table)
                {
                    for (int j = 0; j < lastRowSubCategoriesTable.getChildren().size; j++)
                    {
                        Actor  a = lastRowSubCategoriesTable.getChildren().get(j);

                        Object o = a.getUserObject();
                        if(o instanceof SubcategorySprite)
                        {
                            ((SubcategorySprite) o).setSelected(false);
                        }
                        else
                        {
                            Gdx.app.error(TAG, "unSelectCategoriesButtons: unexpected class: "+o.getClass());
                            return;
                        }

                    }
                }
                else
                {
                    Gdx.app.error(TAG, "unSelectCategoriesButtons: unexpected class: "+object.getClass());
                    break;
                }
            }
        }
    }

    void clickOnCategoriesToStart()
    {

        // The flag makes the hint run once until unSelectCategoriesButtons resets it.
        if(!isCategoryAnimated)
        {
            isCategoryAnimated = true;

            for (int i = 0; i < categoryTable.getChildren().size; i++)
            {

                Actor actor = categoryTable.getChildren().get(i);
                Object object = actor.getUserObject();

                if(object instanceof CategoriesButtons)
                {
                    ((CategoriesButtons) object).clickHere();
                }
                else
                {
                    Gdx.app.error(TAG, "unSelectCategoriesButtons: unexpected class: "+object.getClass());
                    break;
                }
            }
        }
    }

    int getCurrentCategoryPage()
    {
        return currentCategoryPage;
    }

    /**
     * @param currentCategoryPage - int
     */
    void setCurrentCategoryPage(int currentCategoryPage)
    {
        this.currentCategoryPage = currentCategoryPage;
    }

    PageIndicator getPageIndicator()
    {
        return pageIndicator != null ? pageIndicator : null;
    }

    /**
     * @param strings - [0] - selectedPageTexturesString - [1] - unSelectedPageTexturesString
     * @param directionEnum - the direction of the pageIndicator
     */
    void createPageIndicator(String[] strings ,ElementsDirection directionEnum)
    {
        // Reads categoryTable, so it must run after initializeUIElements; the indicator sits at
        // the table's top edge.
        pageIndicator = new PageIndicator(directionEnum);

        assetManager.loadTexture(strings[0]);
        assetManager.loadTexture(strings[1]);

        pageIndicator.setPageIndicatorTexturesString(strings[0],strings[1]);

        //position
        float y = categoryTable.getY() + categoryTable.getHeight();

        // On retina the indicator is raised another quarter of the table height: a table at y 0
        // with height 200 gives y 200, or 250 on retina, and the int cast drops any fraction.
        if(DeviceResolution.getInstance().isRetina())
        {
            y = categoryTable.getY() + categoryTable.getHeight() + categoryTable.getHeight()/4;
        }
        pageIndicator.setPosition(pageIndicator.getPosition().getX(), (int) y);

        pageIndicator.setDebug(Constants.isDebugMode);
    }

    void enableControlButtons()
    {
        // Turns on every control button.
        for (ControlButton controlButton: controlButtonsArrayList)
        {
            controlButton.setEnable(true);
        }
    }

    void selectSubCategory(SubcategorySprite subcategorySprite)
    {
        // Other sprites are not unselected here; the stored order makes later refills and last-row
        // additions highlight this sprite.
        subcategorySprite.setSelected(true);
        selectedSubCategoryID = subcategorySprite.getSubCategoryOrder();

    }

    void selectCategory(CategoriesButtons categoriesButtons)
    {
        categoriesButtons.setSelected(true);

        // After a category is chosen, sprites added to the grid are not highlighted until a
        // subcategory is chosen again.
        selectedSubCategoryID = -1;

    }

    void addSubCategorySpriteToLastRow(SubcategorySprite subcategorySprite)
    {
        // Created on first use with the full screen width and the last-row height, with its
        // contents aligned right.
        if(lastRowSubCategoriesTable == null)
        {
            lastRowSubCategoriesTable = new Table();

            lastRowSubCategoriesTable.setSize(SpritePositionMethods.getScreenSize().getWidth(), learnGamesDimensions.getLastRowSubCategoriesTableHeight());
            lastRowSubCategoriesTable.right();
        }

        Actor subCategoryActor = subcategorySprite.addToStage();
        subCategoryActor.setUserObject(subcategorySprite);
        lastRowSubCategoriesTable.add(subCategoryActor).bottom().pad(learnGamesDimensions.getLastRowSubCategoriesTableHeightPadding());

        if(subcategorySprite.getSubCategoryOrder() == selectedSubCategoryID)
        {
            subcategorySprite.setSelected(true);
        }
    }

    void addLastRowToSubCategoriesSpriteTable()
    {
        if(lastRowSubCategoriesTable != null)
        {
            // The table becomes its own user object so unSelectSubcategoryButtons can recognise
            // it, and it spans all grid columns, aligned right.
            lastRowSubCategoriesTable.setUserObject(lastRowSubCategoriesTable);
            selectedSubCategoriesTable.add(lastRowSubCategoriesTable).colspan(numberOfItemsInARow).right();
        }

    }


}
