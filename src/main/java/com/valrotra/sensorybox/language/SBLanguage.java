package com.valrotra.sensorybox.language;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Json;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>The Sensory box object handles Language Selection from Preferences</p><br>
 * <ul>
 *     <li>invoke a constructor without arguments if modifying anything</li>
 *     <li>{@link SBLanguage#needsKeys()} to check if the object is initialized with the correct data</li>
 *     <li>Only return based on SupportedLanguageKeys values</li>
 *     <li>call setters via objects as per method</li>
 * </ul>
 * */
public class SBLanguage{
    public static final String TAG = SBLanguage.class.getName();
    // fileHandleHashMap; caches the fileHandles by file path
    private static ConcurrentHashMap<String, FileHandle> fileHandleHashMap = new ConcurrentHashMap<String, FileHandle>(10);

    /**
     * Stays null when preferences hold no current key, because initialization returns early.
     */
    private SupportedLanguage currentSupportedLanguage;
    private String currentKeyName;
    /**
     * Filled on first use from preferences and then kept, so later preference changes are not seen
     * by this object.
     */
    private String[] currentSelectedLanguages;
    private com.badlogic.gdx.utils.I18NBundle bundle;

    public enum LoadLanguage{
        Current,None
    }
    /**
     * Creates an object by identifying from Preferences the LoadLanguage
     *
     * */
    public SBLanguage(){
        this(LoadLanguage.Current);

    }
    public SBLanguage(LoadLanguage whichLanguage){
        this.initializeLanguageFromLoadLanguage(whichLanguage);
    }

    public SupportedLanguage getCurrentSupportedLanguage() {
        return currentSupportedLanguage;
    }

    private void initializeLanguageFromLoadLanguage(LoadLanguage whichLanguage) {
        Preferences preferences = Gdx.app.getPreferences("My Preferences");
        //-------------------------------------------------------------------
        final String currentKeyNameTemp=preferences.getString(Prefs.CurrentSBLanguageKey.name(),null);
        // With no stored key every field stays null. Callers should check needsKeys before using
        // getters that need currentSupportedLanguage.
        if (currentKeyNameTemp==null || currentKeyNameTemp.equals("")){
            return;
        }
        //-------------------------------------------------------------------
        switch (whichLanguage){
            // None keeps only the key name, without building SupportedLanguage or reading the
            // selected list.
            case None:
                this.currentKeyName =currentKeyNameTemp;
                break;
            case Current:
                this.currentKeyName =currentKeyNameTemp;
                this.currentSupportedLanguage =new SupportedLanguage(currentKeyName);
                this.currentSelectedLanguages =this.getSelectedLanguages();
                break;
        }
    }

    public SBLanguage(String currentKeyName){
        // An unsupported name falls back to the stored current language, so the object may not
        // hold the requested key.
        if (SupportedLanguageKey.isSupportedKeyName(currentKeyName)){
            Gdx.app.log(TAG, currentKeyName);
            this.currentKeyName =currentKeyName;
            this.currentSupportedLanguage =new SupportedLanguage(this.currentKeyName);
        }else{
            Gdx.app.error(TAG, "Wrong language. Loading Current Language");
            initializeLanguageFromLoadLanguage(LoadLanguage.Current);
        }
    }

    private enum Prefs{CurrentSBLanguageKey,SupportedLanguages}

    /**
    * Returns true if object is NOT initialized
    * */
    public boolean needsKeys(){
        // Reads the selected list from preferences on every call rather than using the cached
        // array.
        return this.currentKeyName ==null||this.getSelectedLanguages()==null;
    }
    /**
     * Returns the selected languages stored in Preferences
     * */
    private String[] getSelectedLanguages(){
        Preferences preferences=Gdx.app.getPreferences("My Preferences");
        String selectedLanguagesString=preferences.getString(SBLanguage.Prefs.SupportedLanguages.name());
        // The list is stored as a JSON string array by modifyKeyNamesPersistence.
        String[] selectedLanguages=new Json().fromJson(String[].class,selectedLanguagesString);
        return selectedLanguages;
    }

    /**
     * this enables to select only the extra languages to return
     *
     * a new array is returned.
     *
     * @see #currentSelectedLanguages
     * */
    public String[] getCurrentSelectedLanguages(){
        // every time return a freshly allocated object
        if (currentSelectedLanguages ==null) {
            currentSelectedLanguages = this.getSelectedLanguages();
        }
        // An empty list is returned as it is, without a copy.
        if (currentSelectedLanguages.length==0)
            return currentSelectedLanguages;
        // Sized for all entries and trimmed to the entries that are not currentKeyName. For example, [English,
        // Arabic, Lithuanian] with current Arabic gives [English, Lithuanian].
        String[] otherSelectedLanguages=new String[currentSelectedLanguages.length];
        int j=0;

        for (String language : currentSelectedLanguages) {
            if (language.equals(currentKeyName)==false){
                otherSelectedLanguages[j]=language;
                ++j;
            }
        }
        return Arrays.copyOf(otherSelectedLanguages, j);
    }
    /**
     * <p>Sets the current and the selected languages</p><br>
     * <ul>
     *     <li>if null or a wrong current key name is passed then it is replaced by default value</li>
     *     <li>wrong selected key names are removed from the list</li>
     * </ul>
     *
     * @param currentLanguageKeyName   :   the language to be set as Current Language
     * @param nextLanguageKeyNames     :   the languages to be set as Selected Languages
     *
     * */

    public void modifyKeyNamesPersistence(String currentLanguageKeyName, ArrayList<String> nextLanguageKeyNames){
        // An unsupported or null current name is replaced by DEFAULT_CURRENT.
        if (SupportedLanguageKey.isSupportedKeyName(currentLanguageKeyName)){
            this.currentKeyName =currentLanguageKeyName;
        }else{
            Gdx.app.error(TAG,"modifyKeyNamesPersistence called with null or wrong currentKeyName");
            this.currentKeyName =SupportedLanguageKey.DEFAULT_CURRENT.name();
        }
        // Removal goes through the iterator, since removing inside a for-each would throw
        // ConcurrentModificationException. The caller's list is changed in place.
        Iterator<String> nextLanguageIterator = nextLanguageKeyNames.iterator();
        while (nextLanguageIterator.hasNext()) {
            if (SupportedLanguageKey.isSupportedKeyName(nextLanguageIterator.next())==false){
                nextLanguageIterator.remove();
                Gdx.app.error(TAG,"modifyKeyNamesPersistence called with null or wrong nextKeyName");
            }
        }
        Preferences preferences=Gdx.app.getPreferences("My Preferences");
        preferences.putString(Prefs.CurrentSBLanguageKey.name(), this.currentKeyName);
        Json json=new Json();
        String toPutString=json.toJson(nextLanguageKeyNames);
        preferences.putString(Prefs.SupportedLanguages.name(),toPutString);
        // One flush writes both the current key and the selected list.
        preferences.flush();
    }

    /**
     * <p>Switches the Current Language to the Next Language</p><br>
     * <ul>
     *     <li>if the key name passed is null or wrong, nothing is changed</li>
     * </ul>
     * @param nextKeyName The next Language to be set;
     * */
    public void switchLanguage(String nextKeyName){
        Preferences preferences=Gdx.app.getPreferences("My Preferences");
        if (SupportedLanguageKey.isSupportedKeyName(nextKeyName)==false){
            return;
        }
        // Only the key name and preference change; currentSupportedLanguage and bundle keep the
        // old language, so a new SBLanguage is needed for them.
        this.currentKeyName =nextKeyName;
        preferences.putString(Prefs.CurrentSBLanguageKey.name(), this.currentKeyName);
        preferences.flush();
    }

    public String getStringForResources(){
        //language string needs to be appended with '/'(slash) Ex. English/ or German/
        String languageString;
        // Any key containing "English" maps to "English/"; others use the key name, for example
        // "Arabic" gives "Arabic/".
        if (currentKeyName.contains("English")){
            languageString="English/";
        }else{
            languageString = currentKeyName+"/";
        }
        return languageString;
    }
    /**
     * Returns the two letter string of the current language.
     * */
    public String getTwoLetterString(){
        return this.currentSupportedLanguage.getTwoLetterString();
    }
    public boolean checkIsLanguage(String keyName){
        // Unsupported names return false without comparing.
        if (SupportedLanguageKey.isSupportedKeyName(keyName)){
            return this.currentKeyName.equals(keyName);
        }else{
            return false;
        }
    }

    /**
     * <p> getFileHandle creates fileHandle or
     * return from pool
     * to avoid the repetition of
     * files
     * for the creation of fileHandle
     * </p><br>
     *
     * @param filePath the path to the file to be fetched
     * @return FileHandle;
     * */
    private static FileHandle getFileHandle(String filePath){
        // Handles are cached by path for the whole process and are never removed.
        if (fileHandleHashMap.containsKey(filePath)==false){
            fileHandleHashMap.put(filePath, Gdx.files.internal(filePath));
            Gdx.app.log(TAG,"getFileHandle: fileHandleHashMap length: + "+fileHandleHashMap.size());
        }
        return fileHandleHashMap.get(filePath);
    }
    public com.badlogic.gdx.utils.I18NBundle getBundle() {
        // Built once per object from the current language's properties file, with a Locale made
        // from its two-letter code.
        if (bundle==null) {
            FileHandle propertiesFileHandle=getFileHandle(currentSupportedLanguage.getBundleFilePath());
            getFileHandle(currentSupportedLanguage.getBundleFilePath());
            bundle= I18NBundle.createBundle(propertiesFileHandle,new Locale(currentSupportedLanguage.getTwoLetterString()));
        }
        return bundle;
    }

    public boolean isTexture() {
        return this.currentSupportedLanguage.isTexture();
    }
}
