package com.valrotra.sensorybox.Games;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.SplashScreen.GameSplashScreen;
import com.valrotra.sensorybox.Games.SplashScreen.SplashScreenProperties;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.SensoryBoxScreen;
import com.valrotra.sensorybox.stubs.BoxStandIn;
import com.valrotra.sensorybox.stubs.host.AppHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app on the box stand-in for the game tests: {@link #toMainScreen()} starts both and reaches
 * the main screen; {@link #start(GamesNames)} opens a game's splash as its chooser icon does and
 * taps Start once the game is loaded; the rest finds the game's actors and taps or drags them.
 */
class GameRun {

    final BoxStandIn box = new BoxStandIn();
    final AppHost host = new AppHost();
    /** Every game event the box printed, in order (the box itself keeps only its last three). */
    final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private Thread recorder;

    void toMainScreen() throws Exception {
        box.start();
        recorder = new Thread(() -> {
            String last = "[]";
            while (!Thread.currentThread().isInterrupted()) {
                String now = box.get("events");
                if (!now.equals(last)) {
                    // the new events follow the longest end of the last window that starts the new one
                    List<String> before = split(last);
                    List<String> after = split(now);
                    int kept = Math.min(before.size(), after.size());
                    while (kept > 0 && !before.subList(before.size() - kept, before.size()).equals(after.subList(0, kept))) kept--;
                    events.addAll(after.subList(kept, after.size()));
                    last = now;
                }
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "box events");
        recorder.setDaemon(true);
        recorder.start();
        host.prepare(true);
        host.launch();
        host.run(3000);
        host.tap(640, 400);
        assertTrue("main screen not reached", host.runUntil(SensoryBoxScreen.class, 20000));
        host.run(1500);
    }

    /** Taps Start (at the game's percentage position) until the game's screen replaces the splash. */
    void tapStart(GamesNames game) throws Exception {
        for (int i = 0; i < 30 && host.currentScreen() instanceof GameSplashScreen; i++) {
            host.tap(game.getStartGameBtnX() * AppHost.WIDTH / 100f,
                    AppHost.HEIGHT - game.getStartGameBtnY() * AppHost.HEIGHT / 100f);
            host.run(1000);
        }
        assertTrue("game not started", !(host.currentScreen() instanceof GameSplashScreen));
        host.run(1500);
    }

    void start(final GamesNames game) throws Exception {
        Gdx.app.postRunnable(() -> ChangeScreen.getInstance().changeScreen(
                new GameSplashScreen(new SplashScreenProperties(game))));
        assertTrue(host.runUntil(GameSplashScreen.class, 5000));
        tapStart(game);
    }

    /** The shown actors of the current stage whose class has the given simple name. */
    List<Actor> actors(String className) {
        List<Actor> found = new ArrayList<>();
        collect(ChangeScreen.getInstance().getStage().getRoot(), className, found);
        return found;
    }

    private static void collect(Actor actor, String className, List<Actor> found) {
        if (!actor.isVisible()) return;
        if (actor.getClass().getSimpleName().equals(className)) found.add(actor);
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) collect(child, className, found);
        }
    }

    /** The file name of a sprite's picture, e.g. "RedStar.png". */
    static String picture(Actor sprite) {
        return ((FileTextureData) ((SBSprite) sprite).getTexture().getTextureData()).getFileHandle().name();
    }

    /** Screen pixels (origin top left) of a point of the actor given in its own coordinates. */
    static Vector2 onScreen(Actor actor, float x, float y) {
        Vector2 point = actor.localToStageCoordinates(new Vector2(x, y));
        return point.set(point.x, AppHost.HEIGHT - point.y);
    }

    void tap(Actor actor) throws Exception {
        Vector2 centre = onScreen(actor, actor.getWidth() / 2, actor.getHeight() / 2);
        host.tap(centre.x, centre.y);
    }

    void drag(Actor actor, float toX, float toY) throws Exception {
        Vector2 centre = onScreen(actor, actor.getWidth() / 2, actor.getHeight() / 2);
        host.drag(centre.x, centre.y, toX, toY, 700);
    }

    private static List<String> split(String events) {
        String inside = events.substring(1, events.length() - 1);
        return inside.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(inside.split(",")));
    }

    /** Waits until an event recorded from the given index on contains the text; its index or -1. */
    int event(String text, int from, long ms) throws Exception {
        for (long passed = 0; passed <= ms; passed += AppHost.FRAME_MS) {
            synchronized (events) {
                for (int i = from; i < events.size(); i++) {
                    if (events.get(i).contains(text)) return i;
                }
            }
            host.step();
        }
        return -1;
    }

    boolean event(String text, long ms) throws Exception {
        return event(text, 0, ms) >= 0;
    }

    /** The parameter of the last recorded event of the method, e.g. "RedStar.png" for CorrectItem. */
    String last(String method) {
        synchronized (events) {
            for (int i = events.size() - 1; i >= 0; i--) {
                int at = events.get(i).indexOf(method + "/");
                if (at >= 0) return events.get(i).substring(at + method.length() + 1);
            }
        }
        return null;
    }

    void end() throws Exception {
        if (recorder != null) recorder.interrupt();
        try {
            host.quit();
        } finally {
            box.stop();
        }
    }
}
