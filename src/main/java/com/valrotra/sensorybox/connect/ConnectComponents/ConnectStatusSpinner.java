/*
 * Drives the connect screen's feedback: a three-dot spinner while a connection attempt is pending,
 * and a pair of text labels from ConnectMessages once the attempt ends. Each outcome method
 * re-opens or blocks new connect requests through the ConnectingInfo singleton, then replaces the
 * current message with a new one. Some outcomes schedule a timer that clears the message after
 * 3.55 seconds and asks the connect button to slide back, which then switches to the reset router
 * screen. The button is held weakly, so it may already be gone when the timer or dispose runs.
 */
package com.valrotra.sensorybox.connect.ConnectComponents;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Timer;
import com.valrotra.sensorybox.screens.ChangeScreen;

import java.lang.ref.WeakReference;

public class ConnectStatusSpinner {

    private SpinnerSprite spinner;
    private ConnectMessages connectMessages;
    private Timer.Task moveStartButtonBackToOriginalPlace;
    /**
     * Weak, so this object does not keep the button alive; every use calls get() and checks the
     * result for null.
     */
    private final WeakReference<SBConnectButton> startButton;
    /**
     * Starts false and is only ever set to true. The first dongle-detection failure therefore asks
     * the user to retry, and every later one sends them to the reset screen.
     */
    private boolean isFailed;

    public ConnectStatusSpinner(SBConnectButton startButton) {
        spinner = new SpinnerSprite();
        spinner.setPositionFromPercentagePosition(50, 30);
        // Stays hidden until connectionWaiting makes it visible.
        spinner.getActor().setVisible(false);
        this.startButton = new WeakReference<>(startButton);
        isFailed = false;
    }

    public void connectionFailed() {
        spinner.stopLoadingAction();
    }

    public void connectionSucceed() {
        // run on the render thread
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                ConnectingInfo.getInstance().setIsAllowedToSendNewConnectRequest(true);
                spinner.stopLoadingAction();
            }
        });
    }

    public void connectionWaiting() {
        if (connectMessages != null) {
            connectMessages.removeFromStage();
        }
        spinner.getActor().setVisible(true);
        spinner.runLoadingAnimation();
    }

    public void connected() {
        ConnectingInfo.getInstance().setIsAllowedToSendNewConnectRequest(true);
        this.showSpinnerToast("connect_connectedSuccessfully", "");
    }

    public void failedToDetectDongle() {

        if (!this.isFailed) {
            this.isFailed = true;
            ConnectingInfo.getInstance().setIsAllowedToSendNewConnectRequest(true);
            this.showSpinnerToast("connect_unableToDetectSensoryBoxDevice", "connect_pleaseTryAgain");
        } else {
            // Blocks new connect requests; they are re-enabled when the button finishes sliding
            // back and switches screens.
            ConnectingInfo.getInstance().setIsAllowedToSendNewConnectRequest(false);
            this.showSpinnerToast("connect_unableToDetectSensoryBoxDevice", "connect_willSwitchToResetScreen");
            this.goToResetScreenAfterTimer();
        }
    }

    private void goToResetScreenAfterTimer() {
        // The task is built once and reused. Calling cancel before schedule restarts the 3.55
        // second countdown if it is still pending, so several quick failures fire it only once.
        if (moveStartButtonBackToOriginalPlace == null) {
            moveStartButtonBackToOriginalPlace = new Timer.Task() {
                @Override
                public void run() {
                    SBConnectButton button = startButton.get();
                    // With no message on screen, the task returns before moving the button, so no
                    // screen switch happens either.
                    if (connectMessages == null) {
                        return;
                    }
                    connectMessages.removeFromStage();
                    if (button != null) {
                        button.moveButtonToItsPreviousPosition();
                    }
                }
            };
        }
        moveStartButtonBackToOriginalPlace.cancel();
        Timer.schedule(moveStartButtonBackToOriginalPlace, 3.55f);
    }

    public void unableToConnect() {
        ConnectingInfo.getInstance().setIsAllowedToSendNewConnectRequest(true);
        this.showSpinnerToast("connect_unableToConnect", "connect_pleaseTryAgain");
    }

    public void unableToStartApp() {
        ConnectingInfo.getInstance().setIsAllowedToSendNewConnectRequest(true);
        this.showSpinnerToast("connect_unableToStartApp", "connect_pleaseTryAgain");
    }

    public void noInternetConnection() {
        ConnectingInfo.getInstance().setIsAllowedToSendNewConnectRequest(true);
        this.showSpinnerToast("connect_noInternetConnection", "connect_willSwitchToResetScreen");
        this.goToResetScreenAfterTimer();
    }

    public void errorTryAgain() {
        ConnectingInfo.getInstance().setIsAllowedToSendNewConnectRequest(true);
        this.showSpinnerToast("connect_errorOccurred", "connect_pleaseTryAgain");
    }

    public void unknownHost() {
        ConnectingInfo.getInstance().setIsAllowedToSendNewConnectRequest(true);
        this.showSpinnerToast("connect_unknownHost", "connect_pleaseTryAgain");
    }

    public void dispose() {
        if (spinner != null) {
            spinner.dispose();
        }

        if (connectMessages != null) {
            connectMessages.dispose();
        }

        if (moveStartButtonBackToOriginalPlace != null) {
            moveStartButtonBackToOriginalPlace.cancel();
        }

        SBConnectButton button = startButton.get();
        if (button != null) {
            button.removeFromStage();
        }
    }

    public Actor addToStage() {
        // Returns the spinner's table for the caller to add; nothing is put on the stage here.
        return spinner.getActor();
    }

    private void showSpinnerToast(final String errorMsgKey, final String errorHandlerKey) {
        if (connectMessages != null) {
            connectMessages.removeFromStage();
        }

        // The old message is always removed, but new labels are only created while the connect
        // screen is current.
        if (!ChangeScreen.getInstance().getScreenName().equals("ConnectScreen")) {
            return;
        }

        // Because creation is posted to the render thread, connectMessages is reassigned on a
        // later frame, not before this method returns.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                connectMessages = new ConnectMessages(errorMsgKey, errorHandlerKey);
                connectMessages.addToStage();
            }
        });
    }
}
