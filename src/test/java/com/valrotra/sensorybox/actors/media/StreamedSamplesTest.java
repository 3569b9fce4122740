package com.valrotra.sensorybox.actors.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.valrotra.libs.aws.AWSSampleHandler;
import com.valrotra.libs.aws.ISampleDelegate;

import com.valrotra.sensorybox.screens.SensoryBoxScreen;
import com.valrotra.sensorybox.stubs.BoxStandIn;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The samples of the cloud table (its stand-in: samples.json beside this class, named by
 * dynamodb.table.file) join, in the music and video sliders, the category their sampleCategory
 * names; a tap on one plays it on the box.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class})
public class StreamedSamplesTest {

    @Test
    public void aSampleJoinsItsCategoryAndPlaysOnTheBox() throws Exception {
        System.setProperty("dynamodb.table.file", new File(getClass().getResource("samples.json").toURI()).getPath());
        BoxStandIn box = new BoxStandIn();
        box.start();
        try {
            AppHost host = new AppHost();
            host.prepare(true);
            host.launch();
            host.run(3000);
            host.tap(640, 400);
            assertTrue("SensoryBoxScreen not reached", host.runUntil(SensoryBoxScreen.class, 20000));
            host.run(1500);

            host.tap(995, 400); // the music slider
            host.run(3000);
            host.tap(900, 240); // its category relax: two tracks, then the sample birds
            host.run(1500);
            host.tap(1100, 505); // the third tile
            host.run(1500);

            // PlayMusic/ : a sample's request names no track (a track's would be Relax/relax_n)
            assertTrue(box.get("music"), box.get("music").startsWith("[playing"));
            host.quit();
        } finally {
            box.stop();
            System.clearProperty("dynamodb.table.file");
        }
    }

    /** Loading the samples again, e.g. to refresh them, scans the table again. */
    @Test
    public void loadingTheSamplesAgainScansAgain() throws Exception {
        System.setProperty("dynamodb.table.file", new File(getClass().getResource("samples.json").toURI()).getPath());
        final List<Boolean> loads = new ArrayList<>();
        try {
            AWSSampleHandler handler = new AWSSampleHandler(new ISampleDelegate() {
                @Override
                public Context getApplicationContext() {
                    return RuntimeEnvironment.getApplication();
                }

                @Override
                public void onSamplesLoaded(boolean sawError) {
                    loads.add(sawError);
                }
            });
            handler.loadSamples();
            handler.loadSamples();
            for (int i = 0; i < 100 && loads.size() < 2; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(Arrays.asList(false, false), loads);
        } finally {
            System.clearProperty("dynamodb.table.file");
        }
    }
}
