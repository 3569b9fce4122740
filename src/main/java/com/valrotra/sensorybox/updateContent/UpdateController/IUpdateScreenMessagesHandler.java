/*
 * Callbacks run after the user accepts a cancel or restart confirmation, or after an error
 * message.
 */
package com.valrotra.sensorybox.updateContent.UpdateController;

public interface IUpdateScreenMessagesHandler {
    void cancelUpdateAfterAcceptingTheConfirmationMessage();
    void restartUpdateAfterAcceptingTheConfirmationMessage();
    void doAfterShowingAnErrorMessage(UpdateErrorsTypes updateErrorsType);
}
