/*
 * Builds a button from two actors fetched through the shared asset manager: a background SBButton
 * and a label SBSprite placed over it, both held in a scene2d Group that becomes this element's
 * actor. Most input, sound, texture and scale-action calls are passed straight to the background
 * button. The label follows the button in two ways: on each touch it gets its own ScaleToAction
 * copied from the button's, and disable and enable grey or restore it. After every texture swap
 * the label is placed again and the group is resized to the background, so the group's bounds
 * match the button.
 */
package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.valrotra.sensorybox.FSize;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.actors.ButtonEffects;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.constants.Constants;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class SBSpriteButton extends SBUIElements implements SBIButton {

    private SBButton button;
    private SBSprite buttonSprite;
    private String buttonLabel;
    private String buttonBackground;
    private Group spriteButtonGroup;
    private SBAssetManager assetManager;
    /**
     * A scene2d Action belongs to one actor at a time, so the sprite needs its own scale actions
     * rather than sharing the button's; they are created on the first touch and restarted on later
     * ones.
     */
    private ScaleToAction scaleButtonSpriteDownAction;
    private ScaleToAction scaleButtonSpriteUpAction;

    /**
     * Tints only the label sprite; a later enableButton or disableButton replaces this colour with
     * white or 0.5 grey.
     */
    public void setSpriteColor(Color spriteColor)
    {
        buttonSprite.setColor(spriteColor);
    }

    public SBSpriteButton(String buttonBG, String buttonLabel)
    {
        this.buttonBackground = buttonBG;
        this.buttonLabel = buttonLabel;

        // Textures are looked up by path in the asset manager held by the ChangeScreen singleton,
        // which must exist before any button is built.
        assetManager = ChangeScreen.getInstance().getAssetManager();
        button = new SBButton(assetManager.getTexture(buttonBG));
        buttonSprite = new SBSprite(assetManager.getTexture(buttonLabel));

        // Positions the label relative to the button; the same call is repeated after every
        // texture swap because a new texture can change either actor's size.
        buttonSprite.addRelativeToActor(button, 50, 50);

        spriteButtonGroup = new Group();
        spriteButtonGroup.setSize(button.getWidth(), button.getHeight());
        // Children draw in the order they are added, so adding the button first keeps the label
        // visible on top of the background.
        spriteButtonGroup.addActor(button);
        spriteButtonGroup.addActor(buttonSprite);

        setActor(spriteButtonGroup);
        spriteButtonGroup.setDebug(Constants.isDebugMode);
    }

    /**
     * Uses the default background path from SBUIElementsConstants together with the given label
     * path.
     */
    SBSpriteButton(String buttonLabel, SBLanguage language) {
        this(new SBUIElementsConstants().getButton(), buttonLabel);
    }

    public void changeSprite(String newTexturePath)
    {
        this.buttonLabel = newTexturePath;
        // Swaps in the new label texture without disposing the previous one, then places the label
        // and resizes the group as the constructor does.
        buttonSprite.changeTextureWithoutDispose(assetManager.getTexture(buttonLabel));
        buttonSprite.addRelativeToActor(button, 50, 50);
        this.spriteButtonGroup.setSize(button.getWidth(), button.getHeight());
    }

    @Override
    public void changeButtonBackground(String Background)
    {
        this.buttonBackground = Background;
        button.changeTextureWithoutDispose(assetManager.getTexture(Background));
        buttonSprite.addRelativeToActor(button, 50, 50);
        this.spriteButtonGroup.setSize(button.getWidth(), button.getHeight());
    }

    /**
     * Same swap as changeSprite but leaves the group size alone, which is enough because the group
     * follows the background, not the label.
     */
    protected void setButtonLabel(String buttonLabel)
    {
        this.buttonLabel = buttonLabel;
        buttonSprite.changeTextureWithoutDispose(assetManager.getTexture(buttonLabel));
        buttonSprite.addRelativeToActor(button, 50, 50);
    }

    @Override
    public void setDefaultButtonBehaviour()
    {
        button.setDefaultButtonBehaviour();
    }

    @Override
    public void initSound(String soundPath)
    {
        button.initSound(soundPath);
    }

    @Override
    public void setDefaultScaleActions()
    {
        button.setDefaultScaleActions();
    }

    @Override
    public void addInputListener(EventListener inputListener)
    {
        this.spriteButtonGroup.addListener(inputListener);
    }

    @Override
    public void touchDownButtonAction(Boolean scaleAnimation)
    {
        // The button handles the press first; only if it has a scale-down action is that action
        // mirrored onto the label, so without one the label keeps its current scale.
        button.touchDownButtonAction(scaleAnimation);

        if(button.getScaleDownAction() != null)
        {
            // Safe to build the copy here because the check above guarantees the button's action
            // is non-null on the first call.
            this.setScaleButtonSpriteDownAction();
            buttonSprite.addAction(getScaleButtonSpriteDownAction());

        }
    }

    @Override
    public void touchUpButtonAction(Boolean scaleAnimation)
    {
        button.touchUpButtonAction(scaleAnimation);

        if(button.getScaleUpAction() != null)
        {
            this.setScaleButtonSpriteUpAction();
            buttonSprite.addAction(getScaleButtonSpriteUpAction());
        }
    }

    @Override
    public void setSelectedTexture()
    {
        button.setSelectedTexture();
    }

    @Override
    public void setDefaultTexture()
    {
        button.setDefaultTexture();
    }

    @Override
    public void enableButton()
    {
        buttonSprite.setColor(new Color(1f, 1f, 1f, 1f));
        button.enableButton();
    }

    @Override
    public void disableButton()
    {
        buttonSprite.setColor(new Color(0.5f, 0.5f, 0.5f, 1f));
        button.disableButton();
    }

    public void disableSpriteButton()
    {
        buttonSprite.setColor(new Color(0.5f, 0.5f, 0.5f, 1f));
        button.disableButton();
        button.setColor(new Color(1f, 1f, 1f, 1f));
    }

    public void enableSpriteButton()
    {
        buttonSprite.setColor(new Color(1f, 1f, 1f, 1f));
        button.enableButton();
        button.setColor(new Color(1f, 1f, 1f, 1f));
    }

    @Override
    public Boolean getIsButtonEnabled()
    {
        return button.getIsButtonEnabled();
    }

    @Override
    public void setPositionFromPercentagePosition(double x, double y)
    {
        setPosition(x, y);
    }

    @Override
    public void setScaleUpAction(ScaleToAction scaleUpAction) {
        button.setScaleUpAction(scaleUpAction);
    }

    @Override
    public void setScaleDownAction(ScaleToAction scaleDownAction)
    {
        button.setScaleDownAction(scaleDownAction);
    }

    /**
     * Scales both actors equally but leaves the group size unchanged.
     */
    @Override
    public void setScale(float scaleXY)
    {
        button.setScale(scaleXY);
        buttonSprite.setScale(scaleXY);
    }

    @Override
    public void setAlignment(int alignment) {
        buttonSprite.setAlign(alignment);
    }

    @Override
    public ButtonEffects getButtonEffects() {
        return button.getButtonEffects();
    }

    /**
     * This button has no toggle states: it reports state 0 and ignores toggle calls.
     */
    @Override
    public int getCurrentStateOfToggles() {
        return 0;
    }

    @Override
    public void toggleButton()
    {
    }

    @Override
    public void setCurrentStateOfToggles(int state) {
    }

    @Override
    public void dispose()
    {
        // The null checks let dispose run even if construction stopped before both actors were
        // created.
        if (button != null) {
            button.dispose();
            button.clearActions();
        }
        if(buttonSprite != null)
        {
            buttonSprite.dispose();
        }
    }

    public void clear()
    {
        if (button != null) {
            button.clear();
        }
        if(buttonSprite != null)
        {
            buttonSprite.clear();
        }
    }

    @Override
    public void setDebug(boolean enabled)
    {
        spriteButtonGroup.setDebug(enabled);
    }

    public String getButtonLabel() {
        return this.buttonLabel;
    }

    public String getButtonBackground() {
        return this.buttonBackground;
    }

    public void addAction(Action action)
    {
        button.addAction(action);
    }

    public void setActionToInnerSprite(Action action)
    {
        buttonSprite.addAction(action);
    }

    /**
     * The action may have been added to either actor, so it is removed from both.
     */
    public void removeAction(Action action)
    {
        button.removeAction(action);
        buttonSprite.removeAction(action);
    }

    public ScaleToAction getScaleUpAction()
    {
        return button.getScaleUpAction();
    }

    private ScaleToAction getScaleButtonSpriteDownAction() {
        return scaleButtonSpriteDownAction;
    }

    /**
     * Builds the sprite's scale-down action once, copying only the X scale of the button's action
     * so the label scales uniformly. Example: a button action to scale 0.9 over 0.1 s gives the
     * label a uniform 0.9 over 0.1 s. Because the copy is made only once, a later
     * setScaleDownAction on the button does not reach the label.
     */
    private void setScaleButtonSpriteDownAction()
    {
        if(scaleButtonSpriteDownAction != null)
        {
            // Restarting resets the action's elapsed time, so adding it again replays the scale
            // from the beginning.
            scaleButtonSpriteDownAction.restart();
        }
        else
        {
            scaleButtonSpriteDownAction = new ScaleToAction();
            ScaleToAction buttonScaleDownAction = button.getScaleDownAction();
            scaleButtonSpriteDownAction.setScale(buttonScaleDownAction.getX());
            scaleButtonSpriteDownAction.setDuration(buttonScaleDownAction.getDuration());
        }
    }

    private ScaleToAction getScaleButtonSpriteUpAction() {
        return scaleButtonSpriteUpAction;
    }

    /**
     * Same once-only copy as the scale-down case, taking the X scale and duration of the button's
     * scale-up action.
     */
    private void setScaleButtonSpriteUpAction()
    {
        if(scaleButtonSpriteUpAction != null)
        {
            scaleButtonSpriteUpAction.restart();
        }
        else {
            scaleButtonSpriteUpAction = new ScaleToAction();
            ScaleToAction buttonScaleUpAction = button.getScaleUpAction();
            scaleButtonSpriteUpAction.setScale(buttonScaleUpAction.getX());
            scaleButtonSpriteUpAction.setDuration(buttonScaleUpAction.getDuration());
        }
    }

    public void clearActions()
    {
        button.clearActions();
        buttonSprite.clearActions();
    }

    public void rotateInnerSprite() {
        buttonSprite.rotateSpriteForever();
    }

    public void stopRotatingInnerSprite() {buttonSprite.stopRotatingSprite();}

    @Override
    public void clearInputListeners() {

        // addInputListener attaches to the group, but listeners are cleared from the group and
        // from both children.
        spriteButtonGroup.clearListeners();
        button.clearListeners();
        buttonSprite.clearListeners();
    }

    /**
     * Resizes only the group; the background and label keep their own sizes and positions.
     */
    public void setFSize(FSize size)
    {
        spriteButtonGroup.setWidth(size.getWidth());
        spriteButtonGroup.setHeight(size.getHeight());
    }

    public FSize getFSize()
    {
        return new FSize(spriteButtonGroup.getWidth(), spriteButtonGroup.getHeight());
    }

    /**
     * Coordinates are the group's, relative to its parent, and a new Position is returned on each
     * call.
     */
    public Position getPosition()
    {
        return new Position(spriteButtonGroup.getX(), spriteButtonGroup.getY());
    }
}
