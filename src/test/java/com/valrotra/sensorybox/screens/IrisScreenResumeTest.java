package com.valrotra.sensorybox.screens;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valrotra.sensorybox.stubs.BoxStandIn;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The splash connects to the stored box address; leaving the app and coming back sends
 * CheckDongle and shows the resume-or-new-session prompt, whose two buttons are tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class})
public class IrisScreenResumeTest {

    /** The prompt's buttons: 25% and 75% across its rectangle, in the middle of the screen. */
    private static final int RESUME_X = 480, NEW_SESSION_X = 800, PROMPT_Y = 400;

    private final BoxStandIn box = new BoxStandIn();
    private AppHost host;

    @Before
    public void connectFromTheStoredAddressThenLeaveAndComeBack() throws Exception {
        box.start();
        host = new AppHost();
        host.prepare(true);
        // commit() writes synchronously, so the address is stored before launch. The value keeps
        // the leading slash of InetAddress text.
        RuntimeEnvironment.getApplication().getSharedPreferences("My Preferences", Context.MODE_PRIVATE).edit()
                .putString("DongleIPAddress", "/127.0.0.1").commit();
        host.launch();
        assertTrue("SensoryBoxScreen not reached", host.runUntil(SensoryBoxScreen.class, 20000));
        host.run(1000);

        host.pauseAndResume();
        // The 2 s run gives the resume handling time to show the prompt before a test taps it.
        host.run(2000);
    }

    @After
    public void end() throws Exception {
        host.quit();
        box.stop();
    }

    @Test
    public void resumeKeepsTheSession() throws Exception {
        // With a 1280-wide screen and a 640-wide prompt centred in it, the prompt spans 320 to
        // 960: 25% across is 480 (resume) and 75% is 800 (new session). Y 400 is half of 800.
        host.tap(RESUME_X, PROMPT_Y);
        host.run(1000);
        // After resuming, the game must not be left paused and the screen must not have changed.
        assertFalse(ChangeScreen.getInstance().isGamePaused());
        assertTrue(host.currentScreen() instanceof SensoryBoxScreen);
    }

    @Test
    public void newSessionGoesToTheConnectScreen() throws Exception {
        host.tap(NEW_SESSION_X, PROMPT_Y);
        assertTrue("ConnectScreen not reached", host.runUntil(ConnectScreen.class, 3000));
    }
}
