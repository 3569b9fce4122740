/*
 * Builds the letter-picking screen for the kindergarten reading games. The game name passed to the
 * constructor picks the letter list, reading direction, row size, word map and asset folder, and
 * the constructor then lays out one LetterGamesSprite per letter in a bottom-aligned grid.
 * Touching a letter sprite calls back into addWordsToTable, which replaces the contents of a
 * 200-unit strip across the top of the screen with that letter and its words. Both tables sit in
 * one Group that callers get from addLettersToStage, and dispose frees the sprites in both tables
 * and empties the map and group.
 */
package com.valrotra.sensorybox.Games.KinderGardenGames.SelectItemToReadGames.letters_games;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.SnapshotArray;
import com.valrotra.sensorybox.Games.GameLogic;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.assets.DeviceResolution;

import java.util.HashMap;

public class LetterGames extends GameLogic
{
    /**
     * Asset folder prefix chosen by initializeGame, such as "EnglishLetterResources/"; exposed
     * through getResources.
     */
    private  String resources;
    /**
     * Maps a letter's asset path, for example "EnglishLetterResources/a", to the words shown when
     * that letter is touched. addWordsToTable looks keys up with the sprite's letter name, so
     * every entry of lettersToDisplay needs a matching key here.
     */
    private  HashMap<String, String[]> letterWithWords;
    private  String gameName;
    /**
     * Letter asset paths without the ".png" suffix, in reading order; LetterGamesSprite appends
     * ".png" to load each texture.
     */
    private  String[] lettersToDisplay;
    /**
     * When true, each grid row is filled in reverse and the word strip puts the letter after its
     * words, so both read from right to left.
     */
    private  boolean rtlDirection;
    /**
     * Cells per grid row; initializeGame sets it to 7 for both games, and addLettersToTable
     * divides by it.
     */
    private int letterNumberOfLetterInRow;
    private Table lettersTable;
    /**
     * Strip for the touched letter and its words; clearSelectedLetterTable casts its children to
     * SelectedLetterGamesSprite, so nothing else may be added here.
     */
    private Table selectedLetterTable;

    private Group groupOfAllLettersAndSelectedLetterTables;

    /**
     * initializeGame must run before addLettersToTable, because it fills lettersToDisplay,
     * rtlDirection and the row size that the layout reads; a name matching neither game leaves
     * lettersToDisplay null when the layout runs.
     */
    LetterGames(final String gameNameCopy)
    {
        setGameName(gameNameCopy);
        letterWithWords = new HashMap<>();
        initializeGame(gameNameCopy);

        lettersTable = new Table();
        lettersTable.align(Align.bottom);
        lettersTable.padBottom(DeviceResolution.getInstance().getNumberBasedOnDeviceDensity(50));
        lettersTable.setSize(SpritePositionMethods.getScreenSize().getWidth(), SpritePositionMethods.getScreenSize().getHeight());

        addLettersToTable();

        selectedLetterTable = new Table();
        // The strip is 200 units tall and placed at screen height minus 200, so its top edge meets
        // the top of the screen; both 200s must change together.
        selectedLetterTable.setSize(SpritePositionMethods.getScreenSize().getWidth(), 200);
        selectedLetterTable.setPosition(0, SpritePositionMethods.getScreenSize().getHeight()-200);

        // One Group holds both tables, so the whole screen is handled as a single actor.
        groupOfAllLettersAndSelectedLetterTables = new Group();
        groupOfAllLettersAndSelectedLetterTables.setSize(SpritePositionMethods.getScreenSize().getWidth(), SpritePositionMethods.getScreenSize().getHeight());
        groupOfAllLettersAndSelectedLetterTables.addActor(lettersTable);
        groupOfAllLettersAndSelectedLetterTables.addActor(selectedLetterTable);
    }

