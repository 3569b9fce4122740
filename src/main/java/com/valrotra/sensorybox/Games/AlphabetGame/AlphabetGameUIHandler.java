/*
 * Lays out an alphabet game screen as one Group holding two scroll panes: a horizontally scrolling
 * word row across the top quarter and a vertically scrolling letter grid below it. Letters are
 * added row by row, and a short final row is collected in a nested table. Right-to-left games get
 * each grid row and the word row in reverse. Row state is reset in addLettersButtonsToTable, so
 * letters must be added through it; the Group is built once in the constructor and returned by
 * addLettersToStage.
 */
package com.valrotra.sensorybox.Games.AlphabetGame;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.assets.DeviceResolution;

import java.util.ArrayList;

class AlphabetGameUIHandler {

    private final DeviceResolution deviceResolution;
    private IAlphabetGameData alphabetGameData;
    private Table lettersTable;
    private ScrollPane lettersScrollPanel;
    /**
     * Holds a short final row of letters and is added to lettersTable as one cell spanning all
     * grid columns.
     */
    private Table lastRowLetterTable;

    private Group groupOfAllLettersAndSelectedLetterTables;

    private Table selectedLetterTable;
    private ScrollPane selectedLetterScrollPane;

    private final int padding;
    /**
     * Letters placed in the current grid row; when it reaches letters-per-row, the row ends.
     */
    private int numberOfLettersInRow;
    /**
     * Size of a short last row; it is 0 when the letters fill every row exactly.
     */
    private int numberOfLettersInLastRow;

    AlphabetGameUIHandler(IAlphabetGameData alphabetGameData){
        this.alphabetGameData = alphabetGameData;

        deviceResolution = DeviceResolution.getInstance();

        padding = deviceResolution.getNumberBasedOnDeviceDensity(3);

        // Screens shorter than 720 pixels use a larger density-scaled bottom margin.
        int bottomPadding = deviceResolution.getNumberBasedOnDeviceDensity(35);
        if(SpritePositionMethods.getScreenSize().getHeight() < 720){
            bottomPadding = deviceResolution.getNumberBasedOnDeviceDensity(50);
        }

    /*INITIALIZING TABLES*/
        //Table that has the selected words
        int letterTableHeight = SpritePositionMethods.getScreenSize().getHeight()/4;
        // On a 720-pixel-high screen the word row gets 180 pixels plus bottomPadding, and the grid
        // gets 540 minus bottomPadding.
        int lettersTableHeight = SpritePositionMethods.getScreenSize().getHeight() - letterTableHeight;
        selectedLetterTable = new Table();
        selectedLetterTable.setSize(SpritePositionMethods.getScreenSize().getWidth()
                - (SpritePositionMethods.getScreenSize().getWidth()/4), letterTableHeight + bottomPadding);
        selectedLetterScrollPane = new ScrollPane(selectedLetterTable);
        // The word row scrolls only horizontally.
        selectedLetterScrollPane.setScrollingDisabled(false, true);
        selectedLetterScrollPane.setSize(selectedLetterTable.getWidth(), selectedLetterTable.getHeight());
        // Centers the word pane horizontally and pins its top edge to the top of the screen.
        selectedLetterScrollPane.setPosition(SpritePositionMethods.getScreenSize().getWidth()/2 - selectedLetterScrollPane.getWidth()/2,
                SpritePositionMethods.getScreenSize().getHeight() - selectedLetterScrollPane.getHeight());

        //Table that has all the letters
        lettersTable = new Table();
        lettersTable.setSize(SpritePositionMethods.getScreenSize().getWidth(), lettersTableHeight - bottomPadding);
        lettersTable.align(Align.bottom);
        lettersTable.padBottom(bottomPadding);
        lettersScrollPanel = new ScrollPane(lettersTable);
        // The pane is bottomPadding shorter than its table and raised by bottomPadding, so it sits
        // above the bottom margin.
        lettersScrollPanel.setSize(lettersTable.getWidth(), lettersTable.getHeight() - bottomPadding);
        lettersScrollPanel.setY(bottomPadding);
        lettersScrollPanel.setScrollingDisabled(true, false);

        //Table where all the letters that will be placed on the last row of the letter table
        lastRowLetterTable = new Table();
        lastRowLetterTable.align(Align.bottom);
        lastRowLetterTable.setWidth(SpritePositionMethods.getScreenSize().getWidth());

        //Group that will hold both the selected letter table and the Letters Table
        groupOfAllLettersAndSelectedLetterTables = new Group();
        groupOfAllLettersAndSelectedLetterTables.setSize(SpritePositionMethods.getScreenSize().getWidth(), SpritePositionMethods.getScreenSize().getHeight());
        groupOfAllLettersAndSelectedLetterTables.addActor(lettersScrollPanel);
        groupOfAllLettersAndSelectedLetterTables.addActor(selectedLetterScrollPane);

    }

