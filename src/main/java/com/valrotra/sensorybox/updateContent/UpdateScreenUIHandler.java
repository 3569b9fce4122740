/*
 * Builds and drives the update screen's interface. createAssetsFromAssetManager loads the textures
 * and creates the background, the two centre circles, the update button, the status label and the
 * error label, and addActorsToStage then places them on the stage. The strip menus are built
 * separately by the addXMenu methods, which also keep their content objects. The remaining methods
 * pass updates on to the progress helper, the button, the label or the menu content.
 * createAssetsFromAssetManager must run before addActorsToStage and before any forwarding method.
 * addControlUpdateMenu and addControlUpdateArrowsMenu must run before the methods that use the
 * content objects they store.
 */
package com.valrotra.sensorybox.updateContent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.I18NBundle;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.ISBUIHandler;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBProgressBar.progressCircle.ProgressCircle;
import com.valrotra.sensorybox.actors.SBProgressBar.progressCircle.ProgressCircleActor;
import com.valrotra.sensorybox.actors.SBProgressBar.progressCircle.ProgressPerTasksNumber;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.connect.ConnectScreenData;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uicomponent.SBStripMenu;
import com.valrotra.sensorybox.uicomponent.StatusBarPosition;
import com.valrotra.sensorybox.uielements.SBLabel;
import com.valrotra.sensorybox.uielements.SBUIElementsConstants;
import com.valrotra.sensorybox.updateContent.UpdateController.IUpdateScreenMessagesHandler;
import com.valrotra.sensorybox.updateContent.UpdateController.UpdateControllerUI.UpdateButton;
import com.valrotra.sensorybox.updateContent.UpdateController.UpdateControllerUI.UpdateLabel;
import com.valrotra.sensorybox.updateContent.UpdateController.UpdateErrorsTypes;
import com.valrotra.sensorybox.updateContent.UpdateController.UpdateScreenMessages;

public class UpdateScreenUIHandler implements Disposable, ISBUIHandler, IUpdateScreenUIHandler {
    /**
     * Shared asset manager taken from the ChangeScreen singleton; dispose clears it, which affects
     * any other user of the same instance.
     */
    private final SBAssetManager assetManager = ChangeScreen.getInstance().getAssetManager();
    /**
     * Supplies every texture path this screen loads and reads, including the circles, button and
     * menu icons.
     */
    private final ConnectScreenData updateScreenData = new ConnectScreenData();
    /**
     * Resolves translation keys in setDownloadProgressLabelText and
     * appendTextToDownloadProgressLabelText.
     */
    private I18NBundle bundle = new SBLanguage().getBundle();
    private SBSprite background, largeCenterCircle;
    private ProgressCircle smallCenterCircle;
    private ProgressPerTasksNumber progressByTasksNumber;
    private UpdateButton updateButton;
    private SBStripMenu updateMenu;
    private UpdateLabel updateLabel;
    private SBLabel errorMsg;
    private SBStripMenu controlUpdateMenu, controlUpdateArrowsMenu;
    private UpdateScreenControlUpdateStripMenuContent updateScreenControlUpdateStripMenuContent;
    private SelectUpdateTaskStripMenuContent selectUpdateTaskStripMenuContent;
    /**
     * Created with the stage that exists when this handler is constructed.
     */
    private UpdateScreenMessages updateScreenMessages = new UpdateScreenMessages(ChangeScreen.getInstance().getStage());
    /**
     * Stays null until setUpdateScreenMessagesHandler is called; onUpdateError passes whatever
     * value is set when its runnable runs.
     */
    private IUpdateScreenMessagesHandler updateScreenMessagesHandler;

    /**
     * Builds nothing; all widgets stay null until createAssetsFromAssetManager runs.
     */
    UpdateScreenUIHandler() {
    }

