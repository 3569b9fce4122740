/*
 * Lists the three router models the settings can name.
 */
package com.valrotra.sensorybox.settings;

public enum SupportedRouter {
    POCKET_BLUE, POCKET_GREY, POCKET_GREY_V3
}
