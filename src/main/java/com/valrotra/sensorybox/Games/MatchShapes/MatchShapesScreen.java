/*
 * Screen for the shape-matching game, built like the color screen. MatchShapesGameData and
 * MatchShapesNetwork go into a MatchLogic on the inherited stage, and the menu receives that
 * logic. show adds the game items and then the menu, while render and dispose call the logic
 * before the base class.
 */
package com.valrotra.sensorybox.Games.MatchShapes;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.Games.GameMenu.SBMatchGameMenu;
import com.valrotra.sensorybox.Games.matchgame.MatchLogic;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.screens.GamesScreen;

public class MatchShapesScreen extends GamesScreen {

    private MatchLogic matchLogic;

    public MatchShapesScreen(final String screenType, final SBMatchGameMenu shapesGameMenu){

        super(screenType);

        // Assigned before MatchLogic is built, because the logic receives this menu cast back to
        // SBMatchGameMenu.
        gameMenu = shapesGameMenu;

        MatchShapesGameData matchShapesGameData = new MatchShapesGameData();
        MatchShapesNetwork network = new MatchShapesNetwork();

        matchLogic = new MatchLogic(stage,(SBMatchGameMenu) gameMenu, matchShapesGameData, network);
        // The smaller sizing is set once, before the logic is handed to the menu.
        if (SpritePositionMethods.isSmallSizedTablet()) {
            matchLogic.setsizeforsmallscreen();
        }

        gameMenu.setGameMenuGameLogic(matchLogic);
    }

    @Override
    public void show() {
        // Items are added before the menu actor, so the menu is drawn over them.
        super.show();

        //Show will add all game items to the stage
        matchLogic.show();

        stage.addActor(gameMenu.addGameMenuToStage());
    }


    @Override
    public void render(float delta) {

        setBackgroundColor(new Color(135/255f, 0.5555556f, 125/255f, 1f));

        matchLogic.render();

        super.render(delta);
    }

    @Override
    public void dispose() {
        matchLogic.dispose();
        super.dispose();
    }

    @Override
    public String getScreenName() {
        return MatchShapesScreen.class.getSimpleName();
    }
}
