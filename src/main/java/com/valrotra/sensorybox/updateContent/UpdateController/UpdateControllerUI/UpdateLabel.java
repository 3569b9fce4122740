package com.valrotra.sensorybox.updateContent.UpdateController.UpdateControllerUI;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.connect.ConnectScreenData;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBLabel;

/**
 * Toast: a background sprite with a text label on top, held in one group sized to the background.
 */
public class UpdateLabel {

    private SBSprite background;
    private SBLabel label;
    private Group updateLabelGroup;

    public UpdateLabel(){

        SBAssetManager assetManager = ChangeScreen.getInstance().getAssetManager();

        ConnectScreenData  connectScreenData = new ConnectScreenData();

        background = new SBSprite( assetManager.getTexture(connectScreenData.getUpdateToast()));
        label = new SBLabel("", FontType.BoldFont_26, new SBLanguage());
        // Text passed to setText is shown exactly as given, with no language conversion.
        label.setShouldConvertLanguage(false);

        updateLabelGroup = new Group();
        updateLabelGroup.setSize(background.getWidth(),background.getHeight());

        // Children draw in order of adding, so the label added next draws over the background.
        updateLabelGroup.addActor(background);
        updateLabelGroup.addActor(label.addToStage());
    }

    /**
     * sets the position with the built in percentage position method
     * @param x 0-100
     * @param y 0-100
     */
    public void setPosition(double x, double y){
        SpritePositionMethods.setActorPositionFromPercentagePosition(updateLabelGroup,x,y);
    }

    /**
     * Returns the UpdateLabel group so it can be added to the stage
     * @return the label group
     */
    public Group addToStage(){
        return updateLabelGroup;
    }

    /**
     * disposes
     */
    public void dispose(){
        // Only the background and label are disposed; the group holds no resources of its own.
        if (background != null) background.dispose();
        if (label != null) label.dispose();
    }

    /**
     * sets the on screen label to this alignment
     * @param alignment label alignment
     */
    public void setAlignment(int alignment){
        label.setAlignment(alignment);
    }

    /**
     * Sets the new label text
     * @param txt new text
     */
    public void setText(String txt) {
        // Any new text makes the toast visible again, even after hideUpdateLabel.
        updateLabelGroup.setVisible(true);
        label.setText(txt);
        // Re-centres the label at 50%, 50% of the background, since its size follows the new text.
        SpritePositionMethods.addRelativeToActor(background, label.getActor(), 50f, 50f);
    }

    /**
     * Gets the text on the label
     * @return label text
     */
    public String getText(){
        return label.getText();
    }

    /**
     * hides the update label
     */
    public void hideUpdateLabel()
    {
        updateLabelGroup.setVisible(false);
    }
}
