/*
 * Runs a content update on an external device over HTTP, mirroring each lifecycle step on the
 * UpdateDongleResourcesUI and recording progress in updateProcessState. prepareUpdate requires two
 * category JSON files. It then collects pipe-separated file keys from the SFX and media categories
 * plus fixed video lists into allowedItems and sends a ShowingDownloadDialog request. A 200 reply
 * leads to startUpdateRequest, which repeats that request and then posts UpdateContentResources
 * with the keys. waitingToFinishUpdate sends one checkStatus request and reacts to its status
 * code, restarting with allowedItems when the device reports failure.
 */
package com.valrotra.sensorybox.updateContent.UpdateController;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.files.FileHandle;
import com.valrotra.sensorybox.actors.SFX.SBSFXJSONData;
import com.valrotra.sensorybox.assets.AssetDownloader.AssetsConstantInStorage;
import com.valrotra.sensorybox.enums.GroupTypes;
import com.valrotra.sensorybox.network.newmethods.ISBLostRunnable;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;
import com.valrotra.sensorybox.settings.JsonMediaCategories;
import com.valrotra.sensorybox.settings.JsonSubCategory;
import com.valrotra.sensorybox.settings.MediaCategories;
import com.valrotra.sensorybox.settings.SFXCategories;
import com.valrotra.sensorybox.updateContent.UpdateControllerTitlesAndMessages;
import com.valrotra.sensorybox.updateContent.UpdateProcessState;

import java.util.ArrayList;

public class UpdateDongleResources implements IUpdateManager {


    private static final String TAG = UpdateDongleResources.class.getName();

    /**
     * Receives every visible change; the controller itself only decides which UI call to make and
     * when.
     */
    private UpdateDongleResourcesUI updateDongleResourcesUI;
    /**
     * Written by the lifecycle methods and by the network callbacks. updateCancelled reads it to
     * decide whether the device must be told, and getUpdateProcessState exposes it to callers.
     */
    private UpdateProcessState updateProcessState;
    public UpdateDongleResources(UpdateDongleResourcesUI updateDongleResourcesUI) {
        this.updateDongleResourcesUI = updateDongleResourcesUI;
        updateProcessState = UpdateProcessState.NotStarted;
    }

    @Override
    public void dispose() {

    }

    /**
     * Resets the state to NotStarted and restores the idle look. The response handlers in
     * startUpdateContentOnDongle call it after a refused or unreachable request.
     */
    @Override
    public void defaultState() {
        updateProcessState = UpdateProcessState.NotStarted;
        updateDongleResourcesUI.defaultState();
    }

    /**
     * The state becomes CheckingProgress before the file check, so a missing file moves it on to
     * Failed through onUpdateError and no request is sent.
     */
    @Override
    public void prepareUpdate() {
        updateDongleResourcesUI.prepareUpdate();
        updateProcessState = UpdateProcessState.CheckingProgress;
        if ( checkJSONFiles()){
            startUpdateContentOnDongle();
        }
    }


    /**
     * Builds both handles from the JSON_Files directory path and file type, and returns true only
     * when SFXCategories.json and MediaCategories.json both exist. Every missing combination
     * reports the same NoJSONFiles error.
     */
    private boolean checkJSONFiles(){
        FileHandle fileSFXHandle = Gdx.files.getFileHandle(AssetsConstantInStorage.FilePathInStorage.JSON_Files.getDirectoryPath()
                + "SFXCategories.json", AssetsConstantInStorage.FilePathInStorage.JSON_Files.getFileType());
        FileHandle fileMediaHandle = Gdx.files.getFileHandle(AssetsConstantInStorage.FilePathInStorage.JSON_Files.getDirectoryPath()
                + "MediaCategories.json", AssetsConstantInStorage.FilePathInStorage.JSON_Files.getFileType());

        if ( !fileSFXHandle.exists() && !fileMediaHandle.exists() ) {
            onUpdateError(UpdateErrorsTypes.NoJSONFiles);
            return false;
        }else if ( !fileSFXHandle.exists() ) {
            onUpdateError(UpdateErrorsTypes.NoJSONFiles);
            return false;
        }else if ( !fileMediaHandle.exists() ) {
            onUpdateError(UpdateErrorsTypes.NoJSONFiles);
            return false;
        }
        return true;
    }


