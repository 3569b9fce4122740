package com.valrotra.sensorybox.stubs.host;

import android.app.ActivityManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/**
 * Stand-in for the tablet's activity manager (the host's part): Robolectric's ShadowActivityManager,
 * which records and logs (tag AppHost) each task the app asks to move to the front, as kiosk mode
 * does when the user leaves the app.
 */
@Implements(ActivityManager.class)
public class ShadowMovedTasks extends ShadowActivityManager {

    /** The ids of the tasks moved to the front, in order. */
    public static final List<Integer> moved = new ArrayList<>();

    @Implementation
    protected void moveTaskToFront(int taskId, int flags) {
        moved.add(taskId);
        Log.i("AppHost", "task " + taskId + " moved to the front");
    }
}