    @Override
    public void createAssetsFromAssetManager() {
        Size screenSize = SpritePositionMethods.getScreenSize();
        loadAssetsToAssetManager();

        background = new SBSprite(assetManager.getTexture(updateScreenData.getUpdateScreenBackground()));
        largeCenterCircle = new SBSprite(assetManager.getTexture(updateScreenData.getCenterLargeCircle()));
        smallCenterCircle = new ProgressCircle(updateScreenData.getCenterSmallProgressCircle());

        background.setSize(screenSize.getWidth(), screenSize.getHeight());
        background.setPositionFromPercentagePosition(50, 50);

        // The small circle is configured with its image names, looping and behaviour before
        // createProgressCircle is called.
        smallCenterCircle.setProgressCircleProgressImage("CenterSmallCircle_Progress");
        smallCenterCircle.setProgressCircleBackgroundSprite("CenterSmallCircle");
        smallCenterCircle.setLooping(false);
        smallCenterCircle.setProgressCircleBehaviour(ProgressCircleActor.ProgressCircleBehaviour.INCREASE);
        smallCenterCircle.createProgressCircle();
        // Uses setPosition, not the percentage-based setter used for the sprites, for the same
        // centre placement.
        smallCenterCircle.setPosition(50, 50);

        largeCenterCircle.setPositionFromPercentagePosition(50, 50);
        errorMsg = new SBLabel("", FontType.BoldFont_26, new SBLanguage());
        errorMsg.setPositionFromPercentagePosition(50, 10);
        updateLabel = new UpdateLabel();
        updateLabel.setPosition(50, 13);
        updateLabel.setAlignment(Align.center);
        // The label starts hidden; hideUpdateLabel is also exposed so the controller can hide it
        // again later.
        hideUpdateLabel();
        // Wraps smallCenterCircle, so every task-progress method below moves that circle; it must
        // be created after the circle exists.
        progressByTasksNumber = new ProgressPerTasksNumber(smallCenterCircle);
        updateButton = new UpdateButton();
        updateButton.setPositionFromPercentagePosition(50, 50);
    }

    ConnectScreenData getUpdateScreenData() {
        return updateScreenData;
    }

    @Override
    public void hideUpdateLabel() {
        updateLabel.hideUpdateLabel();
    }

    /**
     * Pulses the large circle: fade to alpha 0.27 over 0.6 s, hold 0.2 s, fade back to 1 over 0.75
     * s, hold 0.3 s, which is a 1.85 s cycle repeated forever.
     */
    void waitingForDongleToFinishDownloadUIUpdates() {
        AlphaAction fadeIn = Actions.fadeIn(0.75f);
        // setAlpha replaces each action's default end value; without it the fade-out would go all
        // the way to fully transparent.
        fadeIn.setAlpha(1f);
        AlphaAction fadeOut = Actions.fadeOut(0.6f);
        fadeOut.setAlpha(0.27f);
        DelayAction waitingAfterOpacity = Actions.delay(0.3f);
        SequenceAction sequence = Actions.sequence(fadeOut, Actions.delay(0.2f), fadeIn, waitingAfterOpacity);
        RepeatAction loop = Actions.forever(sequence);
        largeCenterCircle.addAction(loop);
    }

    /**
     * Places the menu on the left edge and adds it to the stage straight away; dispose releases
     * it.
     */
    void addUpdateMenu(UpdateScreenStripMenuContent updateScreenStripMenuContent) {
        updateMenu = new SBStripMenu(updateScreenStripMenuContent, StatusBarPosition.Left);
        updateMenu.addActorsToStage(ChangeScreen.getInstance().getStage());
    }

    /**
     * Keeps the content object because the sync, tablet-assets, dongle-resources and cancel
     * listener methods, isCancelButtonEnabled and focusSyncButton all forward to it.
     */
    void addControlUpdateMenu(UpdateScreenControlUpdateStripMenuContent updateScreenControlUpdateStripMenuContent) {
        this.updateScreenControlUpdateStripMenuContent = updateScreenControlUpdateStripMenuContent;
        controlUpdateMenu = new SBStripMenu(updateScreenControlUpdateStripMenuContent, StatusBarPosition.Right);
        controlUpdateMenu.addActorsToStage(ChangeScreen.getInstance().getStage());
    }

    /**
     * Keeps the content object so startAnimateUpdateArrows and hideUpdateArrows can reach it.
     */
    void addControlUpdateArrowsMenu(SelectUpdateTaskStripMenuContent selectUpdateTaskStripMenuContent) {
        this.selectUpdateTaskStripMenuContent = selectUpdateTaskStripMenuContent;
        controlUpdateArrowsMenu = new SBStripMenu(selectUpdateTaskStripMenuContent, StatusBarPosition.RightAllWay);
        controlUpdateArrowsMenu.addActorsToStage(ChangeScreen.getInstance().getStage());
        // The arrows start hidden with their animation already running; startAnimateUpdateArrows
        // makes them visible.
        selectUpdateTaskStripMenuContent.hideArrows();
        selectUpdateTaskStripMenuContent.startAnimation();
    }

