/*
 * Screen for one letter game. The constructor builds the LetterGames logic for the given name and
 * registers it with the back menu. show then adds the background, the letters and the menu to the
 * stage.
 */
package com.valrotra.sensorybox.Games.KinderGardenGames.SelectItemToReadGames.letters_games;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.GamesScreen;

public class LettersGamesScreen extends GamesScreen
{
    private SBSprite background;
    private LetterGames letterGames;

    public LettersGamesScreen(String gameName, SBGameMenuWithBack gameMenu) {
        super(gameName);
        letterGames = new LetterGames(gameName);
        // Must be assigned before the next line, which calls through the same field.
        this.gameMenu = gameMenu;
        super.gameMenu.setGameMenuGameLogic(letterGames);
    }

    @Override
    public void show()
    {
        super.show();

        background  = new SBSprite(new Texture(letterGames.getBackgroundName()));
        background.setPositionFromPercentagePosition(50,50);
        // scene2d draws actors in the order they were added, so the background stays behind the
        // letters and the menu is drawn last, on top.
        stage.addActor(background);

        stage.addActor(letterGames.addLettersToStage());
        stage.addActor(gameMenu.addGameMenuToStage());

    }

    @Override
    public void dispose()
    {
        // background is only created in show, so it is null if the screen is disposed before it is
        // shown.
        if(background != null)
            background.dispose();

        if(letterGames != null)
            letterGames.dispose();

        super.dispose();
    }

    @Override
    public void render(float delta)
    {
        super.setBackgroundColor(new Color(0,0,0,1));
        super.render(delta);
    }

}
