/*
 * Connects the platform YouTube API handler to the search screen. The constructor asks
 * SBCrossPlatformClass for a handler with this object as its delegate, and the delegate callbacks
 * for results, filtered videos and empty results are forwarded to IOnSearchAndFilterResults. When
 * a filter pass yields nothing, the next page of the same query is requested at once. Streaming a
 * chosen result sends a PlayYouTubeVideo request that carries the URL-encoded video ID, and a
 * reply with status 225 posts a waiting-screen update to the render thread.
 */
package com.valrotra.sensorybox.actors.youtube;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.valrotra.sensorybox.actors.youtube.components.IYoutubeVideoState;
import com.valrotra.sensorybox.network.IOnSearchAndFilterResults;
import com.valrotra.sensorybox.network.IYouTubeDelegate;
import com.valrotra.sensorybox.network.SBCrossPlatformClass;
import com.valrotra.sensorybox.network.SearchResultData;
import com.valrotra.sensorybox.network.newmethods.ISBLostRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class YoutubeSearchScreenBackend implements IYouTubeDelegate, IStreamToDongle {
    private static final String TAG = YoutubeSearchScreenBackend.class.getSimpleName();


    /**
     * Created by the constructor from SBCrossPlatformClass; asyncSearchAndFilter and release check
     * it for null before using it.
     */
    private final IYoutubeApiHandler youtubeApiHandler;
    private final IOnSearchAndFilterResults iOnSearchAndFilterResults;


    public YoutubeSearchScreenBackend(SBCrossPlatformClass sBCrossPlatformClass,
                                      IOnSearchAndFilterResults iOnSearchAndFilterResults) {
        this.youtubeApiHandler = sBCrossPlatformClass.createYoutubeApiHandler(this);
        this.iOnSearchAndFilterResults = iOnSearchAndFilterResults;
    }


    /**
     * Forwards the list, then ends the showing phase, then updates the page controls with the next
     * and previous tokens; queryTerm is only logged.
     */
    @Override
    public void onSearchResults(List<SearchResultData> list, String nextPageToken, String prevPageToken,
                                String queryTerm) {
        Gdx.app.log(TAG, "queryTerm = [" + queryTerm + "]");
        SearchToken searchToken = new SearchToken(nextPageToken, prevPageToken);
        iOnSearchAndFilterResults.onSearchAndFilterResults(list);
        iOnSearchAndFilterResults.onSearchAndFilterEndShowingVideos();
        iOnSearchAndFilterResults.updatePageControllers(searchToken);
    }

    @Override
    public void onSearchNoResults() {
        iOnSearchAndFilterResults.onSearchNoResults();
    }

    @Override
    public void onFilterNewVideo(SearchResultData searchResultData) {
        iOnSearchAndFilterResults.onSearchAndFilterNewVideo(searchResultData);

    }

    @Override
    public void onStartShowingVideos() {
        iOnSearchAndFilterResults.onSearchAndFilterStartShowingVideos();
    }

    @Override
    public void onEndShowingVideos(String nextPageToken, String queryTerm) {
        Gdx.app.log(TAG, "onEndShowingVideos() called with: " + "nextPageToken = [" + nextPageToken + "], queryTerm = [" + queryTerm + "]");
        iOnSearchAndFilterResults.onSearchAndFilterEndShowingVideos();

    }

    /**
     * The next-page request starts before the screen hears of the empty filter, using the same
     * query and the given next-page token.
     */
    @Override
    public void onFilterNoResults(String nextPageToken, String queryTerm) {
        Gdx.app.log(TAG, "onFilterNoResults() called with: " + "nextPageToken = [" + nextPageToken + "], queryTerm = [" + queryTerm + "]");

        // need to request next page
        youtubeApiHandler.asyncNextPageInCurrentSearch(queryTerm, nextPageToken);

        iOnSearchAndFilterResults.onFilterNoResults();

    }


    /**
     * Returns without sending anything when the parameters can't be built, so a null ID leaves the
     * screen unchanged apart from an error log.
     */
    private static void sendStreamRequest(String videoID, final IYoutubeVideoState iYoutubeVideoState,
                                          final IStopPreviouslySelectedVideo iStopPreviouslySelectedVideo) {


        final RequestParameters requestParameters = getRequestParameters(videoID);
        if (requestParameters == null) return;

        SBRunnable onSuccessRunnable = new SBRunnable() {
            @Override
            public void run(Net.HttpResponse httpResponse) {
                // Only status 225 causes screen work. Any other status reaching this callback is
                // only logged, and the log line runs for 225 as well.
                int statusCode = httpResponse.getStatus().getStatusCode();
                // status 225: wait for the YouTube result and update the waiting screen
                if (statusCode == 225) {
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            // waitingForYouTubeResult receives the video state before
                            // checkWaitingScreen runs, and both run on the render thread.
                            iStopPreviouslySelectedVideo.waitingForYouTubeResult(iYoutubeVideoState);
                            iStopPreviouslySelectedVideo.checkWaitingScreen();
                        }
                    });

                }
                Gdx.app.log(TAG, "onSuccessRunnable does nothing.");

            }
        };

        SBRunnable onFailRunnable = new SBRunnable() {
            @Override
            public void run() {
                Gdx.app.log(TAG, "onFailRunnable does nothing.");
            }
        };

        final ISBLostRunnable lostRunnable = new ISBLostRunnable() {
            @Override
            public void run(Throwable throwable) {
                Gdx.app.error(TAG, "run: lostRunnable:", throwable);

            }
        };

        // Unlike the control requests, this wrapper also gets 60000 and a lost handler that logs
        // the throwable as an error.
        new SBNetworkWrapper(requestParameters, onSuccessRunnable, onFailRunnable, 60000, lostRunnable);
    }

    /**
     * Public and static so other code can build the same play request. A null ID returns null
     * after logging. Every Java runtime must support UTF-8, so the encoding catch is not expected
     * to run. For example, an ID of "a b&c" is sent as "a+b%26c".
     */
    public static RequestParameters getRequestParameters(String videoID) {
        String encodedVideoID;
        try {

            if (videoID == null) {
                Gdx.app.error(TAG, "getRequestParameters: videoID=null  ");
                return null;
            }
            encodedVideoID = URLEncoder.encode(videoID, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            Gdx.app.error(TAG, "getRequestParameters:  ", e);
            return null;
        }

        return new RequestParameters("SensoryBoxAPK",
                YoutubeSearchConstants.MPlayYouTubeVideo, new String[]{encodedVideoID});
    }

    void goBack() {
        iOnSearchAndFilterResults.goBackToSensoryBoxScreen();
    }

    /**
     * The second argument goes to the handler as the page token, together with
     * iOnSearchAndFilterResults; nothing happens when there is no handler.
     */
    void asyncSearchAndFilter(String searchTerm, String searchToken) {
        if (youtubeApiHandler != null) {
            youtubeApiHandler.asyncSearchYoutube(searchTerm, searchToken, iOnSearchAndFilterResults);
        }
    }


    /**
     * Only the result's ID is sent; the state and stop objects are captured for the status 225
     * handling.
     */
    @Override
    public void streamSearchResultToDongle(SearchResultData playSelectedVideo, IYoutubeVideoState iYoutubeVideoState, IStopPreviouslySelectedVideo iStopPreviouslySelectedVideo) {
        sendStreamRequest(playSelectedVideo.getId(), iYoutubeVideoState, iStopPreviouslySelectedVideo);
    }


    /**
     * Releases the API handler if one was created; this object keeps its reference afterwards.
     */
    void release() {
        if (youtubeApiHandler != null) {
            youtubeApiHandler.release();
        }
    }


    public void apiTest(String testUri) {
    }

    /**
     * This getter and the next two pass straight through to the handler with no null check.
     */
    public String getUri() {
        return youtubeApiHandler.getRetrievedUri();
    }

    public String getThumbnailUri() {
        return youtubeApiHandler.getRetrievedThumbnailUri();
    }

    public void retrieve(String searchTerm) {
        youtubeApiHandler.retrieve(searchTerm);
    }

}
