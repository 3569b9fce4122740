/*
 * Shows a wifi message toast that expands sideways and fades in, built from a background sprite
 * and a white label in one scene2d Group that the base class gets as its actor. The group starts
 * with an X scale of zero. addToStage expands it and fades it in and, when enabled, schedules a
 * Timer task that later runs removeFromStageAndDispose. That exit fades the toast, collapses it,
 * and only then calls the base removal and clears toastAppearsOnScreen. Each text or background
 * change goes through adjustSizes, which refits the sprite and group around the label and places
 * the group again from the stored screen percentages.
 */
package com.valrotra.sensorybox.connect.ConnectComponents.WifiToast;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.utils.Timer;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.connect.ConnectScreenData;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.language.SupportedLanguageKey;
import com.valrotra.sensorybox.uielements.AdjustToastDimensions;
import com.valrotra.sensorybox.uielements.SBIToastMsg;
import com.valrotra.sensorybox.uielements.SBLabel;
import com.valrotra.sensorybox.uielements.SBUIElements;
import com.valrotra.sensorybox.uielements.ToastAdjustments;

class SBWifiTextToast extends SBUIElements implements SBIToastMsg {

    /**
     * Default placement as screen percentages, which the short constructor passes on to
     * calculateSpritePosition through the inherited percentage fields.
     */
    private static final double DEFAULT_X_Percentage = 34;
    private static final double DEFAULT_Y_Percentage = 92;
    private final SBLabel label;
    /**
     * Seconds from a show until the scheduled task starts the exit animation; the constructor sets
     * 5.
     */
    private float durationToHideToast;
    private Group toastGroup;
    private SBSprite toast;
    private boolean removeToastAfterDuration;
    /**
     * Turns true as soon as addToStage starts, and false only after the exit animation ends or on
     * dispose, so it stays true during the 0.8 s fade and collapse.
     */
    private boolean toastAppearsOnScreen;
    /**
     * Pending auto-hide, kept so that a repeated show can cancel the earlier countdown.
     */
    private Timer.Task hideTask;

    private SBWifiTextToast(final String msg, double xPercentage, double yPercentage) {
        // These inherited fields are read again by adjustSizes on every resize.
        this.xPercentage = xPercentage;
        this.yPercentage = yPercentage;
        durationToHideToast = 5f;
        removeToastAfterDuration = true;
        toastAppearsOnScreen = false;

        toast = new SBSprite(new Texture(new ConnectScreenData().getWifiToasts()));
        label = new SBLabel(msg, FontType.RegularFont_32, 0, 0, new SBLanguage(SupportedLanguageKey.English.name()));

        label.setColor(new Color(1, 1, 1, 1f));

        toastGroup = new Group();
        toastGroup.setSize(toast.getWidth(), toast.getHeight());
        // The sprite is added before the label, so scene2d draws the label over the background.
        toastGroup.addActor(toast);
        toastGroup.addActor(label.addToStage());
        // Fills the inherited width and height and positions the group before the group is passed
        // to setActor.
        adjustSizes(ToastAdjustments.DoNotChange);

        setActor(toastGroup);
        // The origin sits on the left edge at half height, so X scaling grows and shrinks the
        // toast from its left side. A zero X scale keeps it collapsed until addToStage scales it
        // to 1.
        toastGroup.setOrigin(0, toast.getHeight() / 2);
        toastGroup.setScaleX(0);
    }

    SBWifiTextToast(final String msg) {
        this(msg, DEFAULT_X_Percentage, DEFAULT_Y_Percentage);
    }

    @Override
    public boolean isToastAppearOnScreen() {
        return toastAppearsOnScreen;
    }

    @Override
    public void changeToastMsg(String msg) {
        label.setStaticText(msg);
        adjustSizes(ToastAdjustments.DoNotChange);
    }

