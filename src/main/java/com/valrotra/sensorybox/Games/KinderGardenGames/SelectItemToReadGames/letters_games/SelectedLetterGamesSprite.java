/*
 * Sprite for one word choice in a letter game. setWordTexture loads its picture. The listener
 * attached in the constructor shrinks the sprite while it is pressed and sends a PlayWord request
 * naming the letter and the word.
 */
package com.valrotra.sensorybox.Games.KinderGardenGames.SelectItemToReadGames.letters_games;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;

public class SelectedLetterGamesSprite extends SBSprite
{

    private LetterGames letterGames;
    private String letterName;
    private String gameName;
    private String wordName;

    private String wordTexture;

    public SelectedLetterGamesSprite(LetterGames letterGames, String letterName)
    {
        this.letterName = letterName;
        this.letterGames = letterGames;
        // Copied once here and reused in every request this sprite sends.
        gameName = letterGames.getGameName();

        addListenerToLetterSprite();
    }

    public void setWordTexture(String texture)
    {
        // Keeps the bare name, then builds the file path as the resources folder plus the name
        // plus ".png", so "apple" becomes getResources() + "apple.png".
        wordTexture = texture;
        texture = letterGames.getResources()+texture + ".png";
        super.changeTexture(new Texture(texture));
    }

    public void setWordName(String letterSound)
    {
        this.wordName = letterSound;
    }


    public void addListenerToLetterSprite()
    {
        this.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                //click effect
                ScaleToAction scaleToAction = new ScaleToAction();
                scaleToAction.setScale(0.5f);
                scaleToAction.setDuration(0.05f);
                SelectedLetterGamesSprite.this.addAction(scaleToAction);

                //send data to server
                RequestParameters parameters = new RequestParameters(gameName,"PlayWord", new String[]{getItemNameOnly(letterName), wordName});
                // wordName stays null until setWordName is called, and it is sent as-is in the
                // request.
                new SBNetworkWrapper(parameters,null);

                // Returning true claims the touch, which scene2d requires before it delivers
                // touchUp to this listener.
                return true;

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                //change effect
                ScaleToAction scaleToAction = new ScaleToAction();
                scaleToAction.setScale(1);
                scaleToAction.setDuration(0.05f);
                SelectedLetterGamesSprite.this.addAction(scaleToAction);

            }
        });
    }

    /**
     * Returns the part after the first '/', so "ArabicLetterResources/3" gives "3" and
     * "EnglishLetterResources/a" gives "a". A string with no '/' makes word[1] throw
     * ArrayIndexOutOfBoundsException.
     */
    public String getItemNameOnly(String wordTexture) {
        String[] word = wordTexture.split("/");
        return word[1];
    }


}
