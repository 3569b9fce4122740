package com.valrotra.sensorybox.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valrotra.sensorybox.network.websocket.WSSocketHandler;
import com.valrotra.sensorybox.screens.ConnectScreen;
import com.valrotra.sensorybox.screens.ResetRouterScreen;
import com.valrotra.sensorybox.screens.SensoryBoxScreen;
import com.valrotra.sensorybox.stubs.BoxStandIn;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The connect screen's Start button: the box is searched for on loopback (sb.broadcast.address),
 * then StartAPK, ConnectRequest, SyncTimeRequest and the WebSocket lead to the main screen; with
 * no box, the second failed search leads to the reset-router screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class})
public class ConnectToBoxTest {

    /** The Start button, in the middle of the connect screen. */
    static final int START_X = 640, START_Y = 400;

    /** Starts behind the expansion-file check and waits for the Start button to have grown in. */
    static AppHost startOnConnectScreen() throws Exception {
        AppHost host = new AppHost();
        host.prepare(true);
        host.launch();
        assertTrue("ConnectScreen not reached", host.runUntil(ConnectScreen.class, 10000));
        host.run(3500);
        return host;
    }

    @Test
    public void startButtonConnectsToTheBox() throws Exception {
        BoxStandIn box = new BoxStandIn();
        box.start();
        try {
            AppHost host = startOnConnectScreen();
            host.tap(START_X, START_Y);

            assertTrue("SensoryBoxScreen not reached", host.runUntil(SensoryBoxScreen.class, 20000));
            assertEquals("SensoryBoxAPK", box.get("apk"));
            assertEquals(SBNetwork.getMyDeviceIPAddress(), box.get("tablet"));
            assertTrue(box.get("time"), box.get("time").matches("\\d{4}-\\d\\d-\\d\\d,\\d\\d:\\d\\d:\\d\\d"));
            assertTrue("WebSocket not open", WSSocketHandler.getInstance().getWebSocketClient().isOpen());
            host.quit();
        } finally {
            box.stop();
        }
    }

    @Test
    public void noBoxEndsOnResetRouterScreenAfterTheSecondSearch() throws Exception {
        AppHost host = startOnConnectScreen();
        host.tap(START_X, START_Y);
        host.run(12000);
        assertTrue(host.currentScreen() instanceof ConnectScreen);

        host.tap(START_X, START_Y);
        assertTrue("ResetRouterScreen not reached", host.runUntil(ResetRouterScreen.class, 20000));
        host.quit();
    }
}
