/*
 * Builds a modal message whose title and body are SBLabel text actors over a background texture
 * chosen by the message type. The package-private constructor fills in default fonts, colors both
 * labels with a shared default, grows the background through adjustSizes, positions the labels by
 * percentage, and wraps background, labels and a button table in one Group used as this element's
 * actor. Every button goes into the table, placed at 50 percent across and 10 percent up inside
 * the group; an OK button's touch calls removeUIMessage, which detaches the group and disposes its
 * children.
 */
package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;

import java.util.ArrayList;

public class SBUITextMessage extends SBUIElements implements SBIMessage {

    /**
     * Equal red, green and blue components give a neutral grey; being static, this one Color
     * instance is shared by every message.
     */
    private static final Color DEFAULT_Text_Color = new Color(0.25882354f, 0.25882354f, 0.25882354f, 1);
    private static final FontType DEFAULT_BODY_FONT_TYPE = FontType.BoldFont_32;
    private static final FontType DEFAULT_TITLE_FONT_TYPE = FontType.BoldFont_32;
    // Message constants
    private String titleText;
    private String bodyText;
    private MsgType msgType;
    // private variables as helpers
    private ArrayList<SBIButton> buttons;
    private Table tableOfButtons;
    // Actors
    private SBSprite msgBackground;
    private SBLabel msgTitle;
    private SBLabel msgBody;
    private Group messageGroup;
    private Color msgTitleColor;
    private Color msgBodyColor;
    private SBLanguage sbLanguage;

    SBUITextMessage(MsgType msgType, String titleText, FontType titleFontType, String bodyText, FontType bodyFontType, SBLanguage sbLanguage) {
        this.msgType = msgType;
        this.sbLanguage = sbLanguage;
        this.titleText = titleText;
        this.bodyText = bodyText;
        // A null font type falls back to the default, which is the same font for title and body.
        titleFontType = titleFontType == null ? DEFAULT_TITLE_FONT_TYPE : titleFontType;
        bodyFontType = bodyFontType == null ? DEFAULT_BODY_FONT_TYPE : bodyFontType;

        // to avoid null pointer exceptions
        this.buttons = new ArrayList<SBIButton>();
        tableOfButtons = new Table();

        msgBackground = new SBSprite(new Texture(getMsgType()));
        msgTitle = new SBLabel(titleText, titleFontType, sbLanguage);
        msgBody = new SBLabel(bodyText, bodyFontType, sbLanguage);
        // Both fields start out pointing at the shared static color.
        msgBodyColor = msgTitleColor = DEFAULT_Text_Color;
        msgTitle.setColor(msgTitleColor);
        msgBody.setColor(msgBodyColor);
        // Called before any addRelativeToActor so percentage placement uses the enlarged
        // background.
        adjustSizes();

        // The title label is always created and placed, even for empty text; an empty title only
        // moves the body from 50 up to 70 percent height.
        msgTitle.addRelativeToActor(msgBackground, 50, 80);

        if (titleText.equals(""))
            msgBody.addRelativeToActor(msgBackground, 50, 70);
        else
            msgBody.addRelativeToActor(msgBackground, 50, 50);
        // When the language reports isTexture, the body text is right-aligned.
        if (sbLanguage.isTexture())
            msgBody.setAlignment(Align.right);

        messageGroup = new Group();
        messageGroup.setSize(msgBackground.getWidth(), msgBackground.getHeight());
        messageGroup.addActor(msgBackground);
        messageGroup.addActor(msgTitle.addToStage());
        messageGroup.addActor(msgBody.addToStage());
        messageGroup.addActor(tableOfButtons);
        Position internalPosition = SpritePositionMethods.getPositionOfActorInsideParentActor(messageGroup, tableOfButtons, 50, 10);
        tableOfButtons.setPosition(internalPosition.getX(), internalPosition.getY());

        setActor(messageGroup);
        setPosition(50, 50);
    }

