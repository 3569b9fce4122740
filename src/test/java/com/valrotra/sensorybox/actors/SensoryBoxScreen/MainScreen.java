package com.valrotra.sensorybox.actors.SensoryBoxScreen;

import static org.junit.Assert.assertTrue;

import com.valrotra.sensorybox.screens.SensoryBoxScreen;
import com.valrotra.sensorybox.stubs.host.AppHost;

/**
 * The main screen as the tests reach it (behind the expansion-file check, Start tapped on the
 * connect screen, box stand-in up) and where its controls lie on the 1280x800 screen.
 */
public final class MainScreen {

    /** Colour wheel: a pure red, yellow and magenta pixel of its right half, and its white centre ring. */
    public static final int[] RED = {770, 399}, YELLOW = {705, 287}, MAGENTA = {705, 513}, WHITE = {700, 400};
    /** The centre circle (brighter, hold: disco) and the ring left of it (dimmer, hold: lights off). */
    public static final int[] CENTRE = {660, 400}, RING = {400, 400};
    /** Section icons, the admin button (top left), the volume button (top right). */
    public static final int[] SFX = {640, 104}, MUSIC = {995, 400}, VIDEO = {282, 400}, ADMIN = {50, 50}, VOLUME = {1230, 50};
    /** The first unit of the right wing. */
    public static final int[] RIGHT_WING_1 = {1230, 150};

    private MainScreen() {
    }

    /** Starts the app, taps Start on the connect screen and waits for the main screen to settle. */
    public static AppHost open() throws Exception {
        AppHost host = new AppHost();
        host.prepare(true);
        host.launch();
        host.run(3000);
        host.tap(640, 400);
        assertTrue("SensoryBoxScreen not reached", host.runUntil(SensoryBoxScreen.class, 20000));
        host.run(1500);
        return host;
    }

    public static void tap(AppHost host, int[] at, long thenWaitMs) throws InterruptedException {
        host.tap(at[0], at[1]);
        host.run(thenWaitMs);
    }

    /** Whether a label with this text is on the stage now (toasts and dialogs log nothing). */
    public static boolean shows(String text) {
        return AppHost.texts().contains(text);
    }
}
