package com.valrotra.sensorybox.updateContent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valrotra.sensorybox.stubs.BoxStandIn;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The box's answers to a resource update (UpdateDongleResources) and the path each takes: the
 * download dialog's refusals, a failed update restarted, and a cancel from the tablet or on the box.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class})
public class UpdateDongleResourcesStatusTest {

    private BoxStandIn box;
    private UpdateScreenRun run;

    /** Starts the box answering the update as box.update says, and the box task. */
    private void startUpdate(String boxUpdate) throws Exception {
        System.setProperty("box.update", boxUpdate);
        box = new BoxStandIn();
        box.start();
        run = new UpdateScreenRun().open();
        UpdateScreenRun.placeJSONFiles();
        run.tap(UpdateScreenRun.BOX);
        run.tap(UpdateScreenRun.UPDATE);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("box.update");
        run.host.quit();
        box.stop();
    }

    /** 272 to the download dialog: the box has no internet; nothing starts. */
    @Test
    public void noInternetAtTheBox() throws Exception {
        startUpdate("noInternet");
        assertTrue(run.runUntilShown("Update failed: no internet connection", 5000));
        assertEquals("none", box.get("update"));
    }

    /** 279 to the download dialog: the box has no SD card; nothing starts. */
    @Test
    public void noSdCardAtTheBox() throws Exception {
        startUpdate("noSdCard");
        assertTrue(run.runUntilShown("Update failed: no SD card", 5000));
        assertEquals("none", box.get("update"));
    }

    /** 276 to checkStatus: the update failed and is sent again with the restart flag, then ends. */
    @Test
    public void failedUpdateIsRestarted() throws Exception {
        startUpdate("failOnce");
        assertTrue(run.runUntilShown("Dongle update started", 5000));
        run.tap(UpdateScreenRun.UPDATE); // 274
        assertTrue(run.runUntilShown("Update in progress", 5000));
        run.tap(UpdateScreenRun.UPDATE); // 276, restarted
        run.host.run(1000);
        assertEquals("running(24 items)", box.get("update"));
        run.tap(UpdateScreenRun.UPDATE); // 274
        run.tap(UpdateScreenRun.UPDATE); // 275
        assertTrue(run.runUntilShown("Update done successfully", 5000));
    }

    /** Cancel confirmed while the box updates: cancelUpdate, and no task is chosen any more. */
    @Test
    public void cancelIsSentToTheBox() throws Exception {
        startUpdate("ok");
        assertTrue(run.runUntilShown("Dongle update started", 5000));
        run.tap(UpdateScreenRun.CANCEL);
        run.host.tap(519, 512); // Yes
        run.host.run(1000);
        assertEquals("cancelled", box.get("update"));
        run.tap(UpdateScreenRun.UPDATE);
        assertTrue(run.runUntilShown("Select one of the update tasks", 2000));
    }

    /** 277 to checkStatus: the update was cancelled on the box itself. */
    @Test
    public void cancelledOnTheBoxIsReported() throws Exception {
        startUpdate("ok");
        assertTrue(run.runUntilShown("Dongle update started", 5000));
        HttpURLConnection cancel = (HttpURLConnection) new URL("http://127.0.0.1:18888/SensoryBoxAPK/cancelUpdate/null")
                .openConnection();
        assertEquals(200, cancel.getResponseCode());
        run.tap(UpdateScreenRun.UPDATE);
        assertTrue(run.runUntilShown("The update was cancelled", 5000));
    }

}
