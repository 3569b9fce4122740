package com.valrotra.sensorybox.language;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valrotra.sensorybox.LoadingScreen.LoadingScreen;
import com.valrotra.sensorybox.actors.AdminPanel.AdminPanel;
import com.valrotra.sensorybox.network.SBNetwork;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.ConnectScreen;
import com.valrotra.sensorybox.stubs.BoxStandIn;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The admin panel's language change: with one other language selected, its button asks the box to
 * change (ChangeLanguage/&lt;two letters&gt;) and, on success, the app switches and restarts its
 * main screen in that language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class})
public class ChangeLanguageTest {

    /** French has no bundle of its own, so its keys read the English base bundle. */
    @Test
    public void adminPanelSendsTheTwoLetterCodeAndSwitchesWithEnglishFallback() throws Exception {
        BoxStandIn box = new BoxStandIn();
        box.start();
        AppHost host = new AppHost();
        try {
            host.prepare(true);
            host.launch();
            assertTrue(host.runUntil(ConnectScreen.class, 10000));
            SBNetwork.setDongleIpAddress("/127.0.0.1");
            // As MainGame stores a languages file listing English and French: French is the one other language.
            new SBLanguage().modifyKeyNamesPersistence("English", new ArrayList<>(Arrays.asList("English", "French")));

            // As the main screen opens it: the panel's box (720x480) centred, Change Language at 28 %, 70 % of it.
            AdminPanel adminPanel = new AdminPanel();
            adminPanel.createAssetsFromAssetManager();
            ChangeScreen.getInstance().getStage().addActor(adminPanel.addAdminPanel());
            host.tap(482, 304);
            assertTrue(host.runUntil(LoadingScreen.class, 5000));

            assertEquals("fr", box.get("language"));
            SBLanguage current = new SBLanguage();
            assertEquals("fr", current.getTwoLetterString());
            assertEquals("Reset the Lights", current.getBundle().get("resetTheLights"));

            // A current language missing from the enabled list leaves every enabled one to choose.
            current.modifyKeyNamesPersistence("English", new ArrayList<>(Arrays.asList("French", "Arabic")));
            assertArrayEquals(new String[]{"French", "Arabic"}, new SBLanguage().getCurrentSelectedLanguages());
        } finally {
            host.quit();
            box.stop();
        }
    }
}
