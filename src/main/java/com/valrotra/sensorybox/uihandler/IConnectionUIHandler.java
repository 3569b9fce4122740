/*
 * Callbacks that connection code uses to drive the UI: router and Wi-Fi warnings, settings icon
 * visibility, toasts chosen by string key and language, and a log tag.
 */
package com.valrotra.sensorybox.uihandler;

import com.valrotra.sensorybox.language.SBLanguage;

public interface IConnectionUIHandler {
    void routerResetToInitState();

    void showPleaseTurnOnRouter();

    void showTurningOnWifiPleaseTryResettingAgain();

    void setTag(String tag);

    void showSettingsIcon();

    void hideSettingsIcon();

    void showCheckSensoryBoxWifiPassword();

    void showToast(final String toastMessageKey, SBLanguage sbLanguage);

}
