/*
 * Holds sound-effect entries grouped by category name, loaded from SFXCategories.json in the
 * storage JSON directory. Instances come from loadInstance, which briefly opens the constructor,
 * passes a blank instance to SBJson and returns whatever readOrDefault yields. The getters read
 * the stored map and return null or 0 when no map has been set.
 */
package com.valrotra.sensorybox.settings;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.actors.SFX.SBSFXJSONData;
import com.valrotra.sensorybox.assets.AssetDownloader.AssetsConstantInStorage;

import java.util.LinkedHashMap;

public class SFXCategories implements ISBSetting {
    /**
     * Keys keep insertion order, so getSFXCategoris lists categories in the order they were put
     * into the map.
     */
    private LinkedHashMap<String,SBSFXJSONData[]> sfxCategories;

    private static final String TAG = SFXCategories.class.getName();
    /**
     * Gate for the constructor; it is true only while loadInstance runs and is reset in its
     * finally block.
     */
    private static boolean local = false;

    public SFXCategories() throws IllegalAccessException {
        if(!SFXCategories.local) throw new IllegalAccessException("use loadInstance instead");
    }

    @Override
    public void initializeDefaultSettings() {
        sfxCategories = new LinkedHashMap<String,SBSFXJSONData[]>();
    }

    @Override
    public void updateSettings(ISBSetting newSettings) {
        // Takes over the other instance's map reference, so both objects share one map; the cast
        // throws ClassCastException for any other ISBSetting type.
        sfxCategories = ((SFXCategories)newSettings).sfxCategories;
    }


    public static SFXCategories loadInstance(){
        SFXCategories.local = true;
        try {
            SFXCategories settings = new SFXCategories();
            SFXCategories loadedSettings = null;

            SBJson sbJson = new SBJson(settings,AssetsConstantInStorage.FilePathInStorage.JSON_Files.getDirectoryPath() + "SFXCategories.json", false, false, false);
            loadedSettings = (SFXCategories) sbJson.readOrDefault();
            return loadedSettings;
        } catch (IllegalAccessException e) {
            Gdx.app.error(TAG, "loadInstance: ", e);
        } finally {
            SFXCategories.local = false;
        }
        return null;
    }

    public String[] getSFXCategoris(){
        if(sfxCategories != null){
            String[] categories = new String[sfxCategories.size()];
            int i = 0;
            for(String category : sfxCategories.keySet()){
                categories[i] = category;
                i++;
            }
            return categories;
        }else{
            return null;
        }
    }

    int getSFXNumbersInCategory(String category){
        if(sfxCategories != null) {
            return sfxCategories.get(category).length;
        }else{
            return 0;
        }
    }

    public SBSFXJSONData[] getSFXCategoryContent(String category){
        if(sfxCategories != null){
            return sfxCategories.get(category);
        }else {
            return null;
        }
    }
}