    /**
     * Sends nothing, because the requests are issued from prepareUpdate. This only updates the UI
     * and keeps the state at CheckingProgress.
     */
    @Override
    public void startUpdate() {
        updateDongleResourcesUI.startUpdate();
        updateProcessState = UpdateProcessState.CheckingProgress;

    }

    /**
     * Each call triggers exactly one status query, so any further progress report needs another
     * call.
     */
    @Override
    public void waitingToFinishUpdate() {
        updateDongleResourcesUI.waitingToFinishUpdate();
        checkDongleProgress();
    }

    @Override
    public void updateFinishes() {
        updateDongleResourcesUI.updateFinishes();
        updateProcessState = UpdateProcessState.Finished;

    }

    /**
     * While the device may be working (Started or CheckingProgress), the state becomes Cancelled
     * only after the device answers cancelUpdate successfully. In any other state the cancellation
     * is applied locally at once.
     */
    @Override
    public void updateCancelled() {
        if ( updateProcessState == UpdateProcessState.Started
                || updateProcessState == UpdateProcessState.CheckingProgress ) {
            sendCancellationRequestToDongle();
        }else{
            updateProcessState = UpdateProcessState.Cancelled;
            updateDongleResourcesUI.updateCancelled();
        }
    }
    /**
     * A failed cancelUpdate request is only logged, so updateProcessState and the UI keep their
     * previous values.
     */
    private void sendCancellationRequestToDongle(){
        RequestParameters requestParameters = new RequestParameters("SensoryBoxAPK", "cancelUpdate", null);
        SBRunnable onSuccessRunnable = new SBRunnable() {
            @Override
            public void run(HttpResponse httpResponse) {
                updateProcessState = UpdateProcessState.Cancelled;
                updateDongleResourcesUI.updateCancelled();
                Gdx.app.log("getStatusCode ","onSuccessRunnable" + httpResponse.getStatus().getStatusCode() );

            }
        };

        SBRunnable onFailRunnable = new SBRunnable() {
            @Override
            public void run(HttpResponse httpResponse) {
                Gdx.app.log("getHttpResponse","onFailRunnable");
            }
        };

        new SBNetworkWrapper(requestParameters, onSuccessRunnable, onFailRunnable);
    }
    @Override
    public void noUpdateAvailable() {
        updateDongleResourcesUI.noUpdateAvailable();
        updateProcessState = UpdateProcessState.Finished;
    }

    /**
     * Any error marks the process Failed before the UI shows the error type. A later
     * updateCancelled therefore takes the local path without contacting the device.
     */
    @Override
    public void onUpdateError(UpdateErrorsTypes updateErrorsTypes) {
        updateProcessState = UpdateProcessState.Failed;
        updateDongleResourcesUI.onUpdateError(updateErrorsTypes);
    }


    @Override
    public UpdateProcessState getUpdateProcessState() {
        return updateProcessState;
    }

    @Override
    public UpdateControllerTitlesAndMessages.UpdateControlState getUpdateControlState() {
        return updateDongleResourcesUI.getUpdateControlState();
    }

