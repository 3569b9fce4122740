/*
 * Holds one sound effect's description: name, sound name, file key and asset URLs. It turns the
 * URLs into file names by keeping only the text after the last slash.
 */
package com.valrotra.sensorybox.actors.SFX;

public class SBSFXJSONData {

	private String name;
	private String iconUrl;
	private String atlasTextureUrl;
	private String soundName;
	private String fileKey;


	public String getSoundName() {
		return soundName;
	}

	private String getIcon(){
		String sfxIcon = getAssetName(iconUrl);
		return sfxIcon;
	}

	public String getName(){
		return name;
	}

	/**
	 * Cuts at the first dot, so an icon URL of "a/b/icon.png" gives "icon".
	 */
	public String getSFXImage(){
		String icon = getIcon();
		return icon.split("\\.")[0];
		
	}

	public String getAtlasTexture(){
		return getAssetName(atlasTextureUrl);
	}

	public String getSFXTextureUrl(){
		return getAssetName(iconUrl);
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getAtlasTextureUrl() {
		return atlasTextureUrl;
	}

	/**
	 * A URL without a slash is returned whole.
	 */
	private String getAssetName(String assetUrl){
		String[] assets = assetUrl.split("/");
		String atlasName = assets[assets.length - 1];
		return atlasName;
	}

	public String getFileKey() {
		return fileKey;
	}
}
