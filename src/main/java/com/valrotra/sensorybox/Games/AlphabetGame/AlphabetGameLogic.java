/*
 * Builds the letter grid for an alphabet game and, when a grid letter is tapped, rebuilds the row
 * of buttons for that letter. The constructor creates a UI handler, makes one LetterButton per
 * letter with a color picked from its position, and hands the list to the handler; the caller then
 * gets the finished Group from addLettersToStage. Touch listeners animate the tapped button and
 * send a network request naming the letter or word, and grid taps also replace the word row. The
 * word-row list is shared between addWordsToTable, clearSelectedWordTable and dispose.
 */
package com.valrotra.sensorybox.Games.AlphabetGame;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.Games.GameLogic;

import java.util.ArrayList;

public class AlphabetGameLogic extends GameLogic {

    /**
     * Grid buttons in letter order, kept so dispose can release them.
     */
    private ArrayList<LetterButton> letterButtonList;
    /**
     * Buttons of the current word row; replaced on each grid tap and released in dispose.
     */
    private ArrayList<IAlphabetButton> selectedWordButtonList;
    private IAlphabetGameData alphabetGameData;
    private final AlphabetGameUIHandler alphabetGameUIHandler;
    private AlphabetGameNetworkRequests alphabetGameNetworkRequests;


    public AlphabetGameLogic(IAlphabetGameData alphabetGameData, AlphabetGameNetworkRequests alphabetGameNetworkRequests) {
        this.alphabetGameData = alphabetGameData;
        this.alphabetGameNetworkRequests = alphabetGameNetworkRequests;
        alphabetGameUIHandler = new AlphabetGameUIHandler(alphabetGameData);
        selectedWordButtonList = new ArrayList<IAlphabetButton>();
        // Runs last because it needs the UI handler and the word-row list, and it passes the
        // finished grid to the handler.
        addLettersToTable();
    }

    private void addLettersToTable(){
        letterButtonList = new ArrayList<LetterButton>();
        int i = 0;
        for(ILettersEnum letterEnum : alphabetGameData.getLetters()){
            // The color comes from the letter's position in getLetters, not from the letter
            // itself.
            AlphabetGameColoredBoxEnum boxColor = calculateLetterBoxColor(i);
            LetterButton button = new LetterButton(boxColor, letterEnum);
            letterButtonList.add(button);
            button.setScaleActions();
            i++;
            button.addInputListener(new LetterListener(button, this));
        }
        // The handler lays out the whole list at once, so it is called only after every button
        // exists.
        alphabetGameUIHandler.addLettersButtonsToTable(letterButtonList);
    }

    /**
     * Maps a letter's position to one of the eight colors, optionally shifting the cycle by one
     * per row. With 5 letters per row, index 9 has color 1 and row 1: Default keeps 1, and
     * MoveBoxToLeft gives (1+1)%8 = 2. For MoveBoxToRight, index 8 has colorIndex 0 and row 1, so
     * (0-1)%8 = -1, which becomes 8-1 = 7.
     */
    private AlphabetGameColoredBoxEnum calculateLetterBoxColor(int index){
        int colorIndex = index % AlphabetGameColoredBoxEnum.values().length;
        // Letters-per-row must be positive; a value of zero throws ArithmeticException here.
        int rowIndex = index / alphabetGameData.getNumberOfLettersPerRow();
        switch (alphabetGameData.getAlphabetGameLettersOrder()){
            case Default:
                break;
            case MoveBoxToLeft:
                colorIndex = (colorIndex + rowIndex) % AlphabetGameColoredBoxEnum.values().length;
                break;
            case MoveBoxToRight:
                // Java's % keeps the sign of the dividend, so this result lies between -7 and 7
                // and can be negative.
                colorIndex = (colorIndex % AlphabetGameColoredBoxEnum.values().length - rowIndex)% AlphabetGameColoredBoxEnum.values().length;
                if(colorIndex < 0){
                    // Folds a negative remainder back into 0..7; for example, -3 becomes 5.
                    colorIndex = AlphabetGameColoredBoxEnum.values().length - Math.abs(colorIndex);
                }
                break;
        }
        return AlphabetGameColoredBoxEnum.values()[colorIndex];
    }

    public Group addLettersToStage(){
        return alphabetGameUIHandler.addLettersToStage();
    }



