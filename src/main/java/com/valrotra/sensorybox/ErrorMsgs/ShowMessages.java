/*
 * Shows and clears modal messages, waiting overlays and toasts on a libGDX scene2d stage through
 * one shared instance that init creates. Most show methods first clear the previous general
 * message, build a new Group around a message actor, attach the button listeners and return the
 * group for the caller to place. Toasts and showMessage are different: they add their actor
 * straight to ChangeScreen's stage and remember it, so the next call replaces it. The listeners
 * send the user to the connection screen or the update screen, end the process, or resume a paused
 * game. dispose clears every tracked group.
 */
package com.valrotra.sensorybox.ErrorMsgs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.utils.Align;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBIActor;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.connect.ConnectScreenData;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.language.SupportedLanguageKey;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.UpdateScreen;
import com.valrotra.sensorybox.uielements.MsgType;
import com.valrotra.sensorybox.uielements.SBActorLoader;
import com.valrotra.sensorybox.uielements.SBIMessage;
import com.valrotra.sensorybox.uielements.SBIToastMsg;
import com.valrotra.sensorybox.uielements.SBOkMessage;
import com.valrotra.sensorybox.uielements.SBTextButton;
import com.valrotra.sensorybox.uielements.SBYesNoMessage;
import com.valrotra.sensorybox.uielements.ToastAdjustments;
import com.valrotra.sensorybox.waiting_screen.SBWaitingScreenWithText;

import java.util.ArrayList;

/**
 * The class is responsible for showing and removing error messages on the screen.
 */
public class ShowMessages {

    /**
     * Shared instance; it stays null until init runs, so init must be called before getInstance is
     * used.
     */
    private static ShowMessages ourInstance;
    private static final String TAG = ShowMessages.class.getName();
    /**
     * Dimmed full-screen sprite placed beneath the resume/new-session dialog; it is rebuilt on
     * every showResumeOrNewSessionMsg call.
     */
    private SBSprite background;
    /**
     * General message group; the show methods call removeMsgOnScreen before replacing it, so only
     * one such group is attached at a time.
     */
    private Group msgOnScreen;
    /**
     * The update confirmation is kept apart from msgOnScreen so it has its own remover, which the
     * Yes and No listeners both call.
     */
    private Group msgOnScreen_ConfirmUpdate;
    private Group msgOnScreen_DoneUpdate;
    private Group updatingGroup;
    private ArrayList<SBIActor> elementsOnScreen = new ArrayList<SBIActor>();
    /**
     * Its bundle supplies the resume and new-session button texts; init replaces it when the
     * instance already exists.
     */
    private SBLanguage currentLanguage = new SBLanguage();
    /**
     * Source of toast actors looked up by type key; init replaces it when the instance already
     * exists.
     */
    private SBActorLoader actorLoader = new SBActorLoader();
    /**
     * Last toast shown, kept so the next toast call can take it off the stage first.
     */
    private SBIToastMsg currentToast;
    /**
     * Last message shown through showMessage, removed before the next one is added.
     */
    private SBIMessage currentMessage;

    public static ShowMessages getInstance() {
        return ourInstance;
    }


    /**
     * Loads the texture through the shared asset manager and lowers its tint alpha by 0.2, so a
     * tint with alpha 1 becomes 0.8. It then sizes the sprite to the full screen and places it at
     * the 50, 50 percentage position.
     */
    private void initDarkBackgroundMSG() {
        background = new SBSprite(ChangeScreen.getInstance().getAssetManager().getTexture("ErrorMsgs/DarkerBackground.png"));
        background.setColor(background.getColor().r, background.getColor().g, background.getColor().b, background.getColor().a - 0.2f);
        background.setSize(SpritePositionMethods.getScreenSize().getWidth(), SpritePositionMethods.getScreenSize().getHeight());
        background.setPositionFromPercentagePosition(50, 50);

    }


    /**
     * Default variant: pressing OK opens the connection screen through
     * networkErrorOkButtonListener.
     */
    public Group showNetworkErrorMsg() {
        return showNetworkErrorMsg(networkErrorOkButtonListener());
    }

