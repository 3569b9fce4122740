/*
 * Loads an ISBSetting from a JSON file in external storage with libGDX Json, falling back to the
 * setting's own defaults. readOrDefault first fills in defaults and may write them to a copy under
 * SB_Default. It then writes them as the main file when that file is missing, or reads the file
 * and copies its values into the setting. FileHandles are cached per path in a static map that all
 * instances share.
 */
package com.valrotra.sensorybox.settings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.SerializationException;

import java.util.concurrent.ConcurrentHashMap;

public class SBJson {

	private static final String TAG = SBJson.class.getName();
	private static final String DEFAULTS_PATH = "SB_Default/";
	private static ConcurrentHashMap<String, FileHandle> fileHandleHashMap = new ConcurrentHashMap<>(10);


	private ISBSetting isbSetting;
	private boolean shouldCreateJSONFile;
	private final boolean shouldCreateDefaultJSON;
	private boolean shouldOverrideJSONFileIfExists;

	private final FileHandle fileHandle;
	private FileHandle defaultFileHandle;


	public SBJson(ISBSetting isbSetting) {
		// Uses the class's simple name, e.g. "SBSetting.json", creates the main file when missing,
		// and rewrites the default copy on every load.
		this(isbSetting, isbSetting.getClass().getSimpleName() + ".json", true,true,true);
	}
	public SBJson(ISBSetting isbSetting, String fileName, boolean shouldCreateJSONFile,
				  boolean shouldCreateDefaultJSON, boolean shouldOverrideJSONFileIfExists) {
		this.isbSetting = isbSetting;
		this.shouldCreateJSONFile = shouldCreateJSONFile;
		this.shouldCreateDefaultJSON = shouldCreateDefaultJSON;
		this.shouldOverrideJSONFileIfExists = shouldOverrideJSONFileIfExists;
		fileHandle = getExternalFileHandle(fileName);

		if(shouldCreateDefaultJSON){
		    defaultFileHandle = getExternalFileHandle(DEFAULTS_PATH+fileName);
		}
	}


	/**
	 * Returns the cached handle for a path, creating one on first use.
	 */
	private static FileHandle getExternalFileHandle(String newFileName) {
	    if(!fileHandleHashMap.containsKey(newFileName)){
            fileHandleHashMap.put(newFileName, Gdx.files.external(newFileName));
            Gdx.app.log(TAG, "getExternalFileHandle: fileHandleHashMap length: + "+fileHandleHashMap.size());
	    }
	    return fileHandleHashMap.get(newFileName);
    }

	private String getPrettyJsonSetting() {
		Json json = new Json();
		// With prototypes off, every field is written, even one that equals a fresh instance's
		// value.
		json.setUsePrototypes(false);
		String pretty = json.prettyPrint(isbSetting);
		return pretty;
	}

	private Object read() throws SerializationException {
        System.out.println("file Handle");
			// Builds a new instance of the setting's class through its no-argument constructor and
			// fills its fields from the file.
			return new Json().fromJson(isbSetting.getClass(), fileHandle.readString());
	}

	public Object readOrDefault() {
		// Defaults come first so they can be written out, and so they remain when the file is
		// missing or unreadable.
		isbSetting.initializeDefaultSettings();
		if(shouldCreateDefaultJSON) {
			    if ((!defaultFileHandle.exists() || shouldOverrideJSONFileIfExists)) {
					defaultFileHandle.writeString(getPrettyJsonSetting(), false);
			}
		}

		ISBSetting savedSetting = null;
		if(!fileHandle.exists()){
			if(shouldCreateJSONFile){
				fileHandle.writeString(getPrettyJsonSetting(), false);
			}
		}else{

			try{
				savedSetting  = (ISBSetting)read();
			}catch (SerializationException e){
				 System.out.println("SerializationException " + e.getMessage()+" \n getCause "+
						 e.getLocalizedMessage());
				e.printStackTrace();
			}

			// An unreadable file keeps the default values, which are applied again here; the file
			// on disk is not rewritten.
			if(savedSetting == null) {
				isbSetting.initializeDefaultSettings();
			}else{
				isbSetting.updateSettings(savedSetting);
			}
		}
		initFileDetails();
		return isbSetting;
	}

	private void initFileDetails() {
		if(isbSetting instanceof ISBSettingsWithFileDetails){
			((ISBSettingsWithFileDetails)isbSetting).setLastModificationDate(fileHandle.lastModified());
		}
	}

}
