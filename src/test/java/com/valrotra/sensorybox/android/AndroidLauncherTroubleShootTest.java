package com.valrotra.sensorybox.android;

import static org.junit.Assert.assertTrue;

import com.valrotra.sensorybox.screens.ConnectScreen;
import com.valrotra.sensorybox.screens.ResetRouterScreen;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;
import com.valrotra.sensorybox.stubs.host.ShadowWifiRadio;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The reset button of ResetRouterScreen runs AndroidLauncher.troubleShoot (after turnWifiOn) to
 * one of its three ends, picked by the networks the tablet's radio sees. The box's and the
 * router's factory SSIDs are the defaults SBPreferences writes to sensorybox_ssid.json and
 * factory_reset_.json.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class, ShadowWifiRadio.class})
public class AndroidLauncherTroubleShootTest {

    private static final String BOX = "SensoryBox";
    private static final String ROUTER = "TP-LINK_POCKET_3020_E6D53E";

    private final AppHost host = new AppHost();

    @Test
    public void boxInRangeConnectsAndGoesToConnectScreen() throws Exception {
        tapResetWithInRange(BOX, ROUTER);
        assertTrue("ConnectScreen not reached", host.runUntil(ConnectScreen.class, 20000));
    }

    @Test
    public void onlyFactoryRouterInRangeAsksForFactoryReset() throws Exception {
        tapResetWithInRange(ROUTER);
        assertTrue("no factory reset message", host.runUntilShown("Factory Reset the Router", 40000));
    }

    @Test
    public void neitherInRangeAsksToTurnOnRouter() throws Exception {
        tapResetWithInRange("Neighbour");
        assertTrue("no turn-on-router message", host.runUntilShown("Turn On the Router", 60000));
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
        ShadowWifiRadio.radio().inRange(ssids);
        host.launch();
        assertTrue(host.runUntil(ConnectScreen.class, 10000));
        host.run(1000);
        host.tap(144, 752);
        assertTrue(host.runUntil(ResetRouterScreen.class, 5000));
        host.run(1000);
        host.tap(640, 400);
    }
}
