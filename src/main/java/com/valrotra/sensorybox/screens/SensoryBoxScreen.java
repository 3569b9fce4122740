/*
 * Main sensory-box screen, driven by SensoryBoxScreenLogic around this screen's stage. show clears
 * saved status according to the saved-state mode, sets the volume slider, swallows touches and
 * adds the logic's actors. It then reopens the video or games section if one was requested through
 * the open methods before show. The request flags are one-shot and are reset at the end of show.
 * render paints the background, runs the base render and updates the section slider; dispose saves
 * or clears status before releasing the logic and stage contents.
 */
package com.valrotra.sensorybox.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMedia;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStateEnum;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStatus;
import com.valrotra.sensorybox.actors.SensoryBoxScreen.SensoryBoxScreenLogic;
import com.valrotra.sensorybox.actors.SensoryBoxScreen.SensoryBoxScreenUIHandler;
import com.valrotra.sensorybox.enums.GroupTypes;

public class SensoryBoxScreen extends IrisScreen {
    private final static String TAG = SensoryBoxScreen.class.getSimpleName();

    private final SaveSensoryBoxStatus saveSensoryBoxStatus;
    private SensoryBoxScreenLogic sensoryBoxScreenLogic;
    /**
     * One-shot flags set by the open methods before show and reset to false at the end of show.
     */
    private boolean openVideoSection;
    private boolean openGameSection;
    private boolean openGameCategory;



    public SensoryBoxScreen() {
        super();
        saveSensoryBoxStatus = SaveSensoryBoxStatus.getInstance();

        Gdx.app.log(TAG, "SensoryBoxScreen");

        openVideoSection = false;
        openGameSection = false;
        openGameCategory = false;

        ChangeScreen.getInstance().setScreenName(getScreenName());
    }

    @Override
    public void show() {
        super.show();

        // The logic is created in show, not the constructor, so render and dispose depend on show
        // having run.
        sensoryBoxScreenLogic = new SensoryBoxScreenLogic(new SensoryBoxScreenUIHandler(
                stage));

        // None clears both saved media and lights/volume; VolumeAndLights keeps lights/volume but
        // clears media; any other state keeps everything.
        if (saveSensoryBoxStatus.getSaveSensoryBoxStateEnum() == SaveSensoryBoxStateEnum.None) {
            saveSensoryBoxStatus.clearSavedMediaSensoryBoxStatus();
            saveSensoryBoxStatus.clearLightsAndVolume();
        } else if (saveSensoryBoxStatus.getSaveSensoryBoxStateEnum() == SaveSensoryBoxStateEnum.VolumeAndLights) {
            saveSensoryBoxStatus.clearSavedMediaSensoryBoxStatus();
        }

        // Runs after the clearing above, so it reads the status as that step left it.
        sensoryBoxScreenLogic.setVolumeSliderValue();

        // Mark every touch event on the stage as handled so it does not
        // propagate further
        stage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                event.handle();
                return true;
            }
        });

        sensoryBoxScreenLogic.addActorToStage();

        ChangeScreen.getInstance().checkMemory();

        // Both branches reset active media; when reopening video, saved video, SFX and music
        // sections are each restored independently.
        if (openVideoSection) {
            resetAllActiveMedia();
            if (saveSensoryBoxStatus.isSavedVideo()) {
                sensoryBoxScreenLogic.initializeVideoSection();
            }
            if (saveSensoryBoxStatus.isSavedSFX()) {
                sensoryBoxScreenLogic.initializeSFXSection();
            }
            if (saveSensoryBoxStatus.isSavedMusic()) {
                sensoryBoxScreenLogic.initializeMusicSection();
            }
        } else {
            resetAllActiveMedia();
        }

        // Here active media are reset after the games menu and category open, unlike the video
        // branch, which resets first.
        if (openGameSection) {
            sensoryBoxScreenLogic.disableGroupButton(GroupTypes.GAME);
            sensoryBoxScreenLogic.openGamesMenu();
            sensoryBoxScreenLogic.openGamesCategory();
            resetAllActiveMedia();
        }

        openVideoSection = false;
        openGameSection = false;
        openGameCategory = false;
    }

    public void openGameSection() {
        openGameSection = true;
    }

    public void openGameCategory() {
        openGameCategory = true;
    }

    public void openVideoSection() {
        openVideoSection = true;
    }

    private void resetAllActiveMedia() {
        ActiveMedia.getInstance().dispose();
        ActiveMedia.getInstance().resetMode();
    }

    @Override
    public void render(float delta) {
        // The clear must come before super.render draws the stage; in the other order the frame
        // would be wiped.
        this.setBackgroundColor(BackgroundColor);
        super.render(delta);

        sensoryBoxScreenLogic.getSectionSliderController().updateElements(delta);
    }

    @Override
    public void dispose() {

        // Status is saved through the logic before the logic is disposed, since saving uses it; in
        // state None only the media status is cleared.
        if (saveSensoryBoxStatus.getSaveSensoryBoxStateEnum() != SaveSensoryBoxStateEnum.None) {
            sensoryBoxScreenLogic.saveSensoryBoxStatus();
        } else {
            saveSensoryBoxStatus.clearSavedMediaSensoryBoxStatus();
        }

        if (sensoryBoxScreenLogic != null)
            sensoryBoxScreenLogic.dispose();

        // Base dispose runs last, removing stage actors after the logic is released.
        super.dispose();
    }

    @Override
    public String getScreenName() {
        // This name is not in IrisScreen.resume's skip list, so resuming here runs the dongle
        // check.
        return "SensoryBoxAPK";
    }


}
