/*
 * Shows a toast made of a background sprite and a localized label image, grouped and placed by
 * percentage position, by default 50 and 20. The label path is built from the language's resource
 * prefix and the message key. If that file is missing, the constructor logs the path, disposes the
 * background and throws ExceptionInInitializerError. addToStage marks the toast as shown and
 * returns the group for the caller to add. It can also schedule a one-second fade to alpha 0 after
 * durationToFadeOut seconds, after which the group detaches itself.
 */
package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.utils.Timer;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.language.SBLanguage;

class SBSpriteToastMsg extends SBUIElements implements SBIToastMsg
{
    private static final String TAG = SBSpriteToastMsg.class.getName();

    private static final double DEFAULT_X_Percentage = 50;
    private static final double DEFAULT_Y_Percentage = 20;

    private SBSprite toast;
    private SBSprite label;
    private Group toastGroup;
    private String textMsgStringsKey;
    private float durationToFadeOut;
    private boolean removeToastAfterDuration;
    private boolean toastAppearsOnScreen;

    private SBSpriteToastMsg(String textMsgStringsKey, double x_Percentage, double y_Percentage, SBLanguage language) throws ExceptionInInitializerError {
        this.textMsgStringsKey = textMsgStringsKey;
        this.xPercentage = x_Percentage;
        this.yPercentage = y_Percentage;
        this.durationToFadeOut = 3.0f;
        this.removeToastAfterDuration = true;
        this.toastAppearsOnScreen = false;

        this.toast = new SBSprite(new Texture(new SBUIElementsConstants().getToast()));
        
        // Example: a prefix of "en/" and key "saved" would give
        // SBUIElements/ToastMessages/en/saved.png.
        String path = "SBUIElements/ToastMessages/" + language.getStringForResources() + textMsgStringsKey + ".png";
        
        FileHandle fileHandle = Gdx.files.internal(path);
        
        if(fileHandle.exists())
        {
        	this.label = new SBSprite(new Texture(path));
        }
        else
        {
        	Gdx.app.error(TAG, "SBSpriteToastMsg: can't find file: " + path);
        	// The background texture already exists at this point, so it is released before the
        	// constructor gives up.
        	this.toast.dispose();
        	
        	throw new ExceptionInInitializerError();
        }
        
 
        
        this.toastGroup = new Group();
        
        // Needs label and toastGroup already assigned, since it reads the label's size and sizes
        // and positions the group.
        this.adjustSizes(ToastAdjustments.ChangeWidthAndHeight);
        this.toastGroup.addActor(toast);
        this.toastGroup.addActor(label);
        
        this.setActor(this.toastGroup);
    }

    SBSpriteToastMsg(String textMsgStringsKey, SBLanguage language) {
        this(textMsgStringsKey, DEFAULT_X_Percentage, DEFAULT_Y_Percentage, language);
    }

    @Override
    public boolean isToastAppearOnScreen()
    {
        return this.toastAppearsOnScreen;
    }

    @Override
    public void changeToastMsg(String newTextMsgStringsKey) 
    {
        Gdx.app.error(TAG, "changeToastMsg is not implemented");
    }

    @Override
    public void adjustSizes(ToastAdjustments toastAdjustments)
    {
        // The new background size is worked out from the label's size and the current background
        // size according to the chosen adjustment mode.
        AdjustToastDimensions adjustToastDimensions = new AdjustToastDimensions(toastAdjustments, new Size(label.getWidth(), label.getHeight()), new Size(toast.getWidth(), toast.getHeight()));

        Size newToastSize = adjustToastDimensions.getNewToastSize();

        this.toast.setSize(newToastSize.getWidth(), newToastSize.getHeight());

        this.toastGroup.setSize(toast.getWidth(), toast.getHeight());
        // Mirrors the group's size into the base-class width and height fields.
        this.width = toastGroup.getWidth();
        this.height = toastGroup.getHeight();

        this.label.addRelativeToActor(this.toast, 50, 50);
        // Position is recomputed after resizing from the stored percentages.
        Position spritePos = calculateSpritePosition(xPercentage, yPercentage);
        this.toastGroup.setPosition(spritePos.getX(), spritePos.getY());
    }

    @Override
    public Actor addToStage()
    {
        this.toastAppearsOnScreen = true;
        // When removal is off, the toast stays until the caller removes it, so
        // setRemoveToastAfterDuration must be called before this to take effect.
        if(this.removeToastAfterDuration)
        {
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    AlphaAction alphaAction = new AlphaAction();
                    alphaAction.setAlpha(0f);
                    alphaAction.setDuration(1f);
                    removeToastFromStage(toastGroup, alphaAction);
                }
            }, this.durationToFadeOut);
        }

        return this.toastGroup;
    }

    @Override
    public void removeFromStageAndDispose()
    {
        super.removeFromStageAndDispose();
    }

    private void removeToastFromStage(final Group toastGroup, AlphaAction fadeOutAction)
    {
        // The sequence removes the group only after the fade has finished, so the toast is never
        // cut off mid-fade.
        toastGroup.addAction(Actions.sequence(fadeOutAction, Actions.run(new Runnable() {
            @Override
            public void run() {
                // remove() only detaches the group from its parent; textures stay loaded until
                // dispose, and toastAppearsOnScreen stays true until then too.
                toastGroup.remove();
            }
        })));
    }

    @Override
    public void dispose()
    {
        this.toastAppearsOnScreen = false;

        if(this.toast != null)
        {
            this.toast.dispose();
        }

        if(this.label != null)
        {
            this.label.dispose();
        }
    }

    @Override
    public void changeToastBackground(String pathToToast)
    {
        // DoNotChange re-runs layout so the label is placed again and the group resized and
        // repositioned around the new background.
        this.toast.changeTexture(new Texture(pathToToast));
        this.adjustSizes(ToastAdjustments.DoNotChange);
    }

    @Override
    public void changeLabelColor(Color color)
    {
        this.label.setColor(color);
    }

    @Override
    public void setRemoveToastAfterDuration(boolean removeToast)
    {
        this.removeToastAfterDuration = removeToast;
    }
}
