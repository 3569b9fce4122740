/*
 * Shows one touchable letter on the letter grid and reacts to touches. setLetterName stores the
 * letter's asset path and loads its texture from that path plus ".png". A touch shrinks the sprite
 * to half size, sends a "PlayLetter" request carrying the game name and the letter's short name,
 * and asks the owning LetterGames to fill its word strip with this letter; releasing restores full
 * size.
 */
package com.valrotra.sensorybox.Games.KinderGardenGames.SelectItemToReadGames.letters_games;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;

class LetterGamesSprite extends SBSprite
{
    private LetterGames letterGames;
    private String letterName;
    private String gameName;

    LetterGamesSprite(LetterGames letterGames)
    {
        this.letterGames = letterGames;
        // The game name is copied once here, so requests carry the name the game had when this
        // sprite was made.
        this.gameName = letterGames.getGameName();

        addListenerToLetterSprite();
    }

    /**
     * Must be called before the first touch, since the listener reads letterName; each call
     * creates a new Texture.
     */
    void setLetterName(String letterName)
    {
        this.letterName = letterName;
        super.changeTexture(new Texture(letterName + ".png"));
    }

    private void addListenerToLetterSprite()
    {
        addListener(new InputListener()
        {
           @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
           {
               ScaleToAction scaleToAction = new ScaleToAction();
               scaleToAction.setScale(0.5f);
               scaleToAction.setDuration(0.05f);
               addAction(scaleToAction);

               RequestParameters requestParameters = new RequestParameters(gameName, "PlayLetter", new String[] {getItemNameOnly(letterName)});
               new SBNetworkWrapper(requestParameters, null);

               letterGames.addWordsToTable(letterName);
               // Returning true claims the touch so this listener also receives touchUp, which
               // restores the scale.
               return true;
           }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                ScaleToAction scaleToAction = new ScaleToAction();
                scaleToAction.setScale(1.0f);
                scaleToAction.setDuration(0.05f);
                addAction(scaleToAction);
            }
        });
    }

    private String getItemNameOnly(final String adjsmentNamePath)
    {
        return adjsmentNamePath.split("/")[1];
    }

}
