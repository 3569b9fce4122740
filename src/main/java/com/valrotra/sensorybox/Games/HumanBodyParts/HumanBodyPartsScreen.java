/*
 * Sets up the human body parts learn game. The constructor builds one data object and one network
 * logic object, wires them into a UI handler bound to the stage and a LearnGameLogic, starts on
 * ClearCategory, and registers the logic with the menu. show asks the logic to add its actors
 * before the menu is added to the stage. render sets a black background each frame, and dispose
 * releases the logic, the UI handler and the menu after the base screen.
 */
package com.valrotra.sensorybox.Games.HumanBodyParts;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.Games.GameMenu.SBGameMenuWithBack;
import com.valrotra.sensorybox.Games.LearnGames.LearnGameLogic;
import com.valrotra.sensorybox.Games.LearnGames.LearnGamesUIHandler;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.screens.GamesScreen;

public class HumanBodyPartsScreen extends GamesScreen
{
    /*******************************************
     * ===============CLASS MEMBERS=============*
     ********************************************/
    private LearnGamesUIHandler humanBodyPartsGameUIHandler;
    private LearnGameLogic humanBodyPartsGameLogic;


    /*******************************************
     * ===============CONSTRUCTOR==============*
     ********************************************/
    public HumanBodyPartsScreen(String gameName,SBGameMenuWithBack gameMenu)
    {
        super(gameName);
        this.gameMenu = gameMenu;

        HumanBodyPartGameData humanBodyPartGameData = new HumanBodyPartGameData();
        HumanBodyPartNetworkLogic humanBodyPartNetworkLogic = new HumanBodyPartNetworkLogic();

        // The same data object goes to both the UI handler and the logic, and the logic also
        // receives the handler, so both read the same paths and layout.
        humanBodyPartsGameUIHandler = new LearnGamesUIHandler(humanBodyPartGameData,stage);
        humanBodyPartsGameLogic = new LearnGameLogic(humanBodyPartGameData,humanBodyPartsGameUIHandler,humanBodyPartNetworkLogic);

        //Initialize with Clear category
        humanBodyPartsGameLogic.selectCategory(HumanBodyPartGameData.HumanBodyPartCategories.ClearCategory);

        // Page indicators are added only on small tablets, the same case in which the data's
        // control buttons loop over CategoryPages.
        if(SpritePositionMethods.isSmallSizedTablet())
        {
            humanBodyPartsGameLogic.addPageIndicator();
        }

        this.gameMenu.setGameMenuGameLogic(humanBodyPartsGameLogic);
    }

    /*******************************************
     * ===============CLASS METHODS============*
     ********************************************/
    @Override
    public void show()
    {
        super.show();
        humanBodyPartsGameLogic.addActorsToStage();
        stage.addActor(gameMenu.addGameMenuToStage());
    }

    @Override
    public void render(float delta)
    {
        // A new opaque black colour is set on every frame before the base class renders.
        setBackgroundColor(new Color(0f,0f,0f,1));
        super.render(delta);
    }


    @Override
    public void dispose()
    {
        super.dispose();

        // Each release is null-checked, and the logic is released before the UI handler it was
        // built on.
        if(humanBodyPartsGameLogic != null)
        {
            humanBodyPartsGameLogic.dispose();
        }
        if(humanBodyPartsGameUIHandler != null)
        {
            humanBodyPartsGameUIHandler.dispose();
        }
        if(gameMenu != null)
        {
            gameMenu.dispose();
        }
    }
}
