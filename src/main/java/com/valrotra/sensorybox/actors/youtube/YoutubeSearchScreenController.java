/*
 * Runs a YouTube search screen. The constructor wires a UI handler, a backend and a websocket seek
 * listener, loads the UI assets, binds the input listeners, then replays the last query saved in
 * preferences. Searches from the button, the Enter key or outside callers all go through
 * sendSearchTermAndWaitForResults, which saves the bar text under "queryTerm" and hands a term to
 * the backend. The websocket listener holds this controller, and seek and youTubeURLState turn its
 * string lists into media-bar or play-result updates. dispose must be called to unregister that
 * listener and release the UI and backend.
 */
package com.valrotra.sensorybox.actors.youtube;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valrotra.sensorybox.actors.media.WebSocketClientSeekListener;
import com.valrotra.sensorybox.actors.youtube.components.IYoutubeVideoState;
import com.valrotra.sensorybox.actors.youtube.components.YoutubeSearchBar;
import com.valrotra.sensorybox.font.arabic.ArabicText;
import com.valrotra.sensorybox.network.SBCrossPlatformClass;
import com.valrotra.sensorybox.network.SearchResultData;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.websocket.WSSocketHandler;

import java.util.ArrayList;

public class YoutubeSearchScreenController implements ISearchYoutube, IMediaController {
    private static final String TAG = YoutubeSearchScreenController.class.getName();

    private final YoutubeSearchScreenUIHandler youtubeSearchScreenUIHandler;
    private final YoutubeSearchScreenBackend youtubeSearchScreenBackend;
    private final WebSocketClientSeekListener webSocketClientSeekListener;
    /**
     * Assigned in searchLastVideoOpen during construction, before any input listener can fire; the
     * enabled branch of sendSearchTermAndWaitForResults relies on it without fetching it again.
     */
    private Preferences prefs;

    private YoutubeSearchBar youtubeSearchBar;

    public YoutubeSearchScreenController(SBCrossPlatformClass sbCrossPlatformClass) {
        // The inner class reads youtubeSearchScreenBackend only when a result arrives, so building
        // it before the backend field is assigned is fine.
        OnStreamSearchResultToDongle onStreamSearchResultToDongle = new OnStreamSearchResultToDongle();

        youtubeSearchScreenUIHandler = new YoutubeSearchScreenUIHandler(this,onStreamSearchResultToDongle);
        // Built after the UI handler because it takes the handler as an argument.
        youtubeSearchScreenBackend = new YoutubeSearchScreenBackend(sbCrossPlatformClass,youtubeSearchScreenUIHandler);
        webSocketClientSeekListener = new WebSocketClientSeekListener(this);
        WSSocketHandler.getInstance().addListener(webSocketClientSeekListener);

        // Assets are created before the search bar is read, and the bar is read before
        // searchLastVideoOpen, which calls setSearchText on it.
        createYoutubeSearchScreenUIHandler();
        youtubeSearchBar = youtubeSearchScreenUIHandler.getYoutubeSearchBar();

        searchLastVideoOpen();
    }

    /**
     * Restores the last saved query on open. The button is disabled and loading is shown only when
     * a saved term is searched. With an empty saved term, no search starts.
     */
    private void searchLastVideoOpen() {
        Gdx.app.log(TAG, "onSuccess");
        youtubeSearchScreenUIHandler.hideKeyboard();

        // The store name "My Preferences" and key "queryTerm" must match the ones used in
        // sendSearchTermAndWaitForResults.
        prefs = Gdx.app.getPreferences("My Preferences");
        String retrievedString = prefs.getString("queryTerm", "");

        if (youtubeSearchScreenBackend != null && !retrievedString.isEmpty()) {
            youtubeSearchScreenUIHandler.hideKeyboard();
            youtubeSearchScreenUIHandler.setEnableSearchButton(false);
            youtubeSearchScreenUIHandler.clearVideoList();
            youtubeSearchScreenUIHandler.addLoading();
            youtubeSearchBar.setSearchText(retrievedString);
            // Uses a null page token, like the button and Enter listeners.
            youtubeSearchScreenBackend.asyncSearchAndFilter(retrievedString, null);
        }
    }

