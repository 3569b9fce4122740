/*
 * Places four icon sprites around the screen centre using ActionMoveCircular actions, then starts
 * a motion for the chosen group. chooseIcon always resets all four icons first, so every call
 * starts from the same layout.
 */
package com.valrotra.sensorybox.actions;

import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.enums.GroupTypes;

public class MainIconsAnimation {

    private Size screenSize;
    private SBSprite sfxSprite;
    private SBSprite musicSprite;
    private SBSprite videoSprite;
    private SBSprite gameSprite;

    public MainIconsAnimation(SBSprite sfxSprite,SBSprite musicSprite,SBSprite videoSprite,SBSprite gameSprite) {
        this.sfxSprite = sfxSprite;
        this.musicSprite =musicSprite;
        this.videoSprite =videoSprite;
        this.gameSprite =gameSprite;
        // The screen size is read once here, so later calls keep using these anchor points.
        screenSize= SpritePositionMethods.getScreenSize();
    }

    public void chooseIcon(GroupTypes type) {
        defaultIconState();
        // Only SFX has a case, so any other type leaves the icons at their defaults. The SFX case
        // gives the music sprite its default anchor again, with nonzero ellipse arguments.
        switch (type) {
            case SFX: {
                ActionMoveCircular actionMoveCircular =  ActionMoveCircular.actionEllipse(screenSize.getWidth() / 2 + 220, screenSize.getHeight() / 2 - musicSprite.getHeight() / 2, 250, 200, -(float) 0.45, false, 5);
                musicSprite.addAction(actionMoveCircular);
            }
        }
    }


    /**
     * Each icon gets an action with zeros for the remaining arguments. With a 1280x720 screen and
     * a 100-high music sprite, music is anchored at x 860, y 310.
     */
    public void defaultIconState(){
        ActionMoveCircular moveCircular = ActionMoveCircular.actionEllipse(screenSize.getWidth() / 2 - sfxSprite.getWidth() / 2, screenSize.getHeight() / 2 + 220, 0, 0, 0, false, 0);
        sfxSprite.addAction(moveCircular);
        ActionMoveCircular moveCircularMusic = ActionMoveCircular.actionEllipse(screenSize.getWidth() / 2 + 220, screenSize.getHeight() / 2 - musicSprite.getHeight() / 2, 0, 0, 0, false, 0);
        musicSprite.addAction(moveCircularMusic);
        ActionMoveCircular moveCircularVideo = ActionMoveCircular.actionEllipse(screenSize.getWidth() / 2 - 340, screenSize.getHeight() / 2 - videoSprite.getHeight() / 2, 0, 0, 0, false, 0);
        videoSprite.addAction(moveCircularVideo);
        ActionMoveCircular moveCircularGame = ActionMoveCircular.actionEllipse(screenSize.getWidth() / 2 - gameSprite.getWidth() / 2, screenSize.getHeight() / 2 - 340, 0, 0, 0, false, 0);
        gameSprite.addAction(moveCircularGame);
    }

}
