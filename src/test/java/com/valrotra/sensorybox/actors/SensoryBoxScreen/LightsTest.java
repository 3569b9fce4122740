package com.valrotra.sensorybox.actors.SensoryBoxScreen;

import static com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen.CENTRE;
import static com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen.MAGENTA;
import static com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen.RED;
import static com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen.RING;
import static com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen.WHITE;
import static com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen.YELLOW;
import static com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen.shows;
import static com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valrotra.sensorybox.stubs.BoxStandIn;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The colour wheel of the main screen, tapped and held, against the box stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class})
public class LightsTest {

    // Is set only once a test calls openWithBox, so it can be null in stopBox.
    private BoxStandIn box;

    private AppHost openWithBox() throws Exception {
        box = new BoxStandIn();
        box.start();
        return MainScreen.open();
    }

    @After
    public void stopBox() {
        if (box != null) box.stop();
        // Removes the no-bridge setting of noBridgeToastOnTheSecondFailure so it does not affect a
        // later test.
        System.clearProperty("box.bridge");
    }

    /** A hue in degrees goes as (176 - hue * 255 / 360) mod 256, on both sides of the wrap; white as WhiteLight. */
    @Test
    public void wheelSendsTheHueOrWhite() throws Exception {
        AppHost host = openWithBox();
        // Red at 0° gives 176. Yellow at 60° gives 176 - 60 * 255 / 360 = 176 - 42 = 134. Magenta
        // at 300° gives 176 - 212 = -36, which wraps to 220.
        tap(host, RED, 800);
        assertEquals("hsv:176", box.get("light"));
        tap(host, YELLOW, 800);
        assertEquals("hsv:134", box.get("light"));
        tap(host, MAGENTA, 800);
        assertEquals("hsv:220", box.get("light"));
        tap(host, WHITE, 800);
        assertEquals("white", box.get("light"));
        host.quit();
    }

    /** Ring and centre step the level in quarters; holds start disco and turn off, after which taps send nothing. */
    @Test
    public void brightnessDiscoAndOff() throws Exception {
        AppHost host = openWithBox();
        // Red is chosen first so the light is on before the brightness taps. At full level 4, a
        // ring tap gives 3 / 4 = 0.75 and a centre tap gives 4 / 4 = 1.0.
        tap(host, RED, 800);
        tap(host, RING, 800);
        assertEquals("0.75f", box.get("brightness"));
        tap(host, CENTRE, 800);
        assertEquals("1.0f", box.get("brightness"));

        // Holds of 2500 ms are used here, so they count as holds and not as taps.
        host.hold(CENTRE[0], CENTRE[1], 2500);
        host.run(800);
        assertEquals("disco", box.get("light"));
        host.hold(RING[0], RING[1], 2500);
        host.run(800);
        assertEquals("off", box.get("light"));
        // The brightness stays at the last 1.0 sent, showing that a ring tap sends nothing while
        // the light is off.
        tap(host, RING, 800);
        assertEquals("1.0f", box.get("brightness"));
        host.quit();
    }

    /** With no light bridge the box answers 503: the second such answer in a row brings the toast. */
    @Test
    public void noBridgeToastOnTheSecondFailure() throws Exception {
        System.setProperty("box.bridge", "none");
        AppHost host = openWithBox();
        tap(host, RED, 800);
        assertFalse(shows("No bridge is detected"));
        tap(host, YELLOW, 800);
        assertTrue(shows("No bridge is detected"));
        // No light was ever recorded, because both requests failed.
        assertEquals("-", box.get("light"));
        host.quit();
    }
}
