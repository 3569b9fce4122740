/*
 * Builds the fruits and vegetables learning screen. The constructor creates the game's data and
 * network logic, a UI handler bound to this screen's stage, and a LearnGameLogic joining the
 * three. It adds the page indicator once and registers the logic with the menu passed in. show
 * adds the game's actors and then the menu. dispose releases the logic, UI handler and menu, each
 * only if non-null, before the base screen.
 */
package com.valrotra.sensorybox.Games.FruitAndVegetables;

import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.Games.LearnGames.LearnGameLogic;
import com.valrotra.sensorybox.Games.LearnGames.LearnGamesUIHandler;
import com.valrotra.sensorybox.screens.GamesScreen;

public class FruitAndVegetablesScreen extends GamesScreen {

    private LearnGamesUIHandler fruitAndVegetablesGameUIHandler;
    private LearnGameLogic fruitAndVegetablesGameLogic;

    public FruitAndVegetablesScreen(String name, SBGameMenuWithBack gameMenu) {
        super(name);

        this.gameMenu = gameMenu;
        FruitAndVegetablesData fruitAndVegetablesData = new FruitAndVegetablesData();
        FruitAndVegetablesNetworkLogic fruitAndVegetablesNetworkLogic = new FruitAndVegetablesNetworkLogic();

        // The handler gets the stage field from the base screen, which therefore has to exist once
        // super(name) has returned.
        fruitAndVegetablesGameUIHandler = new LearnGamesUIHandler(fruitAndVegetablesData, stage);
        fruitAndVegetablesGameLogic = new LearnGameLogic(fruitAndVegetablesData, fruitAndVegetablesGameUIHandler, fruitAndVegetablesNetworkLogic);
        // Added in the constructor, so the indicator is created once rather than on every show.
        fruitAndVegetablesGameLogic.addPageIndicator();
        this.gameMenu.setGameMenuGameLogic(fruitAndVegetablesGameLogic);
    }

    @Override
    public void show() {
        super.show();
        fruitAndVegetablesGameLogic.addActorsToStage();
        // The menu is added after the game actors so it draws on top of them.
        stage.addActor(gameMenu.addGameMenuToStage());
    }

    @Override
    public void dispose() {

        if (fruitAndVegetablesGameLogic != null)
            fruitAndVegetablesGameLogic.dispose();

        if (fruitAndVegetablesGameUIHandler != null)
            fruitAndVegetablesGameUIHandler.dispose();

        if (gameMenu != null)
            gameMenu.dispose();

        // The base screen is disposed last, after the objects that used its stage.
        super.dispose();
    }
}
