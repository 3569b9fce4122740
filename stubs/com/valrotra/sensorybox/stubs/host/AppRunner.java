package com.valrotra.sensorybox.stubs.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app on this machine, with Robolectric as its Android (the host's part): runs
 * {@link AppRun} through JUnit and prints the app's log to standard output.
 * <pre>
 * mvn -q test-compile exec:java -Dexec.args="[--md5-ok] [--script FILE]"
 *   --md5-ok       start behind the expansion-file MD5 check (writes preference md5Value=true first)
 *   --script FILE  read the command lines from FILE instead of standard input
 * commands, one a line: tap X Y (screen pixels of 1280x800, origin top left), hold X Y MS,
 *   drag X1 Y1 X2 Y2 MS (a finger moved from one point to the other over MS),
 *   type TEXT (typed on the on-screen keyboard), key NAME (a key: DEL, ENTER), wait MS,
 *   leave (Home pressed, then back to the app: onUserLeaveHint, onPause, onResume),
 *   wifi in-range SSID... (the networks the radio sees; with no SSID, none), wifi off, wifi on,
 *   wifi connect SSID (the radio joins a network in range; the system broadcasts the change),
 *   texts (the text of each visible label on the stage, one a line), quit
 * </pre>
 * The end of the input counts as quit. The pom gives the run its class path (test scope plus
 * androidx.test monitor) and system properties; .mvn/jvm.config opens java.io to Robolectric.
 */
public final class AppRunner {

    private AppRunner() {
    }

    public static void main(String[] args) {
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--md5-ok":
                    System.setProperty("sbhost.md5ok", "true");
                    break;
                case "--script":
                    if (i + 1 >= args.length) {
                        usage("--script needs a file");
                    }
                    System.setProperty("sbhost.script", args[++i]);
                    break;
                default:
                    usage("unknown option " + args[i]);
            }
        }
        if (System.getProperty("robolectric.logging") == null) {
            System.setProperty("robolectric.logging", "stdout");
        }

        Result result = new JUnitCore().run(AppRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("AppRunner: the run failed: " + failure.getTrace());
        }
        System.out.flush();
        // The app's own threads (GL thread, sockets) don't end by themselves.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static void usage(String problem) {
        System.err.println("AppRunner: " + problem);
        System.err.println("options: [--md5-ok] [--script FILE]; commands: tap X Y, hold X Y MS, drag X1 Y1 X2 Y2 MS, type TEXT, key NAME, wait MS, leave, "
                + "wifi in-range SSID..., wifi off, wifi on, wifi connect SSID, texts, quit");
        System.exit(2);
    }
}
