package com.valrotra.sensorybox.Games.GameMenu;

interface SBIGameMenu{

    void backToSensoryBoxMainScreen();

    void showAdvancedGameMenu();

    void createAdvancedGameMenuButtons();

    /**
     * Method that returns if the game should create new items and should generate
     * @return game should continue to generate items if the method returns true, otherwise the game will not create new items
     */
    boolean nextLevel();
}
