/*
 * Builds a modal message: a full-screen darkened sprite, a message body centred on it, and one OK
 * button attached to the body. The parts come from SBActorLoader in the chosen language and are
 * gathered into one Group that addToStage returns. Closing is up to the caller, through a custom
 * listener on the OK button or addDefaultOkButtonListener.
 */
package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class SBOkMessage{

    private SBSprite background;
    private SBIButton okButton;
    private SBIMessage messageBody;
    private Group messageGroup;

    /**
     * The background must exist before the group is made, since the group takes its size; the body
     * is placed against the background and given the OK button before its actor joins the group.
     */
    private SBOkMessage(MsgType msgType, String title, FontType titleFont, String bodyText, FontType bodyFont, SBLanguage customLanguage){
       final SBActorLoader actorLoader = new SBActorLoader(customLanguage);
        messageBody = actorLoader.getMessage(msgType, title, titleFont, bodyText, bodyFont);
        // okOption is a bundle key that the loader translates for the button text.
        okButton = actorLoader.getButton( "okOption");
        initDarkBackgroundMSG();

        messageGroup= new Group();
        messageGroup.setSize(background.getWidth(), background.getHeight());
        messageGroup.addActor(background);
        messageBody.addRelativeToActor(background, 50, 50);
        messageBody.addButton(okButton);
        messageGroup.addActor(messageBody.addToStage());
    }

    public SBOkMessage(MsgType msgType, String title, FontType titleFont, String bodyText, FontType bodyFont){
        this(msgType, title, titleFont, bodyText, bodyFont, new SBLanguage());
    }

    public SBOkMessage(MsgType msgType, String title,  String bodyText){
        this(msgType, title, null, bodyText, null, new SBLanguage());
    }

    public SBOkMessage(MsgType msgType, String title,  String bodyText, SBLanguage customLanguage){
        this(msgType, title, null, bodyText,null, customLanguage);
    }

    public void  addOkButtonInputListener(InputListener inputListener){
        okButton.addInputListener(inputListener);
    }

    private void initDarkBackgroundMSG() {
        this.background = new SBSprite(ChangeScreen.getInstance().getAssetManager().getTexture("ErrorMsgs/DarkerBackground.png"));
        // Lowers the alpha by 0.2, for example from 1.0 to 0.8, so the screen behind shows
        // through, then stretches the sprite over the whole screen and centres it.
        background.setColor(background.getColor().r, background.getColor().g, background.getColor().b, background.getColor().a- 0.2f);
        background.setSize(SpritePositionMethods.getScreenSize().getWidth(), SpritePositionMethods.getScreenSize().getHeight());
        background.setPositionFromPercentagePosition(50, 50);
    }

    public Group addToStage(){
        return messageGroup;
    }

    public SBIMessage getMessage(){
        return messageBody;
    }



    /**
     * Detaches the whole group, then has the body remove itself and release its resources before
     * dispose runs on the remaining parts.
     */
    public void removeFromStage(){
        this.messageGroup.remove();
        this.messageBody.removeFromStageAndDispose();
        dispose();
    }

    public void dispose(){
        background.dispose();
        messageBody.dispose();
        okButton.dispose();
    }

    public void setMsgTitleColor(Color titleColor) {
        messageBody.setMsgTitleColor(titleColor);
    }

    public void setMsgBodyColor(Color bodyColor) {
        this.messageBody.setMsgBodyColor(bodyColor);
    }

    /**
     * Moves only the message body, by screen percentage; the dark background stays put.
     */
    public void setPosition(float percentageX, float percentageY) {
        this.messageBody.setPositionFromPercentagePosition(percentageX, percentageY);
    }

    public void addDefaultOkButtonListener(){
        okButton.addInputListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                messageBody.removeUIMessage();
                return true;
            }
        });
    }
}
