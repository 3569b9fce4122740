package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;

/**
 * A dialog with a title, a body and option buttons. SBOkMessage builds one and centres it on a
 * darkened full-screen background.
 */
public interface SBIMessage extends SBIUIElements {



    /**           ------------INTERFACE MANUAL ------------
     * Usage: addOKButton()
     * Description: add Ok OptionButton on Msg  */
    void addOKButton();

    /** Adds the buttons to the Message. */
    void addButtonsToMessage();

    /**           ------------INTERFACE MANUAL ------------
     * Usage: addButton()
     * Description: add option button on Msg*/
    void addButton(SBIButton button);
    /**           ------------INTERFACE MANUAL ------------
     * Usage: addButtons()
     * Description: add option buttons on Msg*/
    void addButtons(ArrayList<SBIButton> buttons);

    /**           ------------INTERFACE MANUAL ------------
     * Usage: removeUIMessage()
     * Description: remove UI Msg */
    void removeUIMessage();

    /**           ------------INTERFACE MANUAL ------------
     * Usage: setTitleText()
     * Description: Set title Text of Msg*/
    void setTitleText(String titleText);

    /**           ------------INTERFACE MANUAL ------------
     * Usage: setBodyText()
     * Description: Set Body Text of Msg*/
    void setBodyText(String bodyText);


    /**           ------------INTERFACE MANUAL ------------
     * Usage: getBodyText()
     * Description: get Body Text of Msg*/
    String getBodyText();


    /**           ------------INTERFACE MANUAL ------------
     * Usage: adjustSizes();
     * Description: adjust message size and position */
    void adjustSizes();


    /**           ------------INTERFACE MANUAL ------------
     * Usage: getTitleText()
     *
     * Description: get Title Text of Msg */
    String getTitleText();


    /**           ------------INTERFACE MANUAL ------------
     * Usage: setMsgTitleColor(Color)
     *
     * Description: set Message Title Color  */
    void setMsgTitleColor(Color color);

    /**           ------------INTERFACE MANUAL ------------
     * Usage: setMsgBodyColor(Color)
     *
     * Description: set Message Body Color  */
    void setMsgBodyColor(Color color);


    /**
     * Takes absolute coordinates. Percentage placement goes through
     * setPositionFromPercentagePosition.
     */
    @Override
    void setPosition(double x, double y);

    /**
     * The type is returned as a String, not as a MsgType value.
     */
    String getMsgType();
}