    /**
     * The caller's listener is the only OK handler attached here, so it fully decides what OK
     * does.
     */
    public Group showNetworkErrorMsg(InputListener listener) {
        removeMsgOnScreen();
        msgOnScreen = new Group();
        SBOkMessage message = new SBOkMessage(MsgType.Warning, "networkError", "pleaseCheckYourNetworkConnection");
        message.addOkButtonInputListener(listener);
        // Grey text at 66/255, about 0.26 per channel, instead of the white used by the other
        // variants; alpha stays 1.
        Color color = new Color(66f / 255f, 66f / 255f, 66f / 255f, 1);
        message.setMsgTitleColor(color);
        message.setMsgBodyColor(color);


        msgOnScreen.addActor(message.addToStage());

        return msgOnScreen;
    }


    /**
     * Same build steps as the other network errors: Error type, white title and body, and OK
     * leading to the connection screen. Only the body key differs.
     */
    public Group showMalformedURLExceptionNetworkErrorMsg() {

        removeMsgOnScreen();
        msgOnScreen = new Group();
        SBOkMessage message = new SBOkMessage(MsgType.Error, "networkError", "pleaseConnectToTheDongleFirst");
        message.addOkButtonInputListener(networkErrorOkButtonListener());
        message.setMsgTitleColor(Color.WHITE);
        message.setMsgBodyColor(Color.WHITE);

        msgOnScreen.addActor(message.addToStage());

        return msgOnScreen;
    }

    /**
     * Uses the same title and body keys as showNetworkErrorMsg, but with Error type and white
     * text.
     */
    public Group showNetworkSocketExceptionMSg() {

        removeMsgOnScreen();
        msgOnScreen = new Group();
        SBOkMessage message = new SBOkMessage(MsgType.Error, "networkError", "pleaseCheckYourNetworkConnection");
        message.addOkButtonInputListener(networkErrorOkButtonListener());
        message.setMsgTitleColor(Color.WHITE);
        message.setMsgBodyColor(Color.WHITE);

        msgOnScreen.addActor(message.addToStage());

        return msgOnScreen;
    }

    /**
     * Same Error-type, white-text pattern; only the body key changes.
     */
    public Group showWifiNetworkWithutInternetConnectionMsg() {

        removeMsgOnScreen();
        msgOnScreen = new Group();
        SBOkMessage message = new SBOkMessage(MsgType.Error, "networkError", "ConnectInternetToWifi");
        message.addOkButtonInputListener(networkErrorOkButtonListener());
        message.setMsgTitleColor(Color.WHITE);
        message.setMsgBodyColor(Color.WHITE);

        msgOnScreen.addActor(message.addToStage());

        return msgOnScreen;
    }

    public Group showConnectToWifiMsg() {

        removeMsgOnScreen();
        msgOnScreen = new Group();
        SBOkMessage message = new SBOkMessage(MsgType.Error, "networkError", "ConnectToAWifiNetwork");
        message.addOkButtonInputListener(networkErrorOkButtonListener());
        message.setMsgTitleColor(Color.WHITE);
        message.setMsgBodyColor(Color.WHITE);

        msgOnScreen.addActor(message.addToStage());

        return msgOnScreen;
    }
    /**
     * Shares the network error OK listener, so dismissing this message also opens the connection
     * screen.
     */
    public Group showYouHaveMoreThanOneGmail() {

        removeMsgOnScreen();
        msgOnScreen = new Group();
        SBOkMessage message = new SBOkMessage(MsgType.Error, "noGmail", "HaveManyGmails");
        message.addOkButtonInputListener(networkErrorOkButtonListener());
        message.setMsgTitleColor(Color.WHITE);
        message.setMsgBodyColor(Color.WHITE);

        msgOnScreen.addActor(message.addToStage());

        return msgOnScreen;
    }

    public Group showNoGmailForUpdateMSg() {

        removeMsgOnScreen();
        msgOnScreen = new Group();
        SBOkMessage message = new SBOkMessage(MsgType.Error, "noGmail", "PleaseCheckYourGmail");
        message.addOkButtonInputListener(networkErrorOkButtonListener());
        message.setMsgTitleColor(Color.WHITE);
        message.setMsgBodyColor(Color.WHITE);

        msgOnScreen.addActor(message.addToStage());

        return msgOnScreen;
    }

    /**
     * OK here also uses the network error listener, so pressing it opens the connection screen.
     */
    public Group showUpdateSuccessfulMsg() {

        removeMsgOnScreen();
        msgOnScreen = new Group();
        SBOkMessage message = new SBOkMessage(MsgType.Success, "SuccessUpdated", "UpdatingDonePleasePressOkToRestartApplication");
        message.addOkButtonInputListener(networkErrorOkButtonListener());
        message.setMsgTitleColor(Color.WHITE);
        message.setMsgBodyColor(Color.WHITE);

        msgOnScreen.addActor(message.addToStage());

        return msgOnScreen;
    }