    @Override
    public void loadAssetsToAssetManager() {
        assetManager.loadUIElementsTexture();
        assetManager.loadTexture(updateScreenData.getUpdateScreenBackground());
        assetManager.loadTexture(updateScreenData.getCenterSmallCircle());
        assetManager.loadTexture(updateScreenData.getCenterLargeCircle());
        assetManager.loadTexture(updateScreenData.getUpdateScreenButton());
        assetManager.loadTexture(updateScreenData.getGridBlock());
        assetManager.loadTexture(updateScreenData.getUpdateScreenStatusBar());
        assetManager.loadTexture(updateScreenData.getUpdateScreenWifiToasts());
        assetManager.loadTexture(updateScreenData.getUpdateToast());
        assetManager.loadTexture(updateScreenData.getWifiIcon());
        assetManager.loadTexture(updateScreenData.getBackToConnectScreenIcon());
        assetManager.loadTexture(updateScreenData.getAdminIcon());
        assetManager.loadTexture(updateScreenData.getUpdateScreen_SyncJSON());
        assetManager.loadTexture(updateScreenData.getUpdateScreen_UpdateTableAssets());
        assetManager.loadTexture(updateScreenData.getUpdateScreen_UpdateDongleResources());
        assetManager.loadTexture(updateScreenData.getUpdateScreen_CancelUpdate());
        assetManager.loadTexture(updateScreenData.getUpdateScreen_Arrow_SelectUpdateTask());
        assetManager.loadTexture(new SBUIElementsConstants().getSpinnerCircle());
        // Blocks until every queued texture is loaded, so getTexture calls made after this method
        // returns find their textures.
        assetManager.finishLoading();
    }

    /**
     * Actors are drawn in the order they are added, so the background is at the bottom, the large
     * circle covers the small progress circle, and the label is on top.
     */
    public void addActorsToStage(Stage stage) {
        stage.addActor(background);
        stage.addActor(smallCenterCircle.addProgressCircleToStage());
        stage.addActor(largeCenterCircle);
        stage.addActor(updateButton.addToStage());
        stage.addActor(errorMsg.getActor());
        stage.addActor(updateLabel.addToStage());
    }

    void updateProgressCircle(float value) {
        progressByTasksNumber.updateCircleProgressBar(value);
    }

    void updateErrorMsg(String text) {
        errorMsg.setStaticText(text);
    }

    /**
     * The null checks let dispose run even if createAssetsFromAssetManager or any add-menu method
     * was never called.
     */
    @Override
    public void dispose() {
        if (assetManager != null)
            assetManager.clear();
        if (background != null)
            background.dispose();
        if (smallCenterCircle != null)
            smallCenterCircle.dispose();
        if (largeCenterCircle != null)
            largeCenterCircle.dispose();
        if (updateButton != null)
            updateButton.dispose();
        if (updateMenu != null)
            updateMenu.dispose();
        if (updateLabel != null)
            updateLabel.dispose();
        if (errorMsg != null)
            errorMsg.dispose();
        if (controlUpdateMenu != null)
            controlUpdateMenu.dispose();
        if (controlUpdateArrowsMenu != null)
            controlUpdateArrowsMenu.dispose();
    }

    void addInputListenerToButton(InputListener inputListener) {
        updateButton.addInputListener(inputListener);
    }

    /**
     * Shows the arrows and puts the translated "select one of the update tasks" prompt in the
     * label.
     */
    void startAnimateUpdateArrows() {
        selectUpdateTaskStripMenuContent.showArrows();
        setDownloadProgressLabelText("update_updateLabel_selectOneOfTheUpdateTasks");
    }

    void hideUpdateArrows() {
        selectUpdateTaskStripMenuContent.hideArrows();
    }

    void addInputListenerToSyncJSONFileButton(InputListener inputListener) {
        updateScreenControlUpdateStripMenuContent.addInputListenerToSyncJSONFileButton(inputListener);
    }

    void addInputListenerToUpdateTabletAssetsButton(InputListener inputListener) {
        updateScreenControlUpdateStripMenuContent.addInputListenerToUpdateTabletAssetsButton(inputListener);
    }

    void addInputListenerToUpdateDongleResourcesButton(InputListener inputListener) {
        updateScreenControlUpdateStripMenuContent.addInputListenerToUpdateDongleResourcesButton(inputListener);
    }

