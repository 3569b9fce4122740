/*
 * Loads a media section's category list in stages and keeps its seek bar in step with websocket
 * messages. asyncLoadCategories starts a worker thread that loads the stored categories and
 * settings. On that same thread, onLocalCategoriesLoaded, prepareLocalCategoriesEntries and
 * onLocalCategoriesPrepared build and show the local categories and then start a sample handler.
 * The handler answers with onSamplesLoaded or onFailedToInitialize, which store the streamed
 * entries and start a second thread; that thread merges the entries into the local categories and
 * calls onMergedSubCategories to refresh the slider. One PrepareCategoriesRunnable carries the
 * lists between these steps, and the initialized and isLoadingCategories flags decide whether a
 * new load may start.
 */
package com.valrotra.sensorybox.actors.media;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMedia;
import com.valrotra.sensorybox.actors.media.stream.IStreamDelegate;
import com.valrotra.sensorybox.actors.media.stream.StreamSubCategoryData;
import com.valrotra.sensorybox.actors.youtube.IMediaController;
import com.valrotra.sensorybox.network.websocket.IWebSocketClientListener;
import com.valrotra.sensorybox.network.websocket.WSSocketHandler;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.settings.MediaAllowedList;
import com.valrotra.sensorybox.settings.MediaCategories;
import com.valrotra.sensorybox.settings.SBSetting;

import java.util.ArrayList;

