/*
 * Builds and shows the Hebrew alphabet game screen. The constructor pairs Hebrew letter data with
 * a network request object named after the game and hands both to the shared alphabet game logic.
 * It then registers that logic with the supplied menu, and loads and centres the background
 * texture. show adds the background, the letters and the menu to the stage in that order. dispose
 * releases the logic and then the menu, after the base screen.
 */
package com.valrotra.sensorybox.Games.HebrewAlphabetGame;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetGameLogic;
import com.valrotra.sensorybox.Games.AlphabetGame.AlphabetGameNetworkRequests;
import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.GamesScreen;

public class HebrewAlphabetGameScreen extends GamesScreen
{

    /*******************************************
     * ===============CLASS MEMBERS=============*
     ********************************************/
    private AlphabetGameLogic alphabetGameLogic;

    /*******************************************
     * ===============CONSTRUCTOR==============*
     ********************************************/

    public HebrewAlphabetGameScreen(String gameName, SBGameMenuWithBack gameMenu)
    {
        super(gameName);

        this.gameMenu = gameMenu;

        HebrewAlphabetGameData hebrewAlphabetGameData = new HebrewAlphabetGameData();
        AlphabetGameNetworkRequests alphabetGameNetworkRequests = new AlphabetGameNetworkRequests(gameName);
        alphabetGameLogic = new AlphabetGameLogic(hebrewAlphabetGameData, alphabetGameNetworkRequests);

        // The background path is queued for loading here, before the same path is fetched from the
        // asset manager at the end of the constructor.
        ChangeScreen.getInstance().getAssetManager().loadTexture(hebrewAlphabetGameData.getGameBackground());

        gameMenu.setGameMenuGameLogic(alphabetGameLogic);

        gameBackground.changeTexture(ChangeScreen.getInstance().getAssetManager().getTexture(hebrewAlphabetGameData.getGameBackground()));
        gameBackground.setPositionFromPercentagePosition(50, 50);
    }

    /*******************************************
     * ==============CLASS METHODS==============*
     ********************************************/
    @Override
    public void show()
    {
        super.show();
        stage.addActor(gameBackground);
        stage.addActor(alphabetGameLogic.addLettersToStage());

        stage.addActor(gameMenu.addGameMenuToStage());
    }

    @Override
    public void dispose()
    {
        super.dispose();
        alphabetGameLogic.dispose();
        gameMenu.dispose();
    }

    @Override
    public void render(float delta)
    {
        // A new dark grey colour (0.2 on each colour channel, fully opaque) is set on every frame
        // before the base class renders.
        setBackgroundColor(new Color(0.2f, 0.2f, 0.2f, 1));
        super.render(delta);
    }
}
