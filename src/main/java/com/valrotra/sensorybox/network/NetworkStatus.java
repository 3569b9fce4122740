/*
 * Connection states whose toString returns localized text looked up by a bundle key, not the
 * constant name.
 */
package com.valrotra.sensorybox.network;

import com.badlogic.gdx.utils.I18NBundle;
import com.valrotra.sensorybox.language.SBLanguage;

public enum NetworkStatus{
    WifiLost,
    Connected,
    WrongSSID,
    Unknown,
    Connecting;

    @Override
    public String toString() {
        // A new SBLanguage is built on every call, so the text follows the language it resolves at
        // that moment; name() gives the stable identifier.
        SBLanguage sbLanguage = new SBLanguage();
        I18NBundle languageBundle = sbLanguage.getBundle();
        String msg;
        switch (this){
            case WifiLost:
                msg = languageBundle.get("wifiLost");
                break;
            case Connected:
                msg = languageBundle.get("connected");
                break;
            case WrongSSID:
                msg = languageBundle.get("wrongSSID");
                break;
            case Unknown:
                msg = languageBundle.get("unknown");
                break;
            case Connecting:
                msg = languageBundle.get("wifiConnecting");
                break;
            // Not reachable with the five constants; a constant added without a case would throw
            // here.
            default:
                throw new IllegalArgumentException();
        }
        return msg;
    }
}
