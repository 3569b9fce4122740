package com.valrotra.sensorybox.language;

import com.valrotra.sensorybox.Games.SplashScreen.SplashScreenProperties;

/*
* This interface is responsible to communicate with HandleChangeLanguageButton.java
* */
public interface IHandleChangeLanguageButton {
    /**
    * 'SensoryGame' knows about Language Textures it needs to show
    * so just change the language out of the 'SensoryGame'
    * */
    void changingTheLanguage(SBLanguage changeLanguageTemp, String toLanguageKeyName);

    /**
    * enables some game objects that is supposed to take action over IHandleChangeLanguageButton
    * for eg Menus need to stop accepting button listener calls
    * */
    void beforeShowingChangeLanguageDialog();
    /**
    * Makes sure if IHandleChangeLanguageButton
    * can be used again
    * */
    void removedSelectedLanguageDialog();

    /**
     * Read only for the Games dialog type, to address the change-language request to that game's
     * apk.
     */
    SplashScreenProperties getSplashScreenProperties();
}
