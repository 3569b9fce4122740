package com.valrotra.sensorybox.uielements;

import com.valrotra.sensorybox.actors.SBIActor;
import com.valrotra.sensorybox.font.FontType;

/**
 * A package-private factory for labels, buttons, toasts and messages in the shared SensoryBox
 * style.
 */
interface SBIActorLoader {

    /**           ------------INTERFACE MANUAL ------------
     *          Usage  : getToastMsg(Message)
     * Description  : Load toast Message using {@link SBLabel} and returns
     * {@link SBToastMsg} or its subclass
     *             NOTE: Use it as a CHILD Interface
     * @param message*/
    SBIToastMsg getToastMsg(String message);

    /**           ------------INTERFACE MANUAL ------------
     *          Usage  : getLabel(Text, Font)
     * Description  : Load Label using {@link SBLabel} and returns
     * {@link SBIActor} or its subclass
     *             NOTE: Label will be loaded in ( 0, 0)
     *             Use it as a CHILD Interface
     * @param text
     * @param fontType FontSize*/
    SBIActor getLabel(String text, FontType fontType);

    /**           ------------INTERFACE MANUAL ------------
     *          Usage  : getLabel(Text, Font, XPercentage, YPercentage)
     * Description  : Load Label using {@link SBLabel} and returns
     * {@link SBIActor} or its subclass
     * @param text
     * @param fontType  FontSize*/
    SBIActor getLabel(String text, FontType fontType, double XPercentage, double YPercentage);

    /**           ------------INTERFACE MANUAL ------------
     *          Usage  : getButton(TextBundle)
     * Description  : Load Button using {@link SBButton} and returns
     * {@link SBIButton} or its subclass
     *             NOTE: Use it as a CHILD Interface
     * @param text bundle key of the button text*/
    SBIButton getButton(String text);

    /**           ------------INTERFACE MANUAL ------------
     *          Usage  : getButton(TextBundle, FontSize)
     * Description  : Load Button using {@link SBButton} and returns
     * {@link SBIButton} or its subclass
     * @param text bundle key of the button text
     * @param fontType    FontSize*/
    SBIButton getButton(String text, FontType fontType, float textScale, Boolean hasSmallerImage);

    /**
     * Same as the four-argument getButton, with no text scale or image size given.
     */
    SBIButton getButton(String text, FontType fontType);


    /**           ------------INTERFACE MANUAL ------------
     *          Usage  : getMessage(........)
     * Description  : Return A Message of type with specified title and body and return {@link SBIMessage}*/
    SBIMessage getMessage(MsgType msgType, String title, FontType titleFont, String body, FontType bodyFont);
    /**
     * Same as the five-argument getMessage, with no fonts given.
     */
    SBIMessage getMessage(MsgType msgType, String title, String body);
}
