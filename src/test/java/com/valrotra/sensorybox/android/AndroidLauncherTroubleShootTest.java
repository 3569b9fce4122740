package com.valrotra.sensorybox.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.ConnectScreen;
import com.valrotra.sensorybox.screens.ResetRouterScreen;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiManager;

/**
 * The reset button of ResetRouterScreen runs AndroidLauncher.troubleShoot (after turnWifiOn) to
 * one of its three ends, picked by the networks the tablet's radio sees. The box's and the
 * router's factory SSIDs are the defaults SBPreferences writes to sensorybox_ssid.json and
 * factory_reset_.json.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class, AndroidLauncherTroubleShootTest.ShadowWifiRadio.class})
public class AndroidLauncherTroubleShootTest {

    private static final String BOX = "SensoryBox";
    private static final String ROUTER = "TP-LINK_POCKET_3020_E6D53E";

    private final AppHost host = new AppHost();

    /**
     * The tablet's Wi-Fi radio (the host's part): the network the app enabled last joins on
     * reconnect only when its SSID is in range (in the scan results), and the system then
     * broadcasts the connectivity change.
     */
    @Implements(WifiManager.class)
    public static class ShadowWifiRadio extends ShadowWifiManager {
        @Override
        @Implementation
        protected boolean reconnect() {
            Pair<Integer, Boolean> last = getLastEnabledNetwork();
            String ssid = last == null ? null : getWifiConfiguration(last.first).SSID.replace("\"", "");
            for (ScanResult result : getScanResults()) {
                if (result.SSID.equals(ssid)) {
                    super.reconnect();
                    new Handler(Looper.getMainLooper()).post(() -> RuntimeEnvironment.getApplication()
                            .sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
                }
            }
            return true;
        }
    }

    @Test
    public void boxInRangeConnectsAndGoesToConnectScreen() throws Exception {
        tapResetWithInRange(BOX, ROUTER);
        assertTrue("ConnectScreen not reached", host.runUntil(ConnectScreen.class, 20000));
    }

    @Test
    public void onlyFactoryRouterInRangeAsksForFactoryReset() throws Exception {
        tapResetWithInRange(ROUTER);
        assertTrue("no factory reset message", runUntilShown("Factory Reset the Router", 40000));
    }

    @Test
    public void neitherInRangeAsksToTurnOnRouter() throws Exception {
        tapResetWithInRange("Neighbour");
        assertTrue("no turn-on-router message", runUntilShown("Turn On the Router", 60000));
    }

    @After
    public void quit() throws Exception {
        host.quit();
    }

    /**
     * Puts the given SSIDs in range (location is on at Robolectric's start), then taps the connect
     * screen's settings icon and the reset screen's Reset button.
     */
    private void tapResetWithInRange(String... ssids) throws Exception {
        host.prepare(true);
        Context app = RuntimeEnvironment.getApplication();
        List<ScanResult> results = new ArrayList<>();
        for (String ssid : ssids) {
            results.add(ShadowScanResult.newInstance(ssid, "00:00:00:00:00:0" + results.size(), "[WPA2-PSK]", -50, 2412));
        }
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(results);
        host.launch();
        assertTrue(host.runUntil(ConnectScreen.class, 10000));
        host.run(1000);
        host.tap(144, 752);
        assertTrue(host.runUntil(ResetRouterScreen.class, 5000));
        host.run(1000);
        host.tap(640, 400);
    }

    private boolean runUntilShown(String text, long ms) throws InterruptedException {
        for (long passed = 0; passed < ms; passed += AppHost.FRAME_MS) {
            if (shown(ChangeScreen.getInstance().getStage().getRoot(), text)) {
                return true;
            }
            host.step();
        }
        return false;
    }

    private static boolean shown(Actor actor, String text) {
        if (actor instanceof Label) {
            return ((Label) actor).textEquals(text);
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                if (shown(child, text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
