/*
 * Names the update stages, plus an error hook, that a screen-side updater reacts to.
 */
package com.valrotra.sensorybox.updateContent.UpdateController;

public interface IUIUpdater {

    void defaultState();

    void prepareUpdate();

    void startUpdate();

    void waitingToFinishUpdate();

    void updateFinishes();

    void updateCancelled();

    void noUpdateAvailable();

    void onUpdateError(UpdateErrorsTypes updateErrorsType);

}
