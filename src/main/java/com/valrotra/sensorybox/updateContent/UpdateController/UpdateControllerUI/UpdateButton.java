package com.valrotra.sensorybox.updateContent.UpdateController.UpdateControllerUI;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Align;
import com.valrotra.sensorybox.connect.ConnectScreenData;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.language.SupportedLanguageKey;
import com.valrotra.sensorybox.uielements.SBButtonWithSpriteAndText;

/**
 * Update button with a sprite and localized text, centred, drawn white.
 */
public class UpdateButton {

    private SBButtonWithSpriteAndText updateButton;

    public UpdateButton(){
        ConnectScreenData connectScreenData = new ConnectScreenData();
        SBLanguage languageLocalizer = new SBLanguage();

        //fall back to English when the language is texture based
        if (languageLocalizer.isTexture()){
            languageLocalizer = new SBLanguage(SupportedLanguageKey.English.name());
        }

        // "update_updateButton" is a localization key looked up through languageLocalizer, so
        // changing the language above changes the text shown.
        updateButton=new SBButtonWithSpriteAndText(connectScreenData.getUpdateScreenButton(),null,"update_updateButton", FontType.RegularFont_64, languageLocalizer);
        updateButton.setColor(Color.WHITE);
        updateButton.setAlignment(Align.center);
        // Label text is kept in its given order for every language.
        updateButton.shouldReverseLabelText(false);
    }

    /**
     * removes the UpdateButton Icon
     */
    public void removeUpdateButtonIcon(){
        updateButton.removeButtonSprite();
    }

    /**
     * Sets the position on the screen with the built in percentage method
     * @param x 0-100
     * @param y 0-100
     */
    public void setPositionFromPercentagePosition(double x, double y){
        updateButton.setPositionFromPercentagePosition(x,y);
    }

    /**
     * adds to the stage so that it can be shown
     * @return the button actor
     */
    public Actor addToStage(){
        // Returns the actor only; the caller adds it to the stage.
        return updateButton.addToStage();
    }

    /**
     * sets the new sprite
     * @param file sprite file
     */
    public void changeUpdateButtonIcon(String file){updateButton.changeSprite(file);}

    /**
     * sets the text of the UpdateButton
     * @param txt new text
     */
    public void changeUpdateButtonText(String txt){
        // Replaces the text set from the localization key in the constructor.
        updateButton.setText(txt);
    }

    /**
     * disposes
     */
    public void dispose(){if (updateButton != null) updateButton.dispose();}

    /**
     * Adds the parameter listener to the UpdateButton
     * @param listener button
     */
    public void addInputListener(InputListener listener){updateButton.addInputListener(listener);}

    /**
     * sets the updateButton text position
     * @param x x position
     * @param y y position
     */
    public void setUpdateButtonTextPosition(float x, float y){
        updateButton.setButtonTextPosition(x,y);
    }

    /**
     * sets the update button sprite position
     * @param x x position
     * @param y y position
     */
    public void setUpdateButtonSpritePosition(float x, float y){
        updateButton.setButtonSpritePosition(x,y);
    }
}
