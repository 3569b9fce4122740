/*
 * Screen that gathers icon and texture URLs from the SFX and media category data, queues them in
 * an AssetDownloadManager and shows the progress on two labels and a progress circle. Pressing the
 * download button fills the queue and calls prepareDownloadLinks. The manager checks each link and
 * calls back finishCheckingForUpdate, which starts proceedDownloading; downloadProgress and
 * finishDownload then update the labels. The isClickable flag, shared by the button listener and
 * finishDownload, blocks a second run until the current one finishes. The second button builds an
 * SBNetworkWrapper for two fixed file paths whose callbacks only log.
 */
package com.valrotra.sensorybox.assets.AssetDownloader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.actors.ISBUIHandler;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBProgressBar.progressCircle.ProgressCircle;
import com.valrotra.sensorybox.actors.SBProgressBar.progressCircle.ProgressCircleActor;
import com.valrotra.sensorybox.actors.SBProgressBar.progressCircle.ProgressPerTasksNumber;
import com.valrotra.sensorybox.actors.SFX.SBSFXJSONData;
import com.valrotra.sensorybox.enums.GroupTypes;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.network.newmethods.ISBLostRunnable;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.IrisScreen;
import com.valrotra.sensorybox.settings.JsonMediaCategories;
import com.valrotra.sensorybox.settings.JsonSubCategory;
import com.valrotra.sensorybox.settings.MediaCategories;
import com.valrotra.sensorybox.settings.SFXCategories;
import com.valrotra.sensorybox.uielements.SBLabel;
import com.valrotra.sensorybox.uielements.SBTextButton;
import com.valrotra.sensorybox.updateContent.UpdateController.UpdateErrorsTypes;

public class AssetDownloaderScreen extends IrisScreen implements ISBUIHandler, IAssetDownloaderUpdateUI {

    private static final String TAG = AssetDownloaderScreen.class.getName();
    private SBTextButton downloadButton;
    private SBTextButton dongleDownloadButton;

    private SBLabel currentDownload;

    private SBLabel downloadProgressLabel;
    private ProgressCircle progressCircle;
    private ProgressPerTasksNumber progressByTasksNumber;

    private SBAssetManager sbAssetManager;
    private AssetDownloadManager assetDownloadManager;
    /**
     * Set to false when a download run starts and back to true only in finishDownload; the failure
     * and cancel callbacks leave it unchanged.
     */
    private boolean isClickable;

    public AssetDownloaderScreen() {
        super();
        // The asset manager comes from the ChangeScreen singleton, so it is shared with other
        // screens.
        sbAssetManager = ChangeScreen.getInstance().getAssetManager();
        isClickable = true;
    }

    @Override
    public void loadAssetsToAssetManager() {
        // The UI textures are loaded and finished here, before createAssetsFromAssetManager builds
        // the actors in the next step of show.
        sbAssetManager.loadUIElementsTexture();
        sbAssetManager.finishLoading();
    }

    @Override
    public void createAssetsFromAssetManager() {
        downloadButton = new SBTextButton("Download SFX Assets");
        downloadButton.setScaleButton(1.8f, false);
        downloadButton.setPositionFromPercentagePosition(50, 90);


        dongleDownloadButton = new SBTextButton("Dongle Content");
        dongleDownloadButton.setScaleButton(1.8f, false);
        dongleDownloadButton.setPositionFromPercentagePosition(80, 10);

        currentDownload = new SBLabel("", FontType.BoldFont_26, new SBLanguage());
        currentDownload.setPositionFromPercentagePosition(50, 10);

        downloadProgressLabel = new SBLabel("", FontType.BoldFont_26, new SBLanguage());
        downloadProgressLabel.setPositionFromPercentagePosition(50, 20);

        progressCircle = new ProgressCircle("UpdateScreenResources/NonRetina/ProgressCircle.atlas");
        progressCircle.setProgressCircleProgressImage("CenterLargeCircle_Progress");
        progressCircle.setProgressCircleBackgroundSprite("CenterLargeCircle");
        progressCircle.setLooping(false);
        progressCircle.setProgressCircleBehaviour(ProgressCircleActor.ProgressCircleBehaviour.INCREASE);
        progressCircle.createProgressCircle();
        progressCircle.setPosition(50, 50);

        // The wrapper starts with no task total; setTotalNumberOfFilesToDownload sets it once
        // checking ends, and each downloadProgress call advances it by one task.
        progressByTasksNumber = new ProgressPerTasksNumber(progressCircle);

    }

