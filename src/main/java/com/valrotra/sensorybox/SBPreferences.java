/*
 * Loads device settings once, at construction. The dongle IP address comes from the libGDX
 * preferences store, then two network configurations, the SensoryBox one and the tplink one, come
 * from JSON files in external storage. Each configuration falls back to built-in defaults when its
 * file is missing or unreadable and writes those defaults back, so later launches read the file.
 * The getters then serve these cached values; only the dongle address is written back to
 * preferences, and the current language lives in memory only.
 */
package com.valrotra.sensorybox;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.SerializationException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SBPreferences {
    /**
     * Preference key under which the dongle IP address is stored.
     */
    public final static String DongleIPAddress = "DongleIPAddress";
    public final static String CurrentLanguage = "SBLanguage";
    private final static String SENSORYBOX_SSID_JSON = "sensorybox_ssid.json";
    private final static String FACTORY_RESET_SSID_JSON = "factory_reset_.json";
    private final Preferences prefs;
    private String dongleIPAddress;
    private String currentLanguage;

    private String tplinkPassword;
    private String tplinkSsid;
    private String sensoryBoxSsid;
    private String sensoryBoxPassword;


    public String getSensoryBoxSsid() {
        return sensoryBoxSsid;
    }

    public String getSensoryBoxPassword() {
        return sensoryBoxPassword;
    }


    public String getTplinkPassword() {
        return tplinkPassword;
    }

    public String getTplinkSsid() {
        return tplinkSsid;
    }


    public String getSensoryBoxDefaultIp() {
        return sensoryBoxDefaultIp;
    }

    public String getTplinkDefaultIp() {
        return tplinkDefaultIp;
    }

    private String sensoryBoxDefaultIp;
    private String tplinkDefaultIp;

    public String[] getSensoryBoxSsidParams() {
        return sensoryBoxSsidParams;
    }

    /**
     * Computed once in initSensoryBoxSSID as the URL-encoded SSID followed by the raw password.
     */
    private String[] sensoryBoxSsidParams;

    public SBPreferences() {

        Gdx.app.log("External", Gdx.files.getExternalStoragePath());
        prefs = Gdx.app.getPreferences("My Preferences");
        dongleIPAddress = prefs.getString(DongleIPAddress);
        // Both init methods may create or overwrite their JSON file in external storage, so
        // constructing this class writes to disk.
        initSensoryBoxSSID();
        initFactoryResetSSID();



    }

    private void initFactoryResetSSID() {
        final FileHandle workingFile = Gdx.files.external(FACTORY_RESET_SSID_JSON);
        final Json json = new Json();
        boolean isInitialized = false;

        // A file that exists but fails to parse is treated as missing and is replaced by the
        // defaults below.
        if (workingFile.exists()) {
            final String data = workingFile.readString();

            SSIDHandler ssidHandler;
            try {
                ssidHandler = json.fromJson(SSIDHandler.class, data);
            } catch (SerializationException e) {
                ssidHandler = null;
            }

            // A parsed file with absent fields still counts as initialized, leaving those values
            // null instead of taking the defaults.
            if (ssidHandler != null) {
                isInitialized = true;

                this.tplinkSsid = ssidHandler.getSsid();
                this.tplinkPassword = ssidHandler.getPassword();
                this.tplinkDefaultIp = ssidHandler.getDefaultIp();

            }

        }

        if (!isInitialized) {

            this.tplinkSsid = "TP-LINK_POCKET_3020_E6D53E";

            this.tplinkPassword = "TPLINK_PASSWORD_PLACEHOLDER";

            this.tplinkDefaultIp = "192.168.0.254";


            final SSIDHandler ssidHandler = new SSIDHandler();
            ssidHandler.setSsid(tplinkSsid);
            ssidHandler.setPassword(tplinkPassword);
            ssidHandler.setDefaultIp(tplinkDefaultIp);

            // false means overwrite, so any unreadable earlier content is replaced by a complete
            // JSON record.
            workingFile.writeString(json.toJson(ssidHandler), false);
        }

    }


    private void initSensoryBoxSSID() {
        // the saved .json file takes precedence over the built-in defaults

        final FileHandle workingFile = Gdx.files.external(SENSORYBOX_SSID_JSON);
        final Json json = new Json();
        boolean isInitialized = false;

        if (workingFile.exists()) {
            final String data = workingFile.readString();

            SSIDHandler ssidHandler;
            try {
                ssidHandler = json.fromJson(SSIDHandler.class, data);
            } catch (SerializationException e) {
                ssidHandler = null;
            }

            if (ssidHandler != null) {
                isInitialized = true;

                this.sensoryBoxSsid = ssidHandler.getSsid();
                this.sensoryBoxPassword = ssidHandler.getPassword();
                this.sensoryBoxDefaultIp = ssidHandler.getDefaultIp();

            }

        }

        if (!isInitialized) {

            this.sensoryBoxSsid = "SensoryBox";

            this.sensoryBoxPassword = "SENSORYBOX_PASSWORD_PLACEHOLDER";

            this.sensoryBoxDefaultIp = "192.168.0.254";


            final SSIDHandler ssidHandler = new SSIDHandler();
            ssidHandler.setSsid(sensoryBoxSsid);
            ssidHandler.setPassword(sensoryBoxPassword);
            ssidHandler.setDefaultIp(sensoryBoxDefaultIp);

            workingFile.writeString(json.toJson(ssidHandler), false);
        }

        try {
            // Only the SSID is form-encoded, which turns spaces into plus signs, so "My Box"
            // becomes "My+Box"; the password is passed as it is.
            sensoryBoxSsidParams = new String[]{URLEncoder.encode(this.getSensoryBoxSsid(), "UTF-8"), this.getSensoryBoxPassword()};
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a standard charset, so in practice this raw fallback is not reached.
            sensoryBoxSsidParams = new String[]{this.getSensoryBoxSsid(), this.getSensoryBoxPassword()};
        }


    }

    public String getDongleIPAddress() {
        return dongleIPAddress;
    }

    /**
     * Updates the cached value and flushes at once, so the address survives a restart.
     */
    public void setDongleIPAddress(final String dongleIPAddress) {
        this.dongleIPAddress = dongleIPAddress;
        prefs.putString(DongleIPAddress, this.dongleIPAddress);
        prefs.flush();
    }

    /**
     * Removes the key without flushing, so the removal is saved only when a later flush runs.
     */
    public void remove(final String key) {
        prefs.remove(key);
    }

    public String getCurrentLanguage() {
        return currentLanguage;
    }

    /**
     * Kept in memory only, so a new SBPreferences starts with a null language.
     */
    public void setCurrentLanguage(String currentLanguage) {
        this.currentLanguage = currentLanguage;
    }
}
