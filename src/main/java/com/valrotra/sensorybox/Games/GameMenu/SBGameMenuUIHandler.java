/*
 * Owns the game menu's actors: a background sprite and a bottom-aligned table of buttons inside
 * one group, placed at the closed position when created. openGameMenu and closeGameMenu animate
 * the group to two stored y positions with a 1.68 s bounce. addButtonsToTable recomputes both
 * positions from the number of buttons. Textures are loaded synchronously into the asset manager
 * from ChangeScreen before any actor is built, so the constructor must load before it creates.
 */
package com.valrotra.sensorybox.Games.GameMenu;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.ISBUIHandler;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBIButton;

import java.util.ArrayList;

class SBGameMenuUIHandler implements ISBUIHandler {
    private SBAssetManager assetManager;
    private DeviceResolution deviceResolution;
    private Group gameMenuGroup;
    private Table gameMenuTable;
    protected SBSprite background;
    private int slideDownYPosition;
    private int slideUpYPosition;

    /**
     * Serves both as the horizontal percentage passed to the position helper and as the slide-down
     * percentage in addButtonsToTable.
     */
    private static final float xPosition = 8.0f;

    SBGameMenuUIHandler() {
        this.assetManager = ChangeScreen.getInstance().getAssetManager();
        loadAssetsToAssetManager();
        createAssetsFromAssetManager();
    }

    @Override
    public void createAssetsFromAssetManager() {
        background = new SBSprite(assetManager.getTexture(new GameMenuConstants().getStandardGameMenu()));
        gameMenuGroup = new Group();
        gameMenuGroup.setSize(background.getWidth(), background.getHeight());
        deviceResolution = DeviceResolution.getInstance();
        // Starting positions, used until addButtonsToTable recomputes them: closed at the full
        // screen height and open at zero.
        this.slideDownYPosition =  SpritePositionMethods.getScreenSize().getHeight();
        this.slideUpYPosition = 0;
        gameMenuTable = new Table();
        gameMenuTable.bottom();
        gameMenuTable.setSize(background.getWidth(), background.getHeight());
        // Padding of 65, scaled by device density, on top and bottom keeps the buttons away from
        // the background's edges.
        gameMenuTable.padBottom(deviceResolution.getNumberBasedOnDeviceDensity(65));
        gameMenuTable.padTop(deviceResolution.getNumberBasedOnDeviceDensity(65));
        gameMenuGroup.addActor(background);
        gameMenuGroup.addActor(gameMenuTable);

        setPosition();
    }

    public SBSprite getBackground() {
        return background;
    }

    public Group getGameMenu(){
        return gameMenuGroup;
    }

    public void setPosition(){
        // Only the x from the percentage helper is used. The y is set straight to the closed
        // position, so the menu starts closed with no animation.
        Position p = SpritePositionMethods.getActorPositionFromPercentagePosition(gameMenuGroup, xPosition, this.slideDownYPosition);
        gameMenuGroup.setPosition(p.getX() , this.slideDownYPosition);
    }

    public Position getPosition(){
        return new Position(gameMenuGroup.getX(), getGameMenu().getY());
    }

    public Size getSize(){
        return new Size(this.gameMenuGroup.getWidth(), getGameMenu().getHeight());
    }

    private int calculateSlidePosition(float positionPercent, int numberOfTableButtons) {
        float gameMenuHeight = this.gameMenuGroup.getHeight();
        // Accepts either a fraction or a percentage: 8 becomes 0.08 and 100 becomes 1, while
        // values of 1 or less are used as they are.
        if (Math.abs(positionPercent) > 1) {
            positionPercent /= 100;
        }
        // When fully open with buttons, the height is taken from the buttons rather than the
        // background. It is the first button's height times the count plus one and a half
        // paddings, e.g. 3 buttons 100 high and a density value of 66 give 300 + 99 = 399.
        if (positionPercent== 1 && numberOfTableButtons != 0){
            gameMenuHeight = (int) gameMenuTable.getChildren().get(0).getHeight() * numberOfTableButtons +deviceResolution.getNumberBasedOnDeviceDensity(65) *3/2;
        }
        // The result is the screen height minus that share of the menu height. For example, a 1080
        // screen and a 500-high menu at 0.08 give 1040, and the 399 above at 1 gives 681.
        return SpritePositionMethods.getScreenSize().getHeight() - (int) (gameMenuHeight * positionPercent);

    }

    @Override
    public void loadAssetsToAssetManager() {
        GameMenuConstants gameMenuConstants = new GameMenuConstants();
        assetManager.loadTexture(gameMenuConstants.getStandardGameMenu());
        assetManager.loadTexture(gameMenuConstants.getAdvancedGameMenuIcon());
        assetManager.loadTexture(GameMenuButtonsDrawable.YellowButton.getButtonImage());
        assetManager.loadTexture(GameMenuButtonsDrawable.OrangeButton.getButtonImage());
        assetManager.loadTexture(GameMenuButtonsDrawable.PinkButton.getButtonImage());
        // Blocks until all five textures are loaded, since createAssetsFromAssetManager reads one
        // of them straight away.
        assetManager.finishLoading();
    }

    @Override
    public void dispose() {
        if (assetManager != null){
            assetManager.clear();
        }
        if (background != null){
            background.dispose();
        }
        gameMenuTable.clearChildren();
        gameMenuGroup.clear();
    }

    void openGameMenu() {
        MoveToAction moveToAction = new MoveToAction();
        // The x is recomputed from the percentage helper on each call, and closeGameMenu uses the
        // same 1.68 s bounce.
        moveToAction.setPosition(SpritePositionMethods.getActorPositionFromPercentagePosition(gameMenuGroup, xPosition, slideUpYPosition).getX(), slideUpYPosition);
        moveToAction.setDuration(1.68f);
        moveToAction.setInterpolation(Interpolation.bounceOut);
        gameMenuGroup.addAction(moveToAction);
    }

    void closeGameMenu() {
        MoveToAction moveToAction = new MoveToAction();
        moveToAction.setPosition(SpritePositionMethods.getActorPositionFromPercentagePosition(gameMenuGroup, xPosition, slideDownYPosition).getX(), slideDownYPosition);
        moveToAction.setDuration(1.68f);
        moveToAction.setInterpolation(Interpolation.bounceOut);
        gameMenuGroup.addAction(moveToAction);
    }

    void addButtonsToTable(ArrayList<SBIButton> buttons) {
        for (SBIButton button : buttons) {
            gameMenuTable.add(button.addToStage()).padBottom(5).center();
            gameMenuTable.row();
        }
        // The positions are recalculated only after the buttons are in the table, because the open
        // position reads the height of the table's first child.
        this.slideDownYPosition = calculateSlidePosition(xPosition, buttons.size());
        this.slideUpYPosition = calculateSlidePosition(100, buttons.size());
    }
}