    /**
     * Releases the current word row first, then every grid button, and lastly clears the UI
     * handler's tables.
     */
    public void dispose(){
        disposeSelectedWordButtons();
        for(LetterButton letterButton: letterButtonList){
            letterButton.dispose();
        }
        alphabetGameUIHandler.dispose();
    }

    /**
     * Rebuilds the word row in this order: the optional pronunciation button, a second
     * LetterButton for the same letter, then each word marked WordUse.Use. Every button shares the
     * tapped letter's color, and the UI handler may reverse the order for right-to-left games.
     */
    private void addWordsToTable(AlphabetGameColoredBoxEnum boxColor, ILettersEnum letterEnum){
        clearSelectedWordTable();
        //Add pronunciation at the beginning of the table
        if(alphabetGameData.getHasPronunciations() == AlphabetHasPronunciations.Pronunciation){
            IAlphabetButton alphabetPronunciationButton = new AlphabetPronunciationButton(boxColor, letterEnum.getLetter());
            alphabetPronunciationButton.addInputListener(new WordsInputListeners(alphabetPronunciationButton));
            alphabetPronunciationButton.setScaleActions();
            selectedWordButtonList.add(alphabetPronunciationButton);
        }
        //Add Letter second
        IAlphabetButton letterBoxButton = new LetterButton(boxColor, letterEnum);
        selectedWordButtonList.add(letterBoxButton);
        letterBoxButton.setScaleActions();
        // This copy gets a WordsInputListeners, not a LetterListener, so tapping it sends a word
        // request and leaves the row as it is.
        letterBoxButton.addInputListener(new WordsInputListeners(letterBoxButton));
        //Add words after letters
        for(IWordEnum wordEnum : letterEnum.getWordEnumArrayList()){
            if(wordEnum.getWordUse() == WordUse.Use){
                IAlphabetButton wordBoxButton = new WordButton(boxColor, letterEnum.getLetter(), wordEnum);
                selectedWordButtonList.add(wordBoxButton);
                wordBoxButton.addInputListener(new WordsInputListeners(wordBoxButton));
                wordBoxButton.setScaleActions();
            }
        }
        alphabetGameUIHandler.addWordsButtonsToTable(selectedWordButtonList);
    }



    /**
     * Empties both the UI table and the list; if the list kept its old entries, the new buttons
     * would be appended after them.
     */
    private void clearSelectedWordTable(){
        alphabetGameUIHandler.clearWordTable();
        selectedWordButtonList.clear();
    }

    private void disposeSelectedWordButtons(){
        for(IAlphabetButton alphabetButton : selectedWordButtonList){
            alphabetButton.dispose();
        }
    }

    /**
     * Listener for grid letters; it holds the logic instance only so it can call addWordsToTable.
     */
    private class LetterListener extends InputListener{
        private final LetterButton letterButton;
        private AlphabetGameLogic alphabetGameLogic;

        LetterListener(LetterButton letterButton, AlphabetGameLogic alphabetGameLogic){
            this.letterButton  = letterButton;
            this.alphabetGameLogic = alphabetGameLogic;
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            letterButton.touchDownAlphabetButton();
            alphabetGameNetworkRequests.sendLetterRequest(letterButton.getLetterEnum().getLetter());
            alphabetGameLogic.addWordsToTable(letterButton.getBoxColor(), letterButton.getLetterEnum());
            // Returning true makes scene2d deliver the matching touchUp to this listener.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            letterButton.touchUpAlphabetButton();
        }
    }

    private class WordsInputListeners extends InputListener{
        private final IAlphabetButton wordButton;

        WordsInputListeners(IAlphabetButton wordButton) {
            this.wordButton = wordButton;
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
             // LetterButton is checked first. The word row's copy of the grid letter sends the
             // letter as both request arguments.
             if (wordButton instanceof LetterButton) {
                 alphabetGameNetworkRequests.sendLetterAfterSelectedLetter(wordButton.getLetter());
            } else if(wordButton instanceof WordButton) {
                 alphabetGameNetworkRequests.sendWordRequest(wordButton.getLetter(), ((WordButton) wordButton).getWordEnum().getWord());
            } else if(wordButton instanceof AlphabetPronunciationButton) {
                 alphabetGameNetworkRequests.sendLetterPronunciation(wordButton.getLetter());
            }
            wordButton.touchDownAlphabetButton();
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            wordButton.touchUpAlphabetButton();
        }
    }
}
