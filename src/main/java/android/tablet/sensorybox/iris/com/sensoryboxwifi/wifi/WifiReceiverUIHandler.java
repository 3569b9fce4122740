/*
 * Turns a network status into toast text through an injected IShowWiFiRunnable, and posts the move
 * to the connection screen onto the libGDX render thread.
 */
package android.tablet.sensorybox.iris.com.sensoryboxwifi.wifi;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.SSIDHandler;
import com.valrotra.sensorybox.network.IShowWiFiRunnable;
import com.valrotra.sensorybox.network.NetworkStatus;
import com.valrotra.sensorybox.screens.ChangeScreen;

class WifiReceiverUIHandler {
    private static final String TAG = "WifiReceiverUIHandler";
    /**
     * Null until setShowRunnable is called; showStatus and userCheck show nothing while it is
     * null.
     */
    private IShowWiFiRunnable showRunnable;

    void setShowRunnable(IShowWiFiRunnable wiFiActivityRunnable) {
        this.showRunnable = wiFiActivityRunnable;
    }

    /**
     * Logs an error and returns without showing anything if the runnable, SSID handler or status
     * is null. Connected and WrongSSID both show the handler's SSID. A status not listed in the
     * switch leaves the text as it was, but the toast is still shown.
     */
    void showStatus(NetworkStatus networkStatus, SSIDHandler ssidHandler) {
        if (null == this.showRunnable) {
            Gdx.app.error(TAG, "showStatus: showRunnable null");
            return;
        }
        if (null == ssidHandler) {
            Gdx.app.error(TAG, "showStatus: SSIDHandler null");
            return;
        }
        if (null == networkStatus) {
            Gdx.app.error(TAG, "showStatus: networkStatus null");
            return;
        }
        switch (networkStatus) {
            case Connecting:
                showRunnable.changeWifiToastMsg("Connecting");
                break;
            case Connected:
            case WrongSSID:
                showRunnable.changeWifiToastMsg(ssidHandler.getSsid());
                break;
            case WifiLost:
                showRunnable.changeWifiToastMsg("OFF");
                break;
            case Unknown:
                showRunnable.changeWifiToastMsg("---");
                break;
        }
        showRunnable.showWifiToast();
    }

    void userCheck(boolean showToast) {
        if (null != showRunnable) {
            showRunnable.userCheck(showToast);
        }
    }

    /**
     * postRunnable runs the screen change on the render thread on a later frame, so this can be
     * called from any thread and returns before the screen changes.
     */
    void gotoConnect() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                ChangeScreen.getInstance().showConnectionScreen();
            }
        });

    }
}
