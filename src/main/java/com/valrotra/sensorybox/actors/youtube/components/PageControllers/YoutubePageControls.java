/*
 * Wraps one SBButton as a previous or next paging control built from a PageControlsEnum, and holds
 * a page token for whoever handles paging. The button is placed from the enum's percentage
 * position and starts hidden. Only enableController makes it visible, while disableController
 * leaves visibility as it is, so a control that was never enabled stays hidden. Most other methods
 * forward straight to the button.
 */
package com.valrotra.sensorybox.actors.youtube.components.PageControllers;

import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.uielements.SBButton;

public class YoutubePageControls {

    private SBButton pageControl;
    /**
     * Null until setPageToken is called; this class only stores it.
     */
    private String pageToken;

    public YoutubePageControls(PageControlsEnum pageControlsEnum) {
        this.pageControl = new SBButton(pageControlsEnum.getPageControlResource());
        pageControl.setDefaultButtonBehaviour();
        pageControl.setPositionFromPercentagePosition(pageControlsEnum.getControlPosition().getX(), pageControlsEnum.getControlPosition().getY());
        pageControl.setVisible(false);
    }

    /**
     * Nothing is added here; the caller adds the returned button to its stage.
     */
    public SBButton addToStage() {
        return this.pageControl;
    }

    public void addListener(InputListener listener) {
        pageControl.addInputListener(listener);
    }

    public void dispose() {
        if (pageControl != null) { pageControl.dispose(); }
    }

    /**
     * Unlike dispose, this goes through the button's own stage removal and has no null check.
     */
    public void removeFromStage() {
        pageControl.removeFromStageAndDispose();
    }

    public void disableController() {
        pageControl.disableButton();
    }

    public void enableController() {
        pageControl.setVisible(true);
        pageControl.enableButton();
    }

    public String getPageToken() {
        return pageToken;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    public void touchDownButtonAction(boolean playSound) {
        pageControl.touchDownButtonAction(playSound);
    }

    public void touchUpButtonAction(boolean playSound) {
        pageControl.touchUpButtonAction(playSound);
    }

    public boolean isEnabled(){ return pageControl.getIsButtonEnabled(); }

    public void setPosition(Position position) {
        pageControl.setPosition(position);
    }

    /**
     * Builds a new Size from the button's current width and height on every call.
     */
    public Size getSize(){return new Size(pageControl.getWidth(), pageControl.getHeight());}

    public Position getPosition() { return pageControl.getPosition();}

    public void setDebug(boolean debug) { pageControl.setDebug(debug);}
}
