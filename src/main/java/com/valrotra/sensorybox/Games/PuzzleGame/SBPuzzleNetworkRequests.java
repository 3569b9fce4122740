package com.valrotra.sensorybox.Games.PuzzleGame;

import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;

/**
 * Contains network request operations associated to puzzle game screen and game menu
 */

class SBPuzzleNetworkRequests {

    /**
     * Command names sent to the network wrapper alongside the game's apk name.
     */
    private static final String MSendCorrectItem ="CorrectItem";
    private static final String MUserSelection = "UserSelect";

    void sendCorrectItem(String filePath, ISBRequestRunnable isbRequestRunnable) {
        new SBNetworkWrapper(new RequestParameters(GamesNames.PuzzleGame.getApkName(),MSendCorrectItem, new String[]{getPuzzleName(filePath)}),isbRequestRunnable);
    }

    void userDroppedCorrectPuzzlePiece(String filePath) {
        // No callback is given, so any response is ignored.
        new SBNetworkWrapper(new RequestParameters(GamesNames.PuzzleGame.getApkName(),MUserSelection, new String[]{getPuzzleName(filePath)}),null);
    }

    void userDroppedWrongPuzzlePiece(String filePath) {
        // A wrong drop uses the same command as a correct one. It is distinguished only by
        // "NotCorrect" appended to the puzzle name.
        new SBNetworkWrapper(new RequestParameters(GamesNames.PuzzleGame.getApkName(),MUserSelection, new String[]{getPuzzleName(filePath) +"NotCorrect"}),null);
    }

    /**
     * Get the puzzle name from the puzzle piece file path
     * @param filePath path of the puzzle piece file
     * @return puzzle name
     */
    private String getPuzzleName(String filePath) {
        // Takes the fourth path segment, so "a/b/c/name/piece.png" gives "name". A leading "/"
        // counts as an empty first segment. Fewer than four segments throws
        // ArrayIndexOutOfBoundsException.
        return filePath.split("/")[3];

    }

}
