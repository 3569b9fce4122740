package com.valrotra.sensorybox.Games.GameCategories;

import com.valrotra.sensorybox.Games.SplashScreen.SplashScreenProperties;

/**
 * This class, creates the data that will be used to create the Game Icon List - ScrollPane to the Game Chooser category
 * It shows the Game Icon and the Game Name
 */
class SBGameIcon
{
    private String gameIcon;
    private SplashScreenProperties splashScreenProperties;
    private SBGameIconActor gameIconActor;


    SBGameIcon(GamesNames gamesNames)
    {
        gameIcon = gamesNames.getGameIcon();
        splashScreenProperties = new SplashScreenProperties(gamesNames);
    }

    void addGameIconToTable()
    {
        if (gameIconActor == null) {
            gameIconActor = new SBGameIconActor(gameIcon, splashScreenProperties);
        }
    }

    public void dispose()
    {
        if (gameIconActor != null) {
            gameIconActor.dispose();
        }
    }

    SBGameIconActor getGameIconActor()
    {
        return gameIconActor;
    }
}