    @Override
    public void adjustSizes() {  // just adjust sizes, don't change position
        float widthNeeded = msgBody.getWidth() + 100;
        // Unlike the sprite variant, height always counts the title: title 40 and body 60 need 40
        // + 20 + 60 + 140 = 260, and a 300-wide body needs 400 width; the background never
        // shrinks.
        float heightNeeded = msgTitle.getHeight() + 20 + msgBody.getHeight() + 140;

        if (msgBackground.getWidth() < widthNeeded)
            msgBackground.setWidth(widthNeeded);
        if (msgBackground.getHeight() < heightNeeded)
            msgBackground.setHeight(heightNeeded);
        tableOfButtons.setWidth(widthNeeded);
    }

    @Override
    public void addOKButton() {
        // The label is read under "okOption" from the bundle of the message's language.
        SBTextButton okButton = new SBTextButton(sbLanguage.getBundle().get("okOption"));
        okButton.addInputListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                removeUIMessage();
                return true;
            }
        });
        // Only addButton is called, so the OK button lives in the table alone, unlike the sprite
        // variant which also places it on the group.
        addButton(okButton);
    }

    @Override
    public void addButtons(ArrayList<SBIButton> buttonsVector) {
        // Replacing the list leaves earlier table entries in place; addButtonsToMessage then
        // appends each listed button.
        this.buttons = buttonsVector;
        addButtonsToMessage();
    }

    /**
     * used to add a single button at a time, draw it after-wards
     *
     * @param button
     */
    @Override
    public void addButton(SBIButton button) {
        buttons.add(button);
        tableOfButtons.add(button.addToStage()).pad(DeviceResolution.getInstance().getNumberBasedOnDeviceDensity(10));
        tableOfButtons.setHeight(button.getHeight());
    }

    @Override
    public void addButtonsToMessage() {
        // Appends every button in the list to the table with density-scaled padding, so calling it
        // again appends them again; the table height ends at the last button's height.
        for (SBIButton button : buttons) {
            tableOfButtons.add(button.addToStage()).pad(DeviceResolution.getInstance().getNumberBasedOnDeviceDensity(10));
            tableOfButtons.setHeight(button.getHeight());
        }
    }

    @Override
    public String getTitleText() {
        return titleText;
    }

    @Override
    public void setTitleText(String titleTextKey) {
        this.titleText = titleTextKey;
    }

    @Override
    public String getBodyText() {
        return bodyText;
    }

    @Override
    public void setBodyText(String bodyTextKey) {
        this.bodyText = bodyTextKey;
    }

    @Override
    public String getMsgType() {
        // This color string is the texture path the constructor loads for the background.
        return msgType.getMsgColor();
    }

    @Override
    public void dispose() {
        super.dispose();
        if (msgBackground != null)
            msgBackground.dispose();
        if (msgBody != null)
            getMsgBody().dispose();
        if (msgTitle != null)
            getMsgTitle().dispose();
        // not disposing color as the the same instance is for all Messages
    }

    @Override
    public void removeUIMessage() {
        messageGroup.remove();
        // Disposal is chosen by runtime type; other children, such as the button table, are only
        // cleared from the group.
        for (Object object : messageGroup.getChildren()) {
            if (object instanceof SBSprite)
                ((SBSprite) object).dispose();
            else if (object instanceof SBTextField)
                ((SBTextField) object).dispose();
            else if (object instanceof SBLabel)
                ((SBLabel) object).dispose();
        }
        if (messageGroup.hasChildren())
            messageGroup.clearChildren();
    }

    @Override
    public void setPosition(double x, double y) {
        super.setPosition(x, y);
    }

    /**
     * @return the msgTitle
     */
    private SBLabel getMsgTitle() {
        return msgTitle;
    }

    /**
     * @param msgTitleColor the msgTitleColor to set
     */
    @Override
    public void setMsgTitleColor(Color msgTitleColor) {
        // No null check is needed here because the constructor always creates the title label.
        getMsgTitle().setColor(msgTitleColor);
        // The stored color mirrors the label's color after each change.
        this.msgTitleColor = msgTitleColor;
    }

    /**
     * @return the msgBody
     */
    private SBLabel getMsgBody() {
        return msgBody;
    }

    /**
     * @param msgBodyColor the msgBodyColor to set
     */
    @Override
    public void setMsgBodyColor(Color msgBodyColor) {
        // The label is recolored first, then the field is updated to the same value.
        getMsgBody().setColor(msgBodyColor);
        this.msgBodyColor = msgBodyColor;
    }

}
