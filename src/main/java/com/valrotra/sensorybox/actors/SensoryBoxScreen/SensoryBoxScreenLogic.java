/*
 * Sets up touch handling for the sensory box screen and saves its current state. The constructor
 * has the UI handler create its assets and place the section icons, then attaches listeners. Taps
 * on the shadow or the background close open section groups, a long press on the admin button
 * shows the admin panel, each section icon opens its own group when enabled, and the volume button
 * toggles the volume slider. Most other public methods pass straight to the handler or its section
 * slider controller. saveSensoryBoxStatus copies active media, running SFX, light colour and
 * volume into a shared singleton, depending on its save mode.
 */
package com.valrotra.sensorybox.actors.SensoryBoxScreen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMedia;
import com.valrotra.sensorybox.actors.AdminPanel.AdminPanel;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.actors.SBVolumeSlider;
import com.valrotra.sensorybox.actors.SFX.SBSFXSlider;
import com.valrotra.sensorybox.actors.SaveStatus.MediaSavedStatus;
import com.valrotra.sensorybox.actors.SaveStatus.SFXSavedStatus;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStateEnum;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStatus;
import com.valrotra.sensorybox.actors.SectionSlider.SBSectionSliderController;
import com.valrotra.sensorybox.actors.media.SelectedMedia;
import com.valrotra.sensorybox.enums.GroupTypes;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBButton;

/**
 * Holds no state but the UI handler, so every action here acts on the actors that handler returns.
 */
public class SensoryBoxScreenLogic {

    /**
     * keep a reference to the Sensory Box Screen UI Handler to manage it
     */
    private SensoryBoxScreenUIHandler mSensoryBoxScreenUIHandler;

    /**
     * Assets are created before any listener is attached; each listener is bound to the actor a
     * getter returns at that moment, so an actor swapped out later would not carry it.
     */
    public SensoryBoxScreenLogic(SensoryBoxScreenUIHandler sensoryBoxScreenUIHandler) {
        this.mSensoryBoxScreenUIHandler = sensoryBoxScreenUIHandler;
        this.mSensoryBoxScreenUIHandler.createAssetsFromAssetManager();
        initializeSensoryBoxScreenUI();
    }

