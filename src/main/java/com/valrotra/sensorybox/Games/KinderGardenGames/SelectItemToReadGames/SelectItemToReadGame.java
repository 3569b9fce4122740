/*
 * Lays out a fixed set of item sprites in a scene2d Table and pages them through the letter,
 * number or animal list chosen by the game name. The constructor loads that game's constants,
 * builds one sprite per slot, arranges them in rows, fills the first page and creates a
 * PageIndicator with one dot per page. Paging swaps textures on the same sprites, moving
 * currentLetterIndex and keeping selectedPage and the indicator in step.
 */
package com.valrotra.sensorybox.Games.KinderGardenGames.SelectItemToReadGames;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.valrotra.sensorybox.Games.GameLogic;
import com.valrotra.sensorybox.Games.LearnGames.ElementsDirection;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.PageIndicator.PageIndicator;
import com.valrotra.sensorybox.actors.SBSprite;

class SelectItemToReadGame extends GameLogic {
    private int numberOfItemsToDisplay;
    private String[] itemsToDisplay;
    private Table table;
    private SelectItemToReadSprite[] itemToDisplayOnStage;
    private PageIndicator pageIndicator;
    private String gameName;
    private Boolean rtl;
    private SBSprite background;
    private int numberOfItemsInARow;
    private int selectedPage;
    /**
     * Static, so every sprite and the screen share it; it is true while a tapped item is
     * animating.
     */
    private static Boolean isChoiceAnItem;
    /**
     * Index of the last item slot filled so far; after each changeItemTexture call it equals
     * (selectedPage + 1) * numberOfItemsToDisplay - 1, even when trailing slots were hidden.
     */
    private int currentLetterIndex;

    SelectItemToReadGame(String gameName) {
        this.gameName = gameName;
        // Must run before the sprite array is allocated, since numberOfItemsToDisplay is only set
        // here.
        initializeGame(gameName);
        selectedPage = 0;
        // Starting at -1 makes the first fill cover items 0 to numberOfItemsToDisplay - 1.
        currentLetterIndex = -1;
        table = new Table();
        table.setSize(SpritePositionMethods.getScreenSize().getWidth(), SpritePositionMethods.getScreenSize().getHeight());
        table.align(Align.center);
        itemToDisplayOnStage = new SelectItemToReadSprite[numberOfItemsToDisplay];

        addLettersToTable();
        changeItemTexture();
        // Rounds up so a partial last page still gets a dot: 10 letters at 4 per page give
        // ceil(2.5) = 3 pages, and 10 numbers at 6 give 2.
        int numberOfPage = (int) Math.ceil((double)itemsToDisplay.length/(double)numberOfItemsToDisplay);
        pageIndicator = new PageIndicator(numberOfPage, ElementsDirection.RightToLeft);
        pageIndicator.selectAPage(selectedPage);
    }

    private void initializeGame(String gameName) {
        // The constructor relies on one branch matching; with no match the counts stay 0 and rtl
        // and itemsToDisplay stay null.
        if (gameName.equals(SelectItemToReadGameConstants.LetterGame)) {
            numberOfItemsToDisplay = SelectItemToReadGameConstants.LetterGameNumberOfLettersToDisplay;
            numberOfItemsInARow = SelectItemToReadGameConstants.LetterGameNumberOfLetterInRow;
            rtl = SelectItemToReadGameConstants.LetterGameRTLDirection;
            itemsToDisplay = SelectItemToReadGameConstants.Letters;
        } else if (gameName.equals(SelectItemToReadGameConstants.NumbersGame)) {
            numberOfItemsToDisplay = SelectItemToReadGameConstants.NumbersGameNumberOfLettersToDisplay;
            numberOfItemsInARow = SelectItemToReadGameConstants.NumbersGameNumberOfLetterInRow;
            rtl = SelectItemToReadGameConstants.NumbersGameRTLDirection;
            itemsToDisplay = SelectItemToReadGameConstants.Numbers;
        } else if (gameName.equals(SelectItemToReadGameConstants.AnimalGame)) {
            numberOfItemsToDisplay = SelectItemToReadGameConstants.AnimalsGameNumberOfLettersToDisplay;
            numberOfItemsInARow = SelectItemToReadGameConstants.AnimalsGameNumberOfLetterInRow;
            rtl = SelectItemToReadGameConstants.AnimalsGameRTLDirection;
            itemsToDisplay = SelectItemToReadGameConstants.Animals;
        }
    }

