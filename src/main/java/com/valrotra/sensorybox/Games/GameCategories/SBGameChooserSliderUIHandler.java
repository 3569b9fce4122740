/*
 * Lays out the game chooser inside a scroll pane. Category buttons sit in a table with a set
 * number per row, and opening a category replaces them with that category's button followed by its
 * game icons. The controller registers categories first; prepareUI then initializes and places
 * them. openCategory and closeCategory swap the table contents in response to taps. A request from
 * the back button is stored as a flag and acted on in showGameCategory, which reads the saved
 * category key.
 */
package com.valrotra.sensorybox.Games.GameCategories;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStatus;
import com.valrotra.sensorybox.actors.SectionSlider.SBSectionSliderUIHandler;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.constants.Constants;

import java.util.ArrayList;

class SBGameChooserSliderUIHandler
{
    private static final String TAG = SBGameChooserSliderUIHandler.class.getName();
    private Group containerGroup;
    private ScrollPane scrollPane;
    private SBSectionSliderUIHandler sectionSlider;
    private ArrayList<SBGameCategory> gameCategoriesList;
    /**
     * Starts at 3 and is replaced in prepareUI by a count based on width. It is the modulus that
     * decides when a table row begins.
     */
    private int numberOfCategoriesPerRow;
    private DeviceResolution deviceResolution;
    private boolean openGameCategoryFromBack;
    private Table gameCategoriesTable;


    SBGameChooserSliderUIHandler(Group containerGroup, SBSectionSliderUIHandler sectionSlider)
    {
        this.containerGroup = containerGroup;
        this.sectionSlider = sectionSlider;
        gameCategoriesList = new ArrayList<>();
        openGameCategoryFromBack = false;
        numberOfCategoriesPerRow = 3;
        deviceResolution = DeviceResolution.getInstance();
        gameCategoriesTable = new Table();
        gameCategoriesTable.center();
        // The table is sized to the slider area and wrapped in the scroll pane; the pane is only
        // added to containerGroup in prepareUI.
        gameCategoriesTable.setSize(sectionSlider.getSliderBoundaries().getWidth(), sectionSlider.getSliderBoundaries().getHeight());
        scrollPane = new ScrollPane(gameCategoriesTable);
        containerGroup.setDebug(Constants.isDebugMode);
        scrollPane.setDebug(Constants.isDebugMode);
        gameCategoriesTable.setDebug(Constants.isDebugMode);
    }

    void addSBGameCategory(SBGameCategory gameCategory)
    {
        gameCategoriesList.add(gameCategory);
    }

    void prepareUI()
    {

        // Every category must be initialized before measuring, because
        // calculateNumberOfCategoriesInRow reads the first category's button size.
        for (SBGameCategory gameCategory : gameCategoriesList) {
            gameCategory.initializeGameCategory();
        }
        calculateNumberOfCategoriesInRow();
        for (SBGameCategory gameCategory : gameCategoriesList) {
            addCategoryToTable(gameCategory);
        }
        // Bottom padding below the last row, scaled by device density.
        gameCategoriesTable.padBottom(deviceResolution.getNumberBasedOnDeviceDensity(120));
        scrollPane.setSize(sectionSlider.getSliderBoundaries().getWidth(), sectionSlider.getSliderBoundaries().getHeight());
        containerGroup.addActor(scrollPane);
    }

    public void dispose()
    {
        for (SBGameCategory gameCategory: gameCategoriesList) {
            gameCategory.dispose();
        }
        gameCategoriesList.clear();
        containerGroup = null;
        scrollPane = null;
    }

    private void calculateNumberOfCategoriesInRow()
    {
        int containerGroupWidth = sectionSlider.getSliderBoundaries().getWidth();
        if (!gameCategoriesList.isEmpty() && gameCategoriesList.get(0) != null) {
            SBGameCategory gameCategory = gameCategoriesList.get(0) ;
            // Each button is given a quarter of its width as spacing. For a 1000-wide slider and
            // 200-wide buttons, 1000 / (200 + 50) = 4 per row, and integer division drops any
            // remainder.
            numberOfCategoriesPerRow = containerGroupWidth /( gameCategory.getGameCategorySize().getWidth() + (gameCategory.getGameCategorySize().getWidth() / 4));
            Gdx.app.log("numberOfCategoriesInTable", "" + numberOfCategoriesPerRow);
        }
    }

    private void addCategoryToTable(SBGameCategory gameCategory)
    {
        // A new row starts whenever the child count is a multiple of the row size; with 3 per row,
        // rows begin before children 0, 3 and 6.
        if (gameCategoriesTable.getChildren().size % numberOfCategoriesPerRow == 0) {
            gameCategoriesTable.row().padTop( deviceResolution.getNumberBasedOnDeviceDensity(30));
        }
        gameCategoriesTable.add(gameCategory.addToStage()).padRight(deviceResolution.getNumberBasedOnDeviceDensity(20));
    }

    private void addGamesToTable(SBGameIcon gameIcon)
    {
        // Uses the same row rule as categories and counts the category button already in the
        // table. With 3 per row, the button therefore shares its first row with the first two
        // icons.
        if (gameCategoriesTable.getChildren().size % numberOfCategoriesPerRow == 0) {
            gameCategoriesTable.row().padTop(deviceResolution.getNumberBasedOnDeviceDensity(50)).padLeft(25);
        }
        gameCategoriesTable.add(gameIcon.getGameIconActor()).padRight( deviceResolution.getNumberBasedOnDeviceDensity(20)).padTop(deviceResolution.getNumberBasedOnDeviceDensity(50));
    }

    public void clear()
    {
        gameCategoriesTable.clearChildren();
    }

    void openCategory(SBGameCategory gameCategory)
    {
        clear();
        addCategoryToTable(gameCategory);
        for (SBGameIcon gameIcon : gameCategory.getGamesInsideGameCategories()) {
            // The icon actor is created lazily, right before it is placed in the table.
            gameIcon.addGameIconToTable();
            addGamesToTable(gameIcon);
        }
    }

    void closeCategory()
    {
        clear();
        for (SBGameCategory gameCategory : gameCategoriesList) {
            addCategoryToTable(gameCategory);
        }
    }

    public void openGameCategoryFromBack()
    {
        openGameCategoryFromBack = true;
    }

    private void openGameCategory()
    {
        String category = SaveSensoryBoxStatus.getInstance().getCategory();
        // The key comparison ignores case. The matched category is marked selected before opening,
        // so its next tap closes it instead of reopening it.
        for (SBGameCategory gameCategory : gameCategoriesList) {
            if (gameCategory.getCategoryKey().equalsIgnoreCase(category)) {
                gameCategory.toggleIsCategorySelected();
                openCategory(gameCategory);
            }
        }
    }

    public void showGameCategory()
    {
        // The flag is reset after use, so a later showGameCategory call does nothing until
        // openGameCategoryFromBack is called again.
        if (openGameCategoryFromBack) {
            openGameCategory();
            openGameCategoryFromBack = false;
        }
    }
}
