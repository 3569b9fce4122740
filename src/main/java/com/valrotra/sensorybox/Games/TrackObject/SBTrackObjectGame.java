/*
 * Holds the Track Object game's logic: a three-state toggle button labelled with localised speed
 * texts, and a network report of the chosen difficulty. The constructor reports index 0, which is
 * "Easy". Each full press then advances the toggle, copies its state into currentSpeed and reports
 * the matching SpeedDifficulty entry. isButtonPressed lets only one touch be handled at a time:
 * touchDown turns away a second touch while one is held, and touchUp clears the flag.
 */
package com.valrotra.sensorybox.Games.TrackObject;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.utils.I18NBundle;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.GameLogic;
import com.valrotra.sensorybox.actors.SBSoundEnum;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.uielements.SBIButton;
import com.valrotra.sensorybox.uielements.SBToggleTextButton;

/**
 * SBTrackObjectGame
 * This class is responsible for taking care on logic inside the Track Object Game.
 */

class SBTrackObjectGame extends GameLogic {

    private SBIButton speedButton;
    /**
     * Index into SBTrackObjectGameConstants.SpeedDifficulty, so it must stay between 0 and 2.
     */
    private int currentSpeed = 0;
    private boolean isButtonPressed = false;

    private SBTrackObjectGameConstants trackObjectGameConstants;

    SBTrackObjectGame() {
        trackObjectGameConstants = new SBTrackObjectGameConstants();
        initializeSpeedButton();
        // Must follow initializeSpeedButton because it attaches the actions to speedButton.
        setScaleToActions();
        //Write to Network the gameName (this) and game parameters
        new SBNetworkWrapper(new RequestParameters(GamesNames.TrackObjectGame.getApkName(), "CorrectItem",
                new String[]{SBTrackObjectGameConstants.SpeedDifficulty[currentSpeed]}), null);
    }

    private void initializeSpeedButton() {
        speedButton = createSpeedButton();
        speedButton.setPositionFromPercentagePosition(50, 50);
        speedButton.addInputListener(addListenerToSpeedButton());
        speedButton.initSound(SBSoundEnum.Sound1.getSound());
    }

    private SBToggleTextButton createSpeedButton() {
        I18NBundle gameBundle = new SBLanguage().getBundle();

        // Each label joins the localised speed word and a localised number, and their order
        // matches the toggle states and the SpeedDifficulty entries.
        String speedLevel1 =  gameBundle.get("GM_Speed") + " " + gameBundle.get("Number1");
        String speedLevel2 =  gameBundle.get("GM_Speed") + " " + gameBundle.get("Number2");
        String speedLevel3 =  gameBundle.get("GM_Speed") + " " + gameBundle.get("Number3");

        String[] allTogglesNames = {speedLevel1, speedLevel2, speedLevel3};
        SBToggleTextButton toggleTextButton = new SBToggleTextButton(allTogglesNames, FontType.BoldFont_157);
        toggleTextButton.changeButtonBackground(trackObjectGameConstants.getButtonBackground());
        toggleTextButton.setTextColor(Color.WHITE);
        return toggleTextButton;
    }

    private InputListener addListenerToSpeedButton() {
        return new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning false for a second touch means libGDX sends no touchUp for it, so only
                // the touch that was accepted reaches touchUp.
                if (!isButtonPressed) {
                    speedButton.touchDownButtonAction(true);
                    isButtonPressed = !isButtonPressed;
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                speedButton.touchUpButtonAction(false);
                speedButton.toggleButton();
                // The new toggle state picks the difficulty sent below, e.g. state 2 sends "Hard".
                currentSpeed = speedButton.getCurrentStateOfToggles();
                new SBNetworkWrapper(new RequestParameters(GamesNames.TrackObjectGame.getApkName(), "CorrectItem",
                        new String[]{SBTrackObjectGameConstants.SpeedDifficulty[currentSpeed]}), null);
                // Clears the pressed flag so the next touchDown is accepted.
                isButtonPressed = !isButtonPressed;
            }
        };
    }

    private void setScaleToActions() {
        ScaleToAction scaleToActionDown = new ScaleToAction();
        // A press shrinks the button to 0.9 over 0.6 seconds, and a release brings it back to 1
        // over 0.5 seconds.
        scaleToActionDown.setScale(.9f);
        scaleToActionDown.setDuration(.6f);
        speedButton.setScaleDownAction(scaleToActionDown);
        ScaleToAction scaleToActionUp = new ScaleToAction();
        scaleToActionUp.setScale(1f);
        scaleToActionUp.setDuration(.5f);
        speedButton.setScaleUpAction(scaleToActionUp);
    }

    SBIButton getSpeedButton() {
        return speedButton;
    }

    void dispose() {
        if(speedButton != null) {
            speedButton.dispose();
        }
    }
}
