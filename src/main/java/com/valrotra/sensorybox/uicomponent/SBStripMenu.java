/*
 * Assembles a status bar from a content provider. The bar takes the content's screen type and a
 * position, receives every wrapped button from the content, then lays them out and is added to a
 * stage as one actor. Dispose releases both the content and the bar.
 */
package com.valrotra.sensorybox.uicomponent;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;

public class SBStripMenu implements Disposable {

    private final ISBStripMenuContent stripMenuContent;

    private final StatusBarActor statusBar;

    public SBStripMenu(ISBStripMenuContent stripMenuContent, StatusBarPosition statusBarPosition) {
        this.stripMenuContent = stripMenuContent;
        this.statusBar = new StatusBarActor(stripMenuContent.getScreenType(), statusBarPosition);
    }

    public void addActorsToStage(Stage stage) {
        ArrayList<SBStripMenuContentButtonWrapper> sbStripMenuContentButtonWrappers = stripMenuContent.getButtons();
        if (sbStripMenuContentButtonWrappers != null && sbStripMenuContentButtonWrappers.size() > 0) {
            for (SBStripMenuContentButtonWrapper stripMenuContentButtonWrapper : sbStripMenuContentButtonWrappers) {
                // Wifi components get the bar's position and width first, so their toast lines up
                // with the bar before the component is added.
                if (stripMenuContentButtonWrapper.getStripContentType() == StripContentType.WifiComponent) {
                    stripMenuContentButtonWrapper.getWifiStripComponent().updateWifiToastXPosition(statusBar.getPosition(),statusBar.addToStage().getWidth());
                }
                statusBar.addButtonToArrayList(stripMenuContentButtonWrapper);
            }
        }
        // Runs even when the content supplied no buttons, so the bar is still laid out and added
        // to the stage.
        statusBar.addButtonsToStatusBar();
        //add actors to Stage
        stage.addActor(statusBar.addToStage());
    }

    @Override
    public void dispose() {
        if (stripMenuContent != null) {
            stripMenuContent.dispose();
        }
        if (statusBar != null) {
            statusBar.dispose();
        }
    }
}
