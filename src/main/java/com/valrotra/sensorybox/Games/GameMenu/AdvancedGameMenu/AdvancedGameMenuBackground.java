/*
 * Builds the static backdrop of the advanced game menu: a box and its drop shadow inside a Group,
 * stacked under a character head in a scene2d Table. Callers queue the three textures with
 * loadAssetsToAssetManager, build the layout with createAssetsFromAssetManager, then place it with
 * setPosition. The geometry getters need both of the last two steps first. The box's size and
 * position are exposed so the colour wheel can be placed over the box, and dispose releases the
 * three sprites.
 */
package com.valrotra.sensorybox.Games.GameMenu.AdvancedGameMenu;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.ISBUIHandler;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;

class AdvancedGameMenuBackground implements ISBUIHandler {
    private final AdvancedGameMenuConstants advancedGameMenuConstants = AdvancedGameMenuConstants.getInstance();
    private final SBAssetManager assetManager = ChangeScreen.getInstance().getAssetManager();

    private SBSprite gameMenuBox, gameMenuCharacterHead, gameMenuBoxShadow;
    private Table advancedGameMenuBackground;
    /**
     * offset ends up as the top padding of the box row, which is never positive; getOffset reports
     * half of it.
     */
    private float offset;
    private Position position;

    @Override
    public void createAssetsFromAssetManager() {
        gameMenuBox = new SBSprite(new Texture(advancedGameMenuConstants.getGameMenu_Box()));
        gameMenuBoxShadow = new SBSprite(new Texture(advancedGameMenuConstants.getGameMenu_BoxShadow()));
        gameMenuCharacterHead = new SBSprite(new Texture(advancedGameMenuConstants.getGameMenu_Head()));

        advancedGameMenuBackground = new Table();

        // Box and shadow are scaled from their texture sizes to the screen, and the group takes
        // the shadow's scaled size.
        Size gameMenuBoxSize = SpritePositionMethods.resizeGameElementRelativeToScreenSize(new
                Size(gameMenuBox.getWidth(), gameMenuBox.getHeight()));
        Size gameMenuBoxShadowSize = SpritePositionMethods.resizeGameElementRelativeToScreenSize(new
                Size(gameMenuBoxShadow.getWidth(), gameMenuBoxShadow.getHeight()));

        Group gameMenuBoxGroup = new Group();

        gameMenuBox.setSize(gameMenuBoxSize.getWidth(), gameMenuBoxSize.getHeight());
        gameMenuBoxShadow.setSize(gameMenuBoxShadowSize.getWidth(), gameMenuBoxShadowSize.getHeight());
        gameMenuBoxGroup.setSize(gameMenuBoxShadowSize.getWidth(), gameMenuBoxShadowSize.getHeight());

        // Both are anchored at 50 on the first value, but the shadow uses 48 instead of 50 on the
        // second, which offsets it from the box.
        SpritePositionMethods.addRelativeToActor(gameMenuBoxGroup, gameMenuBoxShadow, 50, 48);
        SpritePositionMethods.addRelativeToActor(gameMenuBoxGroup, gameMenuBox, 50, 50);

        gameMenuBoxGroup.addActor(gameMenuBoxShadow);
        gameMenuBoxGroup.addActor(gameMenuBox);

        advancedGameMenuBackground.setSize(gameMenuBoxGroup.getWidth(),
                gameMenuBoxGroup.getHeight() + gameMenuCharacterHead.getHeight());

        advancedGameMenuBackground.add(gameMenuCharacterHead).center();

        // Both branches yield minus half the height difference. A shadow of 110 and a box of 100
        // give 10, halved to 5 and stored as -5; a shadow of 90 and a box of 100 give -10, halved
        // and kept as -5; equal heights give 0. The negative padding pulls the box row up toward
        // the head.
        offset = gameMenuBoxShadow.getHeight() - gameMenuBox.getHeight();
        float middleOffset = offset / 2;

        if (offset < 0){
            offset = middleOffset;
        }else{
            offset = -1 * middleOffset;
        }

        advancedGameMenuBackground.row().padTop(offset);
        advancedGameMenuBackground.add(gameMenuBoxGroup).center();

        // Inside the group the shadow goes behind the box. The head's index 2 exceeds the table's
        // last child index and is clamped by scene2d, so the head is drawn after, and over, the
        // box group.
        gameMenuBoxShadow.setZIndex(0);
        gameMenuBox.setZIndex(1);
        gameMenuCharacterHead.setZIndex(2);
    }

    Table getAdvancedGameMenuBackground() {
        return advancedGameMenuBackground;
    }

    @Override
    public void loadAssetsToAssetManager() {
        // The same three paths that createAssetsFromAssetManager opens as textures are queued
        // here.
        assetManager.loadTexture(advancedGameMenuConstants.getGameMenu_Box());
        assetManager.loadTexture(advancedGameMenuConstants.getGameMenu_BoxShadow());

        assetManager.loadTexture(advancedGameMenuConstants.getGameMenu_Head());
    }

    @Override
    public void dispose() {
        // Each sprite is null until createAssetsFromAssetManager runs, so dispose may be called
        // before it.
        if (gameMenuBox != null){
            gameMenuBox.dispose();
        }

        if (gameMenuCharacterHead != null){
            gameMenuCharacterHead.dispose();
        }

        if (gameMenuBoxShadow != null){
            gameMenuBoxShadow.dispose();
        }
    }

    /**
     * Returns the scaled size, so it is meaningful only after createAssetsFromAssetManager.
     */
    Size getGameMenuBoxSize(){
        return new Size(gameMenuBox.getWidth(), gameMenuBox.getHeight());
    }

    Position getGameMenuBoxPosition(){
        return new Position(gameMenuBox.getX(), gameMenuBox.getY());
    }

    public void setPosition(Position position){
        this.position = position;

        advancedGameMenuBackground.setPosition(position.getFloatX(), position.getFloatY());
    }

    Position getPositionOfColorWheel(){
        // Adds the table position given to setPosition to the box's coordinates inside its group;
        // setPosition must have been called first, or position is null.
        return new Position(position.getX() + gameMenuBox.getX(), position.getY() + gameMenuBox.getY());
    }

    public float getOffset(){
        // Half of the stored padding: -5 gives -2.5.
        return offset / 2;
    }
}
