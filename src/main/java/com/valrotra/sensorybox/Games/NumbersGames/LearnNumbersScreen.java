/*
 * Runs a numbers learning game: resolves the language data from the apk name, wires it with a UI
 * handler and network logic into a LearnGameLogic, and hands that logic to the game menu. show
 * then puts the game actors and the menu on the stage. dispose releases the logic and the UI
 * handler before the base screen.
 */
package com.valrotra.sensorybox.Games.NumbersGames;

import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.Games.LearnGames.ILearnGameNetworkLogic;
import com.valrotra.sensorybox.Games.LearnGames.ILearnGamesData;
import com.valrotra.sensorybox.Games.LearnGames.LearnGameLogic;
import com.valrotra.sensorybox.Games.LearnGames.LearnGamesUIHandler;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.screens.GamesScreen;

public class LearnNumbersScreen extends GamesScreen {
    private LearnGameLogic learnNumbersLogic;
    private LearnGamesUIHandler learnNumbersUIHandler;

    public LearnNumbersScreen(String gameApkName, SBGameMenuWithBack gameMenu) {
        super(gameApkName);
        this.gameMenu = gameMenu;
        ILearnGamesData learnNumbersData = new LearnNumbersData(gameApkName).getLearnNumberLanguage().getLearnNumbersData();
        ILearnGameNetworkLogic learnNumbersNetworkLogic = new LearnNumbersNetworkLogic(gameApkName);
        // The UI handler receives the stage inherited from GamesScreen, so it is built after
        // super(gameApkName) and before the logic that takes it.
        learnNumbersUIHandler = new LearnGamesUIHandler(learnNumbersData, this.stage);
        learnNumbersLogic = new LearnGameLogic(learnNumbersData, learnNumbersUIHandler, learnNumbersNetworkLogic);
        this.gameMenu.setGameMenuGameLogic(learnNumbersLogic);
        // The page indicator is added only on small tablets.
        if (SpritePositionMethods.isSmallSizedTablet())
            learnNumbersLogic.addPageIndicator();
    }

    @Override
    public void show() {
        super.show();
        learnNumbersLogic.addActorsToStage();
        // Added after the game actors, so the menu comes last in the stage's drawing order and
        // appears above them.
        stage.addActor(this.gameMenu.addGameMenuToStage());
    }

    @Override
    public void dispose() {
        if (learnNumbersLogic != null)
            learnNumbersLogic.dispose();
        if (learnNumbersUIHandler != null)
            learnNumbersUIHandler.dispose();
        // Game resources are released first, and the base screen's dispose runs last.
        super.dispose();
    }
}
