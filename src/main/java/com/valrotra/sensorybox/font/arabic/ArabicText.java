package com.valrotra.sensorybox.font.arabic;

/**
 * Prepares right-to-left (Arabic or Hebrew) text for the left-to-right BitmapFont renderer. Text
 * without right-to-left letters comes back unchanged. Otherwise each line is reversed, while runs
 * of left-to-right letters and digits inside it keep their own order. Letters are not shaped to
 * their presentation forms.
 */
public class ArabicText {

    private String text;

    public ArabicText() {
    }

    public ArabicText(String text) {
        this.text = text;
    }

    /**
     * Returns the text given to the constructor in display order.
     */
    public String getCorrectArabicText() {
        return getArabicTextFrom(text);
    }

    /**
     * Returns the given text in display order. Lines keep their order; only the characters within
     * each line are reordered.
     */
    public String getArabicTextFrom(String text) {
        if (!containsRightToLeft(text)) {
            return text;
        }
        String[] lines = text.split("\n", -1);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) {
                result.append('\n');
            }
            result.append(reverseLine(lines[i]));
        }
        return result.toString();
    }

    /**
     * Reads the line from its end. Left-to-right letters and digits, with a single neutral
     * character such as a space between two of them, are gathered into a run that is appended in
     * its original order. Every other character is appended as it comes.
     */
    private String reverseLine(String line) {
        StringBuilder reversed = new StringBuilder();
        StringBuilder leftToRightRun = new StringBuilder();
        for (int i = line.length() - 1; i >= 0; i--) {
            char character = line.charAt(i);
            boolean insideLeftToRightRun = leftToRightRun.length() > 0 && i > 0
                    && isLeftToRight(line.charAt(i - 1)) && !isRightToLeft(character);
            if (isLeftToRight(character) || insideLeftToRightRun) {
                leftToRightRun.insert(0, character);
            } else {
                reversed.append(leftToRightRun);
                leftToRightRun.setLength(0);
                reversed.append(character);
            }
        }
        reversed.append(leftToRightRun);
        return reversed.toString();
    }

    private boolean containsRightToLeft(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (isRightToLeft(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    private boolean isLeftToRight(char character) {
        return Character.isLetterOrDigit(character) && !isRightToLeft(character);
    }

    private boolean isRightToLeft(char character) {
        byte directionality = Character.getDirectionality(character);
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }
}