    /**
     * Keys use the "folder/name" form that getItemNameOnly splits.
     */
    private void initializeEnglishLettersWithWord()
    {
        letterWithWords.put("EnglishLetterResources/a", LettersGamesConstants.aWords);
        letterWithWords.put("EnglishLetterResources/b", LettersGamesConstants.bWords);
        letterWithWords.put("EnglishLetterResources/c", LettersGamesConstants.cWords);
        letterWithWords.put("EnglishLetterResources/d", LettersGamesConstants.dWords);
        letterWithWords.put("EnglishLetterResources/e", LettersGamesConstants.eWords);
        letterWithWords.put("EnglishLetterResources/f", LettersGamesConstants.fWords);
        letterWithWords.put("EnglishLetterResources/g", LettersGamesConstants.gWords);
        letterWithWords.put("EnglishLetterResources/h", LettersGamesConstants.hWords);
        letterWithWords.put("EnglishLetterResources/i", LettersGamesConstants.iWords);
        letterWithWords.put("EnglishLetterResources/j", LettersGamesConstants.jWords);
        letterWithWords.put("EnglishLetterResources/k", LettersGamesConstants.kWords);
        letterWithWords.put("EnglishLetterResources/l", LettersGamesConstants.lWords);
        letterWithWords.put("EnglishLetterResources/m", LettersGamesConstants.mWords);
        letterWithWords.put("EnglishLetterResources/n", LettersGamesConstants.nWords);
        letterWithWords.put("EnglishLetterResources/o", LettersGamesConstants.oWords);
        letterWithWords.put("EnglishLetterResources/p", LettersGamesConstants.pWords);
        letterWithWords.put("EnglishLetterResources/q", LettersGamesConstants.qWords);
        letterWithWords.put("EnglishLetterResources/r", LettersGamesConstants.rWords);
        letterWithWords.put("EnglishLetterResources/s", LettersGamesConstants.sWords);
        letterWithWords.put("EnglishLetterResources/t", LettersGamesConstants.tWords);
        letterWithWords.put("EnglishLetterResources/u", LettersGamesConstants.uWords);
        letterWithWords.put("EnglishLetterResources/v", LettersGamesConstants.vWords);
        letterWithWords.put("EnglishLetterResources/w", LettersGamesConstants.wWords);
        letterWithWords.put("EnglishLetterResources/x", LettersGamesConstants.xWords);
        letterWithWords.put("EnglishLetterResources/y", LettersGamesConstants.yWords);
        letterWithWords.put("EnglishLetterResources/z", LettersGamesConstants.zWords);
    }

    /**
     * Arabic letters are keyed by number, 1 to 28, under the Arabic asset folder.
     */
    private void initializeArabicLettersWithWord()
    {
        letterWithWords.put("ArabicLetterResources/1", LettersGamesConstants.word_1);
        letterWithWords.put("ArabicLetterResources/2", LettersGamesConstants.word_2);
        letterWithWords.put("ArabicLetterResources/3", LettersGamesConstants.word_3);
        letterWithWords.put("ArabicLetterResources/4", LettersGamesConstants.word_4);
        letterWithWords.put("ArabicLetterResources/5", LettersGamesConstants.word_5);
        letterWithWords.put("ArabicLetterResources/6", LettersGamesConstants.word_6);
        letterWithWords.put("ArabicLetterResources/7", LettersGamesConstants.word_7);
        letterWithWords.put("ArabicLetterResources/8", LettersGamesConstants.word_8);
        letterWithWords.put("ArabicLetterResources/9", LettersGamesConstants.word_9);
        letterWithWords.put("ArabicLetterResources/10", LettersGamesConstants.word_10);
        letterWithWords.put("ArabicLetterResources/11", LettersGamesConstants.word_11);
        letterWithWords.put("ArabicLetterResources/12", LettersGamesConstants.word_12);
        letterWithWords.put("ArabicLetterResources/13", LettersGamesConstants.word_13);
        letterWithWords.put("ArabicLetterResources/14", LettersGamesConstants.word_14);
        letterWithWords.put("ArabicLetterResources/15", LettersGamesConstants.word_15);
        letterWithWords.put("ArabicLetterResources/16", LettersGamesConstants.word_16);
        letterWithWords.put("ArabicLetterResources/17", LettersGamesConstants.word_17);
        letterWithWords.put("ArabicLetterResources/18", LettersGamesConstants.word_18);
        letterWithWords.put("ArabicLetterResources/19", LettersGamesConstants.word_19);
        letterWithWords.put("ArabicLetterResources/20", LettersGamesConstants.word_20);
        letterWithWords.put("ArabicLetterResources/21", LettersGamesConstants.word_21);
        letterWithWords.put("ArabicLetterResources/22", LettersGamesConstants.word_22);
        letterWithWords.put("ArabicLetterResources/23", LettersGamesConstants.word_23);
        letterWithWords.put("ArabicLetterResources/24", LettersGamesConstants.word_24);
        letterWithWords.put("ArabicLetterResources/25", LettersGamesConstants.word_25);
        letterWithWords.put("ArabicLetterResources/26", LettersGamesConstants.word_26);
        letterWithWords.put("ArabicLetterResources/27", LettersGamesConstants.word_27);
        letterWithWords.put("ArabicLetterResources/28", LettersGamesConstants.word_28);
    }

