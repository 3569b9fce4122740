/*
 * Drives the update-task control strip: three task buttons (JSON sync, tablet assets, dongle
 * resources) plus a cancel button, all built from sprites in the given ConnectScreenData.
 * getButtons hands the four wrapped buttons to the strip menu, callers attach touch handlers
 * through the package-private add methods, and updateTheSelectedButton then tints one task at full
 * white, dims the others and shows or hides cancel. animateSyncButton starts a pulse on the sync
 * button, which selecting the sync task stops early and which otherwise resets itself after six
 * cycles. The constructor ends in the None state, so cancel starts hidden and disabled.
 */
package com.valrotra.sensorybox.updateContent;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.valrotra.sensorybox.connect.ConnectScreenData;
import com.valrotra.sensorybox.connect.ScreenTypes;
import com.valrotra.sensorybox.uicomponent.ISBStripMenuContent;
import com.valrotra.sensorybox.uicomponent.SBStripMenuContentButtonWrapper;
import com.valrotra.sensorybox.uicomponent.StatusButtonOrder;
import com.valrotra.sensorybox.uielements.SBSpriteButton;

import java.util.ArrayList;

public class UpdateScreenControlUpdateStripMenuContent implements ISBStripMenuContent {

    private SBSpriteButton syncJSONFilesButton;
    private SBSpriteButton updateTabletAssetsButton;
    private SBSpriteButton updateDongleResourcesButton;
    private SBSpriteButton cancelUpdate;
    /**
     * Holds the pulse started by animateSyncButton so that selecting the sync task can remove it;
     * null means no pulse is tracked. It is not cleared when the pulse finishes on its own, so a
     * later sync selection still removes it and rescales.
     */
    private SequenceAction syncButtonSequenceAction;

    /**
     * All three colours are white in RGB and differ only in alpha: 0.56 for dimmed tasks, 1 for
     * the selected task, 0 to make the cancel button invisible.
     */
    private final Color offWhiteColor;
    private final Color whiteColor;
    private final Color transparent;

    UpdateScreenControlUpdateStripMenuContent(ConnectScreenData connectScreenData){
        syncJSONFilesButton = new SBSpriteButton(connectScreenData.getGridBlock(), connectScreenData.getUpdateScreen_SyncJSON());
        updateTabletAssetsButton = new SBSpriteButton(connectScreenData.getGridBlock(), connectScreenData.getUpdateScreen_UpdateTableAssets());
        updateDongleResourcesButton = new SBSpriteButton(connectScreenData.getGridBlock(), connectScreenData.getUpdateScreen_UpdateDongleResources());
        cancelUpdate = new SBSpriteButton(connectScreenData.getGridBlock(), connectScreenData.getUpdateScreen_CancelUpdate());

        offWhiteColor = new Color(1f, 1f, 1f, 0.56f);
        whiteColor = new Color(1f, 1f, 1f, 1f);
        transparent = new Color (1f, 1f, 1f, 0f);

        // Must come after every button and colour field is assigned, because the None branch tints
        // all four buttons.
        updateTheSelectedButton(UpdateControllerTitlesAndMessages.UpdateControlState.None);
    }


    @Override
    public ArrayList<SBStripMenuContentButtonWrapper> getButtons() {
        // A new list is built on each call: the three task buttons in the Middle slot in that
        // order, and cancel in the Top slot.
        ArrayList<SBStripMenuContentButtonWrapper> stripMenuContentButtonWrappers = new ArrayList<SBStripMenuContentButtonWrapper>();
        stripMenuContentButtonWrappers.add(new SBStripMenuContentButtonWrapper(syncJSONFilesButton, StatusButtonOrder.Middle));
        stripMenuContentButtonWrappers.add(new SBStripMenuContentButtonWrapper(updateTabletAssetsButton, StatusButtonOrder.Middle));
        stripMenuContentButtonWrappers.add(new SBStripMenuContentButtonWrapper(updateDongleResourcesButton, StatusButtonOrder.Middle));
        stripMenuContentButtonWrappers.add(new SBStripMenuContentButtonWrapper(cancelUpdate, StatusButtonOrder.Top));
        return stripMenuContentButtonWrappers;
    }

    @Override
    public ScreenTypes getScreenType() {
        return ScreenTypes.UpdateScreen;
    }

    @Override
    public void dispose() {
        if(syncJSONFilesButton!=null)syncJSONFilesButton.dispose();
        if(updateTabletAssetsButton!=null)updateTabletAssetsButton.dispose();
        if(updateDongleResourcesButton!=null)updateDongleResourcesButton.dispose();
        if(cancelUpdate!=null) cancelUpdate.dispose();
    }

