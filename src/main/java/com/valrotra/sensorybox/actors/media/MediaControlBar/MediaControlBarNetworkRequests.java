/*
 * Sends media control commands as network requests and routes each reply to success or failure
 * callbacks. Those callbacks come from a MediaCallBacks built for one media type and one control
 * bar. Every request uses "SensoryBoxAPK", a method name and a null third argument. The method
 * name comes from the current IMediaControlMethods, which setMediaControlMethods can swap at run
 * time. The static stop request is the exception: it takes its name from the given media type and
 * uses static callbacks.
 */
package com.valrotra.sensorybox.actors.media.MediaControlBar;

import com.valrotra.sensorybox.actors.media.MediaCallBacks;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;

public class MediaControlBarNetworkRequests implements IMediaControlBarNetworkRequests {

  private MediaCallBacks mediaCallBacks;
  private IMediaControlMethods mediaControlMethods;

  MediaControlBarNetworkRequests(
      final MediaControlBarData.MediaTypes mediaType,
      final IMediaControlBar iMediaControlBar,
      final IMediaControlMethods mediaControlMethods) {
    this.mediaControlMethods = mediaControlMethods;
    mediaCallBacks =
        new MediaCallBacks(
            mediaType, iMediaControlBar);
  }

  /**
   * Pause Media.
   */
  @Override
  public void pauseMediaRequest(){
    // Building the wrapper is the whole request and nothing is kept, so its outcome shows only
    // through the two runnables.
    new SBNetworkWrapper(
        new RequestParameters("SensoryBoxAPK",
            mediaControlMethods.getPauseMediaMethod(),
            null
        ),
        mediaCallBacks.onSuccessPauseMediaRunnable(),
        mediaCallBacks.onFailedPauseMediaRunnable()
    );
  }

  @Override
  public void resumeMediaRequest(){
    new SBNetworkWrapper(
        new RequestParameters("SensoryBoxAPK",
            mediaControlMethods.getResumeMediaMethod(),
            null
        ),
        mediaCallBacks.onSuccessResumeMedia(),
        mediaCallBacks.onFailedResumeMedia()
    );
  }

  /**
   * Stop Media.
   */
  public static void stopMediaRequest(final MediaControlBarData.MediaTypes mediaType){
    // Being static, this touches no instance state, so it can stop media of any type without a
    // control bar instance.
    new SBNetworkWrapper(new RequestParameters("SensoryBoxAPK",
        mediaType.getStopMediaMethod(),
        null
    ),
        MediaCallBacks.onSuccessStopMediaResponseListener(mediaType),
        MediaCallBacks.onFailedStopMediaResponseListener()
    );
  }

  /**
   * Mute Media.
   */
  @Override
  public void muteMediaRequest(){
    new SBNetworkWrapper(
        new RequestParameters("SensoryBoxAPK",
            mediaControlMethods.getMuteMediaMethod(),
            null
        ),
        mediaCallBacks.onSuccessMuteMedia(),
        mediaCallBacks.onFailedMuteMedia()
    );
  }

  @Override
  public void unMuteMediaRequest(){
    // Unmute reuses the mute callbacks, so success or failure of either request runs the same
    // handlers.
    new SBNetworkWrapper(
        new RequestParameters("SensoryBoxAPK",
            mediaControlMethods.getUnMuteMediaMethod(),
            null
        ),
        mediaCallBacks.onSuccessMuteMedia(),
        mediaCallBacks.onFailedMuteMedia()
    );
  }

  @Override
  public void setMediaControlMethods(final IMediaControlMethods mediaControlMethods) {
    this.mediaControlMethods = mediaControlMethods;
  }

  @Override
  public void playMediaOnceRequest(final MediaControlBarData.MediaTypes mediaType){
    new SBNetworkWrapper(
        new RequestParameters("SensoryBoxAPK",
            mediaControlMethods.getPlayMediaOnceMethod(),
            null
        ),
        mediaCallBacks.onSuccessPlayOnceRunnable(mediaType),
        mediaCallBacks.onFailedPlayOnce()
    );
  }

  @Override
  public void playMediaInLoopRequest(final MediaControlBarData.MediaTypes mediaType) {
    new SBNetworkWrapper(new RequestParameters("SensoryBoxAPK",
        mediaControlMethods.getPlayMediaInLoopMethod(),
        null
    ),
        mediaCallBacks.onSuccessPlayLoopRunnable(mediaType),
        mediaCallBacks.onFailedPlayLoop()
    );
  }

  @Override
  public void restartAndResumeMediaRequest() {
    // This shares the resume callbacks, so the UI reacts to it as it does to a plain resume.
    new SBNetworkWrapper(
        new RequestParameters("SensoryBoxAPK",
            mediaControlMethods.getRestartAndResumeMedia(),
            null
        ),
        mediaCallBacks.onSuccessResumeMedia(),
        mediaCallBacks.onFailedResumeMedia()
    );
  }
}