    /**
     * Holds the keys gathered by startUpdateContentOnDongle, and checkDongleProgress reuses them
     * for restarts. It stays null until a prepareUpdate has passed the JSON check and loaded at
     * least one category set.
     */
    private String[] allowedItems;
    private void startUpdateContentOnDongle() {

        updateDongleResourcesUI.setProgressMsg("updateDongle_waitDongleResponse");
        ArrayList<String> requestArray = new ArrayList<String>();
        SFXCategories sfxCategories = SFXCategories.loadInstance();
        MediaCategories mediaCategories = MediaCategories.loadInstance();
        // When neither category set loads, the method returns before any request, leaving the
        // state at CheckingProgress and the wait message shown.
        if (sfxCategories == null && mediaCategories == null) {
            return;
        }
        if ( sfxCategories != null) {
            addSFXContentToArray(sfxCategories, requestArray);
        }
        if ( mediaCategories != null) {
            addMediaContentToArray(GroupTypes.MUSIC, mediaCategories, requestArray);
            addMediaContentToArray(GroupTypes.VIDEO , mediaCategories, requestArray);
        }
        // The fixed home and emotion-game videos are appended after the category keys, so they are
        // requested even when one category set is missing. No duplicates are removed from the
        // list.
        addHomeVideos(requestArray);
        addEmotionGameVideos(requestArray);

        // Copies the list into the String array form that RequestParameters receives. For example,
        // 40 category keys plus 2 home videos and 13 emotion videos give 55 entries.
        allowedItems= new String[requestArray.size()];
        for( int i = 0 ; i < requestArray.size() ; i++ ){
            allowedItems[i] = requestArray.get(i);
        }

        // First contact sends ShowingDownloadDialog with no parameters. On a 200 reply,
        // startUpdateRequest sends the same command again before posting the keys.
        RequestParameters requestParameters = new RequestParameters("SensoryBoxAPK", "ShowingDownloadDialog", null);

        ISBRequestRunnable onSuccessRunnable = new ISBRequestRunnable() {
            @Override
            public void run(HttpResponse httpResponse) {
                int statusCode = httpResponse.getStatus().getStatusCode();
                // Only 200 continues the update. 272 and 279 map to the no-internet and no-SD-card
                // message keys, and any other code here falls back to asking the user to check the
                // device. Each non-200 branch resets to NotStarted through defaultState.
                if ( statusCode == 200 ){
                    updateDongleResourcesUI.setProgressMsg("updateDongle_prepareDongleUpdate");
                    startUpdateRequest(allowedItems, false);
                }else if ( statusCode == 272 ){
                    updateProcessState = UpdateProcessState.NotStarted;
                    defaultState();
                    updateDongleResourcesUI.setProgressMsg("updateDongle_failed_NoInternetConnection");
                }else if ( statusCode == 279 ){
                    updateProcessState = UpdateProcessState.NotStarted;
                    defaultState();
                    updateDongleResourcesUI.setProgressMsg("updateDongle_failed_NoSDCard");
                }else{
                    updateProcessState = UpdateProcessState.NotStarted;
                    defaultState();
                    updateDongleResourcesUI.setProgressMsg("updateDongle_checkDonglePlease");
                }

                Gdx.app.log("SBNetworkWrapper"," StatusCode "+ httpResponse.getStatus().getStatusCode() );
            }

            @Override
            public HttpResponse getHttpResponse() {
                return null;
            }
        };

        ISBRequestRunnable onFailRunnable = new ISBRequestRunnable() {
            @Override
            public void run(HttpResponse httpResponse) {
                // A null response is only logged and leaves both the state and the UI untouched.
                if ( httpResponse == null ){
                    Gdx.app.log(TAG , "httpResponse is null");
                    return;
                }
                int statusCode = httpResponse.getStatus().getStatusCode();
                // Any real failure code returns the controller to idle before the message is
                // chosen. 271 means no update is needed, while 500, 576 and 579 share the
                // check-device message. Any other code is passed as a bare number to
                // setProgressMsgWithStaticMsg.
                updateProcessState = UpdateProcessState.NotStarted;
                defaultState();
                if ( statusCode == 271 ){
                    updateDongleResourcesUI.setProgressMsg("updateDongle_noUpdateNeeded");

                }else if ( statusCode == 579 || statusCode == 500 ) {
                    updateDongleResourcesUI.setProgressMsg("updateDongle_checkDonglePlease");
                }else if ( statusCode == 576 ){
                    updateDongleResourcesUI.setProgressMsg("updateDongle_checkDonglePlease");
                }else{
                    updateDongleResourcesUI.setProgressMsgWithStaticMsg(statusCode + "");
                }
            }

            @Override
            public HttpResponse getHttpResponse() {
                return null;
            }
        };


        // Passes 3000 together with a lost handler. When the wrapper reports the request as lost
        // (logged as TimeOut), the controller resets to idle and shows the no-device message.
        new SBNetworkWrapper(requestParameters, onSuccessRunnable, onFailRunnable , 3000, new ISBLostRunnable() {
            @Override
            public void run(Throwable t) {
                Gdx.app.log("getHttpResponse"," TimeOut " );
                updateProcessState = UpdateProcessState.NotStarted;
                defaultState();
                updateDongleResourcesUI.setProgressMsg("updateDongle_noDongleWasFound");
            }
        });
    }
    /**
     * Keys are pipe-separated segments ending in the file name; these two are added on every run.
     */
    private void addHomeVideos(ArrayList<String> requestArray ) {
        requestArray.add("video|default|home.mp4");
        requestArray.add("video|default|home2.mp4");
    }
    /**
     * Walks every SFX category name in the returned order and appends each entry's file key.
     */
    private void addSFXContentToArray(SFXCategories sfxCategories, ArrayList<String> requestArray) {
        String[] categories = sfxCategories.getSFXCategoris();
        for (String category : categories) {
            SBSFXJSONData[] sfxJSONData = sfxCategories.getSFXCategoryContent(category);
            for (SBSFXJSONData sfxJson : sfxJSONData) {
                requestArray.add(sfxJson.getFileKey());
            }
        }
    }
    /**
     * Called once for MUSIC and once for VIDEO. It appends the file key of every subcategory of
     * every category in the group, in the order the values() collections return them.
     */
    private void addMediaContentToArray(GroupTypes groupTypes , MediaCategories mediaCategories, ArrayList<String> requestArray){
        for (JsonMediaCategories mediaJson : mediaCategories.getMediaCategoryContent(groupTypes, false).values() ) {
            for (JsonSubCategory jsonSubCategory : mediaJson.getSubCategory().values() ) {
                requestArray.add(jsonSubCategory.getFileKey());
            }
        }
    }
    /**
     * Thirteen fixed keys, requested on every run regardless of the category files.
     */
    private void addEmotionGameVideos(ArrayList<String> requestArray) {
        requestArray.add("Games|EmotionsGame|Video|anger_video_1.mp4");
        requestArray.add("Games|EmotionsGame|Video|anger_video_2.mp4");
        requestArray.add("Games|EmotionsGame|Video|anger_video_3.mp4");
        requestArray.add("Games|EmotionsGame|Video|anticipation_video_1.mp4");
        requestArray.add("Games|EmotionsGame|Video|anticipation_video_2.mp4");
        requestArray.add("Games|EmotionsGame|Video|disgust_video_1.mp4");
        requestArray.add("Games|EmotionsGame|Video|fear_video_1.mp4");
        requestArray.add("Games|EmotionsGame|Video|joy_video_1.mp4");
        requestArray.add("Games|EmotionsGame|Video|sadness_video_1.mp4");
        requestArray.add("Games|EmotionsGame|Video|surprise_video_1.mp4");
        requestArray.add("Games|EmotionsGame|Video|surprise_video_2.mp4");
        requestArray.add("Games|EmotionsGame|Video|surprise_video_3.mp4");
        requestArray.add("Games|EmotionsGame|Video|trust_video_1.mp4");
    }

