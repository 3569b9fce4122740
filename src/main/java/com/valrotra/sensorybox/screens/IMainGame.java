package com.valrotra.sensorybox.screens;

import com.badlogic.gdx.Screen;
import com.valrotra.sensorybox.network.SBCrossPlatformClass;

/**
 * The Interface {@link IMainGame }
 * used to initialize the main game
 *
 */
public interface IMainGame {
    /**
     * ChangeScreen disposes the previous screen itself before calling this.
     */
    void setScreen(Screen screen);
    boolean updateSupportedLanguages();
    void setFileHandlerResolver();
    SBCrossPlatformClass getSbCrossPlatformClass();
}
