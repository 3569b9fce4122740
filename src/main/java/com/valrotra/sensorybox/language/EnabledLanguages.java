/*
 * Loads the list of language key names from the "Languages.json" settings file through SBJson and
 * exposes the first two entries as the current and next language. initializeDefaultSettings fills
 * the list with every SupportedLanguageKey name. A static flag lets only loadInstance use the
 * public constructor: loadInstance hands SBJson a blank instance and keeps whatever readOrDefault
 * returns. The static lastModified, set through setLastModificationDate, is compared by update()
 * with a value kept in libGDX Preferences; update() reports a change and stores the new value.
 */
package com.valrotra.sensorybox.language;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.valrotra.sensorybox.settings.ISBSetting;
import com.valrotra.sensorybox.settings.ISBSettingsWithFileDetails;
import com.valrotra.sensorybox.settings.SBJson;

import java.util.ArrayList;

/**
 * Holds the list of Languages available in SensoryBox
 * this class implements{@link ISBSettingsWithFileDetails}
 *
 * */
public class EnabledLanguages implements ISBSettingsWithFileDetails {
    private static final String TAG =EnabledLanguages.class.getName() ;
    private static final String FILE_NAME_NEVER_CHANGE ="Languages.json" ;
    /**
     * Static, so it is shared by every instance and holds the last date passed to
     * setLastModificationDate.
     */
    private static long lastModified;
    /**
     * True only while loadInstance runs; the finally block sets it back to false even when
     * construction fails.
     */
    private static boolean local =false;

    private ArrayList<String> languages;

    /*
     * To prevent the regular constructor being used
     * outside of loadInstance
     * */
    public EnabledLanguages() throws IllegalAccessException {
        if (local==false) {
            throw new IllegalAccessException("use loadInstance instead");
        }
    }
    public static EnabledLanguages loadInstance(){
        EnabledLanguages instance=null;
            local =true;
            try {
                instance=new EnabledLanguages();
                SBJson sbJson=new SBJson(instance,FILE_NAME_NEVER_CHANGE,true,true,true);
                // The cast expects readOrDefault to return an EnabledLanguages. If
                // IllegalAccessException is caught, the method returns whatever instance held at
                // that point, possibly null.
                instance=(EnabledLanguages)sbJson.readOrDefault();
            } catch (IllegalAccessException e) {
                Gdx.app.error(TAG,"loadInstance: ",e);
            }finally {
                local =false;
            }
        return instance;
    }
    @Override
    public void initializeDefaultSettings() {
        languages =new ArrayList<>();
        SupportedLanguageKey[] keys=SupportedLanguageKey.values();
        for (SupportedLanguageKey key :
                keys) {
            languages.add(key.name());
        }
    }

    @Override
    public void updateSettings(ISBSetting settingToUpdate) {
        // Takes the other instance's list object itself, not a copy.
        this.languages =((EnabledLanguages)settingToUpdate).languages;
    }

    public String getCurrentLanguage() {
        // languages must already have been set by initializeDefaultSettings or updateSettings; an
        // empty list yields DEFAULT_CURRENT.
        if (this.languages.size()>0) {
            return this.languages.get(0);
        }else{
            return SupportedLanguageKey.DEFAULT_CURRENT.name();
        }
    }
    public String getNextLanguage() {
        // Needs at least two entries: [English, Arabic] gives Arabic, while [Arabic] or [] gives
        // DEFAULT_NEXT.
        if (this.languages.size()>1) {
            return this.languages.get(1);
        }else{
            return SupportedLanguageKey.DEFAULT_NEXT.name();
        }
    }
    /**
     * checks if the File saved with SBJson
     * has been changed or not
     * (use this method to check if the file has been changed)
     * you need to keep it stored in Preferences
     * */
    public boolean update() {
        Preferences preferences=Gdx.app.getPreferences("My Preferences");
        boolean needsToChange;
        // A missing key counts as changed, so the first call returns true and stores the date.
        // Later calls return true only when the stored date differs from the static lastModified,
        // e.g. stored 5 and static 7 gives true and stores 7.
        if (preferences.contains(Prefs.LanguagesFileLastModified.name())==false||
                lastModified !=preferences.getLong(Prefs.LanguagesFileLastModified.name())) {
            needsToChange=true;
        }else{
            needsToChange=false;
        }
        if (needsToChange) {
            savePersistence();
        }
        return needsToChange;
    }

    /**
     * store the lastModified stored in lastModified
     * */
    private void savePersistence() {
        Preferences preferences=Gdx.app.getPreferences("My Preferences");
        preferences.putLong(Prefs.LanguagesFileLastModified.name(), lastModified);
        preferences.flush();
    }
    @Override
    public void setLastModificationDate(long date) {
        EnabledLanguages.lastModified =date;
    }
    public ArrayList<String> getLanguages() {
        return languages;
    }
    private enum Prefs{
        LanguagesFileLastModified,
    }
}
