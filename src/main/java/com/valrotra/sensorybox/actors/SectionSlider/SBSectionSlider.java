package com.valrotra.sensorybox.actors.SectionSlider;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.enums.GroupTypes;

/**
 * Contains the background view for the section slider. Maintain opening and active state of the section.
 */
public abstract class SBSectionSlider {

    protected SBSectionSliderUIHandler sectionSliderUIHandler;
    private SectionSliderGroupLocation sectionSliderGroupLocation;
    private GroupTypes sectionType;

    public SBSectionSlider(SectionSliderGroupLocation sectionSliderGroupLocation, GroupTypes sectionType) {
        this.sectionSliderGroupLocation = sectionSliderGroupLocation;
        this.sectionType = sectionType;
        // The handler keeps the location it was built with, so a later setGroupPositionOnScreen
        // does not rebuild it.
        this.sectionSliderUIHandler = initializeBackground();
    }

    private SBSectionSliderUIHandler initializeBackground() {
        return new SBSectionSliderUIHandler(sectionSliderGroupLocation);
    }

    protected SBSectionSliderUIHandler getSectionSliderUIHandler() {
        return sectionSliderUIHandler;
    }

    /**
     * Adds the section slider background to the stage
     * @return group added to the stage.
     */
    public Group getContainerGroup() {
        return sectionSliderUIHandler.addSliderToStage();
    }

    SectionSliderGroupLocation getGroupPositionOnScreen() {
        return sectionSliderGroupLocation;
    }

    public void setGroupPositionOnScreen(SectionSliderGroupLocation sectionSliderGroupLocation) {
        this.sectionSliderGroupLocation = sectionSliderGroupLocation;
    }

    GroupTypes getSectionType() {
        return sectionType;
    }

    /**
     * Add background to the stage.
     *
     * @return is the group that is added to the stage.
     */
    Group addGroupToSensoryBoxScreen() {
        // Same result as getContainerGroup.
        return sectionSliderUIHandler.addSliderToStage();
    }

    /**
     * The Position coordinates are treated as percentages, not pixels.
     */
    public void setPosition(Position position) {
        setPosition(position.getX(), position.getY());
    }

    /**
     * @param xPercent    - 0 to 100.
     * @param yPercent- 0 to 100.
     */
    public void setPosition(float xPercent, float yPercent) {
        Size screenSize = SpritePositionMethods.getScreenSize();
        int xPos;
        // Above 100 the slider starts half its width past the right edge, fully off screen. Below
        // 0 it sits exactly its width left of the screen.
        if(xPercent > 100) {
            xPos = screenSize.getWidth()+sectionSliderUIHandler.getSize().getWidth()/2;
        } else if(xPercent < 0) {
            xPos = sectionSliderUIHandler.getSize().getWidth()*-1;
        } else {
            float xConvertedPercent = xPercent;
            //if percent provided as 0 - 100%
            if (Math.abs(xPercent) > 1) {
                xConvertedPercent = xPercent / 100;
            }
            xPos = (int) (screenSize.getWidth() * xConvertedPercent - (sectionSliderUIHandler.getSize().getWidth() / 2));
        }

        int yPos;
        // Same rules as x, applied to the height.
        if(yPercent > 100) {
            yPos = screenSize.getHeight()+sectionSliderUIHandler.getSize().getHeight()/2;
        } else if(yPercent < 0){
            yPos = sectionSliderUIHandler.getSize().getHeight()*-1;
        } else {
            float yConvertedPercent = yPercent;
            //if percent provided as 0 - 100%
            if (Math.abs(yPercent) > 1) {
                yConvertedPercent = yPercent / 100;
            }
            yPos = (int) (screenSize.getHeight() * yConvertedPercent - (sectionSliderUIHandler.getSize().getHeight() / 2));
        }
        sectionSliderUIHandler.setPosition(xPos, yPos);
    }

    /**
     * Initialize all the children on the group that needs to be added to stage.
     * Overridden by the children
     */
    public abstract void initialize();

    /**
     * Override by the childrens to update each frame
     */
    public abstract void updateElements(float deltaTime);

    /**
     * Will open the child section and update the elements.
     */
    public abstract void openSection();

    public void dispose() {
        sectionSliderUIHandler.dispose();
    }

    public void changeZAAxis(int zIndex) {

    }
}
