/*
 * Pairs one strip-menu item with its place in the bar; the item is either a sprite button or a
 * wifi component. The constructor used sets the content type and leaves the other content field
 * null.
 */
package com.valrotra.sensorybox.uicomponent;

import com.valrotra.sensorybox.uielements.SBSpriteButton;

public class SBStripMenuContentButtonWrapper {
    private SBSpriteButton sbSpriteButton;
    private final StatusButtonOrder statusButtonOrder;
    private SBWifiStripComponent wifiStripComponent;
    /**
     * Callers check this before choosing a getter, because the getter for the other kind of
     * content returns null.
     */
    private StripContentType stripContentType;

    public SBStripMenuContentButtonWrapper(SBSpriteButton sbSpriteButton, StatusButtonOrder statusButtonOrder) {
        this.stripContentType = StripContentType.ButtonComponent;
        this.sbSpriteButton = sbSpriteButton;
        this.statusButtonOrder = statusButtonOrder;
        this.wifiStripComponent = null;
    }

    public SBStripMenuContentButtonWrapper(SBWifiStripComponent sbWifiStripComponent, StatusButtonOrder statusButtonOrder) {
        this.stripContentType = StripContentType.WifiComponent;
        this.sbSpriteButton = null;
        this.wifiStripComponent = sbWifiStripComponent;
        this.statusButtonOrder = statusButtonOrder;
    }

    /**
     * Tells the status bar where to place the item, for example Top or Bottom.
     */
    StatusButtonOrder getStatusBarOrder() {
        return statusButtonOrder;
    }

    public SBSpriteButton getSBSpriteButton() {
        return sbSpriteButton;
    }

    SBWifiStripComponent getWifiStripComponent() {
        return wifiStripComponent;
    }

    StripContentType getStripContentType() {
        return stripContentType;
    }

}
