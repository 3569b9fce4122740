/*
 * Implements the YouTube handler interface with two paths: a single-video lookup that fetches a
 * video's info and reads its dashmpd or thumbnail value, and a search-then-filter flow that
 * reports through the IYouTubeDelegate. asyncSearchYoutube starts a thread that queries the
 * YouTube Data API for up to 25 strict-safe-search videos and passes their ids and thumbnails to
 * onSearchResults. asyncFilterStreamingYouTubeVideos then starts another thread that looks up a
 * dash URI for each result and streams the playable ones back. The volatile isYoutubeSearching
 * flag admits one search at a time and is cleared by both runnables, while canceled, set by
 * release, blocks new searches and ends work in progress. retrieve must be called before
 * getRetrievedUri or getRetrievedThumbnailUri, which return null until then.
 */
package android.tablet.sensorybox.iris.com.sensoryboxwifi.youtube;

import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.ResourceId;
import com.google.api.services.youtube.model.SearchListResponse;
import com.google.api.services.youtube.model.SearchResult;
import com.google.api.services.youtube.model.Thumbnail;
import com.valrotra.sensorybox.actors.youtube.IYoutubeApiHandler;
import com.valrotra.sensorybox.network.IOnSearchAndFilterResults;
import com.valrotra.sensorybox.network.IYouTubeDelegate;
import com.valrotra.sensorybox.network.SearchResultData;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

public class YoutubeApiHandler implements IYoutubeApiHandler {
    public static final String YOUTUBE_PROPERTY_KEY = "youtube.apikey";
    public static final String PROPERTIES_FILENAME = "youtube-files/youtube.properties";
    /**
     * Used both as the page size of each search request and in the prettyPrint header.
     */
    private static final long NUMBER_OF_VIDEOS_RETURNED = 25;
    private static final String APPLICATION_NAME = "sensorybox-youtube-integration";
    private static final String ASSETS_DIRECTORY = "youtube-files/";
    /**
     * Attached to every filtered result, since each URI it receives is the dashmpd value.
     */
    private static final String DEFAULT_YOUTUBE_EXTENSION = "mpd";

    private static final String ThumbnailsHighResolution = "high";
    private static final String ThumbnailsDefaultResolution = "default";

    private static final String TAG = YoutubeApiHandler.class.getSimpleName();

    /**
     * Only ever set to true, by release, so once released this handler starts no further searches;
     * checked before a search starts, after the search request returns and after each per-video
     * lookup.
     */
    private volatile boolean canceled = false;
    /**
     * Set true in asyncSearch before the thread starts, so a second call right after is skipped;
     * cleared in the search runnable's finally block and at the end of the filter runnable.
     */
    private volatile boolean isYoutubeSearching = false;
    private final String apiKey;
    private final IYouTubeDelegate youTubeDelegate;
    /**
     * The search stores its last query term here under "queryTerm" before notifying the delegate.
     */
    private Preferences prefs;
    private YouTubeVideoInfoRetriever youTubeVideoInfoRetriever;

    public YoutubeApiHandler(String apiKey, IYouTubeDelegate youTubeDelegate) {
        this.apiKey = apiKey;
        this.youTubeDelegate = youTubeDelegate;
        // Reads Gdx.app, so the libGDX application must exist before this handler is built.
        prefs = Gdx.app.getPreferences("My Preferences");
    }

    private boolean hasDash(String videoId) {
        return getYouTubeDashById(videoId) != null;
    }

    @Override
    @Nullable
    public String getYouTubeDashById(String videoId) {
        // A fresh retriever and a blocking network request on every call; since
        // retrieveInfoForVideoId swallows failures, a failed fetch shows up here as a null result.
        YouTubeVideoInfoRetriever retriever = retrieveInfoForVideoId(videoId);
        return getInfoOrNull(retriever, YouTubeVideoInfoRetriever.KEY_DASH_VIDEO);
    }

    // Returns the retriever's value for the key, or null if it has none
    private String getInfoOrNull(YouTubeVideoInfoRetriever retriever, String key) {
        String uri;
        Log.d(TAG, "run: \n*************************************************************\n");
        // getInfo is called up to three times, and each call rescans the value through
        // parseVideoMeta; a missing key yields null.
        if (retriever.getInfo(key) != null) {

            uri = retriever.getInfo(key);
            Log.d(TAG, "run:\n " + retriever.getInfo(key));

        } else {
            uri = null;
            Log.e(TAG, "getYouTubeDashById:retriever.getInfo(YouTubeVideoInfoRetriever.KEY_DASH_VIDEO))=null ");
        }

        return uri;
    }

