package com.valrotra.sensorybox.Games.GuessCorrectItemGame;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;

import java.util.ArrayList;

/**
 * An utility class created to add all UI items (sprites) that should be added to scene 2D stage,
 * or removed from it
 */
class GuessItemUIHandler {

    private SBSprite background;
    private ArrayList<GuessItemSprite> guessItemsSpriteList;
    private int numberOfItemsOnScreen;
    private Stage stage;

    /**
     * Creates an instance of this class
     * @param stage An object of type Stage
     */
    GuessItemUIHandler(Stage stage) {
        this.stage = stage;
        // The list starts empty. Sprites must be added with addSpritesToArrayList before
        // changeTextureAndPosition is called with their index.
        guessItemsSpriteList = new ArrayList<>();
    }

    /**
     * Initialize a background for the Guess Item Sprites
     * @param backgroundName A string representing the path to the background image string
     */
     void initializeBackground(String backgroundName){
        // Must run before addBackgroundToStage. The background is centred on the screen.
        background = new SBSprite(ChangeScreen.getInstance().getAssetManager().
                getTexture(backgroundName));
        background.setPositionFromPercentagePosition(50, 50);
    }

    /**
     * Each guess sprite in the array will have a particular on screen position (in percentage) and
     * a texture associated to it .
     * @param index Index of the item to change its position/texture
     * @param textureName Texture name of the item to be changed
     * @param position  Position of the item to change
     */
    void changeTextureAndPosition(int index, String textureName, Position position){
        // Throws IndexOutOfBoundsException if no sprite was added at this index.
        guessItemsSpriteList.get(index).changeTextureAndPosition(textureName, position);
    }

    /**
     * Adds a GuessItemSprite to Guess items array list
     * @param guessItemSprite An object of type GuessItemSprite
     */
    void addSpritesToArrayList(GuessItemSprite guessItemSprite){
        guessItemsSpriteList.add(guessItemSprite);
    }

    /**
     * Adds all generated items to stage (Based on the drawing order available in Scene2D (FIFO))
     */
     void addGeneratedItemsToStage() {
         // Starts at 1, leaving index 0 for the background, which is expected to be added to the
         // stage first. Items later in the list are drawn above the earlier ones and receive
         // touches first.
         int zIndex = 1;
         for (GuessItemSprite guessItemSprite : guessItemsSpriteList) {
             if (guessItemSprite.isHavingTexture()) {
                 stage.addActor(guessItemSprite);
                 // setZIndex only takes effect once the actor has a parent, so it must come after
                 // addActor.
                 guessItemSprite.setZIndex(zIndex); //Changing z indices in order to perform right touch order
                 zIndex++;
             }
         }
     }

    /**
     * Adds the background to stage
     */
     void addBackgroundToStage(){
        stage.addActor(background);
    }

    /**
     * Removes currently added sprites from the stage
     */
     void removeCurrentSpritesFromStage() {
        for (final GuessItemSprite guessItemSprite : guessItemsSpriteList) {
            if(guessItemSprite.isHavingTexture()) {
                // The sprite is removed only after the two-second pop-out. Until then it still
                // reports a texture, so a second call during the animation queues another pop-out.
                guessItemSprite.addAction(Actions.sequence(guessItemSprite.popOutSpriteAction(), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        guessItemSprite.removeFromStage();
                    }
                })));
            }
        }
    }

    /**
     * Disposes background and all guess items sprites
     */
     public void dispose(){
        // The background is null when initializeBackground was never called.
        if(background != null) {
            background.dispose();
        }
        // Every sprite in the list is disposed, whether or not it is on the stage.
        for (GuessItemSprite guessItemSprite : guessItemsSpriteList) {
            guessItemSprite.dispose();
        }
    }

    /**
     * Gets the number of items currently on screen
     * @return Number of items currently on screen
     */
    int getNumberOfItemsOnScreen() {
        return numberOfItemsOnScreen;
    }

    /**
     * Sets the number of items on screen
     * @param numberOfItemsOnScreen Number of items to add on screen
     */
     void setNumberOfItemsOnScreen(int numberOfItemsOnScreen) {
        this.numberOfItemsOnScreen = numberOfItemsOnScreen;
    }
}
