/*
 * Holds one game's splash screen settings: texture paths and background colour are copied from the
 * GamesNames value when the object is built, and a number-mode state is stored alongside them.
 * Because the values are copies, setGameName alone leaves the texture paths unchanged, and only
 * reloadTitleTexture reads the title again from the current game.
 */
package com.valrotra.sensorybox.Games.SplashScreen;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;

public class SplashScreenProperties {

    private String backgroundTexture;
    private String titleTexture;
    private String startButtonTexture;
    private Color backgroundColor;

    private GamesNames gameName;
    /**
     * Stays 0 until setNumberModeState is called.
     */
    private int currentNumberGameModeState;

    public SplashScreenProperties(GamesNames gameName) {
        setGameName(gameName);
        backgroundTexture = gameName.getSplashBackground();
        titleTexture = gameName.getSplashTitle();
        startButtonTexture = gameName.getSplashStartButton();
        backgroundColor = gameName.getSplashScreenBackgroundColor();
    }


    /**
     * Reads the title path again from whatever game is set now, e.g. after setGameName has
     * replaced it.
     */
    public void reloadTitleTexture() {
        titleTexture = gameName.getSplashTitle();
    }

    String getBackgroundTexture() {
        return backgroundTexture;
    }

    String getTitleTexture() {
        return titleTexture;
    }

    String getStartButtonTexture() {
        return startButtonTexture;
    }

    public GamesNames getGameName() {
        return gameName;
    }

    public void setGameName(GamesNames gameName) {
        this.gameName = gameName;
    }

    public void setNumberModeState(int currentNumberGameModeState) {
        this.currentNumberGameModeState = currentNumberGameModeState;
    }

    public int getCurrentNumberGameModeState() {
        return currentNumberGameModeState;
    }

    Color getBackgroundColor(){
        return backgroundColor;
    }

}
