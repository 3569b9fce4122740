/*
 * Builds the callbacks that run when a media request succeeds or fails: pause, resume, mute,
 * repeat loop, repeat once and stop. Each returned SBRunnable, when run, hands its work to
 * Gdx.app.postRunnable, so the control-bar and state changes happen on the libGDX render thread
 * rather than on the thread that finished the request. The instance callbacks act on the control
 * bar given to the constructor and on the ActiveMedia singleton captured there, using this
 * object's media type. The static stop callbacks look up ActiveMedia only when they run. Success
 * paths change button modes and the selected media's controller state, while failure paths mostly
 * just release the pressed button.
 */
package com.valrotra.sensorybox.actors.media;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMedia;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMediaWingsUnit;
import com.valrotra.sensorybox.actors.ActiveMediaWings.MediaRepeatStateData;
import com.valrotra.sensorybox.actors.media.MediaControlBar.IMediaControlBar;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

public class MediaCallBacks implements IMediaCallBacks{
    private IMediaControlBar mediaControlBar;
    /**
     * Singleton captured once at construction; the mute callbacks combine it with the mediaType
     * field to reach the selected media's controller state.
     */
    private ActiveMedia activeMedia;
    private final MediaControlBarData.MediaTypes mediaType;

    public MediaCallBacks(final MediaControlBarData.MediaTypes mediaType, final IMediaControlBar mediaControlBar) {
        this.mediaType = mediaType;
        this.mediaControlBar = mediaControlBar;
        this.activeMedia = ActiveMedia.getInstance();
    }

