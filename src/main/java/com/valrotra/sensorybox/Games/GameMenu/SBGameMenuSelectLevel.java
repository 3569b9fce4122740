/*
 * A level-selection panel: a background sprite with a table of level buttons on top, held together
 * in one group. The group is kept at scale zero until showSubGameMenu grows it to full size over
 * 0.7 s, and hideSubGameMenu shrinks it back. setLevelsButtons must come before showLevelButton or
 * dispose, since both walk the stored array.
 */
package com.valrotra.sensorybox.Games.GameMenu;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.uielements.SBIButton;

public class SBGameMenuSelectLevel {
    private final SBSprite subGameMenu;
    private final Group subGameMenuGroup;
    private final Table tableOfButtons;
    private SBIButton[] levelsButtons;

    SBGameMenuSelectLevel(){

        subGameMenu = new SBSprite(new Texture(""));
        subGameMenuGroup = new Group();
        subGameMenuGroup.setSize(subGameMenu.getWidth(), subGameMenu.getHeight());
        // With the origin at the middle of the left edge, the panel grows out of and shrinks back
        // into its left side.
        subGameMenuGroup.setOrigin(0, subGameMenu.getHeight()/2);
        subGameMenuGroup.setScale(0);
        tableOfButtons = new Table();
        subGameMenuGroup.addActor(subGameMenu);
        subGameMenuGroup.addActor(tableOfButtons);
    }

    void setPosition(Position position) {
        subGameMenuGroup.setPosition(position.getX(), position.getY());
    }

    void dispose() {
        subGameMenu.dispose();
        for (SBIButton button : levelsButtons) {
            button.dispose();
        }
    }

    public void setLevelsButtons(SBIButton[] levelsButtons) {
        this.levelsButtons = levelsButtons;
        setTableOfButtonsSize();
    }

    private void setTableOfButtonsSize(){
        // Needs at least one button, because the first one sets the size. For example, three
        // buttons 100 wide and 80 high give a table 301 by 80.
        tableOfButtons.setSize(levelsButtons[0].getWidth() * this.levelsButtons.length + 1, levelsButtons[0].getHeight());
    }

    public void showLevelButton() {
        // Each call appends the buttons again with a 16-unit left pad, so it is meant to be called
        // once per array.
        for (SBIButton button : levelsButtons) {
            tableOfButtons.add(button.addToStage()).padLeft(16);
        }
    }

    public void showSubGameMenu() {
        ScaleToAction scaleToAction = new ScaleToAction();
        scaleToAction.setScale(1);
        scaleToAction.setDuration(0.7f);
        subGameMenuGroup.addAction(scaleToAction);
    }

    public void hideSubGameMenu() {
        ScaleToAction scaleToAction = new ScaleToAction();
        scaleToAction.setScale(0);
        scaleToAction.setDuration(0.7f);
        subGameMenuGroup.addAction(scaleToAction);
    }

    public void setPosition(int height, int percent) {
    }
}
