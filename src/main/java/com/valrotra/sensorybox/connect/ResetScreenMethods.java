/*
 * Holds the reset screen's actions: going back to the connect screen, starting a reset by asking
 * the platform layer to turn Wi-Fi on, and sending an update-content request. When turning Wi-Fi
 * on fails, a troubleshooting step runs. Its failure callback shows an error message and
 * re-enables the reset button on the render thread. The update request only logs what comes back
 * and keeps no result.
 */
package com.valrotra.sensorybox.connect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.valrotra.sensorybox.ErrorMsgs.ShowMessages;
import com.valrotra.sensorybox.network.newmethods.ISBLostRunnable;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.MsgType;
import com.valrotra.sensorybox.uielements.SBOkMessage;
import com.valrotra.sensorybox.uihandler.UIHandler;

@SuppressWarnings("Duplicates")
class ResetScreenMethods {
    void gotoConnectScreen() {
        ChangeScreen.getInstance().showConnectionScreen();
    }

    /**
     * The runnable re-enables the reset button. It reaches the troubleshooting step twice: once
     * passed directly, and once inside the callback that also shows the error message.
     */
    void startResetting(final Runnable enableResetButtonRunnable) {
        UIHandler uiHandler = new UIHandler();
        // Runs only when turning Wi-Fi on reports failure, and starts troubleshooting with a fresh
        // UIHandler.
        Runnable onFailRunnable = new Runnable() {
            @Override
            public void run() {
                final UIHandler troubleShootUIHandler = new UIHandler();
                ChangeScreen.getInstance().getMainGame().getSbCrossPlatformClass().troubleShoot(troubleShootUIHandler, new Runnable() {
                    @Override
                    public void run() {
                        // Posting moves the message box and the re-enable onto the render thread,
                        // with the message queued first.
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                SBOkMessage sbOkMessage = new SBOkMessage(MsgType.Error,"systemErrorMsgTitle","systemErrorMsgBody");
                                sbOkMessage.addDefaultOkButtonListener();
                                sbOkMessage.setPosition(50,50);
                                ShowMessages.getInstance().showMessage(sbOkMessage.getMessage());
                            }
                        });
                        Gdx.app.postRunnable(enableResetButtonRunnable);
                        Gdx.app.log("failedToUpdatesStartWifiOperations","not implemented");
                    }
                },enableResetButtonRunnable);
            }
        };
        // Turn Wi-Fi on
        ChangeScreen.getInstance().getMainGame().getSbCrossPlatformClass().turnWifiOn(uiHandler, onFailRunnable);
    }

    public void triggerUpdateContent() {
        // Two fixed file paths, sent together as the request's string array.
        String videoPath= "/mnt/external_sd/SensoryBox/Video/agriculture/video_1.mp4";
        String sfxPath= "/mnt/external_sd/SensoryBox/SFX/birds.ogg";
        RequestParameters requestParameters = new RequestParameters("SensoryBoxAPK","UpdateContentResources",new String[]{videoPath,sfxPath});


        // Both request callbacks only log, and getHttpResponse returns null in each.
        ISBRequestRunnable successRunnable = new ISBRequestRunnable() {
            @Override
            public Net.HttpResponse getHttpResponse() {
                Gdx.app.log("SBNetworkWrapper", " get ");
                return null;
            }

            @Override
            public void run(Net.HttpResponse httpResponse) {
                Gdx.app.log("SBNetworkWrapper", " run1 " + httpResponse.getStatus().getStatusCode() + " --- " + httpResponse.getResultAsString());
            }
        };
        ISBRequestRunnable failureRunnable = new ISBRequestRunnable() {
            @Override
            public Net.HttpResponse getHttpResponse() {
                Gdx.app.log("ISBRequestRunnable", " get2 ");
                return null;
            }

            @Override
            public void run(Net.HttpResponse httpResponse) {
                Gdx.app.log("ISBRequestRunnable", " run " + httpResponse.getStatus().getStatusCode() + " --- " + httpResponse.getResultAsString());

            }
        };
        ISBLostRunnable errorRunnable = new ISBLostRunnable() {
            @Override
            public void run(Throwable t) {
                Gdx.app.log("getHttpResponse", " TimeOut ");
            }
        };
        // The wrapper is built and not stored. 10300 is passed as given, and errorRunnable
        // receives any Throwable.
        new SBNetworkWrapper(requestParameters, successRunnable,failureRunnable, 10300, errorRunnable);


    }

}