public class SBMediaSectionSliderController implements IMediaController, IAWSSampleDelegate, IStreamDelegate,
        IonLocalCategoriesLoadedDelegate, IPopulateCategoriesDelegate{
    private static final String TAG = SBMediaSectionSliderController.class.getName();

    /**
     * The slider being driven. It is also passed as the content holder for the streamed step, so
     * the final refresh goes to the slider rather than to the holder given to asyncLoadCategories.
     */
    SBMediaSectionSlider sbMediaSectionSlider;
    private final WSSocketHandler wsSocketHandler;
    private final IWebSocketClientListener webSocketClientListener;
    /**
     * Set only when a merge finishes, whether or not samples arrived, and never cleared, so one
     * controller loads its categories at most once.
     */
    private boolean initialized;
    /**
     * Shared flag: one value seen by every thread, so a load cleared on a worker thread is seen as
     * finished on the render thread.
     */
    private volatile boolean isLoadingCategories;
    /**
     * A single instance for the controller's whole life: it keeps the local list, the streamed
     * list and the holder between steps, and it is also the Runnable for the merge thread.
     */
    private final PrepareCategoriesRunnable prepareCategoriesRunnable;
    /**
     * Only the local-load thread is kept here; release interrupts it if it is still alive, and the
     * merge thread is not tracked.
     */
    private Thread asyncLoadingCategoriesThread;
    /**
     * Kept while the slider lives: the handler's scan holds it only weakly.
     */
    private IAWSSampleHandler awsSampleHandler;

    /**
     * The worker body started by asyncLoadCategories. Each failure path removes the spinner and
     * clears isLoadingCategories itself, because the chain that would otherwise clear the flag
     * never starts.
     */
    private class LoadLocalCategoriesRunnable implements Runnable {
        private ISectionSliderLoadContent sectionSliderLoadContent;
        private final IonLocalCategoriesLoadedDelegate localCategoriesLoadedDelegate;

        LoadLocalCategoriesRunnable(final IonLocalCategoriesLoadedDelegate localCategoriesLoadedDelegate,
                                    ISectionSliderLoadContent localCategoriesContentHolder){
            this.localCategoriesLoadedDelegate = localCategoriesLoadedDelegate;
            this.sectionSliderLoadContent = localCategoriesContentHolder;

        }

        @Override
        public void run() {
            Gdx.app.log(TAG, "run() LoadLocalCategoriesRunnable called");
            final MediaCategories mediaCategories = MediaCategories.loadInstance();
            if (mediaCategories == null) {
                Gdx.app.error(TAG, "SBMediaSectionSlider: Can't load MediaCategories");
                sectionSliderLoadContent.removeSpinnerFromStage();
                isLoadingCategories = false;
                return;
            }

            final SBSetting sbSetting = SBSetting.loadInstance();
            if (sbSetting == null) {
                Gdx.app.error(TAG, "SBMediaSectionSlider: Can't load sbSetting");
                sectionSliderLoadContent.removeSpinnerFromStage();
                isLoadingCategories = false;
                return;
            }
            // Stays null when the media type has no local content, and that null is passed on to
            // getCategoryDataForLocalCategories.
            MediaAllowedList mediaAllowedList = null;
            // The allowed list is only loaded when this media type has local content
            if(!mediaCategories.getMediaCategoryContent(sbMediaSectionSlider.getMediaType(), true).isEmpty()) {
                mediaAllowedList = MediaAllowedList.loadInstance(mediaCategories);
            }
            // Everything from here up to starting the sample load runs synchronously on this
            // worker thread.
            localCategoriesLoadedDelegate.onLocalCategoriesLoaded(mediaCategories, mediaAllowedList, sbSetting, sectionSliderLoadContent);
        }
    }

    /**
     * Its fields are filled by prepareLocalCategoriesEntries and prepareStreamCategoriesEntries
     * before run is started on its own thread.
     */
    private class PrepareCategoriesRunnable implements Runnable{
        private ArrayList<SBCategoryData> localCategories;
        private ArrayList<StreamSubCategoryData> streamCategories;
        private ISectionSliderLoadContent contentDataHolder;
        private IPopulateCategoriesDelegate populateCategoriesDelegate;


        private PrepareCategoriesRunnable(final IPopulateCategoriesDelegate localCategoriesLoadedDelegate){
            this.populateCategoriesDelegate = localCategoriesLoadedDelegate;
        }

        /**
         * Runs on its own thread: each streamed sample joins, as a sub category, the local category
         * that its category names; a sample of no local category is left out.
         */
        @Override
        public void run(){
            // A null local list skips the merge but still reports completion, so the load flags
            // are cleared and updateCategories is still called.
            if (localCategories != null) {
                for (final StreamSubCategoryData streamSubCategoryData : streamCategories) {
                    for (final SBCategoryData categoryData : localCategories) {
                        // Samples are matched by exact string equality on the category key. The
                        // local category objects are changed in place, so the list already passed
                        // to populateCategoriesList gains the entries.
                        if (categoryData.getCategoryKey().equals(streamSubCategoryData.getCategory())) {
                            categoryData.getSubCategoriesData().add(streamSubCategoryData);
                        }
                    }
                }
            }
            populateCategoriesDelegate.onMergedSubCategories(contentDataHolder);
        }

        /**
         * The holder given here is passed on but not stored; only the stream step stores a holder,
         * and that is the one the merge reports to.
         */
        void prepareLocalCategoriesEntries(final MediaCategories mediaCategories, final MediaAllowedList mediaAllowedList,
                         final SBSetting sbSetting, final ISectionSliderLoadContent contentDataHolder){

            this.localCategories = mediaCategories.getCategoryDataForLocalCategories(mediaAllowedList,
                    sbMediaSectionSlider.getMediaType(),
                    sbSetting.isChristian());
            populateCategoriesDelegate.onLocalCategoriesPrepared(contentDataHolder);
        }

        /**
         * Must run before the merge thread starts, because run iterates streamCategories without
         * checking it for null.
         */
        void prepareStreamCategoriesEntries(final ArrayList<StreamSubCategoryData> streamSubCategoryDataEntries, ISectionSliderLoadContent contentDataHolder){
            this.streamCategories = streamSubCategoryDataEntries;
            this.contentDataHolder = contentDataHolder;
            populateCategoriesDelegate.onStreamCategoriesPrepared(contentDataHolder);
        }

        ArrayList<SBCategoryData> getLocalCategories(){
            return localCategories;
        }
    }

    /**
     * Registers for websocket messages at once, so seek can arrive before any category load;
     * release removes the registration.
     */
    SBMediaSectionSliderController(SBMediaSectionSlider sbMediaSectionSlider) {
        this.sbMediaSectionSlider = sbMediaSectionSlider;

        wsSocketHandler = WSSocketHandler.getInstance();
        webSocketClientListener = new WebSocketClientSeekListener(this);
        wsSocketHandler.addListener(webSocketClientListener);
        prepareCategoriesRunnable = new PrepareCategoriesRunnable(this);

    }

    public void release() {
        if (webSocketClientListener != null) {
            wsSocketHandler.removeListener(webSocketClientListener);
        }
        if (asyncLoadingCategoriesThread != null && asyncLoadingCategoriesThread.isAlive()) {
            stopAsyncLoadCategories();
        }
    }

    /**
     * params[0] holds a duration as an integer string and params[1] holds a media type or a
     * command. A message for this slider's media type or for "YoutubeVideo" sets both the seek bar
     * duration and the selected media's duration. Otherwise "pauseSeekBar" pauses the bar,
     * "resumeSeekBar" resumes it, and anything else is only logged. Example: ["90", this slider's
     * type name] sets both durations to 90. A list with fewer than two entries, or a non-number in
     * params[0] on the duration branch, throws.
     */
    public void seek(ArrayList<String> params) {
        Gdx.app.log(TAG, "seek() called with: params = [" + params + "]");
        final String mediaType = params.get(1);
        if (mediaType.equals(sbMediaSectionSlider.getMediaType().getMediaType().name()) ||
                mediaType.equals("YoutubeVideo")) {
            Gdx.app.log(TAG, params.get(0));
            final int mediaDuration = Integer.parseInt(params.get(0));
            Gdx.app.log(TAG, "mediaDuration: " + mediaDuration);
            sbMediaSectionSlider.getMediaControlBar().setSeekBarDuration(mediaDuration);
            // When no media is selected, only the seek bar gets the duration.
            if (ActiveMedia.getInstance().getSelectedMedia(sbMediaSectionSlider.getMediaType().getMediaType())
                    != null) {
                ActiveMedia.getInstance().getSelectedMedia(sbMediaSectionSlider.getMediaType().getMediaType())
                        .setMediaDuration(mediaDuration);
            } else {
                Gdx.app.error(TAG, "ActiveMedia.getInstance().getSelectedMedia is null");
            }
        } else {
            if (mediaType.equals("pauseSeekBar")) {
                sbMediaSectionSlider.getMediaControlBar().pauseSeekBar(true);
            } else if (mediaType.equals("resumeSeekBar")) {
                sbMediaSectionSlider.getMediaControlBar().pauseSeekBar(false);
            } else {
                Gdx.app.log(TAG, "Not " + sbMediaSectionSlider.getMediaType().getMediaType());
            }
        }
    }

    public void youTubeURLState(ArrayList<String> params) {
        Gdx.app.log(TAG, "youTubeURLState() called with: params = [" + params + "]");
        final String url = params.get(1);
    }

    @Override
    public void gotoSearchYoutubeScreen() {
        Gdx.app.log(TAG, "gotoSearchYoutubeScreen() called");
        ChangeScreen.getInstance().goToYoutubeScreen();
    }

    /**
     * Skipped once initialised or while a load is still running. The spinner goes up
     * before the thread starts, so the loader's failure paths have one to remove.
     */
    void asyncLoadCategories(final ISectionSliderLoadContent contentDataHolder) {
        if (!initialized && !isLoadingCategories) {
            isLoadingCategories = true;
            sbMediaSectionSlider.addSpinnerToStage();
            LoadLocalCategoriesRunnable loadLocalCategoriesRunnable = new LoadLocalCategoriesRunnable(this, contentDataHolder);
            asyncLoadingCategoriesThread = new Thread(loadLocalCategoriesRunnable);
            asyncLoadingCategoriesThread.start();
        }
    }

    private void stopAsyncLoadCategories(){
        asyncLoadingCategoriesThread.interrupt();
    }

    /**
     * Runs on the loading worker thread and passes straight on to the shared runnable.
     */
    @Override
    public void onLocalCategoriesLoaded(final MediaCategories mediaCategories, final MediaAllowedList mediaAllowedList,
                                        final SBSetting sbSetting, ISectionSliderLoadContent contentDataHolder) {
        prepareCategoriesRunnable.prepareLocalCategoriesEntries(mediaCategories, mediaAllowedList, sbSetting, contentDataHolder);
    }

    @Override
    public void onLocalCategoriesPrepared(ISectionSliderLoadContent contentDataHolder) {
        // The holder's streaming flag is set to false before the local list is shown.
        contentDataHolder.setLoadStreamingCategories(false);

        // The local categories are shown at once, before any sample arrives; these same list
        // objects are later merged into and passed to updateCategories.
        final ArrayList<SBCategoryData> mediaList = prepareCategoriesRunnable.getLocalCategories();
        sbMediaSectionSlider.populateCategoriesList(mediaList, contentDataHolder);

        // The streamed samples are loaded once the local categories they join are there.
        awsSampleHandler = ChangeScreen.getInstance().getMainGame().getSbCrossPlatformClass()
                .createAWSSampleHandler(this, sbMediaSectionSlider.getMediaType().getMediaType());
        awsSampleHandler.asyncLoadSamples();
    }

    /**
     * Stores the samples, then onStreamCategoriesPrepared starts the merge thread.
     */
    @Override
    public void onSamplesLoaded(final ArrayList<StreamSubCategoryData> streamSubCategoryDataEntries) {
        Gdx.app.log(TAG, "onSamplesLoaded() called with: streamSubCategoryDataEntries = [" + streamSubCategoryDataEntries + "]");

        prepareCategoriesRunnable.prepareStreamCategoriesEntries(streamSubCategoryDataEntries, sbMediaSectionSlider);
    }

    /**
     * Sample loading failed. An empty list still drives the merge step, so the slider ends up with
     * its local categories only and is marked initialized.
     */
    @Override
    public void onFailedToInitialize() {
        isLoadingCategories = false;
        prepareCategoriesRunnable.prepareStreamCategoriesEntries(new ArrayList<StreamSubCategoryData>(0), sbMediaSectionSlider);
    }

    @Override
    public void onStreamCategoriesPrepared(ISectionSliderLoadContent contentDataHolder) {
        // A new thread is started on each call. It reads the fields set by both prepare steps, so
        // those fields must not change while the thread runs.
        final Thread populateCategories = new Thread(prepareCategoriesRunnable);
        populateCategories.start();
    }

    /**
     * Shows the local categories again, now with their streamed samples. Once set, initialized
     * stops asyncLoadCategories from ever loading again.
     */
    @Override
    public void onMergedSubCategories(ISectionSliderLoadContent contentDataHolder) {
        initialized = true;
        isLoadingCategories = false;
        sbMediaSectionSlider.updateCategories(prepareCategoriesRunnable.getLocalCategories(), contentDataHolder);
    }
    void openSection(){
        sbMediaSectionSlider.initialize();
    }
}
