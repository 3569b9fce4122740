package android.support.multidex;

import android.content.Context;

/**
 * Stand-in for the support library's MultiDex (served only as an AAR): on API 21 and later the
 * runtime loads every dex file itself, so install has nothing to do.
 */
public final class MultiDex {

    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
