package com.valrotra.sensorybox.actors.SensoryBoxScreen;

import static com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen.RIGHT_WING_1;
import static com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen.SFX;
import static com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen.VOLUME;
import static com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen.tap;
import static org.junit.Assert.assertEquals;

import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMedia;
import com.valrotra.sensorybox.stubs.BoxStandIn;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The volume slider and the sound-effect section of the main screen, against the
 * box stand-in; the effects are those of SensoryBox/Default/SFXCategories.json on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class})
public class SoundTest {

    /** The volume slider once shown (top right): at 25 of its 30 steps and at its two ends. */
    private static final int[] VOLUME_25 = {1100, 50}, VOLUME_TOP = {1179, 50}, VOLUME_BOTTOM = {806, 50};
    /** The first two effect sliders (Birds, Wind), near their top, a third up and at the bottom. */
    private static final int[] BIRDS_HIGH = {513, 150}, WIND_THIRD = {641, 300}, WIND_BOTTOM = {641, 420};

    private BoxStandIn box;

    @Before
    public void startBox() throws Exception {
        box = new BoxStandIn();
        box.start();
    }

    @After
    public void stopBox() {
        box.stop();
    }

    /** The volume button shows the slider; a tap on it sends the level on the curve (e^v - 1) / (e - 1). */
    @Test
    public void volumeSliderSendsTheCurvedLevel() throws Exception {
        AppHost host = MainScreen.open();
        tap(host, VOLUME, 1200);
        tap(host, VOLUME_25, 1000);
        assertEquals((Math.exp(25 / 30.0) - 1) / (Math.E - 1), Double.parseDouble(box.get("volume")), 1e-6);
        host.quit();
    }

    /** Its ends: the top is sent as "1"; the bottom puts the knob back one step and sends that step. */
    @Test
    public void volumeSliderEnds() throws Exception {
        AppHost host = MainScreen.open();
        tap(host, VOLUME, 1200);
        tap(host, VOLUME_TOP, 1000);
        assertEquals("1", box.get("volume"));
        tap(host, VOLUME_BOTTOM, 1000);
        assertEquals((Math.exp(1 / 30.0) - 1) / (Math.E - 1), Double.parseDouble(box.get("volume")), 1e-6);
        host.quit();
    }

    /**
     * An effect's level (0 to 10) goes as tenths; above 1 it is shown on the right wing, below 1
     * it leaves it, and a hold on its wing unit turns it down to 0.
     */
    @Test
    public void effectLevelsAndTheirWings() throws Exception {
        AppHost host = MainScreen.open();
        tap(host, SFX, 2000);
        tap(host, BIRDS_HIGH, 1000);
        tap(host, WIND_THIRD, 1000);
        assertEquals("{Birds:0.884,Wind:0.34}", box.get("sfx"));
        assertEquals(2, ActiveMedia.getInstance().getSelectedSFX().size());

        tap(host, WIND_BOTTOM, 1500);
        assertEquals("{Birds:0.884,Wind:0.0}", box.get("sfx"));
        assertEquals(1, ActiveMedia.getInstance().getSelectedSFX().size());

        host.hold(RIGHT_WING_1[0], RIGHT_WING_1[1], 600);
        host.run(1500);
        assertEquals("{Birds:0.0,Wind:0.0}", box.get("sfx"));
        assertEquals(0, ActiveMedia.getInstance().getSelectedSFX().size());
        host.quit();
    }
}
