/*
 * Supplies a screen's strip-menu buttons with their positions and screen type; implementers
 * release resources in dispose.
 */
package com.valrotra.sensorybox.uicomponent;

import com.badlogic.gdx.utils.Disposable;
import com.valrotra.sensorybox.connect.ScreenTypes;

import java.util.ArrayList;

public interface ISBStripMenuContent extends Disposable {
    public ArrayList<SBStripMenuContentButtonWrapper> getButtons();
    public ScreenTypes getScreenType();
}