    /**
     * Sends one checkStatus request and updates the message from the reply. Only 275 finishes the
     * update, 276 and 278 restart with the stored allowedItems, and 273, 274 and 277 change the
     * message only. The failure handler only logs.
     */
    private void checkDongleProgress() {
        System.out.println("in checkDongleProgress");
        updateDongleResourcesUI.setProgressMsg("updateDongle_prepareDongleUpdate");
        RequestParameters requestParameters = new RequestParameters("SensoryBoxAPK", "checkStatus", null);

        SBRunnable onSuccessRunnable = new SBRunnable() {
            @Override
            public void run(HttpResponse httpResponse) {

                Gdx.app.log("getHttpResponse","onSuccessRunnable");

                if ( httpResponse.getStatus().getStatusCode() == 273 ){ // 273  message: dongle update not started.
                    updateDongleResourcesUI.setProgressMsg("updateDongle_updateNoStartedYet");

                }
                if ( httpResponse.getStatus().getStatusCode() == 274 ){ // 274  message :dongle update is running
                    updateDongleResourcesUI.setProgressMsg("updateDongle_updateInProgress");


                }
                // Sets Finished directly and calls the UI's updateFinishes rather than this
                // class's updateFinishes.
                if ( httpResponse.getStatus().getStatusCode() == 275 ){ // 275  message :dongle update is completed and it's successful
                    updateDongleResourcesUI.setProgressMsg("updateDongle_updateDoneSuccessfully");
                    updateProcessState = UpdateProcessState.Finished;
                    updateDongleResourcesUI.updateFinishes();


                }
                // A failed run is retried at once with the restart flag; updateProcessState is
                // left as it was.
                if ( httpResponse.getStatus().getStatusCode() == 276 ){ // 276  message :dongle update is completed and it's FAILED
                    updateDongleResourcesUI.setProgressMsg("updateDongle_dongleUpdatedFailed");
                    updateDongleResourcesUI.appendProgressMsg("updateDongle_restartUpdate");

                    startUpdateRequest(allowedItems , true);

                }
                // The state is not set to Cancelled here; only the message changes.
                if ( httpResponse.getStatus().getStatusCode() == 277 ){ // 277  message :dongle update was cancelled
                    updateDongleResourcesUI.setProgressMsg("updateDongle_updateWasCancelled");
                }
                // On 278 the UI is prepared again, the state passes through NotStarted to
                // CheckingProgress, and the update restarts with the restart flag. prepareUpdate's
                // label text replaces the restart text appended just before it.
                if ( httpResponse.getStatus().getStatusCode() == 278 ){
                    updateDongleResourcesUI.setProgressMsg("updateDongle_updateNotCompleted");
                    updateDongleResourcesUI.appendProgressMsg("updateDongle_restartUpdate");

                    updateProcessState = UpdateProcessState.NotStarted;
                    updateDongleResourcesUI.prepareUpdate();
                    updateProcessState = UpdateProcessState.CheckingProgress;
                    startUpdateRequest(allowedItems , true);

                }
            }
        };

        SBRunnable onFailRunnable = new SBRunnable() {
            @Override
            public void run(HttpResponse httpResponse) {
                Gdx.app.log("getHttpResponse","onFailRunnable");
            }
        };

        new SBNetworkWrapper(requestParameters, onSuccessRunnable, onFailRunnable);

    }