    /**
     * setting the listeners of the Sensory Box Screen actors
     */
    private void initializeSensoryBoxScreenUI() {
        mSensoryBoxScreenUIHandler.setSectionIconsPositions();

        // Returning true makes this listener take the touch, which in scene2d is also what routes
        // the later touchUp to it.
        mSensoryBoxScreenUIHandler.getSectionSliderController().addListenerToShadow(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                mSensoryBoxScreenUIHandler.getSectionSliderController().closeGroups();
                return true;
            }
        });
        // A tap on the empty background dismisses both the open section groups and the volume
        // slider in one step.
        mSensoryBoxScreenUIHandler.getSensoryBoxScreenBackground().addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                mSensoryBoxScreenUIHandler.getSectionSliderController().closeGroups();
                mSensoryBoxScreenUIHandler.getVolumeSlider().setVisible(false);
                return true;
            }
        });

        // The same instance serves as the admin button's listener and holds the panel it will
        // show.
        ShowAdminPanelListener showAdminPanelListener = new ShowAdminPanelListener(mSensoryBoxScreenUIHandler.getShowAdminPanelBtn(), mSensoryBoxScreenUIHandler.getAdminPanel());
        mSensoryBoxScreenUIHandler.getShowAdminPanelBtn().addListener(showAdminPanelListener);

        // All four section icons use one listener class, differing only in their GroupTypes value
        // and the icon's button.
        SectionIconsListeners SFXListener = new SectionIconsListeners(mSensoryBoxScreenUIHandler.getSectionSliderController(), GroupTypes.SFX, mSensoryBoxScreenUIHandler.getSFXSectionIcon().getSectionButton());
        mSensoryBoxScreenUIHandler.getSFXSectionIcon().addListener(SFXListener);

        SectionIconsListeners gamesListener = new SectionIconsListeners(mSensoryBoxScreenUIHandler.getSectionSliderController(), GroupTypes.GAME, mSensoryBoxScreenUIHandler.getGameSectionIcon().getSectionButton());
        mSensoryBoxScreenUIHandler.getGameSectionIcon().addListener(gamesListener);

        SectionIconsListeners musicListener = new SectionIconsListeners(mSensoryBoxScreenUIHandler.getSectionSliderController(), GroupTypes.MUSIC, mSensoryBoxScreenUIHandler.getMusicSectionIcon().getSectionButton());
        mSensoryBoxScreenUIHandler.getMusicSectionIcon().addListener(musicListener);

        SectionIconsListeners videoListener = new SectionIconsListeners(mSensoryBoxScreenUIHandler.getSectionSliderController(), GroupTypes.VIDEO, mSensoryBoxScreenUIHandler.getVideoSectionIcon().getSectionButton());
        mSensoryBoxScreenUIHandler.getVideoSectionIcon().addListener(videoListener);

        // The slider is passed in once here, so the listener keeps toggling this instance.
        mSensoryBoxScreenUIHandler.getVolumeButton().addListener(new VolumeButtonListener(mSensoryBoxScreenUIHandler.getVolumeSlider()));
    }


    /**
     * Passes true as the third argument to openGroup, whereas a tap on the icon passes false.
     */
    public void openGamesMenu() {
        SBButton sectionButton = mSensoryBoxScreenUIHandler.getGameSectionIcon().getSectionButton();
        mSensoryBoxScreenUIHandler.getSectionSliderController().openGroup(sectionButton, GroupTypes.GAME,true);
    }

    public void openVideoSection() {
        SBButton sectionButton = mSensoryBoxScreenUIHandler.getVideoSectionIcon().getSectionButton();
        mSensoryBoxScreenUIHandler.getSectionSliderController().openGroup(sectionButton, GroupTypes.VIDEO,true);
    }

    /**
     * Only SFX, MUSIC and VIDEO have initialize methods here; there is none for GAME.
     */
    public void initializeSFXSection() {
        mSensoryBoxScreenUIHandler.getSectionSliderController().initializeGroup(GroupTypes.SFX);
    }

    public void initializeMusicSection() {
        mSensoryBoxScreenUIHandler.getSectionSliderController().initializeGroup(GroupTypes.MUSIC);
    }

    public void initializeVideoSection() {
        mSensoryBoxScreenUIHandler.getSectionSliderController().initializeGroup(GroupTypes.VIDEO);
    }

    /**
     * A null groupType throws NullPointerException at the switch; a value outside these four cases
     * changes nothing.
     */
    public void disableGroupButton(GroupTypes groupType) {
        switch (groupType){
            case SFX:
                mSensoryBoxScreenUIHandler.getSFXSectionIcon().getSectionButton().disableButton();
                break;
            case MUSIC:
                mSensoryBoxScreenUIHandler.getMusicSectionIcon().getSectionButton().disableButton();
                break;
            case VIDEO:
                mSensoryBoxScreenUIHandler.getVideoSectionIcon().getSectionButton().disableButton();
                break;
            case GAME:
                mSensoryBoxScreenUIHandler.getGameSectionIcon().getSectionButton().disableButton();
                break;
        }

    }

    public void addActorToStage() {
        mSensoryBoxScreenUIHandler.addActorToStage();
    }

    /**
     * Guards against a null handler, since the field is only set in the constructor from its
     * argument.
     */
    public void dispose() {
        if (mSensoryBoxScreenUIHandler != null)
            mSensoryBoxScreenUIHandler.dispose();
    }

    public SBSectionSliderController getSectionSliderController() {
        return mSensoryBoxScreenUIHandler.getSectionSliderController();
    }

    /**
     * listener for showing the admin panel which contains the developer options
     */
    private static class ShowAdminPanelListener extends ActorGestureListener {

        private final SBSprite showAdminPanelBtn;
        private AdminPanel adminPanel;
        private SBAssetManager assetManager;

        ShowAdminPanelListener(SBSprite showAdminPanelBtn, AdminPanel adminPanel) {
            // ActorGestureListener arguments are half tap square size, tap count interval, long
            // press duration and max fling delay, so the press must be held for one second within
            // 20 units to count as a long press.
            super(20, 0.4f, 1, 0.15f);
            this.showAdminPanelBtn = showAdminPanelBtn;
            this.adminPanel = adminPanel;
            // The asset manager is fetched once when the listener is built and reused for both
            // texture swaps.
            assetManager = ChangeScreen.getInstance().getAssetManager();
        }

        /**
         * Each long press swaps the button to its selected texture and adds the actor returned by
         * addAdminPanel to the global stage.
         */
        @Override
        public boolean longPress(Actor actor, float x, float y) {

            //change the pressed button texture
            showAdminPanelBtn.changeTextureWithoutDispose(assetManager.getTexture(SensoryBoxScreenConstants.getInstance().getResetModeSelected()));

            //show the admin panel
            ChangeScreen.getInstance().getStage().addActor(adminPanel.addAdminPanel());

            return true;
        }

        /**
         * Restores the normal texture on every release, whether or not a long press fired.
         */
        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            //On touch up change the texture to the clean picture
            showAdminPanelBtn.changeTextureWithoutDispose(assetManager.getTexture(SensoryBoxScreenConstants.getInstance().getResetMode()));
        }
    }

    /**
     * listener for the volume slider
     */
    private static class VolumeButtonListener extends InputListener {
        private final SBVolumeSlider volumeSlider;

        VolumeButtonListener(SBVolumeSlider volumeSlider) { this.volumeSlider = volumeSlider; }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Returning true claims the touch, so the tap does not also count as a background tap
            // that hides the slider.
            volumeSlider.toggleVolumeSliderVisibility();
            return true;
        }
    }

    /**
     * listener for the button that open the SFX, Games, Music or Videos menu
     */
    private static class SectionIconsListeners extends InputListener {

        private final SBSectionSliderController sectionSliderGroups;
        private final GroupTypes sectionTypes;
        private final SBButton sectionIcon;

        /**
         * Stores the controller, the group type to open and the icon button whose enabled flag
         * gates the touch.
         */
        SectionIconsListeners(SBSectionSliderController sectionSliderGroups, GroupTypes sectionTypes, SBButton sectionIcon){
            this.sectionSliderGroups = sectionSliderGroups;
            this.sectionTypes = sectionTypes;
            this.sectionIcon = sectionIcon;
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Returning false leaves the touch unhandled, so a disabled icon gets no touchUp and
            // its button actions are never run.
            if (!sectionIcon.getIsButtonEnabled())
                return false;

            sectionIcon.touchDownButtonAction(false);
            sectionSliderGroups.openGroup(sectionIcon, sectionTypes, false);
            // Memory is checked straight after a group opens, while the new group's content is
            // loaded.
            ChangeScreen.getInstance().checkMemory();
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Runs only for touches whose touchDown returned true, so it always follows a matching
            // touchDownButtonAction.
            sectionIcon.touchUpButtonAction(true);
        }
    }

    /**
     * save the status (category, sub category, duration, current time etc) of the
     * currently selected video/music and the running sfx, as well as the light color
     * and the volume value, depending on the save state of the Sensory Box
     */
    public void saveSensoryBoxStatus() {

        // The shared status is reset with clearSavedMediaSensoryBoxStatus before anything is set,
        // so the steps below write onto the cleared status.
        SaveSensoryBoxStatus saveSensoryBoxStatus = SaveSensoryBoxStatus.getInstance();
        saveSensoryBoxStatus.clearSavedMediaSensoryBoxStatus();


        // Media and SFX are saved only in the All mode; VolumeAndLights skips to the light and
        // volume block below, and any other mode saves nothing after the reset.
        if (saveSensoryBoxStatus.getSaveSensoryBoxStateEnum() == SaveSensoryBoxStateEnum.All) {

            //save the selected video and music as MediaSavedStatus as well as the models and the volume values of the running sfx

            if (ActiveMedia.getInstance().getSelectedVideo() != null) {


                SelectedMedia selectedVideo = ActiveMedia.getInstance().getSelectedVideo();

                    // The video record always keeps its duration and current time, even when its
                    // subcategory is a stream, unlike the music record below.
                    MediaSavedStatus selectedMediaSavedState = new MediaSavedStatus(selectedVideo.getSelectedCategory().getCategoryID(),
                            selectedVideo.getSelectedSubCategory().getSubCategoryID(),
                            selectedVideo.getSelectedSubCategory().isStreamIcon(),
                            selectedVideo.getCurrentMediaControllerState());

                //save the duration and the current time of the selected video
                selectedMediaSavedState.setMediaDuration(selectedVideo.getMediaDuration());
                selectedMediaSavedState.setMediaCurrentTime(selectedVideo.getMediaSavedCurrentTime());
                saveSensoryBoxStatus.setSelectedVideo(selectedMediaSavedState);
            }

            if (ActiveMedia.getInstance().getSelectedMusic() != null) {


                SelectedMedia selectedMusic = ActiveMedia.getInstance().getSelectedMusic();

                    MediaSavedStatus selectedMediaSavedState = new MediaSavedStatus(selectedMusic.getSelectedCategory().getCategoryID(),
                            selectedMusic.getSelectedSubCategory().getSubCategoryID(),
                            selectedMusic.getSelectedSubCategory().isStreamIcon(),
                            selectedMusic.getCurrentMediaControllerState());


                // isStreamingMedia is read from the record just built, which was given the
                // subcategory's isStreamIcon value.
                if (!selectedMediaSavedState.isStreamingMedia()) {
                    //save the duration and the current time of the selected music
                    selectedMediaSavedState.setMediaDuration(selectedMusic.getMediaDuration());
                    selectedMediaSavedState.setMediaCurrentTime(selectedMusic.getMediaSavedCurrentTime());
                } else {

                    // streaming media has no duration or current time to save

                    selectedMediaSavedState.setMediaDuration(0);
                    // Streaming music is saved with duration 0 and current time 0, since it has no
                    // position to resume.
                    selectedMediaSavedState.setMediaCurrentTime(0);
                }

                saveSensoryBoxStatus.setSelectedMusic(selectedMediaSavedState);
            }


            // setSelectedSFXList is called once per running slider with one record each, pairing
            // the SFX data with that slider's value; no running SFX means no call.
            for (SBSFXSlider sfxSlider : ActiveMedia.getInstance().getSelectedSFX()) {
                //save the models of the running sfx
                saveSensoryBoxStatus.setSelectedSFXList(new SFXSavedStatus(sfxSlider.getSfxData(), sfxSlider.getSFXSliderValue()));
            }
        }

        // True for both VolumeAndLights and All, so the All mode saves media, SFX, light and
        // volume.
        if ((saveSensoryBoxStatus.getSaveSensoryBoxStateEnum() == SaveSensoryBoxStateEnum.VolumeAndLights) ||
                (saveSensoryBoxStatus.getSaveSensoryBoxStateEnum() == SaveSensoryBoxStateEnum.All)) {

            // When no colour has been chosen the call is skipped and the status keeps whatever
            // colour it already held.
            if(mSensoryBoxScreenUIHandler.getColorWheel().getSaveChosenColor()!= null)
            //set the previous/last selected light color
            saveSensoryBoxStatus.getLightColorAndVolumeValue().setSelectedLightColor(mSensoryBoxScreenUIHandler.getColorWheel().getSaveChosenColor());

            // Stores the slider's current value as the volume to restore.
            if(mSensoryBoxScreenUIHandler.getVolumeSlider() != null)
            //set the current set volume value
            saveSensoryBoxStatus.getLightColorAndVolumeValue().setVolumeValue(mSensoryBoxScreenUIHandler.getVolumeSlider().getValue());
        }
    }

    /**
     * Hands the work to the handler, which sets the value on the volume slider.
     */
    public void setVolumeSliderValue() {
        mSensoryBoxScreenUIHandler.setValueForVolumeSlider();
    }

    /**
     * Passes straight to the handler's openGamesCategory; unlike openGamesMenu it does not go
     * through the section slider controller here.
     */
    public void openGamesCategory() {
        mSensoryBoxScreenUIHandler.openGamesCategory();
    }
}
