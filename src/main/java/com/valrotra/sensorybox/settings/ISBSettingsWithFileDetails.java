/*
 * A setting that SBJson also gives the main file's last-modified time after each load.
 */
package com.valrotra.sensorybox.settings;

public interface ISBSettingsWithFileDetails extends ISBSetting {
    void setLastModificationDate(long lastModificationDateinMili);
}
