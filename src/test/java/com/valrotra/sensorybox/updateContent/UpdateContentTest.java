package com.valrotra.sensorybox.updateContent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.screens.ConnectScreen;
import com.valrotra.sensorybox.screens.ResetRouterScreen;
import com.valrotra.sensorybox.screens.UpdateScreen;
import com.valrotra.sensorybox.stubs.ContentStandIn;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A client's cloud settings: the reset screen's update button names the client by the device's
 * account (AppHost.ACCOUNT, client 12) and fetches the client's settings files into external
 * storage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class})
public class UpdateContentTest {

    @Test
    public void resetScreenUpdateFetchesTheClientsSettingsFiles() throws Exception {
        ContentStandIn content = new ContentStandIn();
        content.start();
        AppHost host = new AppHost();
        host.prepare(true);
        host.launch();
        try {
            assertTrue(host.runUntil(ConnectScreen.class, 10000));
            host.run(500);
            // The tap is in 1280x800 coordinates, at the lower end of the left strip.
            host.tap(144, 752); // settings
            assertTrue(host.runUntil(ResetRouterScreen.class, 5000));
            host.run(500);
            host.tap(144, 400); // update content
            assertTrue(host.runUntil(UpdateScreen.class, 5000));

            // The helper is not opened here, because the screen was reached by taps. Only
            // runUntilShown and served are used.
            UpdateScreenRun run = new UpdateScreenRun();
            assertTrue(run.runUntilShown("Successfully Updated", 10000));
            for (String name : new String[]{"SBSetting.json", "MediaCategories.json", "SFXCategories.json", "Languages.json"}) {
                // served reads from stubs/content relative to the working directory. The local
                // copy sits at the external root, not under SensoryBox/.
                assertArrayEquals(name, UpdateScreenRun.served("SensoryBox_12/" + name).readBytes(),
                        Gdx.files.external(name).readBytes());
            }
        } finally {
            host.quit();
            content.stop();
        }
    }
}
