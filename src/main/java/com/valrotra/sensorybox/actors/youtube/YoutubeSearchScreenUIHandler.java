/*
 * Builds and runs the YouTube search screen on a libGDX stage: it loads textures, creates the
 * search bar, thumbnail list, spinner, media bar, paging arrows, logo and back icon, and then
 * places them on the stage. Search callbacks are posted to the render thread, where they hide the
 * spinner and rebuild or extend the thumbnail list. A tapped thumbnail is passed to the stream
 * callback. The waiting-screen protocol then shows an overlay and starts a 60-second check, and
 * the playback success or failure call clears both. loadAssetsToAssetManager must run before
 * createAssetsFromAssetManager, and that must run before addActorToStage and bindListeners,
 * because each step reads fields the earlier one sets.
 */
package com.valrotra.sensorybox.actors.youtube;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.utils.Timer;
import com.valrotra.sensorybox.ErrorMsgs.ShowMessages;
import com.valrotra.sensorybox.LoadingScreen.LoadingSensoryBoxMainScreen;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.ISBUIHandler;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.actors.youtube.components.IOnClickVideoThumbnail;
import com.valrotra.sensorybox.actors.youtube.components.IYoutubeVideoState;
import com.valrotra.sensorybox.actors.youtube.components.PageControllers.PageControlsEnum;
import com.valrotra.sensorybox.actors.youtube.components.PageControllers.YoutubePageControls;
import com.valrotra.sensorybox.actors.youtube.components.SBYoutubeControlMediaBar;
import com.valrotra.sensorybox.actors.youtube.components.SBYoutubeVideoList;
import com.valrotra.sensorybox.actors.youtube.components.SBYoutubeVideoThumbnail;
import com.valrotra.sensorybox.actors.youtube.components.YoutubeMediaMode;
import com.valrotra.sensorybox.actors.youtube.components.YoutubeSearchBar;
import com.valrotra.sensorybox.connect.ConnectComponents.SpinnerSprite;
import com.valrotra.sensorybox.network.IOnSearchAndFilterResults;
import com.valrotra.sensorybox.network.SearchResultData;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.MsgType;
import com.valrotra.sensorybox.uielements.SBOkMessage;
import com.valrotra.sensorybox.uielements.SBTextToastMsg;
import com.valrotra.sensorybox.uielements.SBUIElementsConstants;

import java.util.List;

/**
 * One instance serves as the HTTP listener, the search-result receiver, the thumbnail-click
 * handler, the previous-video stopper and the waiting-screen delegate, which is why `this` is
 * handed to thumbnail listeners and to the waiting screen.
 */
