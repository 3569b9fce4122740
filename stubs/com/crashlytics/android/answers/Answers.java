package com.crashlytics.android.answers;

import android.util.Log;

/**
 * Stand-in for the Answers analytics kit (served only as an AAR): events are logged and dropped.
 */
public class Answers {

    private static final String TAG = "Answers";
    private static final Answers instance = new Answers();

    public static Answers getInstance() {
        return instance;
    }

    public void logContentView(ContentViewEvent event) {
        Log.d(TAG, "logContentView: " + event);
    }

    public void logCustom(CustomEvent event) {
        Log.d(TAG, "logCustom: " + event);
    }
}
