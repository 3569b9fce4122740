package com.valrotra.sensorybox.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valrotra.sensorybox.actors.AdminPanel.AdminPanelTest;
import com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen;
import com.valrotra.sensorybox.screens.UpdateScreen;
import com.valrotra.sensorybox.stubs.BoxStandIn;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;
import com.valrotra.sensorybox.stubs.host.ShadowMovedTasks;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Kiosk mode: with the hardware buttons disabled (the default), leaving the app brings its
 * task back to the front, except when the app itself has opened the admin app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class, ShadowMovedTasks.class})
public class KioskTest {

    private BoxStandIn box;

    @Before
    public void startBox() throws Exception {
        ShadowMovedTasks.moved.clear();
        box = new BoxStandIn();
        box.start();
    }

    @After
    public void stopBox() {
        box.stop();
    }

    @Test
    public void leavingBringsTheTaskBack() throws Exception {
        AppHost host = MainScreen.open();
        int task = host.getActivity().getTaskId();
        host.leave(); // onUserLeaveHint, then onPause: each brings the task back
        host.run(500);
        assertEquals(Arrays.asList(task, task), ShadowMovedTasks.moved);
        host.quit();
    }

    /** The admin settings button of the update screen starts the admin app, which is then left in front. */
    @Test
    public void adminAppOpensAndStaysInFront() throws Exception {
        AppHost host = MainScreen.open();
        AdminPanelTest.openPanel(host);
        MainScreen.tap(host, AdminPanelTest.UPDATE_RESOURCES, 1000);
        host.tap(AdminPanelTest.YES[0], AdminPanelTest.YES[1]);
        assertTrue(host.runUntil(UpdateScreen.class, 5000));
        host.run(1500);

        MainScreen.tap(host, new int[]{144, 400}, 500); // admin settings, middle of the left strip
        Intent started = shadowOf(host.getActivity()).getNextStartedActivity();
        assertEquals("com.valrotra.sensorybox.admin/.AndroidLauncher", started.getComponent().flattenToShortString());
        host.leave();
        host.run(500);
        assertEquals(0, ShadowMovedTasks.moved.size());
        host.quit();
    }
}
