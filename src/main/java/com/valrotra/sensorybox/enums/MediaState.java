/*
 * Whether media is playing or stopped.
 */
package com.valrotra.sensorybox.enums;

public enum MediaState {
    PLAYED,
    STOPPED
}
