/*
 * Lifecycle stages of an update, from not started through to finished, failed or cancelled.
 */
package com.valrotra.sensorybox.updateContent;

public enum UpdateProcessState {
    NotStarted,
    Started,
    Failed,
    CheckingProgress,
    Finished,
    Cancelled
}
