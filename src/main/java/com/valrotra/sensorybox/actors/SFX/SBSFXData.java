/*
 * Supplies the atlas names for SFX slider artwork by reading them from the shared screen
 * constants, and the region name of the slider background.
 */
package com.valrotra.sensorybox.actors.SFX;

import com.valrotra.sensorybox.actors.SensoryBoxScreen.SensoryBoxScreenConstants;

public class SBSFXData {

    public static final String DefaultAtlasImage = "default";
	
	static final String SFXSlider = "slider";
	
	public String getSFXSliderAssetsAtlas(){
		return SensoryBoxScreenConstants.getInstance().getSFXAssetsAtlas();
	}
	public String getDefaultSFXAtlas(){
		return SensoryBoxScreenConstants.getInstance().getDefaultSFXAtlas();
	}

}
