/*
 * A tappable sprite showing one item of an item-reading game. On touch it grows, reports the item
 * through network requests, and holds the shared choice flag until it has shrunk back, so only one
 * item is chosen at a time and swipes wait.
 */
package com.valrotra.sensorybox.Games.KinderGardenGames.SelectItemToReadGames;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.utils.Timer;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;

public class SelectItemToReadSprite extends SBSprite {
    /**
     * Full asset path without extension, as set by setLetterName.
     */
    private String letter;
    private String GameName;

    public SelectItemToReadSprite(String GameName) {
        this.GameName = GameName;
        addListenerToLetterSprite();
    }

    public SelectItemToReadSprite(Texture texture, String GameName) {
        super(texture);
        this.GameName = GameName;
        addListenerToLetterSprite();
    }

    public void setLetterName(String letterName) {
        letter = letterName;
        // Each call creates a new Texture from letterName plus .png.
        super.changeTexture(new Texture(letterName + ".png"));
    }

    public void addListenerToLetterSprite() {
        this.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // While any selection is in progress the touch is ignored, and returning false
                // leaves it unclaimed.
                if (!SelectItemToReadGame.getIsChoiceAnItem()) {
                    ScaleToAction scaleToAction = new ScaleToAction();
                    scaleToAction.setScale(1.2f);
                    scaleToAction.setDuration(1);

                    SelectItemToReadSprite.this.addAction(scaleToAction);

                    // The education game reports the item under mSelectedLetter; the others send
                    // CorrectItem with the item name and then UserSelect with a fixed value. Each
                    // request goes to a new SBNetworkWrapper that is not kept.
                    if (GameName.equals(GamesNames.EducationGame.getApkName())) {
                        RequestParameters requestParameters = new RequestParameters(GamesNames.EducationGame.getApkName(), "mSelectedLetter", new String[]{getItemNameOnly(letter)});
                        new SBNetworkWrapper(requestParameters, null);
                    } else {
                        RequestParameters requestParameters = new RequestParameters(GameName, "CorrectItem", new String[]{getItemNameOnly(letter)});
                        new SBNetworkWrapper(requestParameters, null);
                        requestParameters = new RequestParameters(GameName, "UserSelect", new String[]{"-10"});
                        new SBNetworkWrapper(requestParameters, null);
                    }

                    // The lock lasts about 4.8 seconds: the timer waits 3.8, the scale back to 1.0
                    // takes 1 more, and only then does the chained run action clear the flag.
                    SelectItemToReadGame.setIsChoiceAnItem(true);
                    com.badlogic.gdx.utils.Timer.schedule(new com.badlogic.gdx.utils.Timer.Task() {
                        @Override
                        public void run() {
                            ScaleToAction scaleToAction = new ScaleToAction();
                            scaleToAction.setScale(1.0f);
                            scaleToAction.setDuration(1);
                            SelectItemToReadSprite.this.addAction(Actions.sequence(scaleToAction, Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    SelectItemToReadGame.setIsChoiceAnItem(false);
                                }
                            })));
                        }
                    }, (float) 3.8);
                    // Returning true claims the touch, so scene2d sends the matching touchUp to
                    // this listener.
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
    }

    private String getItemNameOnly(String mSelectedLetter) {
        // Takes the segment after the first slash, so LetterResources/taa gives taa; a path with
        // no slash would throw ArrayIndexOutOfBoundsException.
        return mSelectedLetter.split("/")[1];
    }
}
