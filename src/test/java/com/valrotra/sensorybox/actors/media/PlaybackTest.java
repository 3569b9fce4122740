package com.valrotra.sensorybox.actors.media;

import static com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen.MUSIC;
import static com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen.RIGHT_WING_1;
import static com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen.VIDEO;
import static com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMedia;
import com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen;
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

/**
 * Music and video of the main screen against the box stand-in, from the categories
 * of SensoryBox/Default/MediaCategories.json on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class})
public class PlaybackTest {

    /**
     * Music slider (right half): category Relax and its first track; the bar's repeat, play and
     * mute buttons, and its seek bar where 4 s of a 5 s track lie.
     */
    private static final int[] RELAX = {900, 295}, RELAX_1 = {815, 505};
    private static final int[] REPEAT = {808, 725}, PLAY = {910, 725}, MUTE = {1012, 725}, SEEK_TO_4S = {1000, 766};
    /** Video slider (left half): category Nature, its first track. */
    private static final int[] NATURE = {382, 160}, NATURE_1 = {297, 505};

    private BoxStandIn box;

    @After
    public void stopBox() {
        if (box != null) box.stop();
        System.clearProperty("box.mediaMs");
    }

    /**
     * A track plays; the box's progress gives the bar its length; the bar pauses, seeks, resumes,
     * mutes and unmutes; played once the track ends, and play then restarts it; repeat loops again.
     */
    @Test
    public void musicAndItsBar() throws Exception {
        System.setProperty("box.mediaMs", "5000");
        box = new BoxStandIn();
        box.start();
        AppHost host = MainScreen.open();
        tap(host, MUSIC, 3000);
        tap(host, RELAX, 1500);
        tap(host, RELAX_1, 2500);
        assertTrue(box.get("music"), box.get("music").startsWith("Relax/relax_1[playing,loop"));
        assertEquals(5000, ActiveMedia.getInstance().getSelectedMusic().getMediaDuration());

        tap(host, PLAY, 800);
        assertTrue(box.get("music"), box.get("music").contains("[paused,loop"));
        tap(host, SEEK_TO_4S, 800);
        assertTrue(box.get("music"), box.get("music").contains("[paused,loop,4000ms]"));
        tap(host, PLAY, 800);
        assertTrue(box.get("music"), box.get("music").contains("[playing,loop"));
        tap(host, MUTE, 800);
        assertTrue(box.get("music"), box.get("music").contains("[playing,muted,loop"));
        tap(host, MUTE, 800);
        assertTrue(box.get("music"), box.get("music").contains("[playing,loop"));
        assertFalse(ActiveMedia.getInstance().getSelectedMusic().getMediaControllerState().isMute());

        tap(host, REPEAT, 6000);
        assertTrue(box.get("music"), box.get("music").contains("[paused,once,5000ms]"));
        tap(host, PLAY, 800);
        assertTrue(box.get("music"), box.get("music").contains("[playing,once,"));
        tap(host, REPEAT, 800);
        assertTrue(box.get("music"), box.get("music").contains("[playing,loop,"));
        host.quit();
    }

    /** A video plays beside music; a hold on the wing unit of the music stops only the music. */
    @Test
    public void videoPlaysAndAWingHoldStopsItsMedia() throws Exception {
        box = new BoxStandIn();
        box.start();
        AppHost host = MainScreen.open();
        tap(host, VIDEO, 3000);
        tap(host, NATURE, 1500);
        tap(host, NATURE_1, 1500);
        assertTrue(box.get("video"), box.get("video").startsWith("Nature/nature_1[playing"));
        tap(host, MUSIC, 3000);
        tap(host, RELAX, 1500);
        tap(host, RELAX_1, 1500);
        assertTrue(box.get("music"), box.get("music").startsWith("Relax/relax_1[playing"));

        host.hold(RIGHT_WING_1[0], RIGHT_WING_1[1], 600);
        host.run(1500);
        assertEquals("-", box.get("music"));
        assertNull(ActiveMedia.getInstance().getSelectedMusic());
        assertTrue(box.get("video"), box.get("video").startsWith("Nature/nature_1[playing"));
        host.quit();
    }
}
