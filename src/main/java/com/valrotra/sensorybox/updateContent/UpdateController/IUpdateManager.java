/*
 * Drives one update job through the same stages as the UI updater, and also reports its process
 * state and fixed control state, and stops its work on dispose.
 */
package com.valrotra.sensorybox.updateContent.UpdateController;

import com.valrotra.sensorybox.updateContent.UpdateControllerTitlesAndMessages;
import com.valrotra.sensorybox.updateContent.UpdateProcessState;

public interface IUpdateManager {

    void defaultState();

    void prepareUpdate();

    void startUpdate();

    void waitingToFinishUpdate();

    void updateFinishes();

    void updateCancelled();

    void noUpdateAvailable();

    void onUpdateError(UpdateErrorsTypes updateErrorsType);

    UpdateProcessState getUpdateProcessState();

    void dispose();

    UpdateControllerTitlesAndMessages.UpdateControlState getUpdateControlState();
}
