/*
 * Wraps one section button, created with a click sound and enabled, together with its group type
 * and its SectionLocation. The button can be placed from percentage coordinates or from its
 * SectionLocation within a parent size and margins. Callers attach listeners here and add the
 * returned button to a stage.
 */
package com.valrotra.sensorybox.actors.SensoryBoxScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBSoundEnum;
import com.valrotra.sensorybox.enums.GroupTypes;
import com.valrotra.sensorybox.uielements.SBButton;

class SBSectionIcon {
    private SBButton sectionIconButton;

    private final SectionLocation sectionLocation;

    private final GroupTypes groupType;

    SBSectionIcon(GroupTypes groupType, SectionLocation sectionLocation, String normal, String over) {
        this.groupType = groupType;
        this.sectionLocation = sectionLocation;
        sectionIconButton = new SBButton(normal, over);
        sectionIconButton.initSound(SBSoundEnum.Sound1.getSound());
        sectionIconButton.enableButton();
    }

    void setSectionIconPosition(double x, double y) {
        this.sectionIconButton.setPositionFromPercentagePosition(x, y);
    }

    void addListener(InputListener inputListener) {
        this.sectionIconButton.addListener(inputListener);
    }

    void dispose() {
        if (sectionIconButton != null) {
            sectionIconButton.dispose();
        }
    }

    public GroupTypes getGroupType() {
        return this.groupType;
    }

    /**
     * Returns the same button as getSectionButton, for the caller to add to a stage.
     */
    public SBButton addToStage() {
        return this.sectionIconButton;
    }


    SBButton getSectionButton() {
        return this.sectionIconButton;
    }

    /**
     * Works from the SectionLocation, the button's current size, the parent size and the margins,
     * so the button has to be sized before this is called.
     */
    void calculateSectionIconPosition(Size parentSize, float marginTop, float marginLeft) {
        Position position = SpritePositionMethods.calculateActorPositionRelativeToParentSize(sectionLocation.getPosition(), new Size(sectionIconButton.getWidth(), sectionIconButton.getHeight()), parentSize, marginTop, marginLeft);
        Gdx.app.log("Position", position.getIntegerPositionAsString());

        sectionIconButton.setPosition(position.getX(), position.getY());
    }

}
