package android.tablet.sensorybox.iris.com.sensoryboxwifi;

import static org.junit.Assert.assertTrue;

import com.valrotra.sensorybox.screens.ConnectScreen;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;
import com.valrotra.sensorybox.stubs.host.ShadowWifiRadio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * On the connect screen each Wi-Fi change the system broadcasts is checked (checkSSID) and its
 * result shown in the Wi-Fi toast: the name of the network joined, or OFF with Wi-Fi off. The
 * screen's own first check shows Robolectric's starting state (no SSID known) before the changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class, ShadowWifiRadio.class})
public class SBWifiBroadcastReceiverTest {

    @Test
    public void wifiToastShowsJoinedSsidThenOff() throws Exception {
        AppHost host = new AppHost();
        host.prepare(true);
        host.launch();
        assertTrue(host.runUntil(ConnectScreen.class, 10000));
        assertTrue(host.runUntilShown("<unknown ssid>", 5000));
        ShadowWifiRadio.radio().inRange("HomeWifi");
        ShadowWifiRadio.radio().join("HomeWifi");
        assertTrue("joined SSID not shown", host.runUntilShown("HomeWifi", 3000));

        ShadowWifiRadio.radio().switchOn(false);
        assertTrue("OFF not shown", host.runUntilShown("OFF", 3000));
        host.quit();
    }
}
