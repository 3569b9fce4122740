/*
 * Operations an update screen offers to update logic. It can report an UpdateErrorsTypes error and
 * set or append progress label text, with separate static-text variants. It can drive a progress
 * circle through a total task count, a per-task advance, speed, cancel and restart. It can also
 * change the update button's text, icon and positions and hide the update label.
 */
package com.valrotra.sensorybox.updateContent;

import com.valrotra.sensorybox.updateContent.UpdateController.UpdateErrorsTypes;

public interface IUpdateScreenUIHandler {

    void onUpdateError(UpdateErrorsTypes updateErrorsTypes);

    void appendTextToDownloadProgressLabelText(String text);

    void setDownloadProgressLabelText(String text);

    void startProgressCircleAgain();

    void setProgressCircleSpeed(float v);

    void cancelProgressCircle();

    void changeUpdateButtonText(String updateButton);

    void changeUpdateButtonIcon(String updateButtonIcon);

    void hideUpdateLabel();

    void setUpdateButtonSpritePosition(float v, float v1);

    void setUpdateButtonTextPosition(float v, float v1);

    void updateProgressCircleAfterFinishingATask();

    void setTotalNumberOfTasksForProgressCircle(int totalNumberOfTasksForProgressCircle);

    void setDownloadProgressLabelTextWithStaticText(String text);

    void appendStaticTextToDownloadProgressLabelText(String currentsavedtofiles);


}
