package com.valrotra.sensorybox.Games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.SplashScreen.GameSplashScreen;
import com.valrotra.sensorybox.actors.SBSprite;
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
 * The advanced game menu (the orange button of a game's menu) in a guess game, on the box
 * stand-in: its volume slider and its language button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class})
public class AdvancedGameMenuTest {

    private final GameRun run = new GameRun();

    @Before
    public void setUp() throws Exception {
        run.toMainScreen();
        run.start(GamesNames.ShapesGame);
        // the game's menu on a long press of its edge, then its orange button
        run.host.hold(100, 15, 900);
        run.host.run(800);
        run.host.tap(102, 108);
        run.host.run(1000);
    }

    @After
    public void tearDown() throws Exception {
        run.end();
    }

    /** A tap on the slider's track sends the volume to the game's apk. */
    @Test
    public void volumeSliderSendsTheGamesVolume() throws Exception {
        run.tap(run.actors("Slider").get(0));
        run.host.run(1500);
        assertEquals("ShapesAPK", run.box.get("volumeOf"));
        assertTrue(Double.parseDouble(run.box.get("volume")) > 0);
    }

    /** French from the language button: the splash shows the French title, and the game plays. */
    @Test
    public void languageButtonStartsTheSplashInFrench() throws Exception {
        run.host.tap(400, 465);
        run.host.run(1500);
        run.host.tap(758, 400);
        assertTrue(run.host.runUntil(GameSplashScreen.class, 5000));
        run.host.run(1000);
        boolean frenchTitle = false;
        for (Actor sprite : run.actors("SBSprite")) {
            frenchTitle |= ((FileTextureData) ((SBSprite) sprite).getTexture().getTextureData()).getFileHandle()
                    .path().endsWith("GameTitle/French/Game_Title.png");
        }
        assertTrue(frenchTitle);
        int events = run.events.size();
        run.tapStart(GamesNames.ShapesGame);
        assertTrue(run.event("ShapesAPK:CorrectItem/", events, 10000) >= 0);
    }
}
