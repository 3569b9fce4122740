/*
 * Wraps a type-specific message in a full-screen darkened overlay with yes and no buttons. The
 * private constructor asks an SBActorLoader for the message and the "yesOption" and "noOption"
 * buttons, builds the translucent background, places the message at its middle, adds both buttons
 * to the message and gives them default behaviour. Callers attach their own listeners per button,
 * put the returned Group on a stage, and can trigger each button's press and release actions
 * directly.
 */
package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class SBYesNoMessage {

    private SBSprite background;
    private SBIButton yesButton;
    private SBIButton noButton;
    private Group messageGroup;

    /**
     * Every public constructor funnels here, passing null font types straight to the loader and,
     * where none is given, a new SBLanguage.
     */
    private SBYesNoMessage(MsgType msgType, String titleText, FontType titleFontType, String bodyText, FontType bodyFontType, SBLanguage sbLanguage) {
        SBActorLoader loader;
        loader = new SBActorLoader(sbLanguage);
        SBIMessage message;

        message = loader.getMessage(msgType, titleText, titleFontType, bodyText, bodyFontType);
        yesButton = loader.getButton("yesOption");
        noButton = loader.getButton("noOption");

        // The background must exist before the group is sized from it and the message is placed
        // relative to it.
        initDarkBackgroundMSG();
        messageGroup = new Group();
        messageGroup.setSize(background.getWidth(), background.getHeight());
        messageGroup.addActor(background);

        message.addRelativeToActor(background, 50, 50);
        // Yes is added before no, so it comes first in the message's button order.
        message.addButton(yesButton);
        message.addButton(noButton);
        noButton.setDefaultButtonBehaviour();
        yesButton.setDefaultButtonBehaviour();

        messageGroup.addActor(message.addToStage());
    }

    public SBYesNoMessage(MsgType msgType, String titleTextKey, String bodyTextKey) {
        this(msgType, titleTextKey, null, bodyTextKey, null, new SBLanguage());
    }

    public SBYesNoMessage(MsgType msgType, String titleTextKey, String bodyTextKey, SBLanguage sbLanguage) {
        this(msgType, titleTextKey, null, bodyTextKey, null, sbLanguage);
    }

    public SBYesNoMessage(MsgType msgType, String titleTextKey, FontType titleFontType, String bodyTextKey, FontType bodyFontType) {
        this(msgType, titleTextKey, titleFontType, bodyTextKey, bodyFontType, new SBLanguage());
    }

    public void addYesButtonInputListener(InputListener yesListener) {
        yesButton.addInputListener(yesListener);
    }

    public void addNoButtonInputListener(InputListener noListener) {
        noButton.addInputListener(noListener);
    }

    private void initDarkBackgroundMSG() {
        background = new SBSprite(ChangeScreen.getInstance().getAssetManager().getTexture("ErrorMsgs/DarkerBackground.png"));
        // Alpha is lowered by 0.2 from the sprite's current alpha, so 1 becomes 0.8 and the screen
        // behind shows through.
        background.setColor(background.getColor().r, background.getColor().g, background.getColor().b, background.getColor().a - 0.2f);
        // Covers the full screen size and is centred at 50 percent both ways.
        background.setSize(SpritePositionMethods.getScreenSize().getWidth(), SpritePositionMethods.getScreenSize().getHeight());
        background.setPositionFromPercentagePosition(50, 50);
    }

    /**
     * Returns the same group on every call; the caller adds it to a stage.
     */
    public Group addToStage() {
        return messageGroup;
    }

    public void noButtonTouchedDown() {
        noButton.touchDownButtonAction(false);
    }

    public void noButtonTouchedUp() {
        noButton.touchUpButtonAction(false);
    }

    public void yesButtonTouchedDown() {
        yesButton.touchDownButtonAction(false);
    }

    public void yesButtonTouchedUp() {
        yesButton.touchUpButtonAction(false);
    }

}