    /**
     * Called by a touched LetterGamesSprite with its letter path. The previous strip is disposed
     * first, then one SelectedLetterGamesSprite is added for the letter and one for each word, all
     * given ltString. Left to right, the letter comes first and is named by its short name, e.g.
     * "a". Right to left, the words come first, and the letter is added last so it lands in the
     * rightmost cell, named "letter_" plus its short name, e.g. "letter_1". A key missing from
     * letterWithWords yields null words and the loop throws.
     */
    void addWordsToTable(String ltString)
    {
        String[] words = letterWithWords.get(ltString);

        clearSelectedLetterTable();

            if(!rtlDirection)
            {
                SelectedLetterGamesSprite selectedLetterGamesSprite = new SelectedLetterGamesSprite(this, ltString);
                selectedLetterGamesSprite.setWordTexture(getItemNameOnly(ltString));
                selectedLetterGamesSprite.setWordName(getItemNameOnly(ltString));
                selectedLetterTable.add(selectedLetterGamesSprite);
                for (String word : words)
                {
                    selectedLetterGamesSprite = new SelectedLetterGamesSprite(this, ltString);
                    selectedLetterGamesSprite.setWordTexture(word);
                    selectedLetterGamesSprite.setWordName(word);
                    selectedLetterTable.add(selectedLetterGamesSprite);
                }
            }
            else
            {
                for (String word : words)
                {
                    SelectedLetterGamesSprite selectedLetterGamesSprite = new SelectedLetterGamesSprite(this, ltString);
                    selectedLetterGamesSprite.setWordTexture(word);
                    selectedLetterGamesSprite.setWordName(word);
                    selectedLetterTable.add(selectedLetterGamesSprite);
                }
                SelectedLetterGamesSprite selectedLetterGamesSprite = new SelectedLetterGamesSprite(this, ltString);
                selectedLetterGamesSprite.setWordTexture(getItemNameOnly(ltString));
                selectedLetterGamesSprite.setWordName("letter_" + getItemNameOnly(ltString));
                selectedLetterTable.add(selectedLetterGamesSprite);
            }
    }

    /**
     * Each sprite's dispose runs before clearChildren detaches it from the table.
     */
    private void clearSelectedLetterTable()
    {
        if(selectedLetterTable != null)
        {
            for(SelectedLetterGamesSprite selectedLetterGamesSprite : (SnapshotArray<SelectedLetterGamesSprite>) (SnapshotArray) selectedLetterTable.getChildren())
            {
                selectedLetterGamesSprite.dispose();
            }
            selectedLetterTable.clearChildren();
        }
    }

    /**
     * Same disposal pattern as the strip, casting every grid child to LetterGamesSprite.
     */
    private void clearAllLettersTable()
    {
        if(lettersTable != null)
        {
            for(LetterGamesSprite letterGamesSprite: (SnapshotArray<LetterGamesSprite>) (SnapshotArray) lettersTable.getChildren())
            {
                letterGamesSprite.dispose();
            }
            lettersTable.clearChildren();
        }
    }