class YoutubeSearchScreenUIHandler implements ISBUIHandler, Net.HttpResponseListener,
        IOnSearchAndFilterResults, IOnClickVideoThumbnail, IStopPreviouslySelectedVideo,
        IYouTubeWaitingScreenProtocol {
    private static final String TAG = YoutubeSearchScreenUIHandler.class.getSimpleName();
    private Stage stage;
    private SBAssetManager assetManager;
    private YoutubeSearchBar youtubeSearchBar;
    private SBYoutubeVideoList youtubeVideoList;
    private SpinnerSprite spinnerSprite;
    private SBSprite youtubeBackground;
    private SBYoutubeControlMediaBar youtubeMediaBar;
    private SBSprite youtubeLogo;
    private SBSprite backIcon;
    /**
     * Created in loadAssetsToAssetManager and read again in createAssetsFromAssetManager, so
     * running the create step first would look up textures through a null reference.
     */
    private YoutubeSearchConstants youtubeSearchConstants;
    private ISearchYoutube searchYoutube;
    private YoutubePageControls nextPage;
    private YoutubePageControls previousPage;
    /**
     * Set to this handler in createAssetsFromAssetManager and passed unchanged to every thumbnail
     * listener.
     */
    private IStopPreviouslySelectedVideo stopPreviouslySelectedVideo;
    /**
     * Gates the shrink animation on thumbnail touch down; createAssetsFromAssetManager sets it to
     * true and the first touch down that animates sets it to false.
     */
    private boolean shouldSelectYoutubeThumbnail;
    private YouTubeWaitingScreen waitingScreen;
    /**
     * The pending 60-second waiting-screen check; null means none is scheduled, and the reference
     * is kept so later calls can cancel it.
     */
    private Timer.Task waitingScreenTimerTask;
    private IOnStreamSearchResult onStreamSearchResult;
    /**
     * The thumbnail whose stream is awaited; set by waitingForYouTubeResult, cleared on failure or
     * stop, and successToPlayYouTubeVideo does nothing while it is null.
     */
    private IYoutubeVideoState currentYoutubeVideoState;


    YoutubeSearchScreenUIHandler(ISearchYoutube searchYoutube,
            IOnStreamSearchResult onStreamSearchResult) {
        this.searchYoutube = searchYoutube;
        this.onStreamSearchResult = onStreamSearchResult;
        // Taken from the ChangeScreen singleton at construction, so it is available before
        // loadAssetsToAssetManager queues anything.
        assetManager = ChangeScreen.getInstance().getAssetManager();
    }

    SBYoutubeControlMediaBar getYoutubeMediaBar() {
        return youtubeMediaBar;
    }

    /**
     * Actors are added in draw order, background first so everything renders above it and logo and
     * back icon last; the stored stage is later used for the waiting screen, error messages and
     * toasts, so this must run before those.
     */
    public void addActorToStage(Stage stage) {
        this.stage = stage;
        this.stage.addActor(youtubeBackground);
        this.stage.addActor(youtubeSearchBar.addToStage());
        this.stage.addActor(youtubeVideoList.addToStage());
        this.stage.addActor(spinnerSprite.addToStage());
        this.stage.addActor(youtubeMediaBar.addToStage());
        this.stage.addActor(previousPage.addToStage());
        this.stage.addActor(nextPage.addToStage());
        this.stage.addActor(youtubeLogo);
        this.stage.addActor(backIcon);
    }

    public void bindListeners(InputListener searchTextListener,
            InputListener cancelListener, InputListener searchButtonListener,
            YoutubeSearchScreenController.HideKeyboardWhenClickOnBackgroundInputListener youtubeBackgroundInputListener) {
        youtubeBackground.addInputListener(youtubeBackgroundInputListener);
        youtubeSearchBar.bindListenersToSearchBarComponents(
                searchTextListener, cancelListener, searchButtonListener);
        // The cancel listener is bound both to the search bar's cancel control and to the back
        // icon, so both trigger the same handler.
        bindListenersToSearchBarComponents(cancelListener);
    }

    private void bindListenersToSearchBarComponents(InputListener backToSensoryBoxInputListener) {
        backIcon.addInputListener(backToSensoryBoxInputListener);
    }

    @Override
    public void loadAssetsToAssetManager() {
        youtubeSearchConstants = new YoutubeSearchConstants();
        assetManager.loadUIElementsTexture();
        assetManager.loadTexture(youtubeSearchConstants.getYoutubeScreenBackgroundBlockColor());
        assetManager.loadTexture(youtubeSearchConstants.getYoutubeLogo());
        assetManager.loadTexture(youtubeSearchConstants.getSearchIconRectangle());
        assetManager.loadTexture(youtubeSearchConstants.getSearchIcon());
        assetManager.loadTexture(youtubeSearchConstants.getSpinnerIcon());
        assetManager.loadTexture(youtubeSearchConstants.getCancelIcon());
        assetManager.loadTexture(youtubeSearchConstants.getBackRectangle());
        assetManager.loadTexture(youtubeSearchConstants.getBackIcon());
        assetManager.loadTexture(youtubeSearchConstants.getYoutube_MediaBar());
        assetManager.loadTexture(youtubeSearchConstants.getYoutubeThumbnailsPlaceholders());
        assetManager.loadTexture(youtubeSearchConstants.getNextPage());
        assetManager.loadTexture(youtubeSearchConstants.getPreviousPage());
        // Both the selected and the plain texture of every media mode are queued, so switching
        // modes never needs a later load.
        for (YoutubeMediaMode youtubeMediaMode : YoutubeMediaMode.values()) {
            assetManager.loadTexture(youtubeMediaMode.getMediaModeSelectedResource());
            assetManager.loadTexture(youtubeMediaMode.getMediaModeResource());
        }
        assetManager.loadTextureAtlas(youtubeSearchConstants.getYoutubeSearchBarAtlas());
        MediaControlBarData data = new MediaControlBarData();
        assetManager.loadTexture(data.getIsPlayingCircle());
        assetManager.loadTexture(data.getIsPausedCircle());
        SBUIElementsConstants sbUIElementsConstants = new SBUIElementsConstants();
        assetManager.loadTexture(sbUIElementsConstants.getSpinnerCircle());
        // Blocks until every queued texture and atlas is loaded, so the getTexture calls in
        // createAssetsFromAssetManager find them.
        assetManager.finishLoading();
    }

    @Override
    public void createAssetsFromAssetManager() {
        youtubeSearchBar = new YoutubeSearchBar();
        youtubeMediaBar = new SBYoutubeControlMediaBar();
        // The media bar is built first because the video list's constructor takes the bar's
        // height.
        youtubeVideoList = new SBYoutubeVideoList(youtubeMediaBar.getMediaControlBarUI()
                .getYoutubeControlMediaBarHeight());
        youtubeBackground = new SBSprite(
                assetManager.getTexture(youtubeSearchConstants.getYoutubeScreenBackgroundBlockColor()));
        // Sized to the full screen and centred at 50%/50% so the background covers the whole view.
        youtubeBackground.setSize(SpritePositionMethods.getScreenSize().getWidth(),
                SpritePositionMethods.getScreenSize().getHeight());
        youtubeBackground.setPositionFromPercentagePosition(50, 50);
        spinnerSprite = new SpinnerSprite();
        spinnerSprite.setPositionFromPercentagePosition(50, 45);
        // Hidden until addLoading shows it for a search.
        spinnerSprite.getActor().setVisible(false);
        spinnerSprite.setColor(YoutubeSearchConstants.YOUTUBE_COLOR);
        stopPreviouslySelectedVideo = this;
        shouldSelectYoutubeThumbnail = true;
        nextPage = new YoutubePageControls(PageControlsEnum.next);
        // Right-aligns the next arrow: x is screen width minus arrow width, e.g. 1920 - 120 =
        // 1800, and its default y is kept; the previous arrow then sits at x 0 on the same y.
        nextPage.setPosition(new Position(
                SpritePositionMethods.getScreenSize().getWidth() - nextPage.getSize().getWidth(),
                nextPage.getPosition().getY()));
        previousPage = new YoutubePageControls(PageControlsEnum.previous);
        previousPage.setPosition(new Position(0, nextPage.getPosition().getY()));
        // Each arrow gets its own listener bound to itself, so a touch reads that arrow's page
        // token and enabled state.
        nextPage.addListener(new PageControlsInputListener(nextPage));
        previousPage.addListener(new PageControlsInputListener(previousPage));
        youtubeLogo = new SBSprite(assetManager.getTexture(youtubeSearchConstants.getYoutubeLogo()));
        youtubeLogo.setPositionFromPercentagePosition(92, 92);
        backIcon = new SBSprite(assetManager.getTexture(youtubeSearchConstants.getBackIcon()));
        backIcon.setPositionFromPercentagePosition(8, 91);
    }

    /**
     * Hides the keyboard, clears the asset manager and disposes each component only if it was
     * created, so disposing before createAssetsFromAssetManager does not throw; the timer is
     * cancelled before the waiting screen is disposed so no 60-second check is left scheduled.
     */
    @Override
    public void dispose() {
        Gdx.input.setOnscreenKeyboardVisible(false);
        if (assetManager != null) {
            assetManager.clear();
        }
        if (youtubeSearchBar != null) {
            youtubeSearchBar.dispose();
        }
        if (youtubeVideoList != null) {
            youtubeVideoList.dispose();
        }
        if (spinnerSprite != null) {
            spinnerSprite.dispose();
        }
        if (youtubeBackground != null) {
            youtubeBackground.dispose();
        }
        if (youtubeMediaBar != null) {
            youtubeMediaBar.dispose();
        }
        if (previousPage != null) {
            previousPage.dispose();
        }
        if (nextPage != null) {
            nextPage.dispose();
        }
        if (youtubeLogo != null) {
            youtubeLogo.dispose();
        }
        cancelWaitingScreenTimerTask();
        if (waitingScreen != null) {
            waitingScreen.dispose();
        }
    }

    /**
     * The HTTP listener callbacks only log; the response body is read as a string for the log
     * line.
     */
    @Override
    public void handleHttpResponse(Net.HttpResponse httpResponse) {
        Gdx.app.log(TAG, "handleHttpResponse() called with: \n" + httpResponse.getResultAsString());
    }

    @Override
    public void failed(Throwable t) {
        Gdx.app.log(TAG, "failed() called with: t = [" + t + "]");
    }

    @Override
    public void cancelled() {
        Gdx.app.log(TAG, "cancelled() called");
    }

    void hideKeyboard() {
        // Guarded because this can be called before createAssetsFromAssetManager; it logs instead
        // of throwing.
        if (youtubeSearchBar == null) {
            Gdx.app.log(TAG, "youtubeSearchBar: null");
        } else {
            youtubeSearchBar.hideKeyboard();
        }
    }

    String getSearchedText() {
        return youtubeSearchBar.getYoutubeSearchBarText();
    }

    YoutubeSearchBar getYoutubeSearchBar() {
        return youtubeSearchBar;
    }

    boolean isSearchButtonEnabled() {
        // Reports false until the search bar exists.
        return youtubeSearchBar != null && youtubeSearchBar.isSearchButtonEnabled();
    }

    void setEnableSearchButton(boolean isSearchButtonEnabled) {
        if (youtubeSearchBar == null) {
            Gdx.app.log(TAG, "youtubeSearchBar: null");
        } else {
            youtubeSearchBar.setEnableSearchButton(isSearchButtonEnabled);
        }
        Gdx.app.log(TAG, "setEnableSearchButton: " + isSearchButtonEnabled);
    }

    void clearVideoList() {
        if (youtubeVideoList == null) {
            Gdx.app.log(TAG, "youtubeVideoList: null");
        } else {
            youtubeVideoList.clearVideoList();
        }
    }

    /**
     * Shows and animates the spinner and disables both arrows so no page request starts during a
     * search; the arrows come back only through updatePageControllers when a token is present.
     */
    void addLoading() {
        if (spinnerSprite == null || nextPage == null || previousPage == null) {
            Gdx.app.log(TAG, "spinnerSprite ||nextPage||previousPage: null");
        } else {
            spinnerSprite.getActor().setVisible(true);
            spinnerSprite.runLoadingAnimation();
            nextPage.disableController();
            previousPage.disableController();
        }
    }

    @Override
    public void onSearchAndFilterResults(List<SearchResultData> searchResultData) {
        // postRunnable defers the work to the rendering thread, where scene2d actors are updated;
        // the posted runnable rebuilds the whole list.
        Gdx.app.postRunnable(new ShowVideosRunnable(searchResultData));
    }

    @Override
    public void onSearchNoResults() {
        // With no results the spinner stops and the list is emptied, leaving an empty screen.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                YoutubeSearchScreenUIHandler.this.spinnerSprite.getActor().setVisible(false);
                YoutubeSearchScreenUIHandler.this.spinnerSprite.stopLoadingAction();
                YoutubeSearchScreenUIHandler.this.youtubeVideoList.clearVideoList();
            }
        });
    }

    @Override
    public void onSearchAndFilterNewVideo(SearchResultData searchResultData) {
        Gdx.app.postRunnable(new UpdateShownVideosWithOneVideo(searchResultData));
    }

    @Override
    public void onSearchAndFilterStartShowingVideos() {
        // Clears the list before results are streamed in one at a time through
        // onSearchAndFilterNewVideo, which only appends.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                YoutubeSearchScreenUIHandler.this.spinnerSprite.getActor().setVisible(false);
                YoutubeSearchScreenUIHandler.this.spinnerSprite.stopLoadingAction();
                YoutubeSearchScreenUIHandler.this.youtubeVideoList.clearVideoList();
            }
        });

    }

    @Override
    public void onSearchAndFilterEndShowingVideos() {
        // Streaming has finished, so the search button is re-enabled on the render thread.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                YoutubeSearchScreenUIHandler.this.setEnableSearchButton(true);
            }
        });
    }

    @Override
    public void onFilterNoResults() {

    }

    @Override
    public void onClickVideoThumbnail(SearchResultData searchResultData, IYoutubeVideoState youtubeVideoState, IStopPreviouslySelectedVideo stopPreviouslySelectedVideo) {
        // Cancels any pending 60-second check before forwarding, so a check started for an earlier
        // video cannot raise an error over the new request.
        cancelWaitingScreenTimerTask();
        onStreamSearchResult.streamSearchResult(searchResultData, youtubeVideoState, stopPreviouslySelectedVideo);
    }

    @Override
    public void stopPreviousSelectedVideos(IYoutubeVideoState state) {
        // Resets the media bar, marks the given video as selected only when it is non-null, and
        // then has the list stop the previously selected video; a null state only resets.
        youtubeMediaBar.resetMediaControl();
        if (state != null) {
            youtubeMediaBar.setSelectedVideo(state);
        }
        youtubeVideoList.stopPreviouslySelectedVideo();
    }

    @Override
    public void waitingForYouTubeResult(
            IYoutubeVideoState youtubeVideo) {
        // Remembers the video for successToPlayYouTubeVideo; the overlay is created once with this
        // handler as its delegate and then reused, and it is added to the stage on every call.
        currentYoutubeVideoState = youtubeVideo;
        if (waitingScreen == null) {
            waitingScreen = new YouTubeWaitingScreen();
            waitingScreen.setYouTubeWaitingScreenDelegate(this);
        }
        stage.addActor(waitingScreen.addWaitingScreen());
    }

    /**
     * Removes the overlay and cancels its timer; nothing happens if the overlay was never created.
     */
    private void removeWaitingScreen() {
        if (waitingScreen != null) {
            waitingScreen.removeWaitingScreen();
            cancelWaitingScreenTimerTask();
        }


    }

    /**
     * Nulling after cancel lets the next checkWaitingScreen schedule a fresh task and keeps
     * dispose from cancelling it twice.
     */
    private void cancelWaitingScreenTimerTask() {
        if (waitingScreenTimerTask != null) {
            Gdx.app.log(TAG, "cancelWaitingScreenTimerTask");
            waitingScreenTimerTask.cancel();
            waitingScreenTimerTask = null;
        }
    }

    @Override
    public void checkWaitingScreen() {
        // Any earlier task is cancelled first, so at most one check is pending at a time.
        if (waitingScreenTimerTask != null) {
            cancelWaitingScreenTimerTask();
        }

        waitingScreenTimerTask = Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // After 60 seconds, if the overlay is still showing, a network-error message is
                // added; touching it removes the message and the overlay and stops the video.
                if (waitingScreen.isWaitingScreenOnScreen()) {
                    stage.addActor(ShowMessages.getInstance().showNetworkErrorMsg(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            ShowMessages.getInstance().removeMsgOnScreen();
                            removeWaitingScreen();
                            stopYouTubeVideo();
                            return true;
                        }
                    }));
                }
            }
        }, 60f);
    }

    @Override
    public void goBackToSensoryBoxScreen() {
        // The media duration and current time are saved before the screen switch, and the main
        // screen is started with the OpenVideo auto setting.
        youtubeMediaBar.saveMediaDurationAndCurrentTime();
        ChangeScreen.getInstance().startSensoryBox(LoadingSensoryBoxMainScreen.AutoSetting.OpenVideo);
    }

    @Override
    public void stopLoadingSpinner() {
        // Run on the render thread: hides the spinner, stops its animation and re-enables the
        // search button.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                spinnerSprite.getActor().setVisible(false);
                spinnerSprite.stopLoadingAction();
                setEnableSearchButton(true);
            }
        });
    }

    @Override
    public void showNoInternetConnectionMsg() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                // Title and body are given as string keys, and the message is shown through the
                // shared ShowMessages instance with the default OK button.
                SBOkMessage sbOkMessage = new SBOkMessage(MsgType.Warning,
                        "connect_noInternetConnection",
                        "connect_youtube_pleaseCheckYourInternetConnection");
                sbOkMessage.addDefaultOkButtonListener();
                sbOkMessage.setPosition(50, 50);
                ShowMessages.getInstance().showMessage(sbOkMessage.getMessage());
            }
        });
    }

    @Override
    public void showServiceErrorMsg() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                // Same pattern as the no-connection message, but typed as an error, with its own
                // keys and a log line.
                SBOkMessage sbOkMessage = new SBOkMessage(MsgType.Error, "connect_errorOccurred", "MSG_Youtube_ServiceErrorBody");
                sbOkMessage.addDefaultOkButtonListener();
                sbOkMessage.setPosition(50, 50);
                ShowMessages.getInstance().showMessage(sbOkMessage.getMessage());
                Gdx.app.log(TAG, "Service Error Occurred!");
            }
        });
    }


    @Override
    public void updatePageControllers(SearchToken searchToken) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                // A null token leaves both arrows as they were.
                if (searchToken == null) {
                    return;
                }
                // Each arrow is enabled only when its token is non-null and non-empty; otherwise
                // its token is cleared and it is disabled. For example, next "abc" with previous
                // null enables next and disables previous.
                if (searchToken.getNextSearchToken() != null && !searchToken.getNextSearchToken().equals("")) {
                    nextPage.setPageToken(searchToken.getNextSearchToken());
                    nextPage.enableController();
                } else {
                    nextPage.setPageToken(null);
                    nextPage.disableController();
                }
                if (searchToken.getPrevSearchToken() != null && !searchToken.getPrevSearchToken().equals("")) {
                    previousPage.setPageToken(searchToken.getPrevSearchToken());
                    previousPage.enableController();
                } else {
                    previousPage.setPageToken(null);
                    previousPage.disableController();
                }
            }
        });
    }

    public void setDebug(boolean debug) {
        youtubeMediaBar.setDebug(debug);
    }

    /**
     * Removes the overlay and timer and clears the awaited video, so a later success call is
     * ignored; then stops media and shows the error text as a toast.
     */
    void failedToPlayYouTubeVideo(String error) {
        removeWaitingScreen();
        currentYoutubeVideoState=null;
        youtubeMediaBar.stopMedia();
        Gdx.app.log(TAG, "failedToPlayYouTubeVideo: " + error);
        stage.addActor(new SBTextToastMsg(error).addToStage());
    }

    /**
     * Ignored once the awaited video was cleared by failure or stop; otherwise marks it selected,
     * stops the others, plays it and removes the overlay.
     */
    void successToPlayYouTubeVideo() {
        if (currentYoutubeVideoState == null) {
            return;
        }
        stopPreviousSelectedVideos(currentYoutubeVideoState);
        currentYoutubeVideoState.playYoutubeVideo();
        removeWaitingScreen();
    }

    @Override
    public void stopYouTubeVideo() {
        // Clearing the state first makes a late successToPlayYouTubeVideo return without playing.
        currentYoutubeVideoState = null;
         /*Stop youtube video*/
        youtubeMediaBar.stopMedia();
    }

    /**
     * Replaces the list: hides the spinner, clears it, then for each result creates a thumbnail,
     * adds it, starts its texture download and attaches a click listener; an empty list just
     * leaves the list cleared.
     */
    private class ShowVideosRunnable implements Runnable {
        private final List<SearchResultData> searchResultDataList;

        ShowVideosRunnable(List<SearchResultData> searchResultDataList) {
            this.searchResultDataList = searchResultDataList;
        }

        @Override
        public void run() {
            YoutubeSearchScreenUIHandler.this.spinnerSprite.getActor().setVisible(false);
            YoutubeSearchScreenUIHandler.this.spinnerSprite.stopLoadingAction();
            YoutubeSearchScreenUIHandler.this.youtubeVideoList.clearVideoList();
            for (SearchResultData searchResultData : searchResultDataList) {
                SBYoutubeVideoThumbnail youtubeVideoThumbnail = new SBYoutubeVideoThumbnail(searchResultData);
                youtubeVideoList.addVideoToList(youtubeVideoThumbnail);
                youtubeVideoThumbnail.downloadActorTexture();
                IStopPreviouslySelectedVideo stopPreviouslySelectedVideo = YoutubeSearchScreenUIHandler.this.stopPreviouslySelectedVideo;
                VideoThumbnailInputListener videoThumbnailInputListener = new VideoThumbnailInputListener(youtubeVideoThumbnail, searchResultData, YoutubeSearchScreenUIHandler.this, stopPreviouslySelectedVideo);
                youtubeVideoThumbnail.addListenerToVideoThumbnail(videoThumbnailInputListener);
            }
        }
    }

    /**
     * Appends a single streamed result without clearing, wiring it the same way as
     * ShowVideosRunnable does.
     */
    private class UpdateShownVideosWithOneVideo implements Runnable {
        private final SearchResultData searchResultData;

        UpdateShownVideosWithOneVideo(SearchResultData searchResultData) {
            this.searchResultData = searchResultData;
        }

        @Override
        public void run() {
            SBYoutubeVideoThumbnail youtubeVideoThumbnail = new SBYoutubeVideoThumbnail(searchResultData);
            youtubeVideoList.addVideoToList(youtubeVideoThumbnail);
            youtubeVideoThumbnail.downloadActorTexture();
            VideoThumbnailInputListener videoThumbnailInputListener = new VideoThumbnailInputListener(youtubeVideoThumbnail, searchResultData, YoutubeSearchScreenUIHandler.this, YoutubeSearchScreenUIHandler.this.stopPreviouslySelectedVideo);
            youtubeVideoThumbnail.addListenerToVideoThumbnail(videoThumbnailInputListener);
        }
    }

    private class PageControlsInputListener extends InputListener {

        private YoutubePageControls pageControl;

        PageControlsInputListener(YoutubePageControls pageControl) {
            this.pageControl = pageControl;
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // A disabled arrow returns false, so scene2d does not send touchUp to this listener;
            // an enabled one shows its pressed state, requests the page for its token if one is
            // set, and returns true so touchUp arrives.
            if (pageControl.isEnabled()) {
                pageControl.touchDownButtonAction(false);
                if (pageControl.getPageToken() != null) {
                    Gdx.app.log(TAG, "pageControl.getPageToken()" + pageControl.getPageToken());
                    searchYoutube.sendSearchTermAndWaitForResults(pageControl.getPageToken());
                }
                return true;
            }
            return false;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Restores the arrow's released look after a handled press.
            pageControl.touchUpButtonAction(false);
        }
    }

    /**
     * One listener per thumbnail; it keeps the thumbnail sprite to animate and the thumbnail
     * itself as the video state passed on a click.
     */
    private class VideoThumbnailInputListener extends InputListener {
        private SBSprite videoThumbnail;
        private final SearchResultData searchResultData;
        private IOnClickVideoThumbnail iOnClickVideoThumbnail;
        private IYoutubeVideoState youtubeVideoState;
        private IStopPreviouslySelectedVideo stopPreviouslySelectedVideo;

        VideoThumbnailInputListener(SBYoutubeVideoThumbnail youtubeVideoThumbnail, SearchResultData searchResultData, IOnClickVideoThumbnail iOnClickVideoThumbnail, IStopPreviouslySelectedVideo stopPreviouslySelectedVideo) {
            videoThumbnail = youtubeVideoThumbnail.getVideoThumbnail();
            this.searchResultData = searchResultData;
            this.iOnClickVideoThumbnail = iOnClickVideoThumbnail;
            youtubeVideoState = youtubeVideoThumbnail;
            this.stopPreviouslySelectedVideo = stopPreviouslySelectedVideo;
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Shrinks the thumbnail to 80% over 0.1 s only while the flag allows; returning true
            // in every case ensures touchUp is delivered.
            if (shouldSelectYoutubeThumbnail) {
                ScaleToAction scaleToAction = Actions.scaleTo(.8f, .8f, 0.1f);
                videoThumbnail.addAction(scaleToAction);
                shouldSelectYoutubeThumbnail = false;
            }
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Each touch up reports the click with this thumbnail as its video state and scales
            // the sprite back to 100% over 0.1 s.
            ScaleToAction scaleToAction = Actions.scaleTo(1f, 1f, 0.1f);
            iOnClickVideoThumbnail.onClickVideoThumbnail(searchResultData, youtubeVideoState, stopPreviouslySelectedVideo);
            videoThumbnail.addAction(scaleToAction);
        }
    }
}
