/*
 * Tracks which media categories and subcategories may be shown, per group and mode, as maps from
 * category name to arrays of subcategory names. loadInstance passes in the MediaCategories
 * catalogue, and initializeDefaultSettings turns it into lists that allow every entry. SBJson then
 * keeps those lists or replaces them with the saved ones, whose old names are migrated.
 * MediaCategories calls checkCategory to keep or drop a category and checkSubCategories to prune
 * its subcategory map in place.
 */
package com.valrotra.sensorybox.settings;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.enums.GroupTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MediaAllowedList implements ISBSetting {

	private static final String TAG = MediaAllowedList.class.getName();
	/**
	 * Set only while loadInstance runs; the guarded constructor needs it, including when the JSON
	 * reader builds an instance.
	 */
	private static boolean local;

	private LinkedHashMap<String,String[]> musicCategories;
	private LinkedHashMap<String,String[]> videoCategories;
	private LinkedHashMap<String,String[]> christianMusicCategories;
	private LinkedHashMap<String,String[]> christianVideoCategories;

	/**
	 * Transient, so it is neither written to nor read from the JSON file; it must be set before
	 * initializeDefaultSettings runs.
	 */
	private transient MediaCategories defaultMediaCategories;

	public MediaAllowedList() throws IllegalAccessException {
		if (! local) {
			throw new IllegalAccessException("use loadInstance instead");
		}
	}

	@Override
	public void initializeDefaultSettings() {
		// Requires defaultMediaCategories, which loadInstance sets before SBJson calls this
		// method.
		musicCategories =createAllowedLists(defaultMediaCategories.getMusicCategories());
		videoCategories=createAllowedLists(defaultMediaCategories.getVideoCategories());
		christianMusicCategories=createAllowedLists(defaultMediaCategories.getChristianMusicCategories());
		christianVideoCategories=createAllowedLists(defaultMediaCategories.getChristianVideoCategories());
	}

	/**
	 * Builds arrays of subcategory keys, e.g. {"Calm": subCategory {rain, waves}} gives {"Calm":
	 * [rain, waves]}; a null catalogue gives an empty map. Subcategory order follows HashMap
	 * iteration, not the file.
	 */
	private LinkedHashMap<String, String[]> createAllowedLists(LinkedHashMap<String,JsonMediaCategories> jsonMediaCategoriesHashMap) {
		LinkedHashMap<String,String []> allowedList = new LinkedHashMap<>();
		if(jsonMediaCategoriesHashMap != null){
			for(Map.Entry<String,JsonMediaCategories> entry : jsonMediaCategoriesHashMap.entrySet()) {
				String categoryName = entry.getKey();
				// The thumbnails entry never gets an allowed list; getMediaCategories keeps it for
				// music through its own check.
				if(categoryName.equals(FilesConstants.Default_Subcategories_Thumbnails)){
					continue;
				}
				JsonMediaCategories jsonMediaCategories = entry.getValue();
					HashMap<String, JsonSubCategory> jsonSubCategoryHashMap = jsonMediaCategories.getSubCategory();
					String[] subCategoryNames = jsonSubCategoryHashMap.keySet().toArray(new String[] {});
					allowedList.put(categoryName,subCategoryNames);
			}
		}
		return allowedList;
	}

	@Override
	public void updateSettings(ISBSetting settings) {
		MediaAllowedList oldSetting = (MediaAllowedList) settings;

		// The saved lists replace the defaults wholesale, so names that exist only in the
		// catalogue are not added back.
		musicCategories = oldSetting.musicCategories;
		videoCategories = oldSetting.videoCategories;
		christianMusicCategories = oldSetting.christianMusicCategories;
		christianVideoCategories =oldSetting.christianVideoCategories;


		syncOldConfigurationListWithNewConfigurationList();
	}

	private void syncOldConfigurationListWithNewConfigurationList() {

		// Each old key that is present is removed and put back under its new name with the same
		// array, which also moves it to the end of the map's order. Christian video keys are not
		// renamed here; they only get the subcategory pass below.
		for (OldVideoCategoriesName oldVideoCategoriesName: OldVideoCategoriesName.values()) {
			if(videoCategories.containsKey(oldVideoCategoriesName.getOldName())){
				String[] categories = videoCategories.remove(oldVideoCategoriesName.getOldName());
				videoCategories.put(oldVideoCategoriesName.getNewName(),categories);
			}
		}

		for (OldMusicCategoriesName oldMusicCategoriesName: OldMusicCategoriesName.values()) {
			if(musicCategories.containsKey(oldMusicCategoriesName.getOldName())){
				String[] categories = musicCategories.remove(oldMusicCategoriesName.getOldName());
				musicCategories.put(oldMusicCategoriesName.getNewName(),categories);
			}
		}

		for (OldChristianMusicCategoriesName oldChristianMusicCategoriesName: OldChristianMusicCategoriesName
				.values()) {
			if(christianMusicCategories.containsKey(oldChristianMusicCategoriesName.getOldName())){
				String[] categories = christianMusicCategories.remove(oldChristianMusicCategoriesName.getOldName());
				christianMusicCategories.put(oldChristianMusicCategoriesName.getNewName(),categories);
			}
		}

		syncTheSubCategoriesNames(videoCategories);
		syncTheSubCategoriesNames(christianVideoCategories);

	}

	/**
	 * Rewrites the arrays in place: a name that contains "video" after lowercasing is stored
	 * lowercased with every "video" replaced, e.g. "MyVideo" becomes "mymedia". Other names keep
	 * their original case.
	 */
	private void syncTheSubCategoriesNames(LinkedHashMap<String,String[]> videoCategories){

		for(Map.Entry<String,String[]> entry : videoCategories.entrySet()) {
			String[] subCategoriesInsideCategories = entry.getValue();

			for (int i =0; i<subCategoriesInsideCategories.length; i++) {
				String subCategoryNameWithVideo =	subCategoriesInsideCategories[i].toLowerCase();
				if(subCategoryNameWithVideo.contains("video")){
					subCategoriesInsideCategories[i]=	subCategoryNameWithVideo.replace("video","media");
				}

			}
		}
	}

	public static MediaAllowedList loadInstance(MediaCategories defaultMediaCategories) {
		// The finally block resets the flag even when construction fails.
		local = true;
		try {
			MediaAllowedList tempSetting = new MediaAllowedList();
			tempSetting.defaultMediaCategories = defaultMediaCategories;
			// The main file sits at the external root, and a default copy is written under
			// SB_Default only when that copy is missing.
			SBJson sbJson = new SBJson(tempSetting, FilesConstants.MediaCategories, true ,true,false);
			return (MediaAllowedList) sbJson.readOrDefault();
		} catch (IllegalAccessException e) {
			Gdx.app.error(TAG, "loadInstance: ", e);
			return null;
		} finally {
			local = false;
		}
	}

	/**
	 * Picks one of the four lists by group and mode; returns false when that list is null or for
	 * any other group type.
	 */
	boolean checkCategory(String categoryName, GroupTypes groupTypes, boolean isChristianModeOn ){

		switch (groupTypes) {
			case VIDEO:
				if(isChristianModeOn){
					if(christianVideoCategories != null){
						return christianVideoCategories.containsKey(categoryName);
					}
				}else{
					if(videoCategories != null){
						return videoCategories.containsKey(categoryName);
					}
				}
				break;
			case MUSIC:
				if(isChristianModeOn){
					if(christianMusicCategories != null){
						return christianMusicCategories.containsKey(categoryName);
					}
				}else{
					if(musicCategories != null){
						return musicCategories.containsKey(categoryName);
					}
				}
				break;
		}
		return false;
	}

	/**
	 * Prunes the caller's subcategory map in place, choosing the list the same way checkCategory
	 * does; other group types leave the map untouched.
	 */
	void checkSubCategories(String categoryName, HashMap<String, JsonSubCategory> subCategoryHashMap, GroupTypes groupTypes, boolean isChristianModeOn){
		switch (groupTypes) {
			case VIDEO:
				if(isChristianModeOn){
					checkSubCategoriesInsideTheCategory(categoryName,subCategoryHashMap,christianVideoCategories);
				}else{
					checkSubCategoriesInsideTheCategory(categoryName,subCategoryHashMap,videoCategories);
				}
				break;
			case MUSIC:
				if(isChristianModeOn){
					checkSubCategoriesInsideTheCategory(categoryName,subCategoryHashMap,christianMusicCategories);
				}else{
					checkSubCategoriesInsideTheCategory(categoryName,subCategoryHashMap,musicCategories);
				}
				break;
		}
	}

	/**
	 * The category must be present in the list, which callers ensure by calling checkCategory
	 * first; e.g. allowed [rain] with map {rain, waves} removes waves.
	 */
	private void checkSubCategoriesInsideTheCategory(String categoryName,
													 HashMap<String, JsonSubCategory> subCategoryHashMap,
													 LinkedHashMap<String, String[]> myCategoriesList){
		ArrayList<String> jsonConfigurationSubCategoriesList = new ArrayList<>(Arrays.asList(myCategoriesList.get(categoryName)));
		ArrayList<String> nonFoundKeysInJsonSubCategories = new ArrayList<>();

		for(String subCategoryKey:subCategoryHashMap.keySet()) {
			if(!jsonConfigurationSubCategoriesList.contains(subCategoryKey)){
				// collected first, removed below to avoid modifying the map while iterating
				nonFoundKeysInJsonSubCategories.add(subCategoryKey);
			}
		}
		for (String subCategoryKey:nonFoundKeysInJsonSubCategories) {
			subCategoryHashMap.remove(subCategoryKey);
		}
	}

}