    @Override
    public void retrieve(@Nullable String videoId) {

        // Blocks on the network and replaces the stored retriever, so the two getRetrieved methods
        // read from the most recent call only.
        youTubeVideoInfoRetriever = retrieveInfoForVideoId(videoId);

    }


    @Override
    public String getRetrievedUri() {

        // Null before the first retrieve, and also when that fetch gave no dashmpd value.
        return youTubeVideoInfoRetriever != null ? getInfoOrNull(youTubeVideoInfoRetriever, YouTubeVideoInfoRetriever.KEY_DASH_VIDEO) : null;

    }

    @Override
    public String getRetrievedThumbnailUri() {

        return youTubeVideoInfoRetriever != null ? getInfoOrNull(youTubeVideoInfoRetriever, YouTubeVideoInfoRetriever.KEY_THUMBNAIL_URI) : null;
    }


    private YouTubeVideoInfoRetriever retrieveInfoForVideoId(@Nullable String videoId) {


        YouTubeVideoInfoRetriever retriever = new YouTubeVideoInfoRetriever();
        // Exceptions are logged and the retriever is still returned: a failure before parsing
        // leaves its map empty, and a malformed percent escape part way through, which URLDecoder
        // reports as IllegalArgumentException, leaves only the fields before it.
        try {
            retriever.retrieve(videoId);
        } catch (IOException e) {
            Log.e(TAG, "run: IOException", e);
        } catch (NullPointerException e) {
            Log.e(TAG, "getYouTubeDashById: ", e);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "parse: UnsupportedEncodingException", e);
        }

