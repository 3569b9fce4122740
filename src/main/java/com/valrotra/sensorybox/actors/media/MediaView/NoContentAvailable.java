/*
 * Acts as a category when there is no media to show: a table with a message label above a button
 * that opens the update screen. The constructor builds both actors, sizes the table to the
 * button's width and their combined height with a 30-unit gap, and wires the button's press
 * handling. The playback methods required by ISBCategory are empty, and the state queries return
 * null, false or the class name, so this category plays nothing and never matches saved media.
 * setPosition places the table relative to a given area, and addToStage hands out the table.
 */
package com.valrotra.sensorybox.actors.media.MediaView;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SensoryBoxScreen.SensoryBoxScreenConstants;
import com.valrotra.sensorybox.actors.media.ISBCategory;
import com.valrotra.sensorybox.actors.media.SelectedMedia;
import com.valrotra.sensorybox.enums.MediaState;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.UpdateScreen;
import com.valrotra.sensorybox.uielements.SBActorLoader;
import com.valrotra.sensorybox.uielements.SBButtonWithSpriteAndText;
import com.valrotra.sensorybox.uielements.SBLabel;

public class NoContentAvailable implements ISBCategory {

    private Table noContentAvailableTable;
    private SBLabel noUpdateAvailableLabel;
    private SBButtonWithSpriteAndText goToUpdateScreenButton;

    public NoContentAvailable() {
        final SensoryBoxScreenConstants sensoryBoxScreenConstants = SensoryBoxScreenConstants.getInstance();
        goToUpdateScreenButton = new SBButtonWithSpriteAndText(sensoryBoxScreenConstants.getNoContentAvailableButton(),
                null, "update_noContentAvailableButtonString", FontType.BoldFont_32,new SBLanguage());
        goToUpdateScreenButton.setColor(Color.WHITE);
        goToUpdateScreenButton.setAlignment(Align.center);

        // The loader's result is cast to SBLabel so SBLabel's alignment and disposal methods can
        // be used.
        noUpdateAvailableLabel = (SBLabel) new SBActorLoader().getLabel("update_noContentAvailableString", FontType.BoldFont_32);
        // Colour channels are given as 0 to 255 values divided by 255, to fit libGDX's 0 to 1
        // range.
        noUpdateAvailableLabel.setColor(new Color(58f/255, 154f/255, 140f/255, 1));
        noUpdateAvailableLabel.setAlignment(Align.center);

        noContentAvailableTable = new Table();
        // The height is label + 30 + button, matching the 30-unit padTop set on the second row
        // below.
        noContentAvailableTable.setSize(goToUpdateScreenButton.getWidth(),
                noUpdateAvailableLabel.getHeight()+30+goToUpdateScreenButton.getHeight());
        noContentAvailableTable.add(noUpdateAvailableLabel.addToStage());
        noContentAvailableTable.row().padTop(30);
        noContentAvailableTable.add(goToUpdateScreenButton.addToStage());

        goToUpdateScreenButton.setDefaultButtonBehaviour();
        goToUpdateScreenButton.addInputListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Shows the inverted background while the button is held; returning true makes
                // scene2d send the matching touchUp to this listener.
                goToUpdateScreenButton.touchDownButtonAction(true);
                goToUpdateScreenButton.changeButtonBackground(sensoryBoxScreenConstants.getNoContentAvailableInvertedButton());
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Restores the normal background before building a new UpdateScreen and handing it
                // to ChangeScreen.
                goToUpdateScreenButton.touchUpButtonAction(true);
                goToUpdateScreenButton.changeButtonBackground(sensoryBoxScreenConstants.getNoContentAvailableButton());

                UpdateScreen updateScreen = new UpdateScreen();
                ChangeScreen.getInstance().changeScreen(updateScreen);
            }
        });
    }

    @Override
    public void setPauseStateCategory() {

    }

    @Override
    public void setResumeStateCategory() {

    }

    @Override
    public String getCategoryID() {
        // Uses the class's simple name, so every instance reports the same ID.
        return NoContentAvailable.class.getSimpleName();
    }

    @Override
    public boolean checkCategorySavedStatus(SelectedMedia previouslySelectedMedia) {
        // Always false, so restoring previously selected media never resolves to this category.
        return false;
    }

    @Override
    public MediaState getMediaState() {
        // Returns null rather than a MediaState, so callers that read the state must allow for
        // null.
        return null;
    }

    @Override
    public void setMediaStateToPlay() {

    }

    @Override
    public void startPlaying() {

    }

    @Override
    public void stopPlaying() {

    }

    /**
     * The table's own size from the constructor is passed with the area size and both offset
     * fractions to SpritePositionMethods.addRelativeToActor, which computes the position applied
     * below.
     */
    public void setPosition(Size mediaWingsSize, float horizontalOffsetFractionOfWidth, float verticalOffsetFractionOfWidth) {
        Position position = SpritePositionMethods.addRelativeToActor(mediaWingsSize,
                new Size(noContentAvailableTable.getWidth(), noContentAvailableTable.getHeight()),
                horizontalOffsetFractionOfWidth, verticalOffsetFractionOfWidth);
        noContentAvailableTable.setPosition(position.getX(), position.getY());
    }

    public Actor addToStage() {
        return noContentAvailableTable;
    }

    @Override
    public void dispose() {
        // Only the button and label are freed here; the table that holds them is not disposed by
        // this method.
        if (goToUpdateScreenButton!=null) {
            goToUpdateScreenButton.dispose();
        }
        if (noUpdateAvailableLabel!=null) {
            noUpdateAvailableLabel.dispose();
        }
    }
}
