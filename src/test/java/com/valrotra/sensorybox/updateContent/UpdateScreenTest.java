package com.valrotra.sensorybox.updateContent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.stubs.BoxStandIn;
import com.valrotra.sensorybox.stubs.ContentStandIn;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The three tasks of UpdateScreen, each chosen on the strip and started by the update button, with
 * the content stand-in (and the box stand-in for the box's resources) up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class})
public class UpdateScreenTest {

    /** What the stand-in's category files name, under content/ there and SensoryBox/icons/ locally. */
    private static final String[] ASSETS = {"sfx/NonRetina/birds.png", "sfx/NonRetina/birds.atlas",
            "sfx/NonRetina/wind.png", "sfx/NonRetina/wind.atlas", "sfx/NonRetina/bells.png", "sfx/NonRetina/bells.atlas",
            "music/NonRetina/Relax/relax.png", "music/NonRetina/Relax/relax_selected.png",
            "music/NonRetina/Relax/relax_1.png", "music/NonRetina/Relax/relax_2.png", "music/NonRetina/Party/party.png",
            "music/NonRetina/Party/party_selected.png", "music/NonRetina/Party/party_1.png",
            "videos/NonRetina/Nature/nature.png", "videos/NonRetina/Nature/nature_selected.png",
            "videos/NonRetina/Nature/nature_1.png", "videos/NonRetina/Nature/nature_2.png",
            "videos/NonRetina/Space/space.png", "videos/NonRetina/Space/space_selected.png",
            "videos/NonRetina/Space/space_1.png"};

    private final ContentStandIn content = new ContentStandIn();
    private UpdateScreenRun run;

    @Before
    public void setUp() throws Exception {
        content.start();
        run = new UpdateScreenRun().open();
    }

    @After
    public void tearDown() throws Exception {
        run.host.quit();
        content.stop();
    }

    /** A stale local copy is checked by HEAD and fetched again by GET; the missing one is fetched. */
    @Test
    public void syncJSONFilesFetchesTheCategoryFiles() throws Exception {
        Gdx.files.external("SensoryBox/Default/MediaCategories.json").writeString("{}", false);
        Gdx.files.external("SensoryBox/Default/SFXCategories.json").delete();
        run.tap(UpdateScreenRun.SYNC);
        run.tap(UpdateScreenRun.UPDATE);

        assertTrue(run.runUntilShown("Finish", 10000));
        assertEquals(Arrays.asList("HEAD /JSON_Files/MediaCategories.json 200", "GET /JSON_Files/MediaCategories.json 200",
                "GET /JSON_Files/SFXCategories.json 200"), content.requests());
        for (String name : new String[]{"MediaCategories.json", "SFXCategories.json"}) {
            assertArrayEquals(UpdateScreenRun.served("JSON_Files/" + name).readBytes(),
                    Gdx.files.external("SensoryBox/Default/" + name).readBytes());
        }
    }

    /**
     * The icons and atlases the category files name land in local storage; a second run checks
     * each by HEAD (Last-Modified, Content-Length) and finds nothing to fetch.
     */
    @Test
    public void updateTabletAssetsFetchesTheNamedIconsOnce() throws Exception {
        UpdateScreenRun.placeJSONFiles();
        run.tap(UpdateScreenRun.TABLET);
        run.tap(UpdateScreenRun.UPDATE);
        assertTrue(run.runUntilShown("Finish", 10000));
        for (String asset : ASSETS) {
            assertArrayEquals(asset, UpdateScreenRun.served("content/" + asset).readBytes(),
                    Gdx.files.local("SensoryBox/icons/" + asset).readBytes());
        }
        int fetched = content.requests().size();

        run.tap(UpdateScreenRun.UPDATE); // Finish: back to no task
        run.tap(UpdateScreenRun.TABLET);
        run.tap(UpdateScreenRun.UPDATE);
        assertTrue(run.runUntilShown("No update available", 10000));
        assertEquals(ASSETS.length, fetched);
        assertEquals(2 * ASSETS.length, content.requests().size());
        for (String request : content.requests().subList(fetched, 2 * ASSETS.length)) {
            assertTrue(request, request.startsWith("HEAD "));
        }
    }

    /**
     * The box is asked to show its download dialog, given the content's file keys and polled by
     * the update button until it reports the update done.
     */
    @Test
    public void updateDongleResourcesRunsOnTheBoxToItsEnd() throws Exception {
        BoxStandIn box = new BoxStandIn();
        box.start();
        try {
            UpdateScreenRun.placeJSONFiles();
            run.tap(UpdateScreenRun.BOX);
            run.tap(UpdateScreenRun.UPDATE);
            assertTrue(run.runUntilShown("Dongle update started", 5000));
            assertEquals("running(24 items)", box.get("update"));

            run.tap(UpdateScreenRun.UPDATE);
            assertTrue(run.runUntilShown("Update in progress", 5000));
            run.tap(UpdateScreenRun.UPDATE);
            assertTrue(run.runUntilShown("Update done successfully", 5000));
            assertEquals("done", box.get("update"));
        } finally {
            box.stop();
        }
    }
}