        return retriever;
    }

    @Override
    public void asyncSearchYoutube(String queryTerm, String pageToken, IOnSearchAndFilterResults iOnSearchAndFilterResults) {

        asyncSearch(queryTerm, iOnSearchAndFilterResults, pageToken);
    }

    private void asyncSearch(String queryTerm, IOnSearchAndFilterResults iOnSearchAndFilterResults, String pageToken) {
        // A request made while another search runs, or after release, is dropped rather than
        // queued, and only a log line records it.
        if (isYoutubeSearching || canceled) {
            Log.d(TAG, "asyncSearchYoutube: skipped");
            return;
        }
        Log.d(TAG, "asyncSearchYoutube: youtube searching");
        isYoutubeSearching = true;
        new Thread(new SearchYouTubeRunnable(queryTerm, iOnSearchAndFilterResults, pageToken)).start();
    }

    @Override
    public void asyncNextPageInCurrentSearch(String queryTerm, String nextPageToken) {
        // No listener is passed, so errors while loading a later page neither stop the spinner nor
        // show a message.
        asyncSearch(queryTerm, null, nextPageToken);
    }


    public void asyncFilterStreamingYouTubeVideos(List<SearchResultData> searchResultList, String pageToken, String queryTerm) {

        // Not gated by either flag; it never sets isYoutubeSearching but clears it when finished.
        new Thread(new FilterYouTubeRunnable(searchResultList, pageToken, queryTerm)).start();
    }

    @Override
    public void release() {
        // One-way: nothing resets the flag, so the handler cannot be reused after this.
        canceled = true;
    }

    /*
     * Prints out all results in the Iterator of SearchResults. For each result, print the
     * title, video ID, and thumbnail.
     *
     * @param iteratorSearchResults Iterator of SearchResults to print
     *
     */
    private static void prettyPrint(Iterator<SearchResult> iteratorSearchResults, String query) {

        System.out.println("\n=============================================================");
        System.out.println(
                "   First " + NUMBER_OF_VIDEOS_RETURNED + " videos for search on \"" + query + "\".");
        System.out.println("=============================================================\n");

        if (!iteratorSearchResults.hasNext()) {
            System.out.println(" There aren't any results for your query.");
        }

        while (iteratorSearchResults.hasNext()) {

            SearchResult singleVideo = iteratorSearchResults.next();
            ResourceId rId = singleVideo.getId();

            // Confirm that the result represents a video. Otherwise, the
            // item will not contain a video ID.
            if (rId.getKind().equals("youtube#video")) {
                Thumbnail thumbnail = singleVideo.getSnippet().getThumbnails().getHigh();

                System.out.println(" Video Id" + rId.getVideoId());
                System.out.println(" Title: " + singleVideo.getSnippet().getTitle());
                System.out.println(" Thumbnail: " + thumbnail.getUrl());
                System.out.println("\n-------------------------------------------------------------\n");
            }
        }
    }

    @Override
    public void apiTest() {

    }

    /**
     * Search the YouTube API with queryTerm
     */
    private class SearchYouTubeRunnable implements Runnable {

        private final String queryTerm;
        private IOnSearchAndFilterResults iOnSearchAndFilterResults;
        private String pageToken;

        SearchYouTubeRunnable(String queryTerm, IOnSearchAndFilterResults iOnSearchAndFilterResults, String pageToken) {
            this.queryTerm = queryTerm;
            this.iOnSearchAndFilterResults = iOnSearchAndFilterResults;

            this.pageToken = pageToken;

        }

        public void run() {
            try {
                // This object is used to make YouTube Data API requests. The last
                // argument is required, but since we don't need anything
                // initialized when the HttpRequest is initialized, we override
                // the interface and provide a no-op function. Runs and tests on this machine point
                // the system property sb.youtube.rootUrl at a local stand-in of the API.
                YouTube youtube = new YouTube.Builder(Auth.HTTP_TRANSPORT, Auth.JSON_FACTORY, new HttpRequestInitializer() {
                    public void initialize(HttpRequest request) throws IOException {
                    }
                }).setRootUrl(System.getProperty("sb.youtube.rootUrl", YouTube.DEFAULT_ROOT_URL))
                        .setApplicationName(APPLICATION_NAME).build();

                // Define the API request for retrieving search results.
                YouTube.Search.List search = youtube.search().list("id,snippet");

                // Set your developer key from the Google Cloud Console for
                // non-authenticated requests. See:
                // https://cloud.google.com/console
                search.setKey(apiKey);
                // The rest of the chain limits results to videos, strict safe search and a field
                // mask of id kind, video id, title, high thumbnail URL and the page tokens.
                search.setQ(queryTerm);

                // Restrict the search results to only include videos. See:
                // https://developers.google.com/youtube/v3/docs/search/list#type
                search.setType("video");

                // Set the safe search type
                // https://developers.google.com/youtube/v3/docs/search/list#safeSearch
                search.setSafeSearch("strict");

                Gdx.app.log(TAG, "Page Token: " + pageToken);
                // To increase efficiency, only retrieve the fields that the
                // application uses.
                search.setFields("items(id/kind,id/videoId,snippet/title,snippet/thumbnails/high/url),nextPageToken,prevPageToken");
                search.setMaxResults(NUMBER_OF_VIDEOS_RETURNED);

                // A null token requests the first page; a token from an earlier response requests
                // that page.
                if (pageToken != null) {

                    search.setPageToken(pageToken);
                }

                // Call the API.
                SearchListResponse searchResponse = search.execute();

                // Checked after the blocking request, so a release during it suppresses delivery,
                // while the finally block still clears the searching flag.
                if (canceled) {
                    Gdx.app.error(TAG, "Error: While searching for Youtube videos");
                    return; // error
                }

                List<SearchResultData> searchResultList = new ArrayList<>();
                List<SearchResult> searchResults = searchResponse.getItems();
                // A null item list or null entries yield an empty list, which is still delivered
                // to the delegate.
                if (searchResults != null) {

                    for (SearchResult singleVideo : searchResults) {
                        if (singleVideo == null)
                            continue;

                        ResourceId rId = singleVideo.getId();

                        // Confirm that the result represents a video. Otherwise, the
                        // item will not contain a video ID.
                        if (rId.getKind().equals("youtube#video")) {
                            // The high thumbnail is the only size the field mask requests.
                            Thumbnail thumbnail = singleVideo.getSnippet().getThumbnails().getHigh();
                            SearchResultData searchResultData = new SearchResultData();
                            searchResultData.setId(rId.getVideoId());
                            searchResultData.setThumbnailUrl(thumbnail.getUrl());

                            searchResultList.add(searchResultData);
                        }
                    }
                }

                if (youTubeDelegate != null) {
                    prefs.putString("queryTerm", queryTerm);
                    prefs.flush();

                    Gdx.app.log(TAG, "youTubeDelegate: " + queryTerm);
                    // The previous and next tokens let the caller page on through
                    // asyncNextPageInCurrentSearch.
                    youTubeDelegate.onSearchResults(searchResultList, searchResponse.getPrevPageToken(), searchResponse.getNextPageToken(), queryTerm);
                }
            } catch (GoogleJsonResponseException e) {
                // GoogleJsonResponseException extends IOException, so it must be caught first; the
                // API's error reply maps to the service message and any other I/O failure maps to
                // the no-connection message.
                System.err
                        .println("There was a service error: " + e.getDetails().getCode() + " : " + e.getDetails().getMessage());
                if (iOnSearchAndFilterResults != null) {
                    iOnSearchAndFilterResults.stopLoadingSpinner();
                    iOnSearchAndFilterResults.showServiceErrorMsg();
                }

            } catch (IOException e) {
                System.err.println("There was an IO error: " + e.getCause() + " : " + e.getMessage());
                if (iOnSearchAndFilterResults != null) {
                    iOnSearchAndFilterResults.stopLoadingSpinner();
                    iOnSearchAndFilterResults.showNoInternetConnectionMsg();
                }

            } catch (Throwable t) {
                // Other failures are only printed; the listener is not told and the spinner keeps
                // running.
                t.printStackTrace();
            } finally {
                // Cleared whatever the outcome, so a failed search does not block later ones.
                isYoutubeSearching = false;
            }
        }
    }

    private class FilterYouTubeRunnable implements Runnable {

        /**
         * Held weakly, so if the caller drops the list before the thread runs, run treats it as
         * empty.
         */
        private final WeakReference<List<SearchResultData>> searchResultList;

        private final String pageToken;
        private final String queryTerm;

        /**
         * Stays true until the first result with a URI, and then decides between the end and
         * no-results callbacks.
         */
        private boolean first = true;

        private FilterYouTubeRunnable(List<SearchResultData> searchResultList, String pageToken, String queryTerm) {
            this.searchResultList = new WeakReference<>(searchResultList);
            this.pageToken = pageToken;
            this.queryTerm = queryTerm;
        }

        @Override
        public void run() {
            List<SearchResultData> searchResultDataList = this.searchResultList.get();

            // An empty or collected list reports onSearchNoResults, unlike onFilterNoResults,
            // which means none of the items had a dash URI.
            if (searchResultDataList == null || searchResultDataList.isEmpty()) {
                isYoutubeSearching = false;

                if (youTubeDelegate != null) {
                    youTubeDelegate.onSearchNoResults();
                }
                return;
            }

            Log.d(TAG, "run: searchResultList != null & size= " + searchResultDataList.size());

            for (SearchResultData data : searchResultDataList) {
                if (data == null)
                    continue;

                // One blocking lookup per item, run one after another, so a full page of 25 makes
                // up to 25 requests on this thread.
                String uri = getYouTubeDashById(data.getId());

                // Returns without clearing the searching flag or sending an end callback.
                if (canceled) {
                    return;
                }

                if (uri == null) {
                    continue;
                }
                // Guarantees onStartShowingVideos fires exactly once, before the first
                // onFilterNewVideo.
                if (first) {
                    if (youTubeDelegate != null) {
                        youTubeDelegate.onStartShowingVideos();
                    }
                    first = false;
                }


                // Changes the caller's SearchResultData objects in place rather than copies.
                data.setUri(uri);
                data.setExtension(DEFAULT_YOUTUBE_EXTENSION);

                if (youTubeDelegate != null) {
                    youTubeDelegate.onFilterNewVideo(data);
                }
            }
            // Cleared before the final callback, so a new search can start from inside it.
            isYoutubeSearching = false;

            // With three items where none has a dash URI, only onFilterNoResults fires; if one
            // has, the order is onStartShowingVideos, one onFilterNewVideo, then
            // onEndShowingVideos.
            if (first) {
                // send no results
                if (youTubeDelegate != null) {
                    youTubeDelegate.onFilterNoResults(pageToken, queryTerm); // no results to show
                }
            } else {
                if (youTubeDelegate != null) {
                    youTubeDelegate.onEndShowingVideos(pageToken, queryTerm); // end of data
                }
            }
        }
    }
}