    /**
     * Clears both the general message and any earlier confirmation before building a new one. The
     * returned group is msgOnScreen_ConfirmUpdate, which both listeners remove on touch-up.
     */
    public Group areYouSureYouWantToUpdate() {
        removeMsgOnScreen();
        removeConfirmUpdateMsg();
        msgOnScreen_ConfirmUpdate = new Group();
        SBYesNoMessage message = new SBYesNoMessage(MsgType.Normal, "", null, "areYouSureYouWantToUpdate", FontType.BoldFont_32);
        message.addNoButtonInputListener(areYouSureYouWantToUpdate_NoListener());
        message.addYesButtonInputListener(areYouSureYouWantToUpdate_YesListener());
        msgOnScreen_ConfirmUpdate.addActor(message.addToStage());

        return msgOnScreen_ConfirmUpdate;
    }

    /**
     * Called from the Yes listener before the confirmation groups are removed.
     */
    private void startUpdate() {
        ChangeScreen.getInstance().changeScreen(new UpdateScreen());

    }


    /**
     * The background and the rectangle sprite are built before removeMsgOnScreen, then added first
     * to the fresh group. Scene2d draws children in insertion order, so the two buttons appear on
     * top of them.
     */
    public Group showResumeOrNewSessionMsg() {
        ErrorMsgsConstants errorMsgsConstants = new ErrorMsgsConstants();
        SBSprite resumeOrStartNewSpr = new SBSprite(ChangeScreen.getInstance().getAssetManager().getTexture(errorMsgsConstants.getResumeRestartRectangle()));
        resumeOrStartNewSpr.setPositionFromPercentagePosition(50, 50);
        initDarkBackgroundMSG();

        removeMsgOnScreen();
        msgOnScreen = new Group();
        msgOnScreen.addActor(background);
        msgOnScreen.addActor(resumeOrStartNewSpr);

        // French gets BoldFont_26 instead of BoldFont_32 for both buttons; every other language
        // keeps 32.
        FontType fontType = FontType.BoldFont_32;
        // This local SBLanguage only chooses the font; the button texts come from the
        // currentLanguage field's bundle.
        SBLanguage language = new SBLanguage();
        if (language.checkIsLanguage(SupportedLanguageKey.French.name()))
            fontType = FontType.BoldFont_26;

        SBTextButton responseYesButton = new SBTextButton(currentLanguage.getBundle().get("resume"), fontType);
        SBTextButton responseNoButton = new SBTextButton(currentLanguage.getBundle().get("startNewSession"), fontType);

        responseYesButton.changeButtonBackground(errorMsgsConstants.getResumeRestartButton());
        responseNoButton.changeButtonBackground(errorMsgsConstants.getResumeRestartButton());

        responseYesButton.setAlignment(Align.center);
        responseNoButton.setAlignment(Align.center);

        // Places the two buttons side by side against the rectangle sprite, at 25 and 75 across
        // with the same 50 for the second value.
        responseYesButton.addRelativeToActor(resumeOrStartNewSpr, 25, 50);
        responseNoButton.addRelativeToActor(resumeOrStartNewSpr, 75, 50);

        msgOnScreen.addActor(responseYesButton.addToStage());
        msgOnScreen.addActor(responseNoButton.addToStage());

        responseYesButton.addInputListener(resumeButtonListener());
        responseNoButton.addInputListener(startNewSessionListener());

        // Both buttons are also recorded in elementsOnScreen, the same list the waiting screens
        // are added to.
        elementsOnScreen.add(responseYesButton);
        elementsOnScreen.add(responseNoButton);

        return msgOnScreen;
    }