    @Override
    public void adjustSizes(ToastAdjustments change) {
        // AdjustToastDimensions derives the new background size from the label size, the current
        // sprite size and the given mode.
        AdjustToastDimensions adjustToastDimensions = new AdjustToastDimensions(change,
                new Size(label.getWidth(), label.getHeight()),
                new Size(toast.getWidth(), toast.getHeight()));

        Size newToastSize = adjustToastDimensions.getNewToastSize();
        toast.setSize(newToastSize.getWidth(), newToastSize.getHeight());
        toastGroup.setSize(toast.getWidth(), toast.getHeight());

        // Inherited width and height are kept equal to the group's size.
        width = toastGroup.getWidth();
        height = toastGroup.getHeight();
        label.addRelativeToActor(toast, 50, 50);
        // The position is computed again after each resize from the stored percentages, so a new
        // message or background keeps the same screen anchor.
        Position position = calculateSpritePosition(xPercentage, yPercentage);
        toastGroup.setPosition(position.getX(), position.getY());
    }

    /**
     * Toast appears on screen with below actions
     * 1. Expands horizontally
     * 2. Fades in
     * 3. If enabled, is removed after durationToHideToast seconds
     */
    @Override
    public Actor addToStage() {
        // Clearing first cancels an exit in progress, including its final run step. Without it, a
        // toast shown again mid-removal would still be removed and marked hidden when that exit
        // ended.
        toastGroup.clearActions();
        toastAppearsOnScreen = true;
        // Fades from the group's current alpha. On a first show alpha is already 1, so the fade is
        // only visible after an earlier exit left it at 0.
        final AlphaAction expandToast = Actions.alpha(1, 0.2f);

        // Expands to full width over 0.5 s, then fades in over 0.2 s; the final run step does
        // nothing.
        toastGroup.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.5f), expandToast, Actions.run(new Runnable() {
            @Override
            public void run() {
            }
        })));
        // Cancelling the earlier countdown makes repeated shows restart the full delay rather than
        // letting an old task hide the toast early.
        if (hideTask != null)
            hideTask.cancel();
        // Example: with the defaults, the exit starts 5 s after this call, which is 4.3 s after
        // the 0.7 s entry ends. When disabled, no new countdown is scheduled.
        if (removeToastAfterDuration)
            hideTask = Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    removeFromStageAndDispose();
                }
            }, durationToHideToast);

        return toastGroup;
    }

    /**
     * Toast disappears with below actions
     * 1. Fades out
     * 2. Shrinks
     * 3. Calls super.removeFromStageAndDispose and changes toastAppearsOnScreen to false
     */
    @Override
    public void removeFromStageAndDispose() {
        // Collapses X to 0 over 0.6 s while Y stays at 1, reversing the entry scaling.
        ScaleToAction ani = new ScaleToAction();
        ani.setScale(0, 1);
        ani.setDuration(.6f);
        removeToastFromStage(toastGroup, ani);
    }

    private void removeToastFromStage(Group groupEffct, ScaleToAction ani) {
        // Stops a running entry animation so that it does not compete with the exit.
        groupEffct.clearActions();
        // Fades out over 0.2 s, collapses over 0.6 s, then runs the base removal and resets the
        // flag, 0.8 s in all. The base method is reached through SBWifiTextToast.super because
        // this code runs inside an anonymous Runnable.
        groupEffct.addAction(Actions.sequence(Actions.alpha(0, 0.2f), ani, Actions.run(new Runnable() {
            @Override
            public void run() {
                SBWifiTextToast.super.removeFromStageAndDispose();
                toastAppearsOnScreen = false;
            }
        })));
    }

    @Override
    public void dispose() {
        // Disposes the sprite and label right away, with no exit animation.
        toastAppearsOnScreen = false;
        if (toast != null)
            toast.dispose();
        if (label != null)
            label.dispose();
    }

    @Override
    public void changeToastBackground(String toastBackground) {
        // The path is loaded as a new texture, and the toast is refitted around the current label.
        toast.changeTexture(new Texture(toastBackground));
        adjustSizes(ToastAdjustments.DoNotChange);
    }

    @Override
    public void changeLabelColor(Color newColor) {
        // Only the label colour changes; size and position stay as they are.
        label.setColor(newColor);
    }

    /**
     * Read only in addToStage, so a change applies from the next show and does not affect a
     * countdown already scheduled.
     */
    @Override
    public void setRemoveToastAfterDuration(boolean removeToastAfterDuration) {
        this.removeToastAfterDuration = removeToastAfterDuration;
    }
}
