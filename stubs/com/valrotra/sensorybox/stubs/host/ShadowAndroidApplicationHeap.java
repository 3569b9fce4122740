package com.valrotra.sensorybox.stubs.host;

import com.badlogic.gdx.backends.android.AndroidApplication;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stand-in for the Java heap of the app's process on the tablet, as libGDX's
 * AndroidApplication.getJavaHeap() reports it (ChangeScreen.checkMemory compares it with a 45 MB
 * limit on every screen). On the host the JVM's heap also holds Robolectric's Android (and, run
 * through Maven, Maven): some 80 MB before the app starts. So this answers the heap the app has
 * added since {@link #takeBaseline()} (called by {@link AppHost} just before the launch), both
 * measured after a garbage collection. AndroidApplication is an Activity, so this shadow is
 * Robolectric's ShadowActivity with that one answer added.
 */
@Implements(AndroidApplication.class)
public class ShadowAndroidApplicationHeap extends ShadowActivity {

    private static long baseline;

    static void takeBaseline() {
        baseline = usedAfterCollection();
    }

    private static long usedAfterCollection() {
        System.gc();
        Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory() - runtime.freeMemory();
    }

    @Implementation
    protected long getJavaHeap() {
        return Math.max(0, usedAfterCollection() - baseline);
    }
}
