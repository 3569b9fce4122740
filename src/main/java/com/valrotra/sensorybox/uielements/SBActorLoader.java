package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBIActor;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.screens.ChangeScreen;

import java.util.MissingResourceException;

/**
 * Allows to load an actor that can be added in a stage.
 */
public class SBActorLoader implements SBIActorLoader {

    private final static String TAG = SBActorLoader.class.getName();

    private final SBLanguage sbLanguage;

    public SBActorLoader() {
        // Uses a newly built SBLanguage.
        this(new SBLanguage());
    }

    /**
     * Loads the UI element textures into the asset manager.
     *
     * @param sbLanguage - used to get the correct language that the actor should use
     */
    public SBActorLoader(final SBLanguage sbLanguage) {
        this.sbLanguage = sbLanguage;

        SBAssetManager sbAssetManager = ChangeScreen.getInstance().getAssetManager();
        // finishLoading blocks until the UI textures are loaded, so messages and buttons built
        // right after can fetch them.
        sbAssetManager.loadUIElementsTexture();
        sbAssetManager.finishLoading();
    }

    /**
     * Gets an SBIMessage class
     *
     * @param msgType        use to determine if this is an Error Message and Warning Message or a
     *                       regular message
     * @param messageValue,  message that should tbe displayed
     * @param messageFontType fonType that should be used to display the message
     * @param titleValue     the message that is displayed in the title. If no tittle is needed
     *                       pass in an empty string
     * @param titleFontType   the fontType that should be used to display the title. If no title
     *                       then pass in anull value
     * @return SBIMessage sence that has all the message variables
     */
    @Override
    public SBIMessage getMessage(MsgType msgType, String messageValue,
                                 FontType messageFontType,
                                 String titleValue,
                                 FontType titleFontType) {
        // An empty string is passed through untranslated, and anything else is treated as a bundle
        // key. Neither value may be null, because equals is called on both.
        String message = messageValue, title = titleValue;

        if (!messageValue.equals("")) {
            message = sbLanguage.getBundle().get(messageValue);
        }

        if (!titleValue.equals("")) {
            title = sbLanguage.getBundle().get(titleValue);
        }

        SBIMessage sbiMessage = new SBUITextMessage(msgType,
                message,
                messageFontType,
                title,
                titleFontType,
                sbLanguage);
        return sbiMessage;
    }


    /**
     * Gets an SBIMessage class
     *
     * @param msgType        use to determine if this is an Error Message and Warning Message or a
     *                       regular message
     * @param messageValue,  message that should tbe displayed
     * @param titleValue     the message that is displayed in the title. If no tittle is needed
     *                       pass in an empty string
     * @return SBIMessage sence that has all the message variables
     */
    @Override
    public SBIMessage getMessage(MsgType msgType, String messageValue, String titleValue) {

        // Both font types are passed on as null.
        return getMessage(msgType, messageValue, null, titleValue, null);
    }

    /**
     * Default getButton method
     *
     * @param messageKey - A key that denotes the text display
     * @return labelText - A button with default size and scaling
     */
    @Override
    public SBIButton getButton(String messageKey) {
        // Defaults to scale 1.0 with hasPadding true, so the loaded language is used.
        return getButton(messageKey, null, 1.0f, true);
    }

    /**
     * Default getButton method
     *
     * @param messageKey - A key that denotes the text display
     * @param fontType  - the font used by the text label
     * @return labelText - A button with default size and scaling
     */
    @Override
    public SBIButton getButton(String messageKey, FontType fontType) {
        return getButton(messageKey, fontType, 1.0f, true);
    }

    /**
     * Creates a button with the same background for pressed and unpressed buttons
     *
     * @param messageKey - A key that denotes the text display
     * @param fontType  - Font used by text
     * @param scale     - changes the size
     * @param hasPadding - If true the loaded language is used, otherwise a language with
     *                   LoadLanguage.None is used
     * @return labelText -The button will be a text type button
     */
    @Override
    public SBIButton getButton(String messageKey, FontType fontType, float scale, Boolean hasPadding) {
        SBLanguage returningSBLanguage = sbLanguage;
        // hasPadding is unboxed here, so null throws. When it is false, the text lookup and the
        // button both use a LoadLanguage.None language.
        if (!hasPadding) {
            returningSBLanguage = new SBLanguage(SBLanguage.LoadLanguage.None);
        }
        // The key is looked up in the chosen bundle, so false hasPadding resolves keys against the
        // None language.
        SBIButton labelText = new SBTextButton(returningSBLanguage.getBundle().get(messageKey), fontType, scale, returningSBLanguage);
        return labelText;
    }

    /**
     * Creates a label with Default vectors
     *
     * @param messageKey - A key that denotes the text display
     * @param fontType  - Font used by text
     * @param xVector    - The X length of the vector
     * @param yVector    - The Y length of the vectore
     * @return labelText - the created label
     */
    @Override
    public SBIActor getLabel(String messageKey, FontType fontType,
                             double xVector, double yVector) {
        SBIActor labelText = new SBLabel(sbLanguage.getBundle().get(messageKey),
                fontType,
                xVector,
                yVector,
                sbLanguage);
        return labelText;
    }

    /**
     * Returns a label with default vectors
     *
     * @param messageKey - A key that denotes the text display
     * @param fontType  - Font used by text
     * @return labelText
     */
    @Override
    public SBIActor getLabel(String messageKey, FontType fontType) {
        // Zero vectors are used as the default.
        SBIActor labelText = getLabel(messageKey, fontType, 0.0, 0.0);
        return labelText;
    }

    /**
     * Gets a toast message class
     *
     * @param toastKey   - key of the toast text in the language bundle.
     *                   If toastKey is null or not found, null is returned
     * @return SBIToastMsg - Toast Message Class
     */
    @Override
    public SBIToastMsg getToastMsg(String toastKey) {
        // A null key is logged and yields null, so callers must check the result.
        if (toastKey == null) {
            Gdx.app.error(TAG, "getToastMsg: toastKey is null");
            return null;
        }

        // A key missing from the bundle is logged and also yields null.
        try {
            String key = sbLanguage.getBundle().get(toastKey);
            SBIToastMsg sbiToastMsg = new SBTextToastMsg(key);
            return sbiToastMsg;

        } catch (MissingResourceException mre) {
            Gdx.app.error(TAG, "getToastMsg: key not found: " + toastKey);
        }

        return null;
    }
}
