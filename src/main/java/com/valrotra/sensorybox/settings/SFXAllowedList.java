/*
 * Lists which sound effects may play, per category name. The lists are built from the
 * SFXCategories catalogue and saved in SFXCategories.json at the external root, with a default
 * copy under SB_Default. loadInstance sets the catalogue before SBJson calls
 * initializeDefaultSettings, and a saved file then replaces the lists wholesale.
 */
package com.valrotra.sensorybox.settings;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.actors.SFX.SBSFXJSONData;

import java.util.LinkedHashMap;

public class SFXAllowedList implements ISBSetting {

	private static final String TAG = SFXAllowedList.class.getName();
	private static boolean local;

	private LinkedHashMap<String, String[]> sfxCategories;

	/**
	 * Transient, so the JSON file never holds the catalogue.
	 */
	private transient SFXCategories defaultSfxCategories;

	public SFXAllowedList( ) throws IllegalAccessException {
		if (! local) {
			throw new IllegalAccessException("use loadInstance instead");
		}
	}

	@Override
	public void initializeDefaultSettings() {
		sfxCategories = new LinkedHashMap<>();

		for(String category: defaultSfxCategories.getSFXCategoris()){
			// The count must match the category's content; otherwise the loop overflows the array
			// or leaves null slots.
			String[] values = new String[defaultSfxCategories.getSFXNumbersInCategory(category)];
			int index = 0;
			for(SBSFXJSONData sfx: defaultSfxCategories.getSFXCategoryContent(category)){
				values[index++] = sfx.getName();
			}
			sfxCategories.put(category, values);
		}
	}

	@Override
	public void updateSettings(ISBSetting settings) {
		SFXAllowedList oldSetting = (SFXAllowedList) settings;
		sfxCategories = oldSetting.sfxCategories;
	}

	public static SFXAllowedList loadInstance(SFXCategories defaultSfxCategories) {
		local = true;
		try {
			SFXAllowedList tempSetting = new SFXAllowedList();
			tempSetting.defaultSfxCategories = defaultSfxCategories;
			SBJson sbJson = new SBJson(tempSetting, FilesConstants.SFXCategories, true ,true,false);
			return (SFXAllowedList) sbJson.readOrDefault();
		} catch (IllegalAccessException e) {
			Gdx.app.error(TAG, "loadInstance: ", e);
			return null;
		} finally {
			local = false;
		}
	}

	/**
	 * Only the "Default" category is exposed; returns null when the lists are missing or lack that
	 * key.
	 */
	public String[] getAllowedList(){
		if(sfxCategories != null && sfxCategories.containsKey("Default")){
			return sfxCategories.get("Default");
		}
		return null;
	}

}
