package com.crashlytics.android.answers;

/**
 * Stand-in for the Answers custom event (served only as an AAR).
 */
public class CustomEvent extends AnswersEvent<CustomEvent> {

    public CustomEvent(String eventName) {
        putCustomAttribute("eventName", eventName);
    }
}
