package com.valrotra.sensorybox.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valrotra.sensorybox.Testing.APKExpansionTest;
import com.valrotra.sensorybox.Testing.Md5LoadingTest;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.ConnectScreen;
import com.valrotra.sensorybox.screens.SplashScreen;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts AndroidLauncher as the app runner does (AppHost) and checks which screens come first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class})
public class AndroidLauncherStartTest {

    /** No genuine expansion file here: the MD5 check runs and ends on APKExpansionTest. */
    @Test
    public void plainStartEndsOnAPKExpansionTest() throws Exception {
        AppHost host = new AppHost();
        host.prepare(false);
        host.launch();

        assertTrue("APKExpansionTest not reached", host.runUntil(APKExpansionTest.class, 10000));
        host.run(500);
        assertEquals(Arrays.asList(Md5LoadingTest.class, APKExpansionTest.class), host.screensSeen());
        host.quit();
    }

    /**
     * Behind the check (md5Value=true) with no box running: the splash, then the connect screen.
     * Unreadable network files on the storage give way to the defaults.
     */
    @Test
    public void startBehindTheCheckShowsSplashThenConnect() throws Exception {
        AppHost host = new AppHost();
        host.prepare(true);
        File storage = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        for (String name : new String[]{"sensorybox_ssid.json", "factory_reset_.json"}) {
            Files.write(new File(storage, name).toPath(), "{ssid:".getBytes());
        }
        host.launch();

        assertTrue("ConnectScreen not reached", host.runUntil(ConnectScreen.class, 10000));
        host.run(500);
        assertEquals(Arrays.asList(SplashScreen.class, ConnectScreen.class), host.screensSeen());
        assertTrue(ChangeScreen.getInstance().getCurrentScreen() instanceof ConnectScreen);
        host.quit();
    }
}