    /**
     * Places one letter straight into the grid or, once only the last row's letters remain, into
     * lastRowLetterTable. With 26 letters and 6 per row the last row holds 2: after 24 cells,
     * 26-24 = 2 ≤ 2, so letters 25 and 26 go to the nested table. After the second one, 26-(24+2)
     * = 0, so the nested table is added to the grid.
     */
    private void addLetterToTable(IAlphabetButton letterButton){
        //how many letters are left until the last row
        if(alphabetGameData.getNumberOfLetters() - lettersTable.getCells().size <=  numberOfLettersInLastRow){
            //fill last row table last column
            lastRowLetterTable.add(letterButton.getActor()).pad(padding);
            if((alphabetGameData.getNumberOfLetters() - (lettersTable.getCells().size + lastRowLetterTable.getCells().size)) == 0 ){
                //fill last row in the main letter table
                lettersTable.add(lastRowLetterTable).colspan(alphabetGameData.getNumberOfLettersPerRow());
            }
        }else{
            lettersTable.add(letterButton.getActor()).pad(padding);
        }
        numberOfLettersInRow ++;
        // The counter also counts last-row letters, so row breaks stay at letters-per-row.
        if(numberOfLettersInRow >= alphabetGameData.getNumberOfLettersPerRow()){
            numberOfLettersInRow = 0;
            lettersTable.row();
        }
    }

    void addLettersButtonsToTable(ArrayList<LetterButton> letterButtons){
        numberOfLettersInLastRow = alphabetGameData.getNumberOfLetters() % alphabetGameData.getNumberOfLettersPerRow();
        numberOfLettersInRow = 0;
        if(alphabetGameData.getAlphabetDirection() == AlphabetDirectionEnum.LeftToRight){
            for(LetterButton letterButton: letterButtons){
                addLetterToTable(letterButton);
            }
        }else if(alphabetGameData.getAlphabetDirection() == AlphabetDirectionEnum.RightToLeft){
            //Add the letters of each row in reverse order
            int c = 1;
            int numberOfEmptyCellsAdded = 0;
            int numberOfRows = (int)Math.ceil(letterButtons.size()/(double)alphabetGameData.getNumberOfLettersPerRow());
            for(int i = 0; i< alphabetGameData.getNumberOfLettersPerRow() * numberOfRows; i++){
                int letterInListNumber = (alphabetGameData.getNumberOfLettersPerRow() * c) - ((i) % alphabetGameData.getNumberOfLettersPerRow())-1;
                if(letterInListNumber <= letterButtons.size()-1){
                    addLetterToTable(letterButtons.get(letterInListNumber));
                    // Counts letters placed in the current row. The row number c advances only
                    // after a full row, which only the short last row never reaches.
                    numberOfEmptyCellsAdded++;
                    if(numberOfEmptyCellsAdded == alphabetGameData.getNumberOfLettersPerRow()){
                        c++;
                        numberOfEmptyCellsAdded = 0;
                    }
                }
            }
        }

    }

    void addWordsButtonsToTable( ArrayList<IAlphabetButton> selectedLetterAlphabetButtons){
        if(alphabetGameData.getAlphabetDirection() == AlphabetDirectionEnum.LeftToRight){
            for (IAlphabetButton alphabetButton: selectedLetterAlphabetButtons){
                addWordsToTable(alphabetButton);
            }
        }else if(alphabetGameData.getAlphabetDirection() == AlphabetDirectionEnum.RightToLeft){
            //Add the buttons in reverse order
            for(int i = selectedLetterAlphabetButtons.size()-1; i >= 0; i--){
                addWordsToTable(selectedLetterAlphabetButtons.get(i));
            }
        }
        selectedLettersScrollTo(alphabetGameData.getAlphabetDirection());
    }

    /**
     * layout() runs first so the pane measures the new buttons before scrolling. Right-to-left
     * games scroll to the far right, where the reversed row begins.
     */
    private void selectedLettersScrollTo(AlphabetDirectionEnum alphabetDirectionEnum){
        if(alphabetDirectionEnum == AlphabetDirectionEnum.LeftToRight){
            selectedLetterScrollPane.layout();
            selectedLetterScrollPane.setScrollX(0);
        }else if(alphabetDirectionEnum == AlphabetDirectionEnum.RightToLeft){
            selectedLetterScrollPane.layout();
            selectedLetterScrollPane.setScrollX(selectedLetterScrollPane.getMaxX());
        }
    }

    private void addWordsToTable(IAlphabetButton alphabetButton){
        selectedLetterTable.add(alphabetButton.getActor()).pad(padding);
    }

    void clearWordTable(){
        selectedLetterTable.clear();
    }

    /**
     * Only removes actors. The buttons themselves are released by AlphabetGameLogic.dispose, which
     * calls this method last.
     */
    void dispose(){
        lettersTable.clear();
        selectedLetterTable.clear();
        lettersScrollPanel.clear();
        selectedLetterScrollPane.clear();
        groupOfAllLettersAndSelectedLetterTables.clear();
    }

    Group addLettersToStage(){
        return groupOfAllLettersAndSelectedLetterTables;
    }

}
