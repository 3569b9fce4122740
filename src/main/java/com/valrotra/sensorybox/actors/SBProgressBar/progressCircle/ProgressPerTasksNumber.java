/*
 * progressSpeed is the number of seconds for a full sweep. The time-based fill advances until its
 * percentage passes the share of finished tasks, then stop holds it until the next task is
 * finished. cancelProgress unwinds the fill at the same rate and resets everything once it drops
 * below zero.
 */
package com.valrotra.sensorybox.actors.SBProgressBar.progressCircle;

/*
            Progress per tasks number
        Fills the progress circle over time, but never beyond the share of finished tasks.
        Call updateProgressCircleAfterFinishingATask when a task is finished and
        updateCircleProgressBar every frame.
*/

public class ProgressPerTasksNumber {
    /**
     * Drawn instead of the time percentage when that percentage is above 99 and at most 100.
     */
    private static final float FULL_PERCENTAGE = 99.98f;
    public static final int DEFAULT_PROGRESS_SPEED = 5;

    private float currentNumberOfFinishedTasks;
    private float totalNumberOfTasks;
    private boolean stop;
    private float duration;
    private float progressSpeed;
    private final ProgressCircleActor progressCircleActor;
    private float timePercent;
    private boolean cancelling;

    public ProgressPerTasksNumber(IProgressCircle progressCircle) {
        progressCircleActor = progressCircle.getProgressCircleActor();
        setDefaultSettings();
        progressSpeed = DEFAULT_PROGRESS_SPEED;
    }

    private void setDefaultSettings() {
        // Also resets the total to 1, so after startAgain or a finished cancel,
        // setTotalNumberOfTasks must be called again.
        stop = true;
        cancelling = false;
        totalNumberOfTasks = 1;
        currentNumberOfFinishedTasks = 0;
        duration = 0;
        progressCircleActor.setPercentage(0);
    }

    public void updateProgressCircleAfterFinishingATask() {
        // Completions beyond the total are ignored and leave stop unchanged.
        if (currentNumberOfFinishedTasks < totalNumberOfTasks) {
            ++currentNumberOfFinishedTasks;
            stop = false;
        }
    }

    public void updateCircleProgressBar(float delta) {
        if (stop) {
            return;
        }

        // Cancelling only advances while stop is false, since the early return above comes first.
        if (cancelling) {
            duration += delta;

            if (duration <= progressSpeed || progressCircleActor.getPercent() > 0) {
                // Example: the fill paused at 40% with a speed of 5, so duration was 2 s. At 3 s
                // this gives 40 + (40 - 60) = 20, at 4 s it gives 0, and below zero the defaults
                // are restored.
                float percent = timePercent + (timePercent - ((duration * 100) / progressSpeed));

                if (percent < 0) {
                    setDefaultSettings();
                } else {
                    progressCircleActor.setPercentage(percent);
                }
            }
        } else {
            // duration is clamped to progressSpeed, so the check below always holds and the fill
            // stays at full once it gets there.
            duration = Math.min(duration + delta, progressSpeed);

            if (duration <= progressSpeed) {
                timePercent = (duration * 100) / progressSpeed;

                // With 1 of 4 tasks finished this is 25; at a speed of 5, time reaches 25% at 1.25
                // s, and the first frame past that sets stop.
                float finishedPercent = (currentNumberOfFinishedTasks / totalNumberOfTasks) * 100;

                if (finishedPercent >= timePercent) {
                    if (timePercent > 99 && timePercent <= 100) {
                        progressCircleActor.setPercentage(FULL_PERCENTAGE);
                    } else {
                        progressCircleActor.setPercentage(timePercent);
                    }
                } else {
                    stop = true;
                }
            }
        }
    }

    public void setTotalNumberOfTasks(float totalTasksNumber) {
        this.totalNumberOfTasks = totalTasksNumber;
    }

    public void cancelProgress() {
        cancelling = true;
    }

    public void startAgain() {
        setDefaultSettings();
    }

    public void setProgressCircleSpeed(float progressSpeed) {
        this.progressSpeed = progressSpeed;
    }
}
