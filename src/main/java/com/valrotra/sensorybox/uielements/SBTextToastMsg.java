/*
 * Shows a short text message on a background sprite, grouped so both move, fade and are removed
 * together. The constructor builds the sprite and label, resizes the background to the label
 * through AdjustToastDimensions, and places the group by screen percentage, by default 50% across
 * and 20% up. addToStage hands the group to the caller and, unless disabled beforehand, schedules
 * a one-second fade after a delay. The fade is followed by removal from the stage and disposal of
 * the sprite and label.
 */
package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;

public class SBTextToastMsg extends SBUIElements implements SBIToastMsg {

    private final static String TAG = SBTextToastMsg.class.getName();

    private final static double DEFAULT_X_Percentage = 50;
    private final static double DEFAULT_Y_Percentage = 20;
    private boolean removeToastAfterDuration, toastAppearsOnScreen;
    private float durationToFadeOut;
    private String textMsg;
    private SBSprite toast;
    private final SBLabel label;
    private Group toastGroup;

    private SBTextToastMsg(String textMsg, double xPercentage, double yPercentage) {
        this.textMsg = textMsg;
        this.xPercentage = xPercentage;
        this.yPercentage = yPercentage;

        // Seconds from addToStage to the start of the fade.
        this.durationToFadeOut = 3f;
        this.removeToastAfterDuration = true;
        this.toastAppearsOnScreen = false;

        toast = new SBSprite(new Texture(new SBUIElementsConstants().getToast()));
        label = new SBLabel(textMsg, FontType.RegularFont_32, 0, 0, new SBLanguage());
        // Equal red, green and blue components with full alpha give an opaque grey text.
        label.setColor(new Color(66f / 255f, 66f / 255f, 66f / 255f, 1));
        label.setAlignment(Align.center);


        toastGroup = new Group();
        toastGroup.setSize(toast.getWidth(), toast.getHeight());
        toastGroup.addActor(toast);
        // The label is added after the sprite, so it is drawn on top of the background.
        toastGroup.addActor(label.addToStage());

        setActor(toastGroup);

        // The background is fitted to the label before the first positioning, because centring
        // uses the width and height that adjustSizes stores.
        adjustSizes(ToastAdjustments.ChangeWidthAndHeight);

        Position toastPosition = calculateSpritePosition(xPercentage, yPercentage);
        toastGroup.setPosition(toastPosition.getX(), toastPosition.getY());
    }

    public SBTextToastMsg(String textMsg) {
        this(textMsg, DEFAULT_X_Percentage, DEFAULT_Y_Percentage);
    }

    @Override
    public boolean isToastAppearOnScreen() {
        return toastAppearsOnScreen;
    }

    @Override
    public void changeToastMsg(String msg) {
        Gdx.app.error(TAG, "changeToastMsg is not implemented");
    }

    @Override
    public void adjustSizes(ToastAdjustments adjustToastSizes) {
        AdjustToastDimensions adjust = new AdjustToastDimensions(adjustToastSizes, new Size(label.getWidth(), label.getHeight()),
                new Size(toast.getWidth(), toast.getHeight()));

        Size newToastSize = adjust.getNewToastSize();
        toast.setSize(newToastSize.getWidth(), newToastSize.getHeight());
        toastGroup.setSize(toast.getWidth(), toast.getHeight());
        // These fields feed calculateSpritePosition, which subtracts half the size to centre the
        // toast. On a 1080x1920 screen with a 400x100 toast at 50/20, x = 540 - 200 = 340 and y =
        // 384 - 50 = 334.
        width = toastGroup.getWidth();
        height = toastGroup.getHeight();

        // addRelativeToActor divides values above 1 by 100, so 50 and 50 centre the label on the
        // background.
        label.addRelativeToActor(toast, 50, 50);

        Position toastPosition = calculateSpritePosition(xPercentage, yPercentage);
        toastGroup.setPosition(toastPosition.getX(), toastPosition.getY());
    }

    @Override
    public Actor addToStage() {
        toastAppearsOnScreen = true;
        // The flag is read only here, so setRemoveToastAfterDuration must be called before
        // addToStage to have any effect.
        if (removeToastAfterDuration) {
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    AlphaAction aa = new AlphaAction();
                    aa.setAlpha(0f);
                    aa.setDuration(1);
                    removeToastFromStage(toastGroup, aa);
                }
            }, durationToFadeOut);
        }
        return toastGroup;
    }

    @Override
    public void removeFromStageAndDispose() {
        super.removeFromStageAndDispose();
    }

    private void removeToastFromStage(final Group toastGroup, AlphaAction aa) {
        // The sequence delays removal and disposal until the alpha action has finished fading the
        // group to transparent.
        toastGroup.addAction(Actions.sequence(aa,
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        toastGroup.remove();
                        dispose();
                    }
                })));

    }

    @Override
    public void dispose() {
        // Clearing the flag makes isToastAppearOnScreen report false once the timed removal has
        // run.
        toastAppearsOnScreen = false;
        if (toast != null)
            toast.dispose();
        if (label != null)
            label.dispose();
    }

    @Override
    public void changeToastBackground(String texture) {
        toast.changeTexture(new Texture(texture));
        // DoNotChange is passed to AdjustToastDimensions. The label and group are then re-centred
        // around the new background.
        adjustSizes(ToastAdjustments.DoNotChange);
    }

    @Override
    public void changeLabelColor(Color color) {
        label.setColor(color);
    }

    @Override
    public void setRemoveToastAfterDuration(boolean removeToastAfterDuration) {
        this.removeToastAfterDuration = removeToastAfterDuration;
    }
}
