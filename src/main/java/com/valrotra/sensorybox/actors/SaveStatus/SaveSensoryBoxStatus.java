/*
 * Keeps everything the sensory box restores in one shared instance: a list of SFX entries, one
 * music slot, one video slot, the light color and volume, a category string and the current save
 * mode. The media slots are chosen by MediaControlBarData.MediaTypes. Clearing a slot first
 * empties the MediaSavedStatus through clearState, then drops the reference. The SFX list only
 * grows through setSelectedSFXList and is emptied only by clearSavedMediaSensoryBoxStatus.
 */
package com.valrotra.sensorybox.actors.SaveStatus;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.actors.SFX.SBSFXJSONData;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;

import java.util.ArrayList;

/**
 * Save all the Sensory Box status. SFX, lights, media.
 */
public class SaveSensoryBoxStatus {

    /**
     * Created eagerly when the class loads. Because the constructor is private, getInstance always
     * hands out this one object.
     */
    private static SaveSensoryBoxStatus ourInstance = new SaveSensoryBoxStatus();
    private String Category;
    /**
     * Created here and never reassigned, only appended to and cleared.
     */
    private ArrayList<SFXSavedStatus> selectedSFXList = new ArrayList<>();
    private MediaSavedStatus selectedMusic = null;
    private MediaSavedStatus selectedVideo = null;
    private SaveSensoryBoxStateEnum saveSensoryBoxStateEnum = SaveSensoryBoxStateEnum.None;
    private LightColorAndVolumeValueState lightColorAndVolumeValue = new LightColorAndVolumeValueState();

    public static SaveSensoryBoxStatus getInstance() {
        return ourInstance;
    }

    private SaveSensoryBoxStatus() {
    }

    public LightColorAndVolumeValueState getLightColorAndVolumeValue() {
        return lightColorAndVolumeValue;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public SFXSavedStatus getSavedSFXStatusFromIndex(int i) {
        return selectedSFXList.get(i);
    }

    /**
     * Appends one entry despite the name. It does not replace the list or check for duplicates, so
     * look up an existing entry with isSFXExist first.
     */
    public void setSelectedSFXList(SFXSavedStatus savedSFXStatusList) {
        selectedSFXList.add(savedSFXStatusList);
    }

    /**
     * Clears video, music and SFX only. Lights, volume, category and save mode keep their values.
     */
    public void clearSavedMediaSensoryBoxStatus() {
        if(selectedVideo != null) {
            selectedVideo.clearState();
            selectedVideo = null;
        }
        if(selectedMusic != null) {
            selectedMusic.clearState();
            selectedMusic = null;
        }
        selectedSFXList.clear();
    }

    /**
     * Restores the same defaults that the LightColorAndVolumeValueState constructor sets.
     */
    public void clearLightsAndVolume() {
        lightColorAndVolumeValue.setSelectedLightColor(Color.WHITE);
        lightColorAndVolumeValue.setVolumeValue(15);
    }

    /**
     * @param data SFX file
     * @return index of the already saved SFX, or -1 if it doesn't exist
     */
    public int isSFXExist(SBSFXJSONData data) {
        // Entries are compared by sound name, not by identity, and the first match wins. For
        // example, with entries named rain and wind, looking up wind returns 1. Every saved entry
        // needs non-null sfxData.
        int i = 0;
        for(SFXSavedStatus sfxSavedStatus : selectedSFXList) {
            if(sfxSavedStatus.getSfxData().getSoundName().equals(data.getSoundName())){
                return i;
            } else {
                i++;
            }
        }
        return -1;
    }

    private MediaSavedStatus getSelectedMusic() {
        return selectedMusic;
    }

    public void setSelectedMusic(MediaSavedStatus selectedMusic) {
        this.selectedMusic = selectedMusic;
    }

    private MediaSavedStatus getSelectedVideo() {
        return selectedVideo;
    }

    public void setSelectedVideo(MediaSavedStatus selectedVideo) {
        this.selectedVideo = selectedVideo;
    }

    public SaveSensoryBoxStateEnum getSaveSensoryBoxStateEnum() {
        return saveSensoryBoxStateEnum;
    }

    public void setSaveSensoryBoxState(SaveSensoryBoxStateEnum saveSensoryBoxStateEnum) {
        this.saveSensoryBoxStateEnum = saveSensoryBoxStateEnum;
    }

    /**
     * @param mediaTypes music/video media type of the chosen media
     * @return media file saved
     */
    public MediaSavedStatus getSelectedMedia(MediaControlBarData.MediaTypes mediaTypes) {
        // Any type other than Music or Video yields null.
        if(mediaTypes == MediaControlBarData.MediaTypes.Music) {
            return getSelectedMusic();
        } else if (mediaTypes == MediaControlBarData.MediaTypes.Video) {
            return getSelectedVideo();
        }
        return null;
    }

    public boolean isSavedSFX() {
        return selectedSFXList != null && selectedSFXList.size() > 0;
    }

    public boolean isSavedVideo() {
        return selectedVideo != null;
    }

    public boolean isSavedMusic() {
        return selectedMusic != null;
    }

    /**
     * @param mediaTypes of the media saved
     * @return does the media requested exist
     */
    public boolean isSavedMedia(MediaControlBarData.MediaTypes mediaTypes) {
        // Any value other than Music or Video falls through to false.
        switch (mediaTypes) {
            case Music:
                return isSavedMusic();
            case Video:
                return isSavedVideo();
        }
        return false;
    }

    /**
     * Clears the saved media state
     * @param mediaTypes music/ video saved media state to clear out.
     */
    public void clearSavedSelectedMedia(MediaControlBarData.MediaTypes mediaTypes) {
        // The state is cleared before the reference is nulled, so code still holding the old
        // MediaSavedStatus sees it emptied too.
        if(getSelectedMedia(mediaTypes) != null) {
            getSelectedMedia(mediaTypes).clearState();
        }
        if(mediaTypes == MediaControlBarData.MediaTypes.Music) {
            selectedMusic = null;
        }
        if(mediaTypes == MediaControlBarData.MediaTypes.Video) {
            selectedVideo = null;
        }
    }
}
