/*
 * Keeps one shared record of what is active: at most one music selection, at most one video
 * selection and a list of SFX sliders. The wings controller reads it through getActiveMediaCount
 * and getActiveMediaList to decide what each wing column shows. resetMode clears the record and
 * asks that controller to redraw. The wing columns call back into removeSFXFromActiveSFXs when a
 * slider has dropped to zero, and playback is stopped through stopSelectedMedia.
 */
package com.valrotra.sensorybox.actors.ActiveMediaWings;

import com.valrotra.sensorybox.actors.SFX.SBSFXSlider;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarNetworkRequests;
import com.valrotra.sensorybox.actors.media.SelectedMedia;
import com.valrotra.sensorybox.actors.youtube.YoutubeMediaControlBarNetworkRequests;
import com.valrotra.sensorybox.enums.GroupTypes;

import java.util.ArrayList;

public class ActiveMedia {

    /**
     * Created eagerly when the class loads, so every caller of getInstance shares this one
     * instance.
     */
    private static ActiveMedia ourInstance = new ActiveMedia();

    public static ActiveMedia getInstance() {
        return ourInstance;
    }

    private SelectedMedia selectedMusic;
    private SelectedMedia selectedVideo;

    private ArrayList<SBSFXSlider> selectedSFX;

    public ArrayList<SBSFXSlider> getSelectedSFX() {
        return selectedSFX;
    }

    public SelectedMedia getSelectedMusic() {
        return selectedMusic;
    }

    public void setSelectedMusic(SelectedMedia selectedMusic) {
        this.selectedMusic = selectedMusic;
    }

    public SelectedMedia getSelectedVideo() {
        return selectedVideo;
    }

    public void setSelectedVideo(SelectedMedia selectedVideo) {
        this.selectedVideo = selectedVideo;
    }

    /**
     * Maps the control bar's media type onto the two slots. Any other type yields null, and a null
     * mediaType throws because equals is called on it.
     */
    public SelectedMedia getSelectedMedia(MediaControlBarData.MediaTypes mediaType){
        if (mediaType.equals(MediaControlBarData.MediaTypes.Music))
            return getSelectedMusic();
        else if (mediaType.equals(MediaControlBarData.MediaTypes.Video))
            return getSelectedVideo();
        else
            return null;
    }

    private ActiveMedia() {
        selectedSFX = new ArrayList<SBSFXSlider>();
        this.selectedMusic = null;
        this.selectedVideo = null;
    }

    /**
     * The contains check keeps each slider in the list at most once, so neither the count nor the
     * wing layout shows the same slider twice.
     */
    public void addSFXToActiveSFXs(SBSFXSlider sfxSlider){
        if (!selectedSFX.contains(sfxSlider))
            selectedSFX.add(sfxSlider);
    }

    /**
     * Clearing the slider's wing unit first means a later redraw builds a fresh unit if it becomes
     * active again. A wing column calls this while the controller walks its own copy from
     * getActiveMediaList, so removing here does not disturb that loop.
     */
    void removeSFXFromActiveSFXs(SBSFXSlider sfxSlider){
        if (selectedSFX.contains(sfxSlider)){
            sfxSlider.setActiveMediaWingsUnit(null);
            selectedSFX.remove(sfxSlider);
        }
    }

    /**
     * Detaches the unit, then clears the slot that matches the media's GroupTypes; a type other
     * than MUSIC or VIDEO leaves both slots as they are.
     */
    public void removeMedia(SelectedMedia selectedMedia){
        selectedMedia.setActiveMediaWingsUnit(null);
        if (selectedMedia.getMediaType() == GroupTypes.MUSIC)
            setSelectedMusic(null);
        else if (selectedMedia.getMediaType() == GroupTypes.VIDEO)
            setSelectedVideo(null);
    }

    /**
     * Counts filled slots plus sliders: music set, no video and three SFX gives 4. This matches
     * the size of getActiveMediaList.
     */
    int getActiveMediaCount() {
        int activeMediaCount = 0;
        if (selectedMusic != null)
            activeMediaCount ++;

        if (selectedVideo != null)
            activeMediaCount ++;

        activeMediaCount = activeMediaCount + selectedSFX.size();
        return activeMediaCount;
    }

    /**
     * Builds a new list on each call, in the order music, video, then SFX. The controller relies
     * on this order and puts the first entries in the right wing.
     */
    ArrayList<IActiveMedia> getActiveMediaList(){
        ArrayList<IActiveMedia> activeMedia = new ArrayList<IActiveMedia>();

        if (selectedMusic != null)
            activeMedia.add(selectedMusic);

        if (selectedVideo != null)
            activeMedia.add(selectedVideo);

        activeMedia.addAll(selectedSFX);

        return activeMedia;
    }

    /**
     * State is cleared before the redraw, so the controller sees zero active media and leaves both
     * columns empty.
     */
    public void resetMode() {
        selectedSFX.clear();
        selectedVideo = null;
        selectedMusic = null;

        //Redraw the wings
        ActiveMediaWingsController.getInstance().reDrawWings();
    }


    /**
     * Disposes whatever is still held, but leaves the slots and the list filled.
     */
    public void dispose(){
        if (selectedMusic != null)
            selectedMusic.dispose();
        if (selectedVideo != null)
            selectedVideo.dispose();

        for (SBSFXSlider sfx : selectedSFX){
            sfx.dispose();
        }

    }


    /**
     * The guard checks whether either slot is filled, not only the one matching mediaType. The
     * request then goes to either the YouTube path or the regular network path.
     */
    public void stopSelectedMedia(MediaControlBarData.MediaTypes mediaType, boolean isYoutubeMedia) {

        if (getSelectedMusic() != null || getSelectedVideo() != null) {

            if (isYoutubeMedia)
                YoutubeMediaControlBarNetworkRequests.stopMediaRequest(mediaType);
            else
                MediaControlBarNetworkRequests.stopMediaRequest(mediaType);

        }
    }


    /**
     * Switch form of the two setters; types other than Music and Video are ignored.
     */
    public void setSelectedMedia(MediaControlBarData.MediaTypes mediaType,SelectedMedia selectedMedia){
        switch (mediaType){
            case Music:
                setSelectedMusic(selectedMedia);
                break;
            case Video:
                setSelectedVideo(selectedMedia);
                break;
            default:
                break;
        }
    }
}
