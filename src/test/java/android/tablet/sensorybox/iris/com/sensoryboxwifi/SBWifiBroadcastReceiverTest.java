package android.tablet.sensorybox.iris.com.sensoryboxwifi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.ConnectScreen;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * On the connect screen each Wi-Fi change the system broadcasts is checked (checkSSID) and its
 * result shown in the Wi-Fi toast: the name of the network joined, or OFF with Wi-Fi off. The
 * screen's own first check shows Robolectric's starting state (no SSID known) before the changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class})
public class SBWifiBroadcastReceiverTest {

    @Test
    public void wifiToastShowsJoinedSsidThenOff() throws Exception {
        AppHost host = new AppHost();
        host.prepare(true);
        host.launch();
        assertTrue(host.runUntil(ConnectScreen.class, 10000));
        assertTrue(runUntilShown(host, "<unknown ssid>", 5000));
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeWifi");
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue("joined SSID not shown", runUntilShown(host, "HomeWifi", 3000));

        shadowOf(wifi).setWifiState(WifiManager.WIFI_STATE_DISABLED);
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        assertTrue("OFF not shown", runUntilShown(host, "OFF", 3000));
        host.quit();
    }

    private static boolean runUntilShown(AppHost host, String text, long ms) throws InterruptedException {
        for (long passed = 0; passed < ms; passed += AppHost.FRAME_MS) {
            if (shows(ChangeScreen.getInstance().getStage().getRoot(), text)) {
                return true;
            }
            host.step();
        }
        return false;
    }

    private static boolean shows(Actor actor, String text) {
        if (actor instanceof Label) {
            return ((Label) actor).textEquals(text);
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                if (shows(child, text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
