package com.valrotra.sensorybox.stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.valrotra.sensorybox.android.AndroidLauncher;
import com.valrotra.sensorybox.screens.ChangeScreen;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Stream;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Stand-in for the tablet around the app (the host's part), run inside a Robolectric test: the
 * user who grants the permissions, the store that puts the expansion files in place, and the GL
 * thread of GLSurfaceView, which never draws under Robolectric. After {@link #launch()} the
 * renderer callbacks of AndroidGraphics run on the main looper about 30 times a second while
 * {@link #run(long)} lets time pass; {@link #tap(float, float)} touches the GL view. Each screen the
 * game is given is logged (tag AppHost) and kept in {@link #screensSeen()}; {@link #texts()} reads
 * what the stage shows, since the renderer stand-in draws nothing.
 * Use it from a test configured with {@link #QUALIFIERS}, {@link ShadowGLES20StandIn},
 * {@link ShadowAndroidApplicationHeap} and {@link ShadowGameScreens}; {@link ShadowWifiRadio} and
 * {@link ShadowMovedTasks} stand in for the Wi-Fi radio and the activity manager.
 */
public class AppHost {

    private static final String TAG = "AppHost";

    /** A 1280x800 landscape tablet at density 1, so screen pixels and view pixels agree. */
    public static final String QUALIFIERS = "w1280dp-h800dp-land-mdpi";
    public static final int WIDTH = 1280;
    public static final int HEIGHT = 800;
    /** About 30 frames a second. */
    public static final long FRAME_MS = 33;

    private static final String PREFERENCES = "My Preferences";
    /**
     * The device's one Google account; the part after its second dot names the client whose cloud
     * settings the app fetches (SensoryBox_12/ on the content stand-in).
     */
    public static final String ACCOUNT = "sensory.box.12@gmail.com";

    private ActivityController<AndroidLauncher> controller;
    private AndroidLauncher activity;
    private AndroidGraphics graphics;
    private GL10 gl;
    private Handler mainHandler;
    private Runnable frame;
    private Screen lastScreen;
    private final List<Class<?>> screensSeen = new ArrayList<>();
    /** The host of the app that runs now (one a Robolectric test). */
    private static AppHost active;

    /**
     * Sets the device up before the launch: shared storage mounted, the expansion files of the
     * build under Environment.getExternalStorageDirectory()/Android/obb/&lt;package&gt;/ (where
     * APKExpansionSupport looks), the content an earlier content update left on shared storage,
     * every permission the manifest asks for granted (the normal ones at install, the dangerous
     * ones by the user at the prompt), the user's Google account ({@link #ACCOUNT}) and, with
     * md5Ok, preference md5Value=true, as on a device whose genuine expansion file already passed
     * the MD5 check.
     */
    public void prepare(boolean md5Ok) throws IOException, PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        placeExpansionFiles(app.getPackageName());
        placeDeviceContent(app.getExternalFilesDir(null));

        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
        shadowOf(AccountManager.get(app)).addAccount(new Account(ACCOUNT, "com.google"));

        if (md5Ok) {
            app.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean("md5Value", true)
                    .commit();
            Log.i(TAG, "preference md5Value=true written (start behind the expansion-file check)");
        }
    }

    private void placeExpansionFiles(String packageName) throws IOException {
        File from = obbDirectory();
        File to = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + packageName);
        File[] files = from == null ? null : from.listFiles((dir, name) -> name.endsWith(".obb"));
        if (files == null || files.length == 0) {
            Log.w(TAG, "no expansion files found in " + from);
            return;
        }
        if (!to.isDirectory() && !to.mkdirs()) {
            throw new IOException("cannot make " + to);
        }
        for (File file : files) {
            Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            Log.i(TAG, "expansion file " + file.getName() + " placed in " + to);
        }
    }

    /**
     * Puts what a device keeps on its shared storage from an earlier content update (the category
     * files under SensoryBox/Default/ that the main screen reads) in the app's external files
     * folder, where Gdx.files.external looks: the folder external/ beside this class (test resources).
     */
    private void placeDeviceContent(File to) throws IOException {
        URL content = AppHost.class.getResource("external");
        if (content == null) {
            return;
        }
        try {
            Path from = Paths.get(content.toURI());
            try (Stream<Path> files = Files.walk(from)) {
                for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    Path target = to.toPath().resolve(from.relativize(file).toString());
                    Files.createDirectories(target.getParent());
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                    Log.i(TAG, "device content " + from.relativize(file) + " placed in " + to);
                }
            }
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }

    /** The build's folder of zipped expansion files, named by host.properties (written by the build). */
    private static File obbDirectory() throws IOException {
        String dir = System.getProperty("sbhost.obbDir");
        if (dir == null) {
            try (InputStream in = AppHost.class.getResourceAsStream("host.properties")) {
                if (in != null) {
                    Properties properties = new Properties();
                    properties.load(in);
                    dir = properties.getProperty("obb.dir");
                }
            }
        }
        return dir == null ? null : new File(dir);
    }

    /**
     * Builds AndroidLauncher (create, start, resume, visible), then does what the GL thread does
     * once a surface exists: onSurfaceCreated and onSurfaceChanged(1280, 800), which creates the
     * game, and from then on onDrawFrame every {@link #FRAME_MS} ms on the main looper.
     */
    public AndroidLauncher launch() {
        active = this;
        ShadowAndroidApplicationHeap.takeBaseline();
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        graphics = (AndroidGraphics) activity.getGraphics();
        gl = HostGL10.create();

        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        EGLConfig[] configs = new EGLConfig[1];
        egl.eglChooseConfig(display, new int[]{EGL10.EGL_NONE}, configs, 1, new int[1]);

        graphics.onSurfaceCreated(gl, configs[0]);
        graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);

        mainHandler = new Handler(Looper.getMainLooper());
        frame = new Runnable() {
            @Override
            public void run() {
                graphics.onDrawFrame(gl);
                mainHandler.postDelayed(this, FRAME_MS);
            }
        };
        mainHandler.postDelayed(frame, FRAME_MS);
        return activity;
    }

    /** Lets ms milliseconds pass, in real time and on the main looper's clock, frame by frame. */
    public void run(long ms) throws InterruptedException {
        for (long passed = 0; passed < ms; passed += FRAME_MS) {
            step();
        }
    }

    /** Runs frames until the game shows a screen of the given class, for at most ms milliseconds. */
    public boolean runUntil(Class<? extends Screen> screen, long ms) throws InterruptedException {
        for (long passed = 0; passed < ms; passed += FRAME_MS) {
            if (screen.isInstance(currentScreen())) {
                return true;
            }
            step();
        }
        return screen.isInstance(currentScreen());
    }

    /** Runs frames until a visible label of the stage shows this text (in it), for at most ms milliseconds. */
    public boolean runUntilShown(String text, long ms) throws InterruptedException {
        for (long passed = 0; passed < ms; passed += FRAME_MS) {
            if (String.join("\n", texts()).contains(text)) {
                return true;
            }
            step();
        }
        return String.join("\n", texts()).contains(text);
    }

    /** One frame's time: real time for the app's own threads, then the main looper's tasks due. */
    public void step() throws InterruptedException {
        Thread.sleep(FRAME_MS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
    }

    /** A finger down and up at (x, y), screen pixels with the origin top left, on the GL view. */
    public void tap(float x, float y) throws InterruptedException {
        Log.i(TAG, "tap " + x + " " + y);
        View view = graphics.getView();
        long downTime = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
        step();
        MotionEvent up = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(up);
        up.recycle();
        step();
    }

    /**
     * Text typed on the on-screen keyboard: one key event that carries the characters
     * (ACTION_MULTIPLE, KEYCODE_UNKNOWN), sent to the GL view as an input method sends it.
     */
    public void type(String text) throws InterruptedException {
        Log.i(TAG, "type " + text);
        graphics.getView().dispatchKeyEvent(
                new KeyEvent(SystemClock.uptimeMillis(), text, KeyCharacterMap.VIRTUAL_KEYBOARD, 0));
        step();
    }

    /**
     * A key of the on-screen keyboard pressed and let go on the GL view, named as the KEYCODE_
     * constants of KeyEvent without the prefix (DEL, ENTER).
     */
    public void key(String name) throws InterruptedException {
        Log.i(TAG, "key " + name);
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + name);
        View view = graphics.getView();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        step();
    }

    /** A finger held down at (x, y) for ms milliseconds, then lifted, on the GL view. */
    public void hold(float x, float y, long ms) throws InterruptedException {
        Log.i(TAG, "hold " + x + " " + y + " " + ms);
        View view = graphics.getView();
        long downTime = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
        run(ms);
        MotionEvent up = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(up);
        up.recycle();
        step();
    }

    /**
     * A finger put down at (x1, y1), moved in a straight line to (x2, y2) over ms milliseconds
     * (one move a frame), then lifted, on the GL view.
     */
    public void drag(float x1, float y1, float x2, float y2, long ms) throws InterruptedException {
        Log.i(TAG, "drag " + x1 + " " + y1 + " " + x2 + " " + y2 + " " + ms);
        View view = graphics.getView();
        long downTime = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x1, y1, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
        step();
        long steps = Math.max(1, ms / FRAME_MS);
        for (long i = 1; i <= steps; i++) {
            MotionEvent move = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps, 0);
            view.dispatchTouchEvent(move);
            move.recycle();
            step();
        }
        MotionEvent up = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x2, y2, 0);
        view.dispatchTouchEvent(up);
        up.recycle();
        step();
    }

    /**
     * Ends the app as when the user closes it: the activity finishes and goes through onPause,
     * onStop and onDestroy. libGDX's onPause waits for the GL thread to run the pause and the
     * dispose of the game, so meanwhile a thread draws the frames, as the GL thread would.
     */
    public void quit() throws InterruptedException {
        Log.i(TAG, "quit");
        whileGLThreadDraws(() -> {
            activity.finish();
            controller.pause().stop().destroy();
        });
        Log.i(TAG, "app ended");
    }

    /**
     * The user leaves the app and comes back to it: the activity goes through onPause, then
     * onResume. The game's pause runs as in {@link #quit()}, its resume with the next frame.
     */
    public void pauseAndResume() throws InterruptedException {
        Log.i(TAG, "pause and resume");
        whileGLThreadDraws(controller::pause);
        controller.resume();
        mainHandler.postDelayed(frame, FRAME_MS);
    }

    /**
     * The user presses Home and comes back to the app: onUserLeaveHint, onPause, then onResume.
     */
    public void leave() throws InterruptedException {
        Log.i(TAG, "leave");
        controller.userLeaving();
        pauseAndResume();
    }

    /**
     * Runs a step of the activity's life with the frames drawn by a thread meanwhile, as the GL
     * thread would: libGDX's onPause waits for it to run the pause (and the dispose) of the game.
     */
    private void whileGLThreadDraws(Runnable lifecycle) throws InterruptedException {
        mainHandler.removeCallbacks(frame);
        final AtomicBoolean done = new AtomicBoolean();
        Thread glThread = new Thread(() -> {
            while (!done.get()) {
                graphics.onDrawFrame(gl);
                try {
                    Thread.sleep(FRAME_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "GLThread stand-in");
        glThread.setDaemon(true);
        glThread.start();
        try {
            lifecycle.run();
        } finally {
            done.set(true);
            glThread.join(1000);
        }
    }

    /** The screen the game shows now, or null before it has one. */
    public Screen currentScreen() {
        ApplicationListener listener = activity == null ? null : activity.getApplicationListener();
        return listener instanceof Game ? ((Game) listener).getScreen() : null;
    }

    /**
     * The text of each visible label on the current stage, in drawing order (empty ones left out):
     * what a user reads, toasts and messages included.
     */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        collectTexts(ChangeScreen.getInstance().getStage().getRoot(), texts);
        return texts;
    }

    private static void collectTexts(Actor actor, List<String> texts) {
        if (!actor.isVisible()) {
            return;
        }
        if (actor instanceof Label && ((Label) actor).getText().length > 0) {
            texts.add(((Label) actor).getText().toString());
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                collectTexts(child, texts);
            }
        }
    }

    /** Every screen the game has shown, in order (one entry a change). */
    public List<Class<?>> screensSeen() {
        return screensSeen;
    }

    public AndroidLauncher getActivity() {
        return activity;
    }

    /** Called by {@link ShadowGameScreens} each time the game is given a screen. */
    static void screenSet(Screen screen) {
        AppHost host = active;
        if (host != null && screen != null && screen != host.lastScreen) {
            host.lastScreen = screen;
            host.screensSeen.add(screen.getClass());
        }
        Log.i(TAG, "screen " + (screen == null ? null : screen.getClass().getSimpleName()));
    }
}
