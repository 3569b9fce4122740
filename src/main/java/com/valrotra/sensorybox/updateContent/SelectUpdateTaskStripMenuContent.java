/*
 * Supplies the update screen's strip menu with three selection arrows, held in fields named for
 * the sync, tablet and dongle tasks. All three arrows are built from the same ConnectScreenData.
 * getButtons, startAnimation, showArrows, hideArrows and dispose each apply the same step to all
 * three, always in sync, tablet, dongle order. The constructor and the animation and visibility
 * methods are package-private, so only code in this package drives them.
 */
package com.valrotra.sensorybox.updateContent;

import com.valrotra.sensorybox.connect.ConnectScreenData;
import com.valrotra.sensorybox.connect.ScreenTypes;
import com.valrotra.sensorybox.uicomponent.ISBStripMenuContent;
import com.valrotra.sensorybox.uicomponent.SBStripMenuContentButtonWrapper;
import com.valrotra.sensorybox.uicomponent.StatusButtonOrder;
import com.valrotra.sensorybox.updateContent.UpdateController.UpdateControllerUI.UpdateArrows_SelectUpdateTask;

import java.util.ArrayList;

public class SelectUpdateTaskStripMenuContent implements ISBStripMenuContent {
    private UpdateArrows_SelectUpdateTask selectSyncJSONFilesTaskArrow;
    private UpdateArrows_SelectUpdateTask selectUpdateTabletTaskArrow;
    private UpdateArrows_SelectUpdateTask selectUpdateDongleTaskArrow;

    /**
     * Each arrow gets its own UpdateArrows_SelectUpdateTask instance, but all three share the one
     * screen-data object passed in.
     */
    SelectUpdateTaskStripMenuContent(ConnectScreenData updateScreenData) {
        selectSyncJSONFilesTaskArrow = new UpdateArrows_SelectUpdateTask(updateScreenData);
        selectUpdateTabletTaskArrow = new UpdateArrows_SelectUpdateTask(updateScreenData);
        selectUpdateDongleTaskArrow = new UpdateArrows_SelectUpdateTask(updateScreenData);

    }

    @Override
    public ArrayList<SBStripMenuContentButtonWrapper> getButtons() {
        // A fresh list and fresh wrappers are made on every call, so changing the returned list
        // does not touch this object; the arrows inside are the same objects each time.
        ArrayList<SBStripMenuContentButtonWrapper> menuContentButtonWrappers = new ArrayList<>();
        // All three wrappers use StatusButtonOrder.Middle, so they differ only by their position
        // in the list.
        menuContentButtonWrappers.add(new SBStripMenuContentButtonWrapper(selectSyncJSONFilesTaskArrow.getUpdateArrow(), StatusButtonOrder.Middle));
        menuContentButtonWrappers.add(new SBStripMenuContentButtonWrapper(selectUpdateTabletTaskArrow.getUpdateArrow(), StatusButtonOrder.Middle));
        menuContentButtonWrappers.add(new SBStripMenuContentButtonWrapper(selectUpdateDongleTaskArrow.getUpdateArrow(), StatusButtonOrder.Middle));
        return menuContentButtonWrappers;
    }

    @Override
    public ScreenTypes getScreenType() {
        return ScreenTypes.UpdateScreen;
    }


    @Override
    public void dispose() {
        // Each arrow is guarded separately, so a null arrow does not stop the others from being
        // disposed.
        if (selectSyncJSONFilesTaskArrow != null) {
            selectSyncJSONFilesTaskArrow.dispose();
        }
        if (selectUpdateTabletTaskArrow != null) {
            selectUpdateTabletTaskArrow.dispose();
        }
        if (selectUpdateDongleTaskArrow != null) {
            selectUpdateDongleTaskArrow.dispose();
        }

    }

    /**
     * Starts each arrow's animation but does not change visibility; showArrows and hideArrows
     * handle that separately.
     */
    void startAnimation() {
        if (selectSyncJSONFilesTaskArrow != null) {
            selectSyncJSONFilesTaskArrow.startAnimateArrow();
        }
        if (selectUpdateTabletTaskArrow != null) {
            selectUpdateTabletTaskArrow.startAnimateArrow();
        }

        if (selectUpdateDongleTaskArrow != null) {
            selectUpdateDongleTaskArrow.startAnimateArrow();
        }
    }

    void showArrows() {
        if (selectSyncJSONFilesTaskArrow != null) {
            selectSyncJSONFilesTaskArrow.showArrow();
        }
        if (selectUpdateTabletTaskArrow != null) {
            selectUpdateTabletTaskArrow.showArrow();
        }

        if (selectUpdateDongleTaskArrow != null) {
            selectUpdateDongleTaskArrow.showArrow();
        }

    }

    void hideArrows() {
        if (selectSyncJSONFilesTaskArrow != null) {
            selectSyncJSONFilesTaskArrow.hideArrow();
        }
        if (selectUpdateTabletTaskArrow != null) {
            selectUpdateTabletTaskArrow.hideArrow();
        }

        if (selectUpdateDongleTaskArrow != null) {
            selectUpdateDongleTaskArrow.hideArrow();
        }
    }

}
