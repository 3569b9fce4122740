/*
 * Defines the contract shared by button elements: default behaviour, sound and scale actions,
 * input listeners, touch-down and touch-up feedback, switching between default, selected and
 * background textures, enabling and disabling, alignment and a numeric toggle state. It extends
 * the UI element contract and redeclares getActor and percentage positioning so callers can reach
 * them through a button reference.
 */
package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.valrotra.sensorybox.actors.ButtonEffects;

public interface SBIButton extends SBIUIElements {

    void setDefaultButtonBehaviour();

    void initSound(String s);

    void setDefaultScaleActions();

    void addInputListener(EventListener eventListener);

    Actor getActor();

    void touchDownButtonAction(Boolean isButtonDown);

    void touchUpButtonAction(Boolean isButtonUP);

    void setSelectedTexture();

    void setDefaultTexture();

    void enableButton();

    void disableButton();

    Boolean getIsButtonEnabled();

    void setScaleUpAction(ScaleToAction scaleUpAction);

    void setScaleDownAction(ScaleToAction scaleDownAction);

    void changeButtonBackground(String buttonTexture);

    void  toggleButton();

    void  setAlignment (int align);

    void  setCurrentStateOfToggles (int currentState);

    int   getCurrentStateOfToggles ();

    ButtonEffects getButtonEffects();

    void  clearInputListeners();

    @Override
    void setPositionFromPercentagePosition(double percentageX, double percentageY);
}
