/*
 * Stacks sprite buttons vertically in a table inside a scroll pane, with the group, table and pane
 * all sized to the given size. The buttons are also kept in a list so that dispose can release
 * them.
 */
package com.valrotra.sensorybox.uicomponent;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.uielements.SBSpriteButton;

import java.util.ArrayList;

public class SBMiddleStatusButton {

    private ArrayList<SBSpriteButton> listOfMiddleButtons = new ArrayList<SBSpriteButton>();

    private Group middleStatusButtonGroup;

    private Table statusButtonTable;

    SBMiddleStatusButton(Size tableSize) {
        middleStatusButtonGroup = new Group();
        middleStatusButtonGroup.setSize(tableSize.getWidth(), tableSize.getHeight());
        statusButtonTable = new Table();
        statusButtonTable.setSize(tableSize.getWidth(), tableSize.getHeight());
        ScrollPane scrollPane = new ScrollPane(statusButtonTable);
        scrollPane.setSize(tableSize.getWidth(), tableSize.getHeight());

        statusButtonTable.setFillParent(true);
        statusButtonTable.center();

        middleStatusButtonGroup.addActor(scrollPane);
    }

    Group addToStage() {
        return middleStatusButtonGroup;
    }

    void addMiddleStatusButton(SBSpriteButton button) {
        listOfMiddleButtons.add(button);
        // Each button gets its own row with expandY, so the table's spare height is split evenly
        // among the rows; with three buttons each row gets a third of it.
        statusButtonTable.add(button.addToStage()).expandY();
        statusButtonTable.row();
    }

    /**
     * Disposes only the buttons added through addMiddleStatusButton; the group, table and scroll
     * pane are not touched here.
     */
    void dispose() {
        for (SBSpriteButton spriteButton : listOfMiddleButtons) {
            spriteButton.dispose();
        }
    }
}