    private void addLettersToTable()
    {
        int counter = 0;
        int countDownCounter = lettersToDisplay.length;
        int countDownCounterIndex = letterNumberOfLetterInRow-1;
        int rowNumber = 1;

        // Index of the first letter in a short last row: with 26 letters and 7 per row, 26/7 = 3
        // full rows, so 3*7 = 21. When the count is an exact multiple, such as 28, the value
        // equals the length and no index matches.
        int lastRowMinus = (lettersToDisplay.length / letterNumberOfLetterInRow) * letterNumberOfLetterInRow;

        if(!rtlDirection)
        {
            for(int i = 0; i < lettersToDisplay.length; i++)
            {
                LetterGamesSprite letterGamesSprite = new LetterGamesSprite(this);
                letterGamesSprite.setLetterName(lettersToDisplay[i]);
                // The first cell of the short last row spans two columns and is right-aligned in
                // them. With 5 letters in 7 columns that row fills columns 1 to 5, which centres
                // it.
                if(i == lastRowMinus)
                {
                    lettersTable.add(letterGamesSprite).colspan(2).right();
                }
                else
                {
                    lettersTable.add(letterGamesSprite);
                }

                counter = counter + 1;
                // counter equals the row size after the seventh cell, so row() starts a new row
                // and counter resets to 0.
                if (counter + 1 > letterNumberOfLetterInRow)
                {
                    lettersTable.row();
                    counter = 0;
                }
            }
        }
        else
        {
            // fill each row from its last index down to its first
            int h = countDownCounterIndex;
            // With 7 per row h visits 6..0, then 13..7, 20..14, 27..21. Cells are still added left
            // to right, so each row shows its letters in reverse. countDownCounter stops the loop
            // after exactly lettersToDisplay.length sprites.
            while(countDownCounter > 0)
            {
                    // Pulls the start of a short last row back to the final index: with 26 letters
                    // the fourth row would start at 27, so h drops to 25 and the row shows 25..21.
                    while (h >= lettersToDisplay.length)
                    {
                        h--;
                    }
                    LetterGamesSprite letterGamesSprite = new LetterGamesSprite(this);
                    letterGamesSprite.setLetterName(lettersToDisplay[h]);
                    h--;
                    lettersTable.add(letterGamesSprite);
                    counter = counter + 1;
                    if (counter + 1 > letterNumberOfLetterInRow)
                    {
                        rowNumber++;
                        lettersTable.row();
                        // The next row starts from the last index it holds, rowNumber*7-1, e.g. 13
                        // for row 2.
                        countDownCounterIndex = (rowNumber * letterNumberOfLetterInRow) - 1;
                        h = countDownCounterIndex;
                        counter = 0;
                    }
                    countDownCounter--;
            }
        }

    }

    private void initializeGame(final String gameNameCopy)
    {
        // The resource prefix set in each branch matches the key prefix of the map filled just
        // before it.
        if(gameNameCopy.equals(LettersGamesConstants.EnglishLetterGame))
        {
            lettersToDisplay = LettersGamesConstants.EnglishLetters;
            rtlDirection = LettersGamesConstants.EnglishLetterRTLDirection;
            letterNumberOfLetterInRow =7;
            initializeEnglishLettersWithWord();
            setResources("EnglishLetterResources/");
        }
        else if(gameNameCopy.equals(LettersGamesConstants.ArabicLetterGame))
        {
            lettersToDisplay = LettersGamesConstants.ArabicLetters;
            rtlDirection = LettersGamesConstants.ArabicLetterRTLDirection;
            letterNumberOfLetterInRow =7;
            initializeArabicLettersWithWord();
            setResources("ArabicLetterResources/");
        }
    }

    /**
     * Returns the one Group built in the constructor, holding both tables.
     */
    Group addLettersToStage()
    {
        return groupOfAllLettersAndSelectedLetterTables;
    }

    /**
     * Disposes the grid and strip sprites, empties the word map and detaches both tables from the
     * group; after this, letterWithWords.get returns null for every letter.
     */
    public void dispose()
    {
        clearAllLettersTable();
        clearSelectedLetterTable();

        if(letterWithWords != null)
        {
            letterWithWords.clear();
        }

        if(groupOfAllLettersAndSelectedLetterTables != null)
        {
            groupOfAllLettersAndSelectedLetterTables.clearChildren();
        }
    }

    /**
     * Chooses the background path from the stored game name; any other name gives null.
     */
    String getBackgroundName()
    {
        if(getGameName().equals(LettersGamesConstants.EnglishLetterGame))
        {
            return "EnglishLetterResources/background.png";
        }
        else if(getGameName().equals(LettersGamesConstants.ArabicLetterGame))
        {
            return "ArabicLetterResources/background.png";
        }
        return null;
    }

    /**
     * Returns the part after the first "/": "EnglishLetterResources/a" gives "a". A path without
     * "/" throws ArrayIndexOutOfBoundsException, and a path with more slashes keeps only the
     * second segment.
     */
    private String getItemNameOnly(final String adjsmentNamePath)
    {
        return adjsmentNamePath.split("/")[1];
    }

    public String getResources() {
        return resources;
    }

    public void setResources(String resources) {
        this.resources = resources;
    }

    public String getGameName()
    {
        return gameName;
    }

    public void setGameName(String gameName)
    {
        this.gameName = gameName;
    }

}
