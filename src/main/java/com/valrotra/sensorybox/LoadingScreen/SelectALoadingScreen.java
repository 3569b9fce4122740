/*
 * Picks one loading screen color at random from the full LoadingScreenColors palette.
 */
package com.valrotra.sensorybox.LoadingScreen;

import com.badlogic.gdx.math.MathUtils;

class SelectALoadingScreen {
    private final LoadingScreenConstants.LoadingScreenColors[] loadingScreenColors;
    private final int numberOfColors;

    SelectALoadingScreen() {
        loadingScreenColors = LoadingScreenConstants.LoadingScreenColors.values();
        numberOfColors = loadingScreenColors.length;
    }

    LoadingScreenConstants.LoadingScreenColors getARandomColoredLoadingScreenImage() {
        // MathUtils.random(int) includes its upper bound, so passing the length minus one keeps
        // the index in range: with seven colors it returns 0 to 6.
        int randomValue = MathUtils.random(numberOfColors - 1);
        return loadingScreenColors[randomValue];
    }
}
