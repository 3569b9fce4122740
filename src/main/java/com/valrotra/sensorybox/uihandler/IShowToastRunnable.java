/*
 * A Runnable that is handed a strings key and a language before it runs.
 */
package com.valrotra.sensorybox.uihandler;

import com.valrotra.sensorybox.language.SBLanguage;

public interface IShowToastRunnable extends Runnable {
    void setStringsKey(String stringsKey);
    void setSBLanguage(SBLanguage sbLanguage);
}