    /**
     * Static, so it can be built without a control bar or instance. On success it removes the
     * currently selected music or video from its wings unit, chosen by the mediaType argument. In
     * the music branch, each lookup in the chain (active media, selected media, wings unit) is
     * null-checked, and nothing happens if one is missing.
     */
    public static ISBRequestRunnable onSuccessStopMediaResponseListener(final MediaControlBarData.MediaTypes mediaType) {
        return new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {

                        // Looked up when the posted task runs, not when the callback is built, so
                        // it sees the selection current at that moment.
                        ActiveMedia activeMedia = ActiveMedia.getInstance();

                        switch (mediaType) {
                            case Music: {

                                if (activeMedia != null) {

                                    SelectedMedia selectedMedia = activeMedia.getSelectedMusic();

                                    if (selectedMedia != null) {

                                        ActiveMediaWingsUnit activeMediaWingsUnit = selectedMedia.getActiveMediaWingsUnit();

                                        if (activeMediaWingsUnit != null) {

                                            activeMediaWingsUnit.removeWingUnit(selectedMedia);

                                        }
                                    }
                                }

                                break;
                            }
                            case Video: {

                                SelectedMedia selectedMedia = activeMedia.getSelectedVideo();

                                if (selectedMedia != null){

                                    ActiveMediaWingsUnit activeMediaWingsUnit = selectedMedia.getActiveMediaWingsUnit();

                                    if (activeMediaWingsUnit != null) {

                                        activeMediaWingsUnit.removeWingUnit(selectedMedia);

                                    }
                                }
                                break;
                            }
                            // Any other media type leaves the wings untouched.
                            default:
                                break;
                        }

                    }
                });
            }
        };
    }

    public static SBRunnable onFailedStopMediaResponseListener() {
        return new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        };
    }

    /**
     * Success releases the pause button first and then tells the control bar to pause its media.
     * The failure variant below only releases the button, so the bar keeps its previous state.
     */
    @Override
    public ISBRequestRunnable onSuccessPauseMediaRunnable() {
        return new SBRunnable(){

            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        mediaControlBar.touchUpPauseButton();
                        mediaControlBar.pauseMedia();
                    }
                });
            }
        };
    }

    @Override
    public SBRunnable onFailedPauseMediaRunnable() {
        return new SBRunnable(){
            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        mediaControlBar.touchUpPauseButton();
                    }
                });
            }
        };
    }

    /**
     * resetSeekBarValueIfTrackIsEnded is called before resumeMedia, so any seek-bar reset is
     * already in place when playback resumes.
     */
    @Override
    public ISBRequestRunnable onSuccessResumeMedia() {
        return new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        mediaControlBar.touchUpPauseButton();
                        mediaControlBar.resetSeekBarValueIfTrackIsEnded();
                        mediaControlBar.resumeMedia();
                    }
                });
            }
        };
    }

    /**
     * Failure only releases the button and leaves the paused state as it was.
     */
    @Override
    public SBRunnable onFailedResumeMedia() {
        return new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        mediaControlBar.touchUpPauseButton();
                    }
                });
            }
        };
    }

    @Override
    public ISBRequestRunnable onSuccessMuteMedia() {
        return new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        // Success toggles the mute button mode and stores, for this callback's
                        // media type, whether the media is now muted (the button shows UnMute).
                        mediaControlBar.getMediaControlBarUI().toggleMuteButtonMediaMode();
                        mediaControlBar.getMediaControlBarUI().touchUpMuteButton();
                        activeMedia.getSelectedMedia(mediaType).getMediaControllerState().setMute(mediaControlBar.getMediaControlBarUI().getMuteButton().getCurrentMediaMode() == MediaControlBarData.MediaMode.UnMute);
                    }
                });
            }
        };
    }

    /**
     * Failure does not toggle the mute button, but it writes false to the stored mute flag for
     * this media type, whatever the flag held before.
     */
    @Override
    public SBRunnable onFailedMuteMedia() {
        return new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        mediaControlBar.getMediaControlBarUI().touchUpMuteButton();
                        activeMedia.getSelectedMedia(mediaType).getMediaControllerState().setMute(false);
                    }
                });
            }
        };
    }

    /**
     * The mediaType parameter shadows the field of the same name, so the repeat state is stored
     * for the type passed here, not the one given to the constructor.
     */
    @Override
    public ISBRequestRunnable onSuccessPlayLoopRunnable(final MediaControlBarData.MediaTypes mediaType) {
        return new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        updateRepeatState(mediaType, MediaRepeatStateData.MediaRepeatState.Loop);
                    }
                });
            }
        };
    }

    /**
     * On failure only the repeat button is released; its mode and the stored repeat state stay
     * unchanged.
     */
    @Override
    public SBRunnable onFailedPlayLoop() {
        return new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        mediaControlBar.getMediaControlBarUI().touchUpRepeatButton();
                    }
                });
            }
        };
    }

    /**
     * Same flow as the loop callback, but it stores the Once repeat state.
     */
    @Override
    public ISBRequestRunnable onSuccessPlayOnceRunnable(final MediaControlBarData.MediaTypes mediaType) {
        return new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        updateRepeatState(mediaType, MediaRepeatStateData.MediaRepeatState.Once);
                    }
                });
            }
        };
    }

    @Override
    public SBRunnable onFailedPlayOnce() {
        return new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        mediaControlBar.getMediaControlBarUI().touchUpRepeatButton();
                    }
                });
            }
        };
    }

    /**
     * Shared by both repeat success callbacks. It toggles the repeat button's mode, releases the
     * button and sets the seek bar's repeat state, all before any null check. It then stores
     * repeatState on the selected music or video controller state and calls shouldRepeatMedia on
     * it. If ActiveMedia or the selected entry is null, only the UI changes happen.
     */
    private void updateRepeatState(final MediaControlBarData.MediaTypes mediaType, final MediaRepeatStateData.MediaRepeatState repeatState) {
        mediaControlBar.getMediaControlBarUI().toggleRepeatButtonMediaMode();
        mediaControlBar.getMediaControlBarUI().touchUpRepeatButton();
        mediaControlBar.getMediaControlBarUI().setRepeatSeekBarState(repeatState);
        // Fetched again here rather than taken from the activeMedia field, and null-checked below.
        ActiveMedia activeMedia = ActiveMedia.getInstance();

        SelectedMedia selectedMedia;
        if (activeMedia != null) {
            switch (mediaType) {
                case Music: {
                    selectedMedia = activeMedia.getSelectedMusic();
                    if (selectedMedia != null){
                        selectedMedia.getMediaControllerState().setMediaRepeatState(repeatState);
                        selectedMedia.getMediaControllerState().shouldRepeatMedia();
                    }
                    break;
                }
                case Video: {
                    selectedMedia = activeMedia.getSelectedVideo();
                    if (selectedMedia != null){
                        selectedMedia.getMediaControllerState().setMediaRepeatState(repeatState);
                        selectedMedia.getMediaControllerState().shouldRepeatMedia();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

}