    static Boolean getIsChoiceAnItem() {
        return isChoiceAnItem;
    }

    static void setIsChoiceAnItem(Boolean isChoiceAnItem) {
        SelectItemToReadGame.isChoiceAnItem = isChoiceAnItem;
    }

    private void addLettersToTable() {
        for (int i = 0; i < numberOfItemsToDisplay; i++) {
            itemToDisplayOnStage[i] = new SelectItemToReadSprite(gameName);
        }
        int rowIteration = 0;
        int tableIteration = 0;

        if (rtl) {
            // each row is filled starting from its last sprite so the items read right to left
            for (int i = 0; i < numberOfItemsToDisplay; i++) {
                // The slot index is checked before tableIteration is incremented, so the add below
                // reaches the same slot; 4 letters in rows of 2 go into the table as slots 1, 0,
                // 3, 2.
                if (((numberOfItemsInARow * rowIteration) + (numberOfItemsInARow - tableIteration - 1)) < itemToDisplayOnStage.length) {
                    tableIteration++;
                    table.add(itemToDisplayOnStage[(numberOfItemsInARow * rowIteration) + (numberOfItemsInARow - tableIteration)]).padLeft(60);
                    if (tableIteration == numberOfItemsInARow) {
                        rowIteration++;
                        table.row().padTop(50);
                        tableIteration = 0;
                    }
                }
            }
        } else {

            // Slots go in order with a row break every numberOfItemsInARow cells, so 5 animals in
            // rows of 3 give rows of 3 and 2.
            for (int i = 0; i < numberOfItemsToDisplay; i++) {
                table.add(itemToDisplayOnStage[i]).padLeft(60);

                tableIteration++;
                if (tableIteration == numberOfItemsInARow) {
                    table.row().padTop(50);
                    tableIteration = 0;
                }
            }
        }
    }

    private void changeItemTexture() {
        for (int i = 0; i < numberOfItemsToDisplay; i++) {
            // For 10 letters at 4 per page, the third call shows items 8 and 9, hides two slots
            // and leaves the cursor at 11.
            if (itemsToDisplay.length-1 >= currentLetterIndex+1) {

                itemToDisplayOnStage[i].setVisible(true);
                itemToDisplayOnStage[i].setLetterName(itemsToDisplay[++currentLetterIndex]);
            } else {
                // past the last item: hide the slot but keep the index moving by a full page
                currentLetterIndex++;
                itemToDisplayOnStage[i].setVisible(false);
            }
        }
    }

    void nextLetters() {
        // Letters at cursor 7 pass (9 > 8) and load items 8 and 9; at cursor 11 only a log line is
        // written.
        if (itemsToDisplay.length-1 > currentLetterIndex+1) {
            Gdx.app.log("Next", "" + currentLetterIndex);
            changeItemTexture();
            selectedPage++;
            pageIndicator.selectAPage(selectedPage);
        } else {
            Gdx.app.log("End Reached", "" + currentLetterIndex);
        }
    }

    void previousLetters() {
        // The cursor sits at the end of the current page, so stepping back two pages and refilling
        // one shows the previous page: letters at cursor 7 go to -1 and refill items 0 to 3, while
        // on the first page 3 - 8 = -5 fails.
        if (currentLetterIndex - numberOfItemsToDisplay * 2 >= -1) {
            currentLetterIndex -= numberOfItemsToDisplay * 2;
            Gdx.app.log("Previous", "" + currentLetterIndex);
            changeItemTexture();
            selectedPage--;
            pageIndicator.selectAPage(selectedPage);
        } else {
            Gdx.app.log("Beginning Reached", "" + currentLetterIndex);
        }
    }

    Table addTableToStage() {
        return table;
    }

    PageIndicator getPageIndicator() {
        return pageIndicator;
    }

    public void dispose() {
        if (table != null) {
            table.clear();
        }
        if (itemToDisplayOnStage != null) {
            for (SelectItemToReadSprite selectItemToReadSprite : itemToDisplayOnStage) {
                selectItemToReadSprite.dispose();
            }
        }
        if (pageIndicator != null) {
            pageIndicator.dispose();
        }
    }
}