    /**
     * Performs a two-step handshake: ShowingDownloadDialog first, then, on 200,
     * UpdateContentResources with the given keys. The parameter shadows the field, so the caller
     * decides which list is sent.
     */
    private void startUpdateRequest(String[] allowedItems , boolean isRestart ){
        RequestParameters requestParameters;
        if ( !isRestart ){

            requestParameters = new RequestParameters("SensoryBoxAPK", "ShowingDownloadDialog", null);
        }else{
            // A restart differs from a first run only by the single parameter "restart" on the
            // first request.
            String[] restart = { "restart" };
            requestParameters = new RequestParameters("SensoryBoxAPK", "ShowingDownloadDialog", restart);
        }

        ISBRequestRunnable onSuccessRunnable = new ISBRequestRunnable() {
            @Override
            public void run(HttpResponse httpResponse) {
                int statusCode = httpResponse.getStatus().getStatusCode();
                // Any code other than 200 just shows the check-device message and leaves the state
                // unchanged.
                if ( statusCode == 200 ){

                    // The inner request carries the full key list. A 270 reply switches the
                    // message to update-started, and any other success code is only logged.
                    RequestParameters requestParameters = new RequestParameters("SensoryBoxAPK", "UpdateContentResources", allowedItems);
                    ISBRequestRunnable onSuccessRunnable = new ISBRequestRunnable() {
                        @Override
                        public void run(HttpResponse httpResponse) {
                            if ( httpResponse.getStatus().getStatusCode() == 270 ){ // 270 : UPDATE STARTED
                                updateDongleResourcesUI.setProgressMsg("updateDongle_dongleUpdateStarted");
                            }
                            Gdx.app.log("SBNetworkWrapper"," StatusCode "+ httpResponse.getStatus().getStatusCode() );
                        }
                        @Override
                        public HttpResponse getHttpResponse() {
                            return null;
                        }
                    };

                    // Uses the same code mapping as the outer failure handler, and neither handler
                    // changes updateProcessState.
                    ISBRequestRunnable onFailRunnable = new ISBRequestRunnable() {
                        @Override
                        public void run(HttpResponse httpResponse) {

                            int statusCode = httpResponse.getStatus().getStatusCode();
                            if ( statusCode == 271 ){
                                updateDongleResourcesUI.setProgressMsg("updateDongle_noUpdateNeeded");

                            }else if ( statusCode == 579 || statusCode == 500 ) {
                                updateDongleResourcesUI.setProgressMsg("updateDongle_checkDonglePlease");
                            }else if ( statusCode == 576 ){
                                updateDongleResourcesUI.setProgressMsg("updateDongle_checkDonglePlease");
                            }else{
                                updateDongleResourcesUI.setProgressMsgWithStaticMsg(statusCode + "");
                            }

                        }

                        @Override
                        public HttpResponse getHttpResponse() {
                            return null;
                        }
                    };
                    // Passes 120000 instead of the 3000 used for the handshake. A lost content
                    // request is only logged, so the current message stays.
                    new SBNetworkWrapper(requestParameters, onSuccessRunnable, onFailRunnable , 120000, new ISBLostRunnable() {
                        @Override
                        public void run(Throwable t) {
                            Gdx.app.log("getHttpResponse"," TimeOut " );
                        }
                    });

                }else{
                    updateDongleResourcesUI.setProgressMsg("updateDongle_checkDonglePlease");

                }

                Gdx.app.log("SBNetworkWrapper"," StatusCode "+ httpResponse.getStatus().getStatusCode() );
            }

            @Override
            public HttpResponse getHttpResponse() {
                return null;
            }
        };

        // Maps codes like the failure handler in startUpdateContentOnDongle but without resetting
        // to idle, so updateProcessState keeps its value.
        ISBRequestRunnable onFailRunnable = new ISBRequestRunnable() {
            @Override
            public void run(HttpResponse httpResponse) {
                int statusCode = httpResponse.getStatus().getStatusCode();
                if ( statusCode == 271 ){
                    updateDongleResourcesUI.setProgressMsg("updateDongle_noUpdateNeeded");

                }else if ( statusCode == 579 || statusCode == 500 ) {
                    updateDongleResourcesUI.setProgressMsg("updateDongle_checkDonglePlease");
                }else if ( statusCode == 576 ){
                    updateDongleResourcesUI.setProgressMsg("updateDongle_checkDonglePlease");
                }else{
                    updateDongleResourcesUI.setProgressMsgWithStaticMsg(statusCode + "");
                }
            }

            @Override
            public HttpResponse getHttpResponse() {
                return null;
            }
        };


        // A lost handshake shows the no-device message and, unlike first contact, does not reset
        // to idle.
        new SBNetworkWrapper(requestParameters, onSuccessRunnable, onFailRunnable , 3000, new ISBLostRunnable() {
            @Override
            public void run(Throwable t) {
                Gdx.app.log("getHttpResponse"," TimeOut " );
                updateDongleResourcesUI.setProgressMsg("updateDongle_noDongleWasFound");
            }
        });
    }
}
