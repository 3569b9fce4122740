package com.valrotra.sensorybox.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Instrumentation;
import android.content.Intent;

import com.valrotra.sensorybox.actors.AdminPanel.AdminPanelTest;
import com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen;
import com.valrotra.sensorybox.screens.UpdateScreen;
import com.valrotra.sensorybox.stubs.BoxStandIn;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/**
 * Kiosk mode (job 19): with the hardware buttons disabled (the default), leaving the app brings its
 * task back to the front, except when the app itself has opened the admin app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class, KioskTest.ShadowMovedTasks.class})
public class KioskTest {

    /** The activity manager of the device, which records the tasks moved to the front. */
    @Implements(ActivityManager.class)
    public static class ShadowMovedTasks extends ShadowActivityManager {
        static final List<Integer> moved = new ArrayList<>();

        @Implementation
        protected void moveTaskToFront(int taskId, int flags) {
            moved.add(taskId);
        }
    }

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

    /** Home pressed: the system calls onUserLeaveHint, then onPause; each brings the task back. */
    private static void leave(AppHost host) throws InterruptedException {
        new Instrumentation().callActivityOnUserLeaving(host.getActivity());
        host.pauseAndResume();
        host.run(500);
    }

    @Test
    public void leavingBringsTheTaskBack() throws Exception {
        AppHost host = MainScreen.open();
        int task = host.getActivity().getTaskId();
        leave(host);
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
        leave(host);
        assertEquals(0, ShadowMovedTasks.moved.size());
        host.quit();
    }
}
