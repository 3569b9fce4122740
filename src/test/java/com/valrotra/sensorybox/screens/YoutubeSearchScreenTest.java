package com.valrotra.sensorybox.screens;

import static com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen.VIDEO;
import static com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen;
import com.valrotra.sensorybox.stubs.BoxStandIn;
import com.valrotra.sensorybox.stubs.YouTubeApiStandIn;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * YouTube on the box with the box and the YouTube Data API stand-ins up: the last tile of
 * the VIDEO section opens the search screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class})
public class YoutubeSearchScreenTest {

    /** The VIDEO section's last tile; the search field and button; the page controls; the back icon. */
    private static final int[] YOUTUBE = {382, 690}, FIELD = {600, 160}, SEARCH = {936, 160};
    private static final int[] NEXT = {1240, 400}, BACK = {102, 72};
    /**
     * The first thumbnail of a full page (two rows), the second of a page of two (one row, centred),
     * the bar's pause button once a video plays.
     */
    private static final int[] FIRST = {330, 337}, SECOND_OF_TWO = {795, 420}, PAUSE = {821, 690};

    /**
     * A typed term is searched; its first video plays on the box and the bar pauses it; on the next
     * page a video the box can't play brings the box's message as a toast; back leaves YouTube.
     */
    @Test
    public void searchPlayAFailingVideoAndBack() throws Exception {
        BoxStandIn box = new BoxStandIn();
        YouTubeApiStandIn youTube = new YouTubeApiStandIn();
        box.start();
        youTube.start();
        try {
            AppHost host = MainScreen.open();
            tap(host, VIDEO, 3000);
            tap(host, YOUTUBE, 0);
            assertTrue("YoutubeSearchScreen not reached", host.runUntil(YoutubeSearchScreen.class, 5000));
            host.run(1000);

            tap(host, FIELD, 300);
            host.type("cats");
            tap(host, SEARCH, 3000);
            tap(host, FIRST, 2500);
            assertTrue(box.get("youtube"), box.get("youtube").startsWith("catsYarn001[playing"));
            tap(host, PAUSE, 800);
            assertTrue(box.get("youtube"), box.get("youtube").startsWith("catsYarn001[paused"));

            tap(host, NEXT, 3000);
            tap(host, SECOND_OF_TWO, 2000);
            assertTrue("no toast", MainScreen.shows("This video cannot be played"));

            tap(host, BACK, 0);
            assertTrue("SensoryBoxScreen not reached", host.runUntil(SensoryBoxScreen.class, 15000));
            assertEquals("-", box.get("youtube"));
            host.quit();
        } finally {
            youTube.stop();
            box.stop();
        }
    }
}
