/*
 * Builds the success and failure callbacks that YouTube playback requests run once the box
 * answers. Every callback body is handed to Gdx.app.postRunnable, so the control bar and media
 * actors are changed on the libGDX render thread. Instance callbacks act on the control bar passed
 * to the constructor, while the two static stop callbacks work from the shared ActiveMedia
 * singleton. The success handlers for pause, resume and repeat do nothing unless the bar has a
 * selected YouTube video.
 */
package com.valrotra.sensorybox.actors.youtube;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMedia;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMediaWingsUnit;
import com.valrotra.sensorybox.actors.ActiveMediaWings.MediaRepeatStateData;
import com.valrotra.sensorybox.actors.media.IMediaCallBacks;
import com.valrotra.sensorybox.actors.media.MediaControlBar.IMediaControlBar;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.actors.media.SelectedMedia;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

/**
 * Package-private; YoutubeMediaControlBarNetworkRequests creates it and passes each returned
 * callback straight into an SBNetworkWrapper.
 */
class YoutubeMediaCallBacks implements IMediaCallBacks {

    /**
     * Control bar whose buttons, seek bar and playback state the instance callbacks update; it is
     * fixed for the life of this object.
     */
    private final IMediaControlBar youtubeControlMediaBar;

    YoutubeMediaCallBacks(IMediaControlBar youtubeControlMediaBar) {

        this.youtubeControlMediaBar = youtubeControlMediaBar;
    }

    /**
     * Static success callback for a stop request, usable without an instance. The media type
     * captured here decides whether the selected music or the selected video is removed from its
     * wing unit, and removal happens only when both the selection and its wing unit exist.
     */
    static ISBRequestRunnable onSuccessStopMediaResponseListener(final MediaControlBarData.MediaTypes mediaType) {
        return new SBRunnable() {
            @Override
            public void run() {
                // The work is posted rather than done inline so the actor tree changes on the
                // render thread.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        ActiveMedia activeMedia = ActiveMedia.getInstance();
                        // Only Music and Video have cases; any other media type matches nothing,
                        // so the stop leaves the screen unchanged.
                        switch (mediaType) {
                            case Music:
                                if (activeMedia != null) {
                                    SelectedMedia selectedMusic = activeMedia.getSelectedMusic();
                                    if (selectedMusic != null) {
                                        ActiveMediaWingsUnit activeMediaWingsUnit = selectedMusic.getActiveMediaWingsUnit();
                                        if (activeMediaWingsUnit != null)
                                            activeMediaWingsUnit.removeWingUnit(selectedMusic);
                                    }
                                }
                                break;
                            case Video:
                                SelectedMedia selectedVideo = activeMedia.getSelectedVideo();
                                if (selectedVideo != null) {
                                    ActiveMediaWingsUnit activeMediaWingsUnit = selectedVideo.getActiveMediaWingsUnit();
                                    if (activeMediaWingsUnit != null)
                                        activeMediaWingsUnit.removeWingUnit(selectedVideo);
                                }
                        }
                    }
                });
            }
        };
    }

    static SBRunnable onFailedStopMediaResponseListener() {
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
     * On a confirmed pause the bar first pauses its own playback state and then releases the pause
     * button. With no selected YouTube video, both steps are skipped.
     */
    @Override
    public ISBRequestRunnable onSuccessPauseMediaRunnable() {
        return new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        if (youtubeControlMediaBar.getSelectedYoutubeVideo() != null) {
                            youtubeControlMediaBar.pauseMedia();
                            youtubeControlMediaBar.touchUpPauseButton();
                        }
                    }
                });
            }
        };
    }

    /**
     * A failed pause only calls touchUpPauseButton, even when no video is selected, and leaves the
     * playback state as it was.
     */
    @Override
    public SBRunnable onFailedPauseMediaRunnable() {
        return new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        youtubeControlMediaBar.touchUpPauseButton();
                    }
                });
            }
        };
    }

    /**
     * Shared by plain resume and restart-and-resume requests. The seek-bar check runs before
     * resumeMedia, so any reset is already in place when the bar resumes.
     */
    @Override
    public ISBRequestRunnable onSuccessResumeMedia() {
        return new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        if (youtubeControlMediaBar.getSelectedYoutubeVideo() != null) {
                            youtubeControlMediaBar.touchUpPauseButton();
                            youtubeControlMediaBar.resetSeekBarValueIfTrackIsEnded();
                            youtubeControlMediaBar.resumeMedia();
                        }
                    }
                });
            }
        };
    }

    /**
     * A failure of either resume request only releases the pause button, with no selection check.
     */
    @Override
    public SBRunnable onFailedResumeMedia() {
        return new SBRunnable() {
            @Override
            public void run() {

                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        youtubeControlMediaBar.touchUpPauseButton();
                    }
                });
            }
        };
    }


    /**
     * The media type argument is not used. On success with a selected video, the repeat state
     * becomes Loop through updateRepeatState.
     */
    @Override
    public ISBRequestRunnable onSuccessPlayLoopRunnable(MediaControlBarData.MediaTypes types) {
        return new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        if (youtubeControlMediaBar.getSelectedYoutubeVideo() != null) {
                            updateRepeatState(MediaRepeatStateData.MediaRepeatState.Loop);
                        }
                    }
                });
            }
        };
    }

    /**
     * On failure the repeat button is only released, and only when a video is selected; the repeat
     * mode is left as it was.
     */
    @Override
    public SBRunnable onFailedPlayLoop() {
        return new SBRunnable() {
            @Override
            public void run() {

                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        if (youtubeControlMediaBar.getSelectedYoutubeVideo() != null) {
                            youtubeControlMediaBar.getMediaControlBarUI().touchUpRepeatButton();
                        }
                    }
                });
            }
        };
    }

    /**
     * Same as the loop case but sets Once; the types argument is likewise ignored.
     */
    @Override
    public ISBRequestRunnable onSuccessPlayOnceRunnable(MediaControlBarData.MediaTypes types) {
        return new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        if (youtubeControlMediaBar.getSelectedYoutubeVideo() != null) {
                            updateRepeatState(MediaRepeatStateData.MediaRepeatState.Once);
                        }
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
                        if (youtubeControlMediaBar.getSelectedYoutubeVideo() != null) {
                            youtubeControlMediaBar.getMediaControlBarUI().touchUpRepeatButton();
                        }
                    }
                });
            }
        };
    }

    /**
     * Updates the bar UI first and then the selected video's controller state. The repeat button's
     * mode is toggled, not set, so calling this twice with the same state flips the button twice
     * while the seek bar and the controller keep that state. The video comes from the ActiveMedia
     * singleton rather than from the bar, and the controller step is skipped when no video is
     * selected.
     */
    private void updateRepeatState(MediaRepeatStateData.MediaRepeatState state) {
        youtubeControlMediaBar.getMediaControlBarUI().toggleRepeatButtonMediaMode();
        youtubeControlMediaBar.getMediaControlBarUI().touchUpRepeatButton();
        youtubeControlMediaBar.getMediaControlBarUI().setRepeatSeekBarState(state);
        SelectedMedia selectedVideo = ActiveMedia.getInstance().getSelectedVideo();
        if (selectedVideo != null) {
            selectedVideo.getMediaControllerState().setMediaRepeatState(state);
            selectedVideo.getMediaControllerState().shouldRepeatMedia();
        }
    }


    /**
     * Both mute methods return null instead of a callback, so callers must accept null.
     */
    @Override
    public SBRunnable onFailedMuteMedia() {
        return null;
    }

    @Override
    public ISBRequestRunnable onSuccessMuteMedia() {
        return null;
    }
}