    /**
     * Starts a search for the current term, or for the last saved term when the search button is disabled.
     * @param pageToken passed through to the backend search
     */
    @Override
    public void sendSearchTermAndWaitForResults(String pageToken) {
        // Each search started here or in searchLastVideoOpen disables the button. While it stays
        // disabled, calls skip the UI reset and the save, and search the stored term with the
        // given page token.
        if (youtubeSearchScreenUIHandler.isSearchButtonEnabled()) {
            youtubeSearchScreenUIHandler.hideKeyboard();
            youtubeSearchScreenUIHandler.setEnableSearchButton(false);
            youtubeSearchScreenUIHandler.clearVideoList();
            youtubeSearchScreenUIHandler.addLoading();

            Gdx.app.log(TAG, "youtubeSearchBar.getYoutubeSearchBarText()" + youtubeSearchBar.getYoutubeSearchBarText());
            // Saved before the fetch so that reopening the screen, or a call while the button is
            // disabled, reuses it. Example: typing "cats" and pressing Enter stores "cats", then
            // the backend gets getSearchedText().
            prefs.putString("queryTerm", youtubeSearchBar.getYoutubeSearchBarText());
            prefs.flush();

            //Start new fetch
            if (youtubeSearchScreenBackend != null && youtubeSearchScreenUIHandler.getSearchedText() != null) {
                youtubeSearchScreenBackend.asyncSearchAndFilter(youtubeSearchScreenUIHandler.getSearchedText(), pageToken);
            } else if (youtubeSearchScreenUIHandler.getSearchedText() == null && youtubeSearchScreenBackend != null) {
                youtubeSearchScreenBackend.asyncSearchAndFilter(prefs.getString("queryTerm",""), pageToken);
            }
        } else {
            prefs = Gdx.app.getPreferences("My Preferences");
            String retrievedString = prefs.getString("queryTerm","");
            youtubeSearchScreenBackend.asyncSearchAndFilter(retrievedString, pageToken);
        }
    }

    public void addActorToStage(Stage stage) {
        youtubeSearchScreenUIHandler.addActorToStage(stage);
    }

    /**
     * Also undoes the constructor's listener registration, so a closed screen no longer takes the
     * box's seek and URL-state messages.
     */
    public void dispose() {
        WSSocketHandler.getInstance().removeListener(webSocketClientSeekListener);
        if (youtubeSearchScreenUIHandler != null) {
            youtubeSearchScreenUIHandler.dispose();
        }
        if (youtubeSearchScreenBackend != null) {
            youtubeSearchScreenBackend.release();
        }
    }

    /**
     * Called once per frame with the frame delta to advance the seek bar.
     */
    public void updateElements(float delta) {
        youtubeSearchScreenUIHandler.getYoutubeMediaBar().updateSeekBar(delta);
    }

    public void createYoutubeSearchScreenUIHandler() {
        youtubeSearchScreenUIHandler.loadAssetsToAssetManager();
        youtubeSearchScreenUIHandler.createAssetsFromAssetManager();
        createInputListener();
    }

    private void createInputListener() {
        InputListener userClickSearchButtonListener = new UserClickSearchButton();
        InputListener userClickEnterInKeyboard = new UserClickEnterInKeyboard(youtubeSearchScreenUIHandler.getYoutubeSearchBar());
        InputListener backButtonInputListener = new BackButtonInputListener();
        HideKeyboardWhenClickOnBackgroundInputListener hideKeyboardWhenClickOnBackgroundInputListener = new HideKeyboardWhenClickOnBackgroundInputListener();

        youtubeSearchScreenUIHandler.bindListeners(userClickSearchButtonListener, backButtonInputListener, userClickEnterInKeyboard, hideKeyboardWhenClickOnBackgroundInputListener);
    }

