/*
 * Wraps one learn-game category as a tappable circular sprite button, with an optional centred
 * text label below it, packed into a Table that callers add to the stage. All images and the label
 * come from the category descriptor. setSelected swaps the button between its normal and toggled
 * circle images. clickHere starts an endless pulse on the button and its inner sprite, and
 * clearAction stops the button's actions and restores its scale.
 */
package com.valrotra.sensorybox.Games.LearnGames;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.valrotra.sensorybox.actors.SBIActor;
import com.valrotra.sensorybox.actors.SBSoundEnum;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.uielements.SBActorLoader;
import com.valrotra.sensorybox.uielements.SBLabel;
import com.valrotra.sensorybox.uielements.SBSpriteButton;

class CategoriesButtons {

    /**
     * Stays 0 until setCategoryID is called; this class only stores and returns it.
     */
    private int categoryID;
    private IGameCategoriesEnum gameCategoriesEnum;

    private SBSpriteButton categoryButton;
    private Table categorySpriteTable;
    private SBIActor categoryLabel;

    CategoriesButtons(IGameCategoriesEnum gameCategoriesEnum) {

        this.gameCategoriesEnum = gameCategoriesEnum;

        categoryButton = new SBSpriteButton(gameCategoriesEnum.getCategoryCircle(),
                gameCategoriesEnum.getCategoryFileName());
        categoryButton.setDefaultScaleActions();
        categoryButton.initSound(SBSoundEnum.Sound2.getSound());

        categorySpriteTable = new Table();
        categorySpriteTable.center();
        categorySpriteTable.add(categoryButton.addToStage());
        // row() starts a second table row so the label sits under the button, padded by 5 scaled
        // to device density.
        categorySpriteTable.row().pad(DeviceResolution.getInstance().getNumberBasedOnDeviceDensity(5));

        String labelKey = gameCategoriesEnum.getCategoryLanguageKey();

        // A label is built only for the Label mode with a non-null language key. Otherwise
        // categoryLabel stays null, which addInputListener and dispose check for.
        switch (gameCategoriesEnum.getCategoryLabel()) {
            case Label:
                if (labelKey != null) {
                    categoryLabel = (new SBActorLoader()).getLabel(labelKey,
                            FontType.BoldFont_32);
                    categoryLabel.setColor(new Color(1, 1, 1, 1));
                    categoryLabel.setScale(0.7f);
                    ((SBLabel) categoryLabel).setAlignment(Align.center);
                    // The cell is sized to the label's own width and height, so the table reserves
                    // exactly its space.
                    categorySpriteTable.add(categoryLabel.addToStage()).width(categoryLabel.getWidth()).
                            height(categoryLabel.getHeight());
                }
                break;
        }
    }

    void setSelected(boolean selected) {
        if (selected) {
            categoryButton.changeButtonBackground(gameCategoriesEnum.getCategoryCircleToggleState());
        } else {
            categoryButton.changeButtonBackground(gameCategoriesEnum.getCategoryCircle());
        }
    }

    void clickHere() {
        // Two separate action instances are created, because a scene2d Action runs on only one
        // actor at a time.
        categoryButton.addAction(getPopInAndPopOutAction());
        categoryButton.setActionToInnerSprite(getPopInAndPopOutAction());
    }

    /**
     * Each cycle shrinks to scale 0.75 over 0.75 s and grows back to 1 over 0.75 s, so one pulse
     * lasts 1.5 s. It repeats until the actions are cleared.
     */
    private RepeatAction getPopInAndPopOutAction() {
        ScaleToAction scaleTo;
        ScaleToAction scaleOut;

        scaleTo = new ScaleToAction();
        scaleTo.setScale(0.75f);
        scaleTo.setDuration(0.75f);

        scaleOut = new ScaleToAction();
        scaleOut.setScale(1f);
        scaleOut.setDuration(0.75f);

        SequenceAction popInAndPopOut = Actions.sequence(scaleTo, scaleOut);

        return Actions.forever(popInAndPopOut);
    }

    IGameCategoriesEnum getCategory() {
        return gameCategoriesEnum;
    }

    void addInputListener(InputListener inputListener) {
        categoryButton.addInputListener(inputListener);
        // The label gets the same listener, so tapping the text acts like tapping the button.
        if (categoryLabel != null) categoryLabel.addInputListener(inputListener);
    }

    void clearAction() {
        categoryButton.clearActions();
        // Clearing can stop the pulse mid-cycle, for example at scale 0.8, so the scale is reset
        // to 1 explicitly.
        categoryButton.setScale(1.0f);
    }

    void dispose(){
        categoryButton.dispose();
        if(categoryLabel != null) categoryLabel.dispose();
    }

    /**
     * Returns the table rather than the button, so the button and its label are placed and moved
     * together.
     */
    public Actor addToStage() {
        return categorySpriteTable;
    }

    public void touchDownButtonAction(boolean checkIfInside) {
        categoryButton.touchDownButtonAction(checkIfInside);
    }

    public void touchUpButtonAction(Boolean checkIfInside) {
        categoryButton.touchUpButtonAction(checkIfInside);
    }

    public int getCategoryID() {
        return categoryID;
    }

    void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }
}