    @Override
    public String getScreenName() {
        return AssetDownloaderScreen.class.getName();
    }

    @Override
    public void show() {
        super.show();

        // Actors must be created before they are added to the stage in the lines below.
        loadAssetsToAssetManager();
        createAssetsFromAssetManager();

        stage.addActor(downloadButton.getActor());
        stage.addActor(dongleDownloadButton.getActor());

        stage.addActor(currentDownload.getActor());
        stage.addActor(downloadProgressLabel.getActor());
        stage.addActor(progressCircle.addProgressCircleToStage());

        // A new manager is created on every show with this screen as its UI callback, so links
        // queued during an earlier show are not carried over.
        assetDownloadManager = new AssetDownloadManager(this);

        downloadButton.addInputListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (isClickable) {

                    // Cleared before any work so that repeated touches do nothing until
                    // finishDownload sets it back.
                    isClickable = false;

                    SFXCategories sfxCategories = SFXCategories.loadInstance();

                    // loadInstance can return null; then no SFX URLs are queued and only media
                    // URLs are added.
                    if (sfxCategories != null) {
                        String[] sfxCategoriesList = sfxCategories.getSFXCategoris();
                        for (String sfxCategoryName : sfxCategoriesList) {

                            for (SBSFXJSONData sfxItem : sfxCategories.getSFXCategoryContent(sfxCategoryName)) {
                                // The manager ignores empty URLs and skips links already in its
                                // check list, so a shared icon is queued once.
                                assetDownloadManager.addAssetUrlToDownloadingQueue(sfxItem.getIconUrl());
                                assetDownloadManager.addAssetUrlToDownloadingQueue(sfxItem.getAtlasTextureUrl());
                            }
                        }
                    }

                    MediaCategories mediaCategories = MediaCategories.loadInstance();
                    if (mediaCategories != null) {

                        addMediaUrlToAssetDownloadManager(mediaCategories, GroupTypes.MUSIC);
                        addMediaUrlToAssetDownloadManager(mediaCategories, GroupTypes.VIDEO);
                    }

                    // Starts the check pass; the manager walks its check list one link at a time
                    // and calls finishCheckingForUpdate once every link has been checked.
                    assetDownloadManager.prepareDownloadLinks();

                }
                // Returning true marks the touch as handled, even when a run is already in
                // progress.
                return true;
            }
        });

        dongleDownloadButton.addInputListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                System.out.println("click on dongle button");
                String[] files = {
                        "/mnt/external_sd/SensoryBox/Video/agriculture/video_1.mp4",
                        "/mnt/external_sd/SensoryBox/SFX/birds.ogg"
                };
                RequestParameters requestParameters = new RequestParameters("SensoryBoxAPK", "UpdateContentResources", files);
                ISBRequestRunnable successRunnable = new ISBRequestRunnable() {
                    @Override
                    public Net.HttpResponse getHttpResponse() {

                        Gdx.app.log("SBNetworkWrapper", " get ");
                        return null;
                    }

                    @Override
                    public void run(Net.HttpResponse response) {

                        Gdx.app.log("SBNetworkWrapper", " StatusCode " + response.getStatus().getStatusCode());

                    }
                };

                ISBRequestRunnable failureRunnable = new ISBRequestRunnable() {
                    @Override
                    public Net.HttpResponse getHttpResponse() {
                        Gdx.app.log("ISBRequestRunnable", " get2 ");

                        return null;
                    }

                    @Override
                    public void run(Net.HttpResponse httpResponse) {
                        Gdx.app.log("ISBRequestRunnable", " run " + httpResponse.getStatus().getStatusCode() + " --- " + httpResponse.getResultAsString());
                    }
                };
                // The wrapper is not stored, and the success, failure and lost callbacks only
                // write to the log.
                SBNetworkWrapper sbNetworkWrapper = new SBNetworkWrapper(requestParameters, successRunnable, failureRunnable, 10300, new ISBLostRunnable() {
                    @Override
                    public void run(Throwable error) {
                        Gdx.app.log("getHttpResponse", " TimeOut ");

                    }
                });

                return true;
            }
        });

    }

    /**
     * Queues, for one group type, each category's icon and selected icon plus the icon of every
     * sub category.
     */
    private void addMediaUrlToAssetDownloadManager(MediaCategories mediaCategories, GroupTypes groupType) {
        for (JsonMediaCategories jsonMediaCategories : mediaCategories.getMediaCategoryContent(groupType, true).values()) {
            assetDownloadManager.addAssetUrlToDownloadingQueue(jsonMediaCategories.getIconUrl());
            assetDownloadManager.addAssetUrlToDownloadingQueue(jsonMediaCategories.getSelectedIconURL());

            for (JsonSubCategory jsonSubCategory : jsonMediaCategories.getSubCategory().values()) {
                assetDownloadManager.addAssetUrlToDownloadingQueue(jsonSubCategory.getIconUrl());
            }
        }
    }


    @Override
    public void render(float delta) {
        // The background colour is set on every frame before the parent render draws the stage.
        super.setBackgroundColor(Color.ROYAL);
        // The circle is advanced before super.render, so the frame drawn shows the current
        // progress.
        progressByTasksNumber.updateCircleProgressBar(delta);
        super.render(delta);
    }

    @Override
    public void currentFileToDownload(String fileName) {
        currentDownload.setStaticText(fileName);
    }

    /**
     * finishing downloading string is updated to let the user know the process has been finished successfully
     */
    @Override
    public void finishDownload() {
        currentDownload.setStaticText("Done");
        // Re-enables the download button for another run.
        isClickable = true;
    }

    /**
     * The manager passes currentUrlNumber + 1 and the size of its download list, so when the third
     * of 10 files is reported the label shows "( 3 / 10 )".
     */
    @Override
    public void downloadProgress(int currentProgress, int totalNumber) {

        downloadProgressLabel.setStaticText("( " + currentProgress + " / " + totalNumber + " )");
        Gdx.app.log(TAG, "( " + currentProgress + " / " + totalNumber + " )");
        progressByTasksNumber.updateProgressCircleAfterFinishingATask();

    }

    /**
     * Called by the manager when checking ends, with the number of links that still need
     * downloading.
     */
    @Override
    public void setTotalNumberOfFilesToDownload(int totalNumberOfFilesToDownload) {
        progressByTasksNumber.setTotalNumberOfTasks(totalNumberOfFilesToDownload);
    }

    /**
     * This screen ignores the failure, cancel and check-phase callbacks, but for the end of the
     * check, which starts the download of the files it found missing or changed.
     */
    @Override
    public void downloadFailed(UpdateErrorsTypes error) {

    }

    @Override
    public void cancelDownload() {

    }

    /**
     * The manager resets its download index to -1 before this call; proceedDownloading raises it
     * to 0 and downloads the first file, or, with zero files to download, calls finishDownload at
     * once and the label shows "Done".
     */
    @Override
    public void finishCheckingForUpdate(int totalNumberOfFilesToDownload) {
        assetDownloadManager.proceedDownloading();
    }

    @Override
    public void prepareDownloadLinks() {

    }

    @Override
    public void restartDownloadProgress() {

    }

    @Override
    public void updateProgress() {

    }
}