    /**
     * Returns true to claim the touch, and always starts a search with a null page token.
     */
    private class UserClickSearchButton extends InputListener {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            sendSearchTermAndWaitForResults(null);
            return true;
        }
    }

    private class BackButtonInputListener extends InputListener {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            youtubeSearchScreenUIHandler.hideKeyboard();
            youtubeSearchScreenBackend.goBack();
            // The SBNetworkWrapper instance is not kept, so any request it makes must come from
            // its constructor.
            new SBNetworkWrapper(new RequestParameters("SensoryBoxAPK", "BackToDefaultHomeVideoFromYouTube", null), null, null);
            return true;
        }
    }

    /**
     * Keeps its own copy of the raw typed text. Each change is shown through ArabicText, while the
     * raw text becomes the search text. Example: typing 'a' then 'b' and then backspace leaves
     * "a", so setText gets getArabicTextFrom("a") and setSearchText gets "a".
     */
    private class UserClickEnterInKeyboard extends InputListener {
        private final YoutubeSearchBar youtubeSearchBar;
        private ArabicText youtubeSearchBarTextReversedText;
        private String youtubeSearchBarText;

        UserClickEnterInKeyboard(YoutubeSearchBar youtubeSearchBar) {
            this.youtubeSearchBar = youtubeSearchBar;
            youtubeSearchBarTextReversedText = new ArabicText();
            youtubeSearchBarText = "";
        }

        @Override
        public boolean keyDown(InputEvent event, int keycode) {
            // Returns true for every key, so all key-down events stop here; only ENTER starts a
            // search.
            if (keycode == Input.Keys.ENTER) {
                sendSearchTermAndWaitForResults(null);
            }

            return true;
        }

        @Override
        public boolean keyTyped(InputEvent event, char character) {
            // A newline is ignored here because Enter is handled in keyDown. A backspace on empty
            // text changes nothing.
            if (character == '\b' || character == '\n') {
                if (character == '\b' && youtubeSearchBarText.length() > 0) {
                    youtubeSearchBarText = youtubeSearchBarText.substring(0, youtubeSearchBarText.length() - 1);
                    String newReversedText = youtubeSearchBarTextReversedText.getArabicTextFrom(youtubeSearchBarText);
                    youtubeSearchBar.setText(newReversedText);

                    youtubeSearchBar.setSearchText(youtubeSearchBarText);


                }

            } else {
                youtubeSearchBarText += character;
                String newReversedText = youtubeSearchBarTextReversedText.getArabicTextFrom(youtubeSearchBarText);
                youtubeSearchBar.setText(newReversedText);

                youtubeSearchBar.setSearchText(youtubeSearchBarText);

            }

            return true;
        }
    }

    class HideKeyboardWhenClickOnBackgroundInputListener extends InputListener {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            youtubeSearchScreenUIHandler.hideKeyboard();
            return true;
        }
    }

    private class OnStreamSearchResultToDongle implements IOnStreamSearchResult {
        @Override
        public void streamSearchResult(SearchResultData searchResult, IYoutubeVideoState currentlyPlayingYoutubePlayer, IStopPreviouslySelectedVideo stopPreviouslySelectedVideo) {
            // Null results are dropped without reaching the backend.
            if (searchResult != null) {
                youtubeSearchScreenBackend.streamSearchResultToDongle(searchResult, currentlyPlayingYoutubePlayer, stopPreviouslySelectedVideo);
                Gdx.app.log("OnStreamSearchResultToDongle", "OnStreamSearchResultToDongle");
            }
        }
    }

    /**
     * Handles seek bar commands:
     * pauseSeekBar
     * resumeSeekBar
     * YoutubeVideo
     * @param params
     * params.get(0) is the media duration for YoutubeVideo, params.get(1) is the command
     */
    public void seek(final ArrayList<String> params) {
        Gdx.app.log(TAG,"seek() called with: params = [" + params + "]");
        // The list must hold at least two entries for every command, since the command is read
        // from index 1. Unknown commands fall through and do nothing.
        switch (params.get(1)) {
            case "YoutubeVideo":
                Gdx.app.log(TAG,params.get(0));
                Gdx.app.log(TAG,params.get(0));
                // A value that is not an integer makes parseInt throw NumberFormatException.
                // Example: "240" passes 240 to setSeekBarDuration.
                int mediaDuration = Integer.parseInt(params.get(0));
                Gdx.app.log(TAG, "mediaDuration: " + mediaDuration);
                youtubeSearchScreenUIHandler.getYoutubeMediaBar().setSeekBarDuration(mediaDuration);

                break;

            case "pauseSeekBar":
                // The flag picks the state: true pauses the seek bar here, and false resumes it
                // below.
                youtubeSearchScreenUIHandler.getYoutubeMediaBar().pauseSeekBar(true);

                break;

            case "resumeSeekBar":
                youtubeSearchScreenUIHandler.getYoutubeMediaBar().pauseSeekBar(false);

                break;

        }
    }



    public void youTubeURLState(final ArrayList<String> params) {
        Gdx.app.log(TAG, "youTubeURLState with: params = [" + params + "]");
        // Index 0 holds the status. "Failed" also needs a message at index 1, and any other status
        // is ignored.
        switch (params.get(0)) {
            case "Failed":
                // The message is read on the calling thread and captured as final for the
                // runnable.
                final String urlMessage = params.get(1);
                // Gdx.app.postRunnable runs the UI update on the libGDX render thread.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        youtubeSearchScreenUIHandler.failedToPlayYouTubeVideo(urlMessage);
                    }
                });
                break;
            case "Success":
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        youtubeSearchScreenUIHandler.successToPlayYouTubeVideo();
                    }
                });
                break;

        }


    }
}
