/*
 * Builds a waiting overlay as one Group set as the SBUIElements actor: a screen-sized darkened
 * background, a centred spinner and an optional localised message below it. The constructor fills
 * the group but does not start the spinner. removeWaitingScreen detaches everything and empties
 * the group, and addWaitingScreen re-adds the same children, starts the spinner animation and
 * returns the group for the caller to stage. These two calls can alternate to reuse one instance.
 */
package com.valrotra.sensorybox.waiting_screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBIActor;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.connect.ConnectComponents.SpinnerSprite;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBActorLoader;
import com.valrotra.sensorybox.uielements.SBUIElements;
import com.valrotra.sensorybox.uielements.SBUIElementsConstants;

public class SBWaitingScreenWithText extends SBUIElements {

    private static final String TAG = SBWaitingScreenWithText.class.getName();

    private SBSprite background;

    private SpinnerSprite waitingSpinner;

    private Group waitingScreenGroup;

    private SBIActor labelMsg;

    public SBWaitingScreenWithText(String labelMsg)
    {
        this(labelMsg,new SBLanguage());
    }

    public SBWaitingScreenWithText(String labelMsg, SBLanguage languageLocalizer) {

        background = new SBSprite(new Texture("ErrorMsgs/DarkerBackground.png"));
        // Alpha is lowered by 0.2 from the sprite's current value, e.g. 1.0 becomes 0.8, so the
        // screen beneath shows through faintly.
        background.setColor(background.getColor().r,background.getColor().g,background.getColor().b,background.getColor().a-0.2f);

        background.setSize(SpritePositionMethods.getScreenSize().getWidth(), SpritePositionMethods.getScreenSize().getHeight());
        background.setPositionFromPercentagePosition(50, 50);

        SBAssetManager assetManager = ChangeScreen.getInstance().getAssetManager();
        // finishLoading blocks until queued assets are loaded, so the spinner texture is ready
        // before SpinnerSprite is built.
        assetManager.loadTexture(new SBUIElementsConstants().getSpinnerCircle());
        assetManager.finishLoading();

        waitingSpinner = new SpinnerSprite();

        waitingScreenGroup = new Group();

        waitingSpinner.setPositionFromPercentagePosition(50, 50);

        waitingScreenGroup.addActor(background);
        waitingScreenGroup.addActor(waitingSpinner.addToStage());

        // An empty message leaves labelMsg null, and every later use of it is null-checked.
        if (!labelMsg.equals("")){
            this.labelMsg = new SBActorLoader(languageLocalizer).getLabel(labelMsg, FontType.BoldFont_32);

            // The message goes at 38% height, while the spinner is at 50%.
            setLabelMsgPosition(50,38);

            // The z-index is raised only when the loader returned an SBSprite rather than a text
            // label.
            if (this.labelMsg instanceof SBSprite)
                ((SBSprite)this.labelMsg).setZIndex(30);

            waitingScreenGroup.addActor(this.labelMsg.addToStage());
        }

        setActor(waitingScreenGroup);
    }

    /**
     * sets the label on screen with the built in percentage method
     * @param x 0-100
     * @param y 0-100
     */
    private void setLabelMsgPosition(float x, float y) {
        if (labelMsg != null) {
            labelMsg.setPositionFromPercentagePosition(x, y);
            Gdx.app.log(TAG, labelMsg.getX() + ", " + labelMsg.getY());
        }
    }

    /**
     * Removes the waiting screen from the screen
     */
    public void removeWaitingScreen() {
        // The group is detached first, then each part is detached and the spinner's loading action
        // stopped. Clearing the children lets addWaitingScreen add them again without duplicates.
        waitingScreenGroup.remove();
        background.removeFromStage();
        waitingSpinner.removeFromStage();
        waitingSpinner.stopLoadingAction();
        if (labelMsg != null) labelMsg.removeFromStage();

        if (waitingScreenGroup.hasChildren()) waitingScreenGroup.clearChildren();
    }

    /**
     * Adds the waiting screen to this class
     * @return the waiting screen
     */
    public Group addWaitingScreen(){

        if(waitingScreenGroup==null) waitingScreenGroup=new Group();
        waitingScreenGroup.addActor(background);
        waitingScreenGroup.addActor(waitingSpinner.addToStage());
        if (labelMsg != null) waitingScreenGroup.addActor(labelMsg.addToStage());

        setActor(waitingScreenGroup);
        // The spinner animation starts only here, not in the constructor.
        waitingSpinner.runLoadingAnimation();

        return waitingScreenGroup;
    }

    /**
     * Checks to see if the waiting screen is on screen
     * @return true if on else false
     */
    public boolean isWaitingScreenOnScreen(){
        // Being on screen means the group is attached to a stage; a removed group has a null
        // stage.
        return waitingScreenGroup.getStage()!=null;
    }

    @Override
    public void dispose(){
        // Base-class disposal runs first; labelMsg may be null when the message was empty.
        super.dispose();
        if (background != null) background.dispose();
        if (waitingSpinner != null) waitingSpinner.dispose();
        if (labelMsg != null) labelMsg.dispose();
    }
}
