/*
 * Builds a modal message from image textures: a background whose texture path comes from the
 * message type, plus optional title and body images loaded from per-language paths. The private
 * constructor loads the textures, grows the background to fit them through adjustSizes, places
 * title and body by percentage of the background, and gathers them with a button table into one
 * Group that becomes this element's actor. Buttons go into the table or onto the group directly;
 * touching the OK button calls removeUIMessage, which detaches the group and disposes its sprite,
 * text field and label children.
 */
package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.language.SBLanguage;

import java.util.ArrayList;

class SBUISpriteMessage extends SBUIElements implements SBIMessage {

    // Message constants
    private final SBLanguage sbLanguage;
    private String titleText;
    private String bodyText;
    private MsgType msgType;
    // private variables as helpers
    private ArrayList<SBIButton> buttons;
    private Table tableOfButtons;
    // Actors
    private SBSprite msgBackground;
    private SBSprite msgTitle;
    private SBSprite msgBody;
    private Group messageGroup;

    /**
     * Title and body arguments are resource names, not shown text: each becomes
     * "SBUIElements/Messages/" + the language's resource string + name + ".png". An empty title
     * name means no title sprite is made, and the body is placed at 70 percent height instead of
     * 50.
     */
    private SBUISpriteMessage(MsgType msgType, String titleTextResourceString, String bodyTextResourceString, SBLanguage sbLanguage) {
        this.msgType = msgType;
        titleText = titleTextResourceString;
        bodyText = bodyTextResourceString;
        this.sbLanguage = sbLanguage;

        // to avoid null pointer exceptions
        buttons = new ArrayList<SBIButton>();
        // The list and table exist before any button call, so addButton and addButtonsToMessage
        // can run straight after construction.
        tableOfButtons = new Table();

        String pathBody = "SBUIElements/Messages/" + sbLanguage.getStringForResources() + bodyTextResourceString + ".png";
        // The message type's color string is used directly as the background's texture file path.
        msgBackground = new SBSprite(new Texture(getMsgType()));
        if (!titleTextResourceString.equals("")) {
            String pathTitle = "SBUIElements/Messages/" + sbLanguage.getStringForResources() + titleTextResourceString + ".png";
            msgTitle = new SBSprite(new Texture(pathTitle));
        }
        msgBody = new SBSprite(new Texture(pathBody));
        // Sizes are fixed before placement because addRelativeToActor works from percentages of
        // the background's current size.
        adjustSizes();
        // title from up to end
        if (titleTextResourceString.equals(""))
            msgBody.addRelativeToActor(msgBackground, 50, 70);
        else {
            if (msgTitle != null)
                msgTitle.addRelativeToActor(msgBackground, 50, 80);
            msgBody.addRelativeToActor(msgBackground, 50, 50);
        }

        messageGroup = new Group();
        // The group takes the background's final size so the button table can be placed at 50
        // percent across and 10 percent up inside it.
        messageGroup.setSize(msgBackground.getWidth(), msgBackground.getHeight());
        messageGroup.addActor(msgBackground);
        if (msgTitle != null)
            messageGroup.addActor(msgTitle);
        messageGroup.addActor(msgBody);
        messageGroup.addActor(tableOfButtons);
        Position inernalPosition = SpritePositionMethods.getPositionOfActorInsideParentActor(messageGroup, tableOfButtons, 50, 10);
        tableOfButtons.setPosition(inernalPosition.getX(), inernalPosition.getY());

        setActor(messageGroup);
        setPosition(50, 50);
    }

    /**
     * Uses a freshly created SBLanguage; with addOKButton true, the OK button is added only after
     * the whole layout is built.
     */
    public SBUISpriteMessage(MsgType msgType, String titleTextResourceString, String bodyTextResourceString, boolean addOKButton) {
        this(msgType, titleTextResourceString, bodyTextResourceString, new SBLanguage());
        if (addOKButton)
            addOKButton();
    }

    @Override
    public void addOKButton() {
        SBSpriteButton okButton = new SBSpriteButton("okOption", sbLanguage);
        okButton.addInputListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch, so in scene2d this listener also receives the
                // matching touch-up.
                removeUIMessage();
                return true;
            }
        });
        // addButton puts the button in the table; addButtonsToMessage then also places every
        // listed button on the group by percentage.
        addButton(okButton);
        addButtonsToMessage();
    }

    @Override
    public void addButtons(ArrayList<SBIButton> buttonsVector) {
        // Replaces the list as a whole; buttons added earlier through addButton stay in the table.
        buttons = buttonsVector;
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
        // Padding is scaled by device density; the table height ends up as the most recently added
        // button's height.
        tableOfButtons.add(button.addToStage()).pad(DeviceResolution.getInstance().getNumberBasedOnDeviceDensity(10));
        tableOfButtons.setHeight(button.getHeight());
    }

    @Override
    public void addButtonsToMessage() {
        // The divisor is the count plus one so buttons fall at even fractions inside the
        // background: with two buttons, 100 / 3 is 33 in integer division, giving x at 33 and 66
        // percent, each at 18 percent height.
        final int numberOfButtons = buttons.size() + 1;
        int counter = 1;
        // The raw cast lets the loop use SBSpriteButton positioning, so every element in the list
        // must really be an SBSpriteButton.
        for (SBSpriteButton button : (ArrayList<SBSpriteButton>) (ArrayList) buttons) {
            button.addRelativeToActor(msgBackground, (100 / numberOfButtons) * counter, 18);
            // Each button after the first is shifted 35 units right of its computed spot.
            if (counter > 1)
                button.setPosition(new Position(button.getX() + 35, button.getY()));
            messageGroup.addActor(button.addToStage());
            counter++;
        }
    }

    @Override
    public String getTitleText() {
        return titleText;
    }

    @Override
    public void setTitleText(String titleTextKey) {
        titleText = titleTextKey;
    }

    @Override
    public String getBodyText() {
        return bodyText;
    }

    @Override
    public void setBodyText(String bodyTextKey) {
        bodyText = bodyTextKey;
    }

    @Override
    public String getMsgType() {
        return msgType.getMsgColor();
    }


    @Override
    public void dispose() {
        super.dispose();
        if (msgBackground != null)
            msgBackground.dispose();
        if (msgTitle != null)
            msgTitle.dispose();
        if (msgBackground != null)
            msgBody.dispose();
    }

    @Override
    public void removeUIMessage() {
        // The group is detached first, then its children are disposed by runtime type and cleared,
        // so this message cannot be shown again.
        messageGroup.remove();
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

    @Override
    public void adjustSizes() {  // just adjust sizes, don't change position
        // The background only grows: width needs body width plus 100, so a 300-wide body needs
        // 400; height is checked only when a title exists, as title + 20 + body + 140, so 40 and
        // 60 give 260.
        float widthNeeded = msgBody.getWidth() + 100;
        if (msgBackground.getWidth() < widthNeeded)
            msgBackground.setWidth(widthNeeded);
        if (msgTitle != null) {
            float heightNeeded = msgTitle.getHeight() + 20 + msgBody.getHeight() + 140;

            if (msgBackground.getHeight() < heightNeeded)
                msgBackground.setHeight(heightNeeded);
        }
        // The table takes the needed width even when the background was already wider.
        tableOfButtons.setWidth(widthNeeded);
    }

    @Override
    public void setMsgBodyColor(Color msgBodyColor) {
        msgBody.setColor(msgBodyColor);
    }

    @Override
    public void setMsgTitleColor(Color msgTitleColor) {
        // Setting a title color does nothing when the message has no title.
        if (msgTitle != null)
            msgTitle.setColor(msgTitleColor);
    }
}