    /**
     * The four add methods need the constructor to have run, since they dereference the buttons it
     * creates.
     */
    void addInputListenerToSyncJSONFileButton(InputListener inputListener){
        syncJSONFilesButton.addInputListener(inputListener);
    }

    void addInputListenerToUpdateTabletAssetsButton(InputListener inputListener){
        updateTabletAssetsButton.addInputListener(inputListener);
    }

    void addInputListenerToUpdateDongleResourcesButton(InputListener inputListener){
        updateDongleResourcesButton.addInputListener(inputListener);
    }

    void addInputListenerToCancelButton (InputListener inputListener){
        cancelUpdate.addInputListener(inputListener);
    }

    /**
     * Only the four listed states are handled; any other value leaves every tint and the cancel
     * button as they were.
     */
    void updateTheSelectedButton(UpdateControllerTitlesAndMessages.UpdateControlState selectedMenuTask) {
        switch (selectedMenuTask){
            case Sync_JSON_Files:
                // A running pulse is stopped first, its sprite eased back to scale 1, and the
                // field cleared so the same action is not removed twice.
                if(syncButtonSequenceAction!=null) {
                    syncJSONFilesButton.removeAction(syncButtonSequenceAction);
                    animateSyncButtonToDefaultSize();
                    syncButtonSequenceAction = null;
                }
                // Setting white here also replaces the tint that animateSyncButton applied.
                syncJSONFilesButton.setSpriteColor(whiteColor);
                updateTabletAssetsButton.setSpriteColor(offWhiteColor);
                updateDongleResourcesButton.setSpriteColor(offWhiteColor);
                showCancelButton();
                break;
            case Update_Tablet_Assets:
                syncJSONFilesButton.setSpriteColor(offWhiteColor);
                updateTabletAssetsButton.setSpriteColor(whiteColor);
                updateDongleResourcesButton.setSpriteColor(offWhiteColor);
                showCancelButton();
                break;
            case Update_Dongle_Resources:
                syncJSONFilesButton.setSpriteColor(offWhiteColor);
                updateTabletAssetsButton.setSpriteColor(offWhiteColor);
                updateDongleResourcesButton.setSpriteColor(whiteColor);
                showCancelButton();
                break;
            case None:
                syncJSONFilesButton.setSpriteColor(offWhiteColor);
                updateTabletAssetsButton.setSpriteColor(offWhiteColor);
                updateDongleResourcesButton.setSpriteColor(offWhiteColor);
                hideCancelButton();
                break;
        }
    }

    /**
     * Eases the inner sprite back to scale 1 over 0.9 seconds; used both when a pulse is
     * interrupted and when it completes.
     */
    private void animateSyncButtonToDefaultSize() {
        ScaleToAction scaleToAction = Actions.scaleTo(1f, 1f, 0.9f, Interpolation.smooth);
        syncJSONFilesButton.setActionToInnerSprite(scaleToAction);
    }

    private void showCancelButton(){
        cancelUpdate.enableButton();
        cancelUpdate.setSpriteColor(whiteColor);
    }

    /**
     * Hiding pairs disabling with an alpha of 0, so isCancelButtonEnabled returns false for as
     * long as the button cannot be seen.
     */
    private void hideCancelButton(){
        cancelUpdate.disableButton();
        cancelUpdate.setSpriteColor(transparent);
    }

    boolean isCancelButtonEnabled(){
      return cancelUpdate.getIsButtonEnabled();
    }

    /**
     * Each repeat shrinks to 0.8 and then grows to 1.2, each step taking 0.9 seconds, so six
     * repeats run 12 steps, about 10.8 seconds, before the reset.
     */
    void animateSyncButton() {
        ScaleToAction scaleToActionBig = Actions.scaleTo(1.2f, 1.2f, 0.9f, Interpolation.smooth);
        ScaleToAction scaleToActionSmall = Actions.scaleTo(0.8f, 0.8f, 0.9f, Interpolation.smooth);

        // An opaque tint distinct from the white and dimmed states marks the button while it
        // pulses.
        syncJSONFilesButton.setSpriteColor(new Color(250f / 255f, 247f / 255f, 175f / 255f, 1f));

        syncButtonSequenceAction = Actions.sequence(
                Actions.repeat(6, Actions.sequence(scaleToActionSmall, scaleToActionBig)),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // When the pulse ends on its own, the button returns to the dimmed tint
                        // and to scale 1.
                        syncJSONFilesButton.setSpriteColor(offWhiteColor);
                        animateSyncButtonToDefaultSize();
                    }
                }));

        syncJSONFilesButton.setActionToInnerSprite(syncButtonSequenceAction);
    }
}