    void addInputListenerToCancelButton(InputListener inputListener) {
        updateScreenControlUpdateStripMenuContent.addInputListenerToCancelButton(inputListener);
    }

    boolean isCancelButtonEnabled() {
        return updateScreenControlUpdateStripMenuContent.isCancelButtonEnabled();
    }

    @Override
    public void changeUpdateButtonIcon(String icon) {
        // An empty string removes the icon instead of setting one; a null icon throws a
        // NullPointerException here.
        if (icon.equals(""))
            updateButton.removeUpdateButtonIcon();
        else
            updateButton.changeUpdateButtonIcon(icon);
    }

    @Override
    public void changeUpdateButtonText(String text) {
        updateButton.changeUpdateButtonText(text);
    }

    @Override
    public void setDownloadProgressLabelText(String message) {
        // A non-empty message is a translation key and is resolved through the bundle, which
        // throws MissingResourceException for an unknown key. An empty message is passed through
        // unchanged, which clears the label.
        message = (!message.equals("")) ? bundle.get(message) : message;
        updateLabel.setText(message);
    }

    @Override
    public void setDownloadProgressLabelTextWithStaticText(String message) {
        // Shows the message exactly as given, with no bundle lookup.
        updateLabel.setText(message);
    }

    @Override
    public void appendStaticTextToDownloadProgressLabelText(String message) {
        // Adds the text on a new line, so label "A" plus "B" becomes "A\nB"; if the label is
        // empty, the result starts with a newline.
        message = updateLabel.getText() + "\n" + message;
        updateLabel.setText(message);
    }

    @Override
    public void appendTextToDownloadProgressLabelText(String message) {
        String text = updateLabel.getText() + "\n";
        // Works like the static append but translates a non-empty key first; an empty message
        // leaves only the added newline.
        text += !message.equals("") ? bundle.get(message) : message;
        updateLabel.setText(text);
    }


    @Override
    public void cancelProgressCircle() {
        progressByTasksNumber.cancelProgress();
    }

    @Override
    public void startProgressCircleAgain() {
        progressByTasksNumber.startAgain();
    }

    @Override
    public void updateProgressCircleAfterFinishingATask() {
        progressByTasksNumber.updateProgressCircleAfterFinishingATask();
    }

    @Override
    public void setTotalNumberOfTasksForProgressCircle(int totalNumberOfTasks) {
        progressByTasksNumber.setTotalNumberOfTasks(totalNumberOfTasks);
    }

    @Override
    public void setUpdateButtonTextPosition(float x, float y) {
        updateButton.setUpdateButtonTextPosition(x, y);
    }

    @Override
    public void setUpdateButtonSpritePosition(float x, float y) {
        updateButton.setUpdateButtonSpritePosition(x, y);
    }

    @Override
    public void setProgressCircleSpeed(float speed) {
        progressByTasksNumber.setProgressCircleSpeed(speed);
    }

    @Override
    public void onUpdateError(final UpdateErrorsTypes updateErrorsType) {
        // Errors are shown only while the current screen is named "UpdateScreen"; on any other
        // screen they are dropped. The dialog is posted to the application loop so the UI change
        // runs on the rendering thread, whichever thread reported the error.
        if (ChangeScreen.getInstance().getScreenName().equals("UpdateScreen")) {
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    updateScreenMessages.showErrorMessage(updateErrorsType, updateScreenMessagesHandler);
                }
            });
        }
    }

    /**
     * Tells the control menu which button matches the given control state.
     */
    void updateTheUpdateStripMenuButtons(final UpdateControllerTitlesAndMessages.UpdateControlState updateControlState) {
        updateScreenControlUpdateStripMenuContent.updateTheSelectedButton(updateControlState);
    }

    /**
     * Draws attention to the sync button through the control menu's animation.
     */
    void focusSyncButton() {
        updateScreenControlUpdateStripMenuContent.animateSyncButton();
    }

    /**
     * Gives the controller the same message object that onUpdateError uses, so both share one set
     * of dialogs.
     */
    UpdateScreenMessages getUpdateScreenMessages() {
        return updateScreenMessages;
    }

    void setUpdateScreenMessagesHandler(IUpdateScreenMessagesHandler updateScreenMessagesHandler) {
        this.updateScreenMessagesHandler = updateScreenMessagesHandler;
    }
}
