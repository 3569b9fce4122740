/*
 * Runs the stage side of a guess round: one background sprite and a reusable list of item sprites.
 * Callers register sprites with addSpritesToArrayList, set textures and positions by list index,
 * then addGeneratedItemsToStage places only the sprites that hold a texture.
 * removeCurrentSpritesFromStage animates those sprites out and clears their textures.
 * initializeBackground has to run before addBackgroundToStage.
 */
package com.valrotra.sensorybox.Games.newGuessGamaConcept;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;

import java.util.ArrayList;

class NewGuessItemUIHandler {

    private Stage stage;

    private SBSprite background;

    private int numberOfItemsOnScreen;

    private ArrayList<NewGuessItemSprite> guessItemsSpriteList;

    NewGuessItemUIHandler(Stage stage){

        this.stage = stage;

        guessItemsSpriteList = new ArrayList<>();

    }

    void initializeBackground(String backgroundTextureName){

        background = new SBSprite(ChangeScreen.getInstance().getAssetManager().getTexture(backgroundTextureName));
        background.setPositionFromPercentagePosition(50,50);

    }

    void changeTextureAndPosition(int index,String textureSpriteName,Position position){

       /*Changes guess sprite texture in a specific index*/
        guessItemsSpriteList.get(index).changeTextureAndPosition(textureSpriteName,position);

    }

    void addSpritesToArrayList(NewGuessItemSprite guessItemSprite){

        guessItemsSpriteList.add(guessItemSprite);

    }

    void addGeneratedItemsToStage(){

        /*Z Index to sort the order on screen*/
        int zIndex = 1;

        for(NewGuessItemSprite e:guessItemsSpriteList){

            if(e.isHavingTexture()) {

                stage.addActor(e);
                // setZIndex works only once the actor has a parent, hence it comes after addActor.
                // For example, if only sprites 0 and 2 hold textures, they get z 1 and 2, leaving
                // 0 for a background added earlier.
                e.setZIndex(zIndex);
                zIndex++;

            }

        }

    }

    void addBackgroundToStage(){

        stage.addActor(background);

    }

    void removeCurrentSpritesFromStage(){

        for(final NewGuessItemSprite e:guessItemsSpriteList){

            if(e.isHavingTexture())

                e.addAction(Actions.sequence(e.popOutSpriteAction(),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        e.removeFromStage();
                    }
                })));

        }

    }

    public void dispose(){

        if(background != null)
            background.dispose();

       for(NewGuessItemSprite guessItemSprite:guessItemsSpriteList)
           guessItemSprite.dispose();

    }

    int getNumberOfItemsOnScreen() {
        return numberOfItemsOnScreen;
    }

    void setNumberOfItemsOnScreen(int numberOfItemsOnScreen) {
        this.numberOfItemsOnScreen = numberOfItemsOnScreen;
    }
}
