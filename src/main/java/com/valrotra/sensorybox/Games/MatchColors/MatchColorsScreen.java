/*
 * Screen for the color-matching game that puts MatchColorsGameData and MatchColorsNetwork into a
 * MatchLogic working on the inherited stage. The constructor hands that logic to the menu. show
 * adds the game items before the menu, and render and dispose each call the logic before the base
 * class.
 */
package com.valrotra.sensorybox.Games.MatchColors;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.Games.GameMenu.SBMatchGameMenu;
import com.valrotra.sensorybox.Games.MatchShapes.MatchShapesScreen;
import com.valrotra.sensorybox.Games.matchgame.MatchLogic;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.screens.GamesScreen;

public class MatchColorsScreen extends GamesScreen {

    private MatchLogic matchLogic;

    public MatchColorsScreen(final String screenType, final SBMatchGameMenu matchGameMenu){

        super(screenType);

        // Assigned before MatchLogic is built, because the logic receives this menu cast back to
        // SBMatchGameMenu.
        gameMenu = matchGameMenu;

        MatchColorsGameData matchColorsGameData = new MatchColorsGameData();
        MatchColorsNetwork network = new MatchColorsNetwork();

        matchLogic = new MatchLogic(stage,(SBMatchGameMenu) gameMenu, matchColorsGameData, network);
        // The small-screen sizing is applied once, before the menu is given the logic.
        if (SpritePositionMethods.isSmallSizedTablet()) {
            matchLogic.setsizeforsmallscreen();
        }

        gameMenu.setGameMenuGameLogic(matchLogic);
    }

    @Override
    public void show() {
        // Game items are added before the menu actor, so the stage, which draws actors in the
        // order they were added, paints the menu above them.
        super.show();

        //Show will add all game items to the stage
        matchLogic.show();

        stage.addActor(gameMenu.addGameMenuToStage());
    }

    @Override
    public void render(float delta) {

        // A new Color is created and set on every frame, before the logic and the base render run.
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
