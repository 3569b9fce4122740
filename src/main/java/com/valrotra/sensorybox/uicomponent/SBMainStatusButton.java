/*
 * Wraps a single button in a group sized to the grid block image, which is shown as a background
 * until setMainButton replaces the group's contents.
 */
package com.valrotra.sensorybox.uicomponent;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.connect.ConnectScreenData;
import com.valrotra.sensorybox.uielements.SBSpriteButton;

class SBMainStatusButton{


    private Group mainStatusGroup;
    private SBSpriteButton mainButton;
    private SBSprite backgroundGrid;

    SBMainStatusButton(){
        ConnectScreenData connectScreenData = new ConnectScreenData();
        backgroundGrid = new SBSprite(new Texture(connectScreenData.getGridBlock()));
        mainStatusGroup = new Group();
        mainStatusGroup.setSize(backgroundGrid.getWidth(),backgroundGrid.getHeight());
        mainStatusGroup.addActor(backgroundGrid);
    }

    Group addToStage(){
        return mainStatusGroup;
    }

    void setMainButton(SBSpriteButton mainButton){
        this.mainButton = mainButton;
        // Clearing removes the background grid and any earlier button from the group, leaving only
        // the new button's actor; the grid is still disposed in dispose.
        mainStatusGroup.clear();
        mainStatusGroup.addActor(mainButton.addToStage());
    }

    void dispose(){
        if(backgroundGrid != null){
            backgroundGrid.dispose();
        }
        if(mainButton != null){
            mainButton.dispose();
        }
    }
}
