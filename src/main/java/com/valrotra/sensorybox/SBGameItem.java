/*
 * Plain mutable holder for counts of correct, wrong, on-screen and to-generate items, with one
 * getter and one setter per field.
 */
package com.valrotra.sensorybox;

public class SBGameItem {
    /**
     * All four counts start at zero, and the setters accept any int, including negatives, so range
     * rules belong to the callers.
     */
    private int correctItemsCount = 0;
    private int wrongItemsCount = 0;
    private int numberOfItemsOnScreen;
    private int numberOfItemsToGenerate;

    public int getNumberOfItemsOnScreen() {
        return numberOfItemsOnScreen;
    }

    public void setNumberOfItemsOnScreen(int numberOfItemsOnScreen) {
        this.numberOfItemsOnScreen = numberOfItemsOnScreen;
    }

    public int getCorrectItemsCount() {
        return correctItemsCount;
    }

    public void setCorrectItemsCount(int correctItemsCount) {
        this.correctItemsCount = correctItemsCount;
    }

    public int getWrongItemsCount() {
        return wrongItemsCount;
    }

    public void setWrongItemsCount(int wrongItemsCount) {
        this.wrongItemsCount = wrongItemsCount;
    }

    public int getNumberOfItemsToGenerate() {
        return numberOfItemsToGenerate;
    }

    public void setNumberOfItemsToGenerate(int numberOfItemsToGenerate) {
        this.numberOfItemsToGenerate = numberOfItemsToGenerate;
    }
}
