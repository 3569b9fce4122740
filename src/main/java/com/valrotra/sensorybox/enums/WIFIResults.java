/*
 * The four wifi outcomes: success, failure, or one of two message cases.
 */
package com.valrotra.sensorybox.enums;

public enum WIFIResults {
    SUCCESS, FAIL, SHOW_UNPLUG_MESSAGE, SHOW_DO_MANUAL_PROCESS
}
