/*
 * Holds the media catalogue read from a JSON file in the app's JSON directory and turns it into
 * SBCategoryData lists for the music and video menus. getCategoryDataForLocalCategories filters
 * the catalogue through a MediaAllowedList, which drops disallowed categories and prunes
 * subcategory maps in place. It then sets aside the music entry flagged as default and passes it
 * to every other music category. Christian-mode lists are added after the main ones for the same
 * group, while getMediaCategoryContent returns the unfiltered merge.
 */
package com.valrotra.sensorybox.settings;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.actors.media.SBCategoryData;
import com.valrotra.sensorybox.assets.AssetDownloader.AssetsConstantInStorage;
import com.valrotra.sensorybox.enums.GroupTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MediaCategories implements ISBSetting {

	private static final String TAG = MediaCategories.class.getName();
	/**
	 * Set only during loadInstance, so the guarded constructor, which the JSON reader also uses,
	 * can run.
	 */
	private static boolean local;

	private LinkedHashMap<String,JsonMediaCategories> musicCategories;
	private LinkedHashMap<String,JsonMediaCategories> videoCategories;
	private LinkedHashMap<String,JsonMediaCategories> christianVideoCategories;
	private LinkedHashMap<String,JsonMediaCategories> christianMusicCategories;

	/**
	 * Recomputed on each music call of getCategoryDataForLocalCategories; null when no music entry
	 * is flagged as default.
	 */
	private DefaultMediaCategory defaultMusicCategory;
	LinkedHashMap<String, JsonMediaCategories> getChristianMusicCategories() {
		return christianMusicCategories;
	}

	LinkedHashMap<String,JsonMediaCategories> getChristianVideoCategories() {
		return christianVideoCategories;
	}

	LinkedHashMap<String, JsonMediaCategories> getMusicCategories() {
		return musicCategories;
	}

	LinkedHashMap<String, JsonMediaCategories>  getVideoCategories() {
		return videoCategories;
	}

	public MediaCategories() throws IllegalAccessException {
		if (! local) {
			throw new IllegalAccessException("use loadInstance instead");
		}
	}

	/**
	 * No defaults: when the file is missing, every map stays null, and the getters return null,
	 * which the callers below treat as empty.
	 */
	@Override
	public void initializeDefaultSettings() {

	}


	@Override
	public void updateSettings(ISBSetting settings) {
		MediaCategories oldSetting = (MediaCategories) settings;

		// Copies references, so this object shares the maps read from disk.
		musicCategories = oldSetting.musicCategories;
		videoCategories = oldSetting.videoCategories;
		christianMusicCategories = oldSetting.christianMusicCategories;
		christianVideoCategories =oldSetting.christianVideoCategories;

	}

	public static MediaCategories loadInstance() {
		local = true;
		try {
			MediaCategories tempSetting = new MediaCategories();
			// Read only: with all three flags false, no main file or default copy is ever written.
			SBJson sbJson = new SBJson(tempSetting, AssetsConstantInStorage.FilePathInStorage.JSON_Files.getDirectoryPath()+
						FilesConstants.MediaCategories, false,false,false);
			return (MediaCategories) sbJson.readOrDefault();
		} catch (IllegalAccessException e) {
			Gdx.app.error(TAG, "loadInstance: ", e);
			return null;
		} finally {
			local = false;
		}
	}

	/**
	 * Unfiltered merge: christian entries go in after the main ones, and a key found in both keeps
	 * its first position but takes the christian value. Any group other than music or video
	 * returns null.
	 */
	public LinkedHashMap<String,JsonMediaCategories> getMediaCategoryContent(GroupTypes groupTypes, boolean isChristianModeOn){

		LinkedHashMap<String,JsonMediaCategories> mediaCategoriesContent = new LinkedHashMap<>();
		switch (groupTypes){
			case MUSIC:
				if(musicCategories !=null) {
					mediaCategoriesContent.putAll(musicCategories);
				}
				if(isChristianModeOn) {
					if(christianMusicCategories ==null){
						break;
					}
					mediaCategoriesContent.putAll(christianMusicCategories);
				}
				break;

			case VIDEO:
				if(videoCategories !=null) {
					mediaCategoriesContent.putAll(videoCategories);
				}

				if(isChristianModeOn) {
					if(christianVideoCategories ==null){
						break;
					}
					mediaCategoriesContent.putAll(christianVideoCategories);
				}
				break;
			default:
				mediaCategoriesContent=null;
		}
		return mediaCategoriesContent;
	}

	private LinkedHashMap<String,JsonMediaCategories> getMediaCategories(MediaAllowedList mediaAllowedList,
																		 GroupTypes groupType,
																		 boolean isChristianModeON){

		// Unlike getMediaCategoryContent, each category must pass checkCategory for its own list,
		// and its subcategory map is pruned in place, so the removals persist in this catalogue.
		LinkedHashMap<String,JsonMediaCategories> finalMediaCategories = new LinkedHashMap<>();
		LinkedHashMap<String,JsonMediaCategories> tempMainCategories = new LinkedHashMap<>();
		LinkedHashMap<String,JsonMediaCategories> tempChristianCategories = new LinkedHashMap<>() ;

		// For any other group, the temporary maps stay empty, so the result is empty.
		if(groupType == GroupTypes.MUSIC){
			tempMainCategories = musicCategories;
			tempChristianCategories = christianMusicCategories;
		}else if(groupType == GroupTypes.VIDEO){
			tempMainCategories = videoCategories;
			tempChristianCategories = christianVideoCategories;
		}
		// Music keeps the thumbnails entry without filtering. For video, that entry goes through
		// checkCategory, which fails because createAllowedLists never adds that key, so the entry
		// is dropped.
		if(tempMainCategories != null){
			for(Map.Entry<String,JsonMediaCategories> mainCategory:tempMainCategories.entrySet()){
				if(mainCategory == null){
					continue;
				}
				else if(groupType ==GroupTypes.MUSIC && mainCategory.getKey().equals(FilesConstants.Default_Subcategories_Thumbnails)){
					finalMediaCategories.put(mainCategory.getKey(),mainCategory.getValue());
					continue;
				}
				String categoryName = mainCategory.getKey();
				// The false flag checks main categories against the non-christian list.
				boolean isMainCategoryFound = mediaAllowedList.checkCategory(categoryName,groupType,false);
				if(isMainCategoryFound){
					JsonMediaCategories jsonMediaCategoriesValue = mainCategory.getValue();
					HashMap<String, JsonSubCategory> mainCategorySubCategoryHashMap = jsonMediaCategoriesValue
							.getSubCategory();
					mediaAllowedList.checkSubCategories(categoryName,mainCategorySubCategoryHashMap, groupType,false);
					finalMediaCategories.put(categoryName,jsonMediaCategoriesValue);
				}
			}
		}


		// Christian categories are checked against the christian lists and added after the main
		// ones; a shared name replaces the main value in place.
		if(isChristianModeON && tempChristianCategories != null){
			for(Map.Entry<String,JsonMediaCategories>  mainCategory:tempChristianCategories.entrySet()){
				if(mainCategory == null){
					continue;
				}
				String categoryName = mainCategory.getKey();
				boolean isMainCategoryFound = mediaAllowedList.checkCategory(categoryName,groupType,true);
				if(isMainCategoryFound){
					JsonMediaCategories jsonMediaCategoriesValue = mainCategory.getValue();
					HashMap<String, JsonSubCategory> mainCategorySubCategoryHashMap = jsonMediaCategoriesValue.getSubCategory();
					mediaAllowedList.checkSubCategories(categoryName,mainCategorySubCategoryHashMap, groupType,true);


					finalMediaCategories.put(categoryName,jsonMediaCategoriesValue);
				}
			}
		}

		return finalMediaCategories;
	}

	public ArrayList<SBCategoryData> getCategoryDataForLocalCategories(MediaAllowedList mediaAllowedList,
																	   GroupTypes groupType,
																	   boolean isChristianModeON){

		// A null allowed list returns null, whereas an empty result returns an empty list.
		if(mediaAllowedList != null) {
			LinkedHashMap<String, JsonMediaCategories> mediaContentForGivenTyper = getMediaCategories(mediaAllowedList,groupType,
					isChristianModeON);

			if(mediaContentForGivenTyper!=null) {

				ArrayList<SBCategoryData> categoryDataArrayList = new ArrayList<>(mediaContentForGivenTyper.size());

				// The default is found before the loop because every music category needs it,
				// while the default entry itself is left out of the output.
				if(groupType ==GroupTypes.MUSIC){
					defaultMusicCategory = setDefaultMusicCategory(mediaContentForGivenTyper);
				}

				for (Map.Entry<String,JsonMediaCategories> entry : mediaContentForGivenTyper.entrySet()) {
					JsonMediaCategories jsonMediaCategories = entry.getValue();
					if(jsonMediaCategories.isDefault()){
						continue;
					}
					SBCategoryData sbCategoryData = new SBCategoryData(groupType,entry.getKey(),jsonMediaCategories);

					// Without a default entry, music categories use the one-argument setup that
					// video uses.
					if (groupType == GroupTypes.MUSIC && defaultMusicCategory != null) {
						sbCategoryData.prepareSubCategoriesData(jsonMediaCategories,defaultMusicCategory);
					} else {
						sbCategoryData.prepareSubCategoriesData(jsonMediaCategories);
					}
					categoryDataArrayList.add(sbCategoryData);
				}
				return categoryDataArrayList;
			}else {
				return new ArrayList<>();
			}
		}else{
			return null;
		}
	}

	/**
	 * Returns the first entry, in map order, whose isDefault is true.
	 */
	private DefaultMediaCategory setDefaultMusicCategory(LinkedHashMap<String, JsonMediaCategories> mainMusicMenuCategoryList ) {

		for(Map.Entry<String,JsonMediaCategories> mainCategory:mainMusicMenuCategoryList.entrySet()) {
			JsonMediaCategories jsonMediaCategories = mainCategory.getValue();
			if (jsonMediaCategories.isDefault()) {
				return new DefaultMediaCategory(mainCategory.getKey(), jsonMediaCategories);
			}
		}
		return null;
	}
}
