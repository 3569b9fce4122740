/*
 * Drives a progress circle from elapsed time. Each updateCircleProgressBar call adds the frame
 * delta and turns elapsed time over the period (60 seconds unless set) into a fill percentage and,
 * when a hand exists, a rotation. Updates run from construction; stopUpdate freezes the
 * accumulation and startUpdate resumes it.
 */
package com.valrotra.sensorybox.actors.SBProgressBar.progressCircle;

import com.badlogic.gdx.Gdx;

public class ProgressByTime {
    private final ProgressCircleActor progressCircleActor;
    private IProgressCircle progressCircle;
    private float duration;
    private boolean update;
    private float progressCircleTimeInSeconds;

    public ProgressByTime(IProgressCircle progressCircle) {
        this.progressCircle = progressCircle;
        progressCircleActor = progressCircle.getProgressCircleActor();
        duration = 0;
        progressCircleTimeInSeconds = 60;

        update = true;
    }

    public void setProgressCircleTimeInSeconds(float progressCircleTimeInSeconds) {
        this.progressCircleTimeInSeconds = progressCircleTimeInSeconds;
    }

    public void updateCircleProgressBar(float delta) {
        if (!update) {
            return;
        }

        duration = duration + delta;

        if (duration <= progressCircleTimeInSeconds) {
            // For example, 15 s into a 60 s period gives 25%, and the hand is rotated by -90
            // degrees.
            float percent = (duration * 100) / progressCircleTimeInSeconds;

            if (progressCircle.getProgressCircleHand() != null) {
                progressCircle.getProgressCircleHand().setRotation((-percent * 360) / 100);
            }

            Gdx.app.log("ProgressByTime", "percent: " + percent);
            progressCircleActor.setPercentage(percent);
        } else {
            // Past the period a looping circle restarts from zero; otherwise time keeps
            // accumulating and the circle keeps the last percentage it was given.
            if (progressCircle.isLooping()) {
                duration = 0;
            }
        }
    }

    public void startUpdate() {
        update = true;
    }

    public void stopUpdate() {
        update = false;
    }
}
