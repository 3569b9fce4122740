/*
 * Bridges connection and update events to the libGDX UI. Most methods wrap their work in a
 * Runnable and hand it to Gdx.app.postRunnable, so message boxes, toasts and icon changes are made
 * on the render thread whichever thread calls them. Update-screen reactions come from outside
 * through setters and are stored in Runnable fields. updateFinished and showCloseUpdate instead
 * run their callbacks at once on the caller's thread.
 */
package com.valrotra.sensorybox.uihandler;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.valrotra.sensorybox.ErrorMsgs.ShowMessages;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.MsgType;
import com.valrotra.sensorybox.uielements.SBOkMessage;

public class UIHandler implements IConnectionUIHandler, IUpdateUIHandler {
    /**
     * Log tag for every Gdx.app.log call here; setTag replaces it for later calls.
     */
    private String tag = "UIHandler";

    private Batch batch;

    /**
     * These callbacks start out null and are assigned only through their setters, so each should
     * be set before the method that posts or runs it.
     */
    private Runnable noUpdatesUIRunnable;
    private Runnable showCloseUpdateRunnable;
    private Runnable contentUpdatingUIRunnable;
    private Runnable noInternetUIRunnable;
    /**
     * Built in place, unlike the hide counterpart, so showSettingsIcon works without any setter
     * call.
     */
    private Runnable showSettingsIconUIRunnable = new Runnable() {
        @Override
        public void run() {
            ChangeScreen.getInstance().addSettingsIcon();
        }
    };

    /**
     * One instance serves every toast. run copies stringsKey before posting, so each posted
     * toast keeps the key it was given.
     */
    private IShowToastRunnable onShowToastUIRunnable = new IShowToastRunnable() {
        // Holds the key from the latest setStringsKey call; each later showToast overwrites it.
        private String stringsKey;

        @Override
        public void setStringsKey(String stringsKey) {
            this.stringsKey = stringsKey;
        }

        @Override
        public void setSBLanguage(SBLanguage sbLanguage) {
        }

        @Override
        public void run() {
            final String key = stringsKey;
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {

                    ShowMessages.getInstance().showResetToast(key);
                }

            });
        }
    };

    /**
     * Null until setHideSettingsIconUIRunnable is called.
     */
    private Runnable hideSettingsIconUIRunnable;


    public UIHandler() {
    }

    @Override
    public void noUpdates() {
        // Queued rather than run: the callback executes later on the render thread, after this log
        // line has already been written.
        Gdx.app.postRunnable(noUpdatesUIRunnable);
        Gdx.app.log(tag, "noUpdates: ");
    }

    @Override
    public void contentUpdating() {
        Gdx.app.postRunnable(contentUpdatingUIRunnable);
        Gdx.app.log(tag, "contentUpdating: ");
    }

    @Override
    public void noInternet() {
        Gdx.app.postRunnable(noInternetUIRunnable);
    }

    public void setNoUpdatesUIRunnable(Runnable noUpdatesUIRunnable) {
        this.noUpdatesUIRunnable = noUpdatesUIRunnable;
    }

    public void setContentUpdatingUIRunnable(Runnable contentUpdatingUIRunnable) {
        this.contentUpdatingUIRunnable = contentUpdatingUIRunnable;
    }

    public void setNoInternetUIRunnable(Runnable noInternetUIRunnable) {
        this.noInternetUIRunnable = noInternetUIRunnable;
    }

    @Override
    public void showSettingsIcon() {
        Gdx.app.postRunnable(this.showSettingsIconUIRunnable);
        Gdx.app.log(tag, "showSettingsIcon: ");
    }

    @Override
    public void hideSettingsIcon() {
        Gdx.app.postRunnable(this.hideSettingsIconUIRunnable);
        Gdx.app.log(tag, "hideSettingsIcon: ");
    }


    public void setHideSettingsIconUIRunnable(Runnable hideSettingsIconUIRunnable) {
        this.hideSettingsIconUIRunnable = hideSettingsIconUIRunnable;
    }

    @Override
    public void routerResetToInitState() {
        Gdx.app.log(tag, "routerResetToInitState: ");
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                // Warning box whose title and body strings are passed to SBOkMessage, given the
                // default OK button listener and placed at (50, 30).
                SBOkMessage message = new SBOkMessage(MsgType.Warning, "factoryResetRouterMsgTitle", "factoryResetRouterMsgBody");
                message.addDefaultOkButtonListener();
                message.setPosition(50F, 30F);
                ShowMessages.getInstance().showMessage(message.getMessage());
            }
        });
    }

    @Override
    public void showPleaseTurnOnRouter() {
        Gdx.app.log(tag, "showPleaseTurnOnRouter: ");
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                // Same layout as the router reset message, but of Error type and with title and
                // body recoloured white.
                SBOkMessage message = new SBOkMessage(MsgType.Error, "turnOnRouterMsgTitle", "turnOnRouterMsgBody");
                message.setPosition(50F, 30F);
                message.setMsgTitleColor(Color.WHITE);
                message.setMsgBodyColor(Color.WHITE);

                message.addDefaultOkButtonListener();
                ShowMessages.getInstance().showMessage(message.getMessage());
            }
        });
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void showTurningOnWifiPleaseTryResettingAgain() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {

                // Shown as a reset toast with a fixed key rather than as a message box.
                ShowMessages.getInstance().showResetToast("turnOnWifi_ResetAgain");

            }
        });
    }

    @Override
    public void setOnUpdateFinished(Runnable onUpdateFinished) {
        this.onUpdateFinished = onUpdateFinished;
    }

    /**
     * Callback for updateFinished, assigned through setOnUpdateFinished.
     */
    private Runnable onUpdateFinished;

    @Override
    public void updateFinished() {
        // Runs on the caller's thread, not posted, and needs setOnUpdateFinished first, since a
        // null field here throws NullPointerException.
        onUpdateFinished.run();
    }

    @Override
    public void showToast(String toastMessageKey, SBLanguage sbLanguage) {
        onShowToastUIRunnable.setSBLanguage(sbLanguage);
        onShowToastUIRunnable.setStringsKey(toastMessageKey);

        // run is called here on the caller's thread, and it is run that queues the toast, so
        // setStringsKey has to come first.
        onShowToastUIRunnable.run();
    }

    @Override
    public void showCheckSensoryBoxWifiPassword() {
        // Both log lines are written before the posted message is built, because the message waits
        // for the render thread.
        Gdx.app.log(tag, "WifiPassword: ");

        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                SBOkMessage message = new SBOkMessage(MsgType.Warning, "checkSensoryBoxWifiPasswordMsgTitle", "checkSensoryBoxWifiPasswordMsgBody");
                message.addDefaultOkButtonListener();
                message.setPosition(50F, 30F);
                ShowMessages.getInstance().showMessage(message.getMessage());

            }
        });
        Gdx.app.log(tag, "showCheckSensoryBoxWifiPassword: ");
    }

    @Override
    public void showCloseUpdate() {
        // Runs the stored callback directly on the caller's thread, so setShowCloseUpdateRunnable
        // must have been called first.
        getShowCloseUpdateRunnable().run();
    }

    public void setShowCloseUpdateRunnable(Runnable showCloseUpdateRunnable) {
        this.showCloseUpdateRunnable = showCloseUpdateRunnable;
    }

    private Runnable getShowCloseUpdateRunnable() {
        return showCloseUpdateRunnable;
    }
}
