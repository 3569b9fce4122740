/*
 * Wireless network record (SSID, password, default IP and network id) that libGDX Json serializes;
 * SBPreferences uses it as its file format. sLoadSSIDHandler builds a record from the given values
 * and saves it to a local file named after the SSID. With caching on, it would read that file back
 * instead. A netId of -1 means no network id is known.
 */
package com.valrotra.sensorybox;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;

import java.util.Calendar;

public class SSIDHandler {
    private String ssid;
    private String defaultIp;
    private String password;
    private int netId = -1;

    private static boolean cacheEnabled = false; // if true, the cached SSID info on disk is used instead of the given values

    private static FileHandle sGetFileHandle(final String ssid) {
        return Gdx.files.local("ssid_" + ssid + ".txt");
    }

    public static SSIDHandler sLoadSSIDHandler(final String ssid, final String password, final String defaultIp) {

        final FileHandle location = sGetFileHandle(ssid);

        // cacheEnabled is false and nothing in this class changes it, so this branch is skipped
        // and every call saves a fresh record.
        if(location.exists() && cacheEnabled){
            final String data = location.readString();
            final Json json = new Json();

            final SSIDHandler ssidHandler = json.fromJson(SSIDHandler.class, data);

            final long timeModified = location.lastModified();

            final Calendar c = Calendar.getInstance();
            final long now = c.getTimeInMillis();

            final long diff = now - timeModified;

            final double days = diff / (1000.0 * 60 * 60 * 24);

            // A file last written more than a day ago loses its net id: a file modified 36 hours
            // earlier gives 1.5 days, so netId becomes -1.
            final boolean resetNetId = days > 1.0f;

            if (resetNetId) {
                ssidHandler.setNetId(-1);
            }

            return ssidHandler;

        } else {
            final SSIDHandler ssidHandler = new SSIDHandler();
            ssidHandler.setSsid(ssid);

            ssidHandler.setPassword(password);

            ssidHandler.setDefaultIp(defaultIp);

            ssidHandler.saveSSIDInfo();
            return ssidHandler;
        }

    }

    public void saveSSIDInfo() {

        final FileHandle location = sGetFileHandle(getSsid());

        final Json json = new Json();
        location.writeString(json.toJson(this), false);

    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getSsid() {
        return ssid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    /**
     * True only when both password and SSID are non-null and non-empty.
     */
    public boolean hasSSID() {
        return getPassword() != null && !getPassword().equals("") && getSsid() != null && !getSsid().equals("");
    }

    public int getNetId() {
        return netId;
    }

    public void setNetId(int netId) {
        this.netId = netId;
    }

    public boolean hasValidNetId(){
        return getNetId() != -1;
    }

    public String getDefaultIp() {
        return defaultIp;
    }

    public void setDefaultIp(String defaultIp) {
        this.defaultIp = defaultIp;
    }


}