    /*
    Pressing OK terminates the application.
     */
    public Group outOfMemoryMessage() {
        // The out-of-memory group is local and never stored in msgOnScreen, so removeMsgOnScreen
        // and dispose cannot remove it later. The caller holds the only reference.
        removeMsgOnScreen();

        Group outOfMemoryGroup = new Group();
        SBOkMessage outOfMemoryMSG = new SBOkMessage(MsgType.Warning, "restartSystemTitle", FontType.BoldFont_32, "restartSystemBody", FontType.RegularFont_32);
        outOfMemoryMSG.addOkButtonInputListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Ends the JVM with status 0 as soon as OK is touched down.
                System.exit(0);

                return true;
            }
        });

        outOfMemoryGroup.addActor(outOfMemoryMSG.addToStage());


        return outOfMemoryGroup;
    }


    /**
     * Detaches the group from its parent, then empties it so its old actors are dropped. The field
     * still points at the empty group, so a second call only detaches and checks an empty group
     * again.
     */
    public void removeMsgOnScreen() {
        if (msgOnScreen != null) {
            msgOnScreen.remove();
            if (msgOnScreen.hasChildren())
                msgOnScreen.clearChildren();
        }
    }

    /**
     * Same detach-then-clear pattern as removeMsgOnScreen, applied to the update confirmation
     * group.
     */
    private void removeConfirmUpdateMsg() {
        if (msgOnScreen_ConfirmUpdate != null) {
            msgOnScreen_ConfirmUpdate.remove();
            if (msgOnScreen_ConfirmUpdate.hasChildren())
                msgOnScreen_ConfirmUpdate.clearChildren();
        }
    }

    /**
     * Same pattern; dispose is the only shown caller.
     */
    private void removeDoneUpdateMsg() {
        if (msgOnScreen_DoneUpdate != null) {
            msgOnScreen_DoneUpdate.remove();
            if (msgOnScreen_DoneUpdate.hasChildren())
                msgOnScreen_DoneUpdate.clearChildren();
        }
    }

    /**
     * Same pattern; dispose is the only shown caller.
     */
    private void removeUpdatingGroup() {
        if (updatingGroup != null) {
            updatingGroup.remove();
            if (updatingGroup.hasChildren())
                updatingGroup.clearChildren();
        }
    }


    /**
     * Builds the same "checkingNetwork" waiting overlay as waitingForResponse, replacing the
     * general message.
     */
    public Group showWaitingScreen() {


        removeMsgOnScreen();
        msgOnScreen = new Group();
        SBWaitingScreenWithText waitingScreen = new SBWaitingScreenWithText("checkingNetwork");
        msgOnScreen.addActor(waitingScreen.addToStage());
        elementsOnScreen.add(waitingScreen);

        return msgOnScreen;
    }

    /**
     * Identical to showWaitingScreen: clears the old general message, wraps a new waiting screen
     * and records it in elementsOnScreen.
     */
    public Group waitingForResponse() {
        removeMsgOnScreen();
        msgOnScreen = new Group();
        SBWaitingScreenWithText waitingScreen = new SBWaitingScreenWithText("checkingNetwork");
        msgOnScreen.addActor(waitingScreen.addToStage());
        elementsOnScreen.add(waitingScreen);

        return msgOnScreen;
    }


    /**
     * The previous toast is removed before the lookup. If the loader returns null, nothing new is
     * shown and currentToast still refers to the removed toast.
     */
    public void showToast(String toastType) {
        if (currentToast != null)
            currentToast.removeFromStage();

        SBIToastMsg toastMsg = actorLoader.getToastMsg(toastType);
        if (toastMsg != null) {
            currentToast = toastMsg;
            ChangeScreen.getInstance().getStage().addActor(toastMsg.addToStage());
        }
    }

    /**
     * Restyles the toast before adding it: the no-background connect style, a white label, only
     * the width increased, and position 50, 10.
     */
    public void showResetToast(String toastType) {
        if (currentToast != null)
            currentToast.removeFromStage();
        SBIToastMsg toastMsg = actorLoader.getToastMsg(toastType);
        if (toastMsg != null) {
            currentToast = toastMsg;
            currentToast.changeToastBackground(new ConnectScreenData().getConnectToastNoBackground());
            currentToast.changeLabelColor(Color.WHITE);

            currentToast.adjustSizes(ToastAdjustments.IncreaseWidthOnly);
            currentToast.setPosition(50, 10);
            ChangeScreen.getInstance().getStage().addActor(toastMsg.addToStage());
        }
    }

    /**
     * Same as showResetToast but with the connect toast background, and without the setPosition
     * call.
     */
    public void showConnectToast(String toastType) {
        if (currentToast != null)
            currentToast.removeFromStage();
        SBIToastMsg toastMsg = actorLoader.getToastMsg(toastType);
        if (toastMsg != null) {
            currentToast = toastMsg;
            currentToast.changeToastBackground(new ConnectScreenData().getConnectToast());
            currentToast.changeLabelColor(Color.WHITE);

            currentToast.adjustSizes(ToastAdjustments.IncreaseWidthOnly);
            ChangeScreen.getInstance().getStage().addActor(toastMsg.addToStage());
        }
    }

    /**
     * Unlike the group-returning methods, this adds the message straight to ChangeScreen's stage.
     * It takes the earlier one down through removeUIMessage.
     */
    public void showMessage(SBIMessage errorMessage) {
        if (currentMessage != null)
            currentMessage.removeUIMessage();
        currentMessage = errorMessage;
        ChangeScreen.getInstance().getStage().addActor(errorMessage.addToStage());
    }

    /**
     * Clears the four tracked groups only. Toasts, the message from showMessage and the
     * out-of-memory group are not touched here.
     */
    public void dispose() {
        removeMsgOnScreen();
        removeConfirmUpdateMsg();
        removeDoneUpdateMsg();
        removeUpdatingGroup();
    }

    /**
     * Each call returns a new listener. It acts on touchDown, so the connection screen opens as
     * soon as OK is pressed.
     */
    private InputListener networkErrorOkButtonListener() {
        return new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ChangeScreen.getInstance().showConnectionScreen();
                return true;
            }
        };
    }

    /**
     * Press scales the touched actor to 0.8 over 0.3 s, and release scales it back to 1. touchDown
     * must return true for scene2d to send this listener the matching touchUp.
     */
    private InputListener areYouSureYouWantToUpdate_NoListener() {
        return new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                final float noScale = 0.8f;
                ScaleToAction action = new ScaleToAction();
                action.setScale(noScale);
                action.setDuration(.3f);
                event.getTarget().addAction(action);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                final float noScale = 1f;
                ScaleToAction action = new ScaleToAction();
                action.setScale(noScale);
                action.setDuration(.3f);
                event.getTarget().addAction(action);

                // Removal happens on release, after the scale-back action has been queued on the
                // target.
                removeConfirmUpdateMsg();
                removeMsgOnScreen();
            }
        };
    }

    /**
     * Same press and release animation as the No listener, but release also starts the update.
     */
    private InputListener areYouSureYouWantToUpdate_YesListener() {
        return new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                final float yesScale = 0.8f;
                ScaleToAction action = new ScaleToAction();
                action.setScale(yesScale);
                action.setDuration(.3f);
                event.getTarget().addAction(action);

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                final float yesScale = 1f;
                ScaleToAction action = new ScaleToAction();
                action.setScale(yesScale);
                action.setDuration(.3f);
                event.getTarget().addAction(action);

                // The update screen is requested first, then both message groups are cleared.
                startUpdate();
                removeConfirmUpdateMsg();
                removeMsgOnScreen();
            }
        };
    }

    /**
     * The touch sends a "CheckDongle" request for the current screen. The same runnable fills both
     * callback arguments, so the game unpauses and the dialog closes whichever callback the
     * wrapper runs.
     */
    private InputListener resumeButtonListener() {
        return new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                SBRunnable doNothing = new SBRunnable(){
                    @Override
                    public void run() {
                        ChangeScreen.getInstance().setGamePaused(false);
                        removeMsgOnScreen();
                    }
                };


                RequestParameters requestParameters = new RequestParameters(ChangeScreen.getInstance().getScreenName(), "CheckDongle", null);
                new SBNetworkWrapper(requestParameters, doNothing, doNothing);
                return true;
            }
        };
    }

    private InputListener startNewSessionListener() {
        return new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Opens the connection screen and then unpauses. The dialog group itself is not
                // removed here.
                ChangeScreen.getInstance().showConnectionScreen();
                ChangeScreen.getInstance().setGamePaused(false);
                return true;
            }
        };
    }

    /**
     * The first call creates the instance. Later calls keep it, along with its groups and current
     * toast, but replace the loader and the language, so toasts and button texts come from new
     * objects.
     */
    public static void init() {
        if (ourInstance == null)
            ourInstance = new ShowMessages();
        else {
            ourInstance.actorLoader = new SBActorLoader();
            ourInstance.currentLanguage = new SBLanguage();
        }

    }


    /**
     * Takes the toast off the stage but keeps the reference. The next toast call will call
     * removeFromStage on it once more.
     */
    public void removeToastOnScreen() {
        if (currentToast != null)
            currentToast.removeFromStage();
    }
}
