/*
 * Callbacks that update code uses to report no updates, updating, finished, no internet and
 * close-update, plus toasts and a finish callback.
 */
package com.valrotra.sensorybox.uihandler;

import com.valrotra.sensorybox.language.SBLanguage;

public interface IUpdateUIHandler {
    void noUpdates();

    void contentUpdating();

    void setTag(String tag);

    void updateFinished();

    void setOnUpdateFinished(Runnable onUpdateFinished);

    void showCloseUpdate();

    void showToast(final String toastMessageKey, SBLanguage sbLanguage);

    void noInternet();

}
