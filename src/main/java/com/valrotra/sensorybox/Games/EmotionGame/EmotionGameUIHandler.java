/*
 * Owns the stage-level actors of the emotion game: the background, the group that holds the wheel
 * circles, the details list, and the filter button and menu. Textures come from the shared
 * ChangeScreen asset manager, which EmotionGameUILoader fills; loadAssetsToAssetManager here does
 * nothing. createAssetsFromAssetManager must run before addActorsToStage or any method that uses
 * these actors, since they are null until then. Showing details swaps the wheel group and the
 * details list on the stage.
 */
package com.valrotra.sensorybox.Games.EmotionGame;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameDetailsUI.EmotionsDetailsUIList;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameUI.WheelOfEmotionsUIBlocks;
import com.valrotra.sensorybox.Games.EmotionGame.FilterEmotionCircles.FilterEmotionMenu;
import com.valrotra.sensorybox.Games.EmotionGame.FilterEmotionCircles.FilterEmotionUIMenu;
import com.valrotra.sensorybox.Games.EmotionGame.FilterEmotionCircles.FilterEmotionWheelButton;
import com.valrotra.sensorybox.actors.IAssetManagerDelegate;
import com.valrotra.sensorybox.actors.ISBUIHandler;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;

class EmotionGameUIHandler implements ISBUIHandler, IAssetManagerDelegate {

    private final Stage stage;
    private final EmotionGameData emotionGameData;
    private EmotionsDetailsUIList emotionsDetailsUIList;
    private SBAssetManager assetManager;
    private SBSprite background;
    private Group emotionCirclesGroup;
    private FilterEmotionMenu filterEmotionMenu;
    private FilterEmotionWheelButton filterEmotionWheelButton;
    private WheelOfEmotionsUIBlocks wheelOfEmotionsUIBlocks;

    EmotionGameUIHandler(EmotionGameData emotionGameData, Stage stage) {
        this.emotionGameData = emotionGameData;
        this.stage = stage;
        // The same instance the loader queues textures on, so any texture fetched here must have
        // been queued there.
        assetManager = ChangeScreen.getInstance().getAssetManager();
        this.wheelOfEmotionsUIBlocks = new WheelOfEmotionsUIBlocks(this, emotionGameData);
    }

    @Override
    public void createAssetsFromAssetManager() {
        background = new SBSprite(assetManager.getTexture(emotionGameData.getBackgroundImage()));
        background.setPositionFromPercentagePosition(50, 50);

        this.wheelOfEmotionsUIBlocks.createWheelsBlock();

        emotionCirclesGroup = new Group();
        // The circles group takes the mild circle's measured size, read after createWheelsBlock;
        // the wheel blocks are positioned inside the group only once it exists.
        emotionCirclesGroup.setSize(
                this.wheelOfEmotionsUIBlocks.getMildCircleMeasurements().getCircleSize().getWidth(),
                this.wheelOfEmotionsUIBlocks.getMildCircleMeasurements().getCircleSize().getHeight());

        emotionsDetailsUIList = new EmotionsDetailsUIList(emotionGameData, this);
        this.filterEmotionWheelButton = new FilterEmotionWheelButton(emotionGameData.getFilterIcon(), this);
        this.filterEmotionMenu = new FilterEmotionMenu(emotionGameData, new FilterEmotionUIMenu(this));

        this.wheelOfEmotionsUIBlocks.setPositionInsideGroup(emotionCirclesGroup);
    }

    public void addActorsToStage() {
        stage.addActor(background);
        stage.addActor(emotionCirclesGroup);
        stage.addActor(filterEmotionWheelButton.addFiltrationButtonToStage());
    }

    void clearEmotionCircleGroup() {
        // Also clears the details table, so both views start empty.
        emotionCirclesGroup.clear();
        emotionsDetailsUIList.clearTable();
    }

    void addEmotionCircleToGroup(Actor circle) {
        emotionCirclesGroup.addActor(circle);
    }

    @Override
    public void dispose() {

        // Every part is null-checked because createAssetsFromAssetManager may not have run; the
        // asset manager cleared first is the shared ChangeScreen instance, not one built here.
        if (assetManager != null)
            assetManager.clear();
        if (this.wheelOfEmotionsUIBlocks != null)
            this.wheelOfEmotionsUIBlocks.dispose();
        if (filterEmotionWheelButton != null)
            this.filterEmotionWheelButton.dispose();
        if (emotionsDetailsUIList != null)
            emotionsDetailsUIList.dispose();
        if (background != null)
            background.dispose();
        if (emotionCirclesGroup != null)
            emotionCirclesGroup.clear();
        if (filterEmotionMenu != null)
            filterEmotionMenu.dispose();
    }

    WheelOfEmotionsUIBlocks getWheelOfEmotionsUIBlocks() {
        return wheelOfEmotionsUIBlocks;
    }

    @Override
    public void loadAssetsToAssetManager() {

    }

    @Override
    public SBAssetManager getAssetManager() {
        return assetManager;
    }

    EmotionsDetailsUIList getEmotionsDetailsUIList() {
        return emotionsDetailsUIList;
    }

    public SBSprite getBackground() {
        return background;
    }

    void showEmotionDetailsList(boolean onOff) {
        // Adding an actor to the stage again moves it to the top, and remove on the actor returned
        // by addToStage detaches it; remove on an actor with no parent has no effect.
        if (onOff) {
            stage.addActor(emotionsDetailsUIList.addToStage());
            emotionCirclesGroup.remove();
        } else {
            stage.addActor(emotionCirclesGroup);
            emotionsDetailsUIList.addToStage().remove();
        }
    }

    FilterEmotionWheelButton getFilterEmotionWheelButton() {
        return this.filterEmotionWheelButton;
    }

    void addEmotionWheelFiltrationMenuToStage() {
        stage.addActor(this.filterEmotionMenu.addMenuToStage());
    }

    FilterEmotionMenu getEmotionWheelFilterMenu() {
        return this.filterEmotionMenu;
    }

    void removeEmotionWheelFiltrationMenuFromStage() {
        // addMenuToStage only returns the menu actor, so removing that actor takes the menu off
        // the stage.
        this.filterEmotionMenu.addMenuToStage().remove();
    }

    void removeEmotionWheelFiltrationButtonFromStage() {
        filterEmotionWheelButton.removeFiltrationButtonFromStage();
    }

    Actor getDarkFilterBackground() {
        return filterEmotionMenu.getDarkBackground();
    }

    void addEmotionWheelFiltrationButtonToStage() {
        // The same call addActorsToStage uses for the filter button.
        stage.addActor(filterEmotionWheelButton.addFiltrationButtonToStage());
    }

    float getPaddingBetweenCircles() {
        // Fixed value; no state in this class changes it.
        return 10;
    }
}
