/*
 * Builds a filter control from a textured button stacked above a grey label in a Table, wrapped in
 * a Group enlarged to 3.25 times the content size and anchored so its far corner meets the
 * screen's width and height. Callers put the group on a stage through addFiltrationButtonToStage
 * and attach listeners to the whole group, so touches anywhere in the enlarged area register.
 * dispose releases the button and label and strips the containers.
 */
package com.valrotra.sensorybox.Games.EmotionGame.FilterEmotionCircles;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.FSize;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.IAssetManagerDelegate;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.uielements.SBActorLoader;
import com.valrotra.sensorybox.uielements.SBButton;
import com.valrotra.sensorybox.uielements.SBLabel;

public class FilterEmotionWheelButton {

    private SBButton filterEmotionWheelButton;
    private SBLabel filterLabel;
    private Group filterButtonTouchGroup;

    private Table filterButtonTable;

    public FilterEmotionWheelButton(String filterEmotionCircle, IAssetManagerDelegate assetManagerDelegate){
        filterEmotionWheelButton = new SBButton(assetManagerDelegate.getAssetManager().getTexture(filterEmotionCircle));
        filterEmotionWheelButton.setDefaultButtonBehaviour();

        filterLabel = (SBLabel)new SBActorLoader().getLabel("EMO_Filter", FontType.BoldFont_20);
        filterLabel.setColor(new Color(0.65f,0.65f,0.65f,0.9f));

        filterButtonTable = new Table();

        filterButtonTouchGroup = new Group();

        final float padding = 6;
        // Width scales only the label width, while height scales the stacked button, label and
        // padding; for example, a label 40 wide and 20 high under a button 60 high gives 130 by
        // (60+20+6)*3.25 = 279.5.
        FSize filterButtonSize = new FSize(filterLabel.getWidth()*3.25f,(filterEmotionWheelButton.getHeight()+filterLabel.getHeight()+padding)*3.25f);

        filterButtonTouchGroup.setSize(filterButtonSize.getWidth(),filterButtonSize.getHeight());

        filterButtonTable.setSize(filterButtonSize.getWidth(),filterButtonSize.getHeight());

        filterButtonTable.add(filterEmotionWheelButton);
        // The padding sits on the label's row, putting it 6 units below the button, and the same 6
        // is counted in the height above.
        filterButtonTable.row().padTop(padding);
        filterButtonTable.add(filterLabel.addToStage());

        filterButtonTouchGroup.addActor(filterButtonTable);

        SBLanguage language = new SBLanguage();
        // Which of the two offset pairs places the table inside the touch group depends only on
        // SBLanguage.isTexture().
        if (language.isTexture()){
            SpritePositionMethods.addRelativeToActor(filterButtonTouchGroup,filterButtonTable,64,78);
        }else{
            SpritePositionMethods.addRelativeToActor(filterButtonTouchGroup,filterButtonTable,78,81);
        }

        Size screenSize = SpritePositionMethods.getScreenSize();

        // Subtracting the group size from the screen size puts the group flush against the right
        // and top edges of the screen.
        Position filterButtonPosition = new Position(screenSize.getWidth()-filterButtonSize.getWidth(),screenSize.getHeight()-filterButtonSize.getHeight());
        filterButtonTouchGroup.setPosition(filterButtonPosition.getX(),filterButtonPosition.getY());

    }

    public Group addFiltrationButtonToStage(){
        return filterButtonTouchGroup;
    }

    public void removeFiltrationButtonFromStage(){
        filterButtonTouchGroup.remove();
    }

    /**
     * The listener goes on the enlarged group rather than on the button itself.
     */
    public void addInputListener(InputListener listener){
        filterButtonTouchGroup.addListener(listener);
    }

    public SBButton getFilterEmotionWheelButton(){
        return filterEmotionWheelButton;
    }

    public void dispose(){
        if (filterEmotionWheelButton != null){
            filterEmotionWheelButton.dispose();
        }

        if (filterLabel != null){
            filterLabel.dispose();
        }

        // Children are cleared before the containers, because clearing a Table or Group also
        // removes its children, which would leave these loops with nothing to visit.
        for(Actor a:filterButtonTable.getChildren()){
            a.clear();
        }

        filterButtonTable.clear();

        for(Actor a:filterButtonTouchGroup.getChildren()){
            a.clear();
        }
        filterButtonTouchGroup.clear();
    }
}
