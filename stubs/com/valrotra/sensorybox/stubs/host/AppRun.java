package com.valrotra.sensorybox.stubs.host;

import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app run of {@link AppRunner}, a Robolectric test class so that Robolectric builds its
 * Android: starts AndroidLauncher through {@link AppHost} and then takes command lines
 * ({@code tap X Y}, {@code hold X Y MS}, {@code drag X1 Y1 X2 Y2 MS}, {@code type TEXT}, {@code key NAME}, {@code wait MS},
 * {@code leave}, {@code wifi in-range SSID...}, {@code wifi off}, {@code wifi on}, {@code wifi connect SSID}, {@code texts},
 * {@code quit}) from the file named by system property sbhost.script, or else from standard
 * input, while the frames go on. The end of the input counts as quit. System property
 * sbhost.md5ok=true starts behind the expansion-file check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class, ShadowWifiRadio.class, ShadowMovedTasks.class})
public class AppRun {

    private static final String TAG = "AppHost";
    private static final String END = "\u0000end";
    private static final String COMMANDS = "tap X Y, hold X Y MS, drag X1 Y1 X2 Y2 MS, type TEXT, key NAME, wait MS, leave, "
            + "wifi in-range SSID..., wifi off, wifi on, wifi connect SSID, texts, quit";

    @Test
    public void run() throws Exception {
        AppHost host = new AppHost();
        host.prepare(Boolean.getBoolean("sbhost.md5ok"));

        BlockingQueue<String> commands = new LinkedBlockingQueue<>();
        startReader(commands);

        host.launch();
        while (true) {
            String line = commands.poll(AppHost.FRAME_MS, TimeUnit.MILLISECONDS);
            if (line == null) {
                host.step();
                continue;
            }
            String[] words = line.trim().split("\\s+");
            if (line.equals(END) || words[0].equals("quit")) {
                break;
            }
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                continue;
            }
            try {
                if (words[0].equals("tap") && words.length == 3) {
                    host.tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
                } else if (words[0].equals("hold") && words.length == 4) {
                    host.hold(Float.parseFloat(words[1]), Float.parseFloat(words[2]), Long.parseLong(words[3]));
                } else if (words[0].equals("drag") && words.length == 6) {
                    host.drag(Float.parseFloat(words[1]), Float.parseFloat(words[2]), Float.parseFloat(words[3]),
                            Float.parseFloat(words[4]), Long.parseLong(words[5]));
                } else if (words[0].equals("type") && words.length >= 2) {
                    host.type(line.trim().substring(4).trim());
                } else if (words[0].equals("key") && words.length == 2) {
                    host.key(words[1]);
                } else if (words[0].equals("wait") && words.length == 2) {
                    Log.i(TAG, "wait " + words[1]);
                    host.run(Long.parseLong(words[1]));
                } else if (words[0].equals("leave") && words.length == 1) {
                    host.leave();
                } else if (words[0].equals("wifi") && words.length >= 2 && words[1].equals("in-range")) {
                    ShadowWifiRadio.radio().inRange(Arrays.copyOfRange(words, 2, words.length));
                } else if (words[0].equals("wifi") && words.length == 2 && words[1].matches("on|off")) {
                    ShadowWifiRadio.radio().switchOn(words[1].equals("on"));
                } else if (words[0].equals("wifi") && words.length == 3 && words[1].equals("connect")) {
                    ShadowWifiRadio.radio().join(words[2]);
                } else if (words[0].equals("texts") && words.length == 1) {
                    Log.i(TAG, "texts:");
                    for (String text : AppHost.texts()) {
                        System.out.println(text);
                    }
                } else {
                    Log.w(TAG, "unknown command: " + line + " (" + COMMANDS + ")");
                }
            } catch (NumberFormatException e) {
                Log.w(TAG, "bad number in: " + line);
            }
        }
        host.quit();
    }

    /** Reads the command lines on a thread of their own, so the frames never wait for input. */
    private static void startReader(BlockingQueue<String> commands) throws IOException {
        String script = System.getProperty("sbhost.script");
        Reader source = script == null || script.isEmpty()
                ? new InputStreamReader(System.in, StandardCharsets.UTF_8)
                : new FileReader(script, StandardCharsets.UTF_8);
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(source)) {
                String line;
                while ((line = in.readLine()) != null) {
                    commands.add(line);
                }
            } catch (IOException e) {
                Log.e(TAG, "reading commands", e);
            }
            commands.add(END);
        }, "AppHost commands");
        reader.setDaemon(true);
        reader.start();
    }
}
