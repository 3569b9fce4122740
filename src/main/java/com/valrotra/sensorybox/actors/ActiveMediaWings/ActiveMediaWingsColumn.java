/*
 * Builds and fills one side column of the active-media wings: a scene2d Group that holds the
 * decorative WingBlocksColumn, with a Table on top in which each active item takes one row. The
 * controller creates one column per direction, positions it by screen percentage, and adds the
 * group from addActiveMediaWingsOnMainScreen to the stage. On every redraw the controller calls
 * clearColumn, then addActiveMediaToWing for each item it assigns here. Wing units are stored on
 * the media objects themselves, so they survive clearing and are reused, or turned to face this
 * column.
 */
package com.valrotra.sensorybox.actors.ActiveMediaWings;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.SnapshotArray;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.actors.SFX.SBSFXSlider;
import com.valrotra.sensorybox.actors.media.SelectedMedia;
import com.valrotra.sensorybox.enums.GroupTypes;
import com.valrotra.sensorybox.enums.WingsDirection;

class ActiveMediaWingsColumn {
    private WingsDirection wingsDirection;
    private WingBlocksColumn wingBlocksColumn;
    private Group wingsGroup;//This is a group for column wing blocks and the table
    private Table tableOfActiveMediaWings;


    ActiveMediaWingsColumn(WingsDirection wingsDirection, WingBlocksInfo wingBlocksInfo) {
        this.wingsDirection = wingsDirection;
        this.wingsGroup = new Group();
        this.tableOfActiveMediaWings = new Table();
        wingBlocksColumn = new WingBlocksColumn(wingBlocksInfo);

        wingsGroup.setSize(wingBlocksInfo.getWingBlockSize().getWidth(), SpritePositionMethods.getScreenSize().getHeight());
        // The table spans one block fewer than the column: with blocks 60 high and 10 blocks in a
        // column, its height is 60*10-60 = 540.
        tableOfActiveMediaWings.setSize(wingBlocksInfo.getWingBlockSize().getWidth(), (wingBlocksInfo.getWingBlockSize().getHeight() * wingBlocksInfo.getNumberOfWingsInColumn()) - wingBlocksInfo.getWingBlockSize().getHeight());
        // A new Table sits at x 0, so this sets y to the extra block height.
        tableOfActiveMediaWings.setY(tableOfActiveMediaWings.getX() + wingBlocksInfo.getExtraBlockHeight());
        wingsGroup.addActor(wingBlocksColumn.addToStage());

        //Add the column and the table to the group

        wingsGroup.addActor(tableOfActiveMediaWings);
        // Content is aligned to the top and starts with an empty filling row. clearColumn uses
        // Table.clearChildren, which removes this cell along with the unit rows.
        tableOfActiveMediaWings.top();
        tableOfActiveMediaWings.add().fill(true);
        tableOfActiveMediaWings.row();

    }

    /**
     * Only x is used, and the group always sits at y 0. At x 100 the percentage position moves
     * left by half the group width; any other value moves it right by half.
     */
    public void setPosition(float x, float y) {
        Position position = SpritePositionMethods.getActorPositionFromPercentagePosition(wingsGroup, x, y);
        float xPosition = position.getX();
        if (x == 100)
            xPosition = position.getX() - wingsGroup.getWidth() / 2;
        else
            xPosition = position.getX() + wingsGroup.getWidth() / 2;
        wingsGroup.setPosition(xPosition, 0);
    }

    /**
     * Returns the group so that the caller can add it to the stage.
     */
    Group addActiveMediaWingsOnMainScreen() {
        return wingsGroup;
    }

    void addActiveMediaToWing(IActiveMedia activeMedia) {


        ActiveMediaWingsUnit activeMediaWingsUnit = null;
        //First check if active media is SFX
        GroupTypes mediaType;
        // A slider at zero counts as inactive: it is dropped from ActiveMedia and gets no row,
        // because the unit stays null.
        if (activeMedia instanceof SBSFXSlider) {
            mediaType = GroupTypes.SFX;
            SBSFXSlider selectedSFX = (SBSFXSlider) activeMedia;

            if (selectedSFX.getSFXSliderValue() == 0)
                ActiveMedia.getInstance().removeSFXFromActiveSFXs(selectedSFX);
            else {

                //If there is no unit assigned
                if (selectedSFX.getActiveMediaWingsUnit() == null) {
                    activeMediaWingsUnit = new ActiveMediaWingsUnit(activeMedia, mediaType, wingsDirection);
                    selectedSFX.setActiveMediaWingsUnit(activeMediaWingsUnit);
                } else {
                    //If there is a unit but not assigned in this wing
                    activeMediaWingsUnit = selectedSFX.getActiveMediaWingsUnit();
                    // A slider that moved between columns keeps its unit, which is turned to face
                    // this column instead of being rebuilt.
                    if (activeMediaWingsUnit.getWingsDirection() != wingsDirection) {
                        activeMediaWingsUnit.changeDirection(wingsDirection);
                    }
                }

            }

        } else if (activeMedia instanceof SelectedMedia) {
            SelectedMedia selectedMedia = (SelectedMedia) activeMedia;
            mediaType = selectedMedia.getMediaType();
            // Music and video units are reused as they are, with no direction check.
            if (selectedMedia.getActiveMediaWingsUnit() == null) {
                activeMediaWingsUnit = new ActiveMediaWingsUnit(activeMedia, mediaType, wingsDirection);
                selectedMedia.setActiveMediaWingsUnit(activeMediaWingsUnit);
            } else {
                activeMediaWingsUnit = selectedMedia.getActiveMediaWingsUnit();
            }
        }

        // Each unit goes in its own cell followed by row(), so units stack top to bottom in the
        // order the controller adds them.
        if (activeMediaWingsUnit != null) {
            tableOfActiveMediaWings.add(activeMediaWingsUnit.addWingUnitToTable());
            tableOfActiveMediaWings.row();
        }

    }

    void clearColumn() {
        if (tableOfActiveMediaWings != null) {
            tableOfActiveMediaWings.clearChildren();
        }
    }

    /**
     * Every table child is cast to Group and each of its children to SBSprite, so the table must
     * hold only unit groups made of SBSprite actors. Each group is emptied after its sprites are
     * disposed, and clearColumn then removes the rows.
     */
    void dispose() {
        wingBlocksColumn.dispose();
        if (tableOfActiveMediaWings != null) {
            for (int i = 0; i < tableOfActiveMediaWings.getChildren().size; i++) {
                Group sensoryBox_Active_Media_Wings_Group = (Group) tableOfActiveMediaWings.getChildren().get(i);
                SnapshotArray<Actor> children = sensoryBox_Active_Media_Wings_Group.getChildren();
                if (children != null)
                    for (Actor child : children) {
                        ((SBSprite) child).dispose();
                    }
                sensoryBox_Active_Media_Wings_Group.clear();
            }
        }
        clearColumn();
    }

    /**
     * Delegates to the blocks; the controller uses this to tint the left column's first block.
     */
    void changeTheColorOfFirstBlock(String firstBlockColor){
        wingBlocksColumn.changeTheColorOfFirstBlock(firstBlockColor);
    }
}
