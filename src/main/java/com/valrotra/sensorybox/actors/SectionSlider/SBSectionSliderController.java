/*
 * Coordinates up to four sliding section panels, one per screen edge, each built from a GroupTypes
 * value by a factory switch. Callers add the panels' groups to the shared stage and then open a
 * panel by its type. Any panel already open is first animated shut, the matching panel slides from
 * its edge to its open spot, and the pressed button is re-enabled when the move ends. The only
 * shared state is the location of the panel currently open, which closeGroups reads to find what
 * to shut. Positions are given as screen percentages and are turned into pixel coordinates that
 * centre each group on that point.
 */
package com.valrotra.sensorybox.actors.SectionSlider;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.valrotra.sensorybox.Games.GameCategories.SBGameChooserSlider;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SFX.SBSFXSectionSlider;
import com.valrotra.sensorybox.actors.media.SBMediaSectionSlider;
import com.valrotra.sensorybox.enums.GroupTypes;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBButton;

public class SBSectionSliderController
{
    private static final String TAG = SBSectionSliderController.class.getName();

    private SBSectionSlider topSBSectionSlider;
    private SBSectionSlider rightSBSectionSlider;
    private SBSectionSlider bottomSBSectionSlider;
    private SBSectionSlider leftSBSectionSlider;
    /**
     * Location of the panel last opened, or null when none is open; closeGroups uses it to pick
     * which field to animate shut.
     */
    private SectionSliderGroupLocation openedSliderLocation;

    /**
     * A null argument leaves that edge empty, and so does a type the factory does not handle;
     * every later method skips null edges.
     */
    public SBSectionSliderController(GroupTypes topGroupSection, GroupTypes rightGroupSection, GroupTypes bottomGroupSection, GroupTypes leftGroupSection)
    {
        if (topGroupSection != null)
            topSBSectionSlider = getGroupClass(topGroupSection, SectionSliderGroupLocation.TOP);
        if (rightGroupSection != null)
            rightSBSectionSlider = getGroupClass(rightGroupSection, SectionSliderGroupLocation.RIGHT);
        if (bottomGroupSection != null)
            bottomSBSectionSlider = getGroupClass(bottomGroupSection, SectionSliderGroupLocation.BOTTOM);
        if (leftGroupSection != null)
            leftSBSectionSlider = getGroupClass(leftGroupSection, SectionSliderGroupLocation.LEFT);

        openedSliderLocation = null;
    }

    /**
     * Maps a section type to its slider class. MUSIC and VIDEO share one class and are told apart
     * by the boolean (false for music, true for video); any other type returns null.
     */
    private SBSectionSlider getGroupClass(GroupTypes sectionType,  SectionSliderGroupLocation sectionLocation)
    {
        switch (sectionType) {
            case SFX:
                return new SBSFXSectionSlider(sectionLocation);
            case MUSIC:
                return new SBMediaSectionSlider(sectionLocation, sectionType, false);
            case VIDEO:
                return new SBMediaSectionSlider(sectionLocation, sectionType, true);
            case GAME:
                return new SBGameChooserSlider(sectionLocation, sectionType);
            default:
                return null;
        }
    }

    public void openGroup(final SBButton sectionButton, GroupTypes section, Boolean hasCenterPosition)
    {
        // Shutting the previous panel first keeps at most one panel recorded as open; this runs
        // even when no panel matches the requested type.
        if (openedSliderLocation != null)
            closeGroups();
        // The four checks run in order without else, so if two edges hold the same type the later
        // one wins (left over bottom over right over top).
        SBSectionSlider theRightSection = null;
        if (topSBSectionSlider != null && topSBSectionSlider.getSectionType() == section)
            theRightSection = topSBSectionSlider;
        if (rightSBSectionSlider != null && rightSBSectionSlider.getSectionType() == section)
            theRightSection = rightSBSectionSlider;
        if (bottomSBSectionSlider != null && bottomSBSectionSlider.getSectionType() == section)
            theRightSection = bottomSBSectionSlider;
        if (leftSBSectionSlider != null && leftSBSectionSlider.getSectionType() == section)
            theRightSection = leftSBSectionSlider;

        if (theRightSection != null)
        {
            theRightSection.openSection();
            // A centred open uses a fixed 0.1 second move instead of the location's own duration,
            // which is 1.6 seconds for every location.
            if (hasCenterPosition)
            {
                moveGroupAnimation(sectionButton, theRightSection,
                        theRightSection.getGroupPositionOnScreen().getOpenPosition(), 0.1f);
            }
            else
            {
                Gdx.app.log("Opened", theRightSection.getGroupPositionOnScreen().getOpenPosition().getFloatX() + ", " + theRightSection.getGroupPositionOnScreen().getOpenPosition().getFloatY());
                moveGroupAnimation(sectionButton, theRightSection,
                        theRightSection.getGroupPositionOnScreen().getOpenPosition(), theRightSection.getGroupPositionOnScreen().getDurationTime());
            }
            // Records the location the slider reports, which closeGroups maps back to one of the
            // four fields.
            openedSliderLocation = theRightSection.getGroupPositionOnScreen();
        }
    }

    /**
     * Uses the same last-match lookup as openGroup and calls initialize on the match; an unmatched
     * type does nothing.
     */
    public void initializeGroup(GroupTypes section)
    {
        SBSectionSlider theRightSection = null;
        if (topSBSectionSlider != null && topSBSectionSlider.getSectionType() == section)
            theRightSection = topSBSectionSlider;
        if (rightSBSectionSlider != null && rightSBSectionSlider.getSectionType() == section)
            theRightSection = rightSBSectionSlider;
        if (bottomSBSectionSlider != null && bottomSBSectionSlider.getSectionType() == section)
            theRightSection = bottomSBSectionSlider;
        if (leftSBSectionSlider != null && leftSBSectionSlider.getSectionType() == section)
            theRightSection = leftSBSectionSlider;

        if (theRightSection != null)
            theRightSection.initialize();
    }

    /**
     * Snaps every present panel to its close position with a zero-length move. It passes no
     * button, so running actions are not cleared, and it leaves openedSliderLocation untouched.
     */
    public void closeGroupsWhenNotOpened()
    {
        if (topSBSectionSlider != null)
            moveGroupAnimation(null, topSBSectionSlider, topSBSectionSlider.getGroupPositionOnScreen().getClosePosition(), 0f);
        if (rightSBSectionSlider != null)
            moveGroupAnimation(null, rightSBSectionSlider, rightSBSectionSlider.getGroupPositionOnScreen().getClosePosition(), 0f);
        if (bottomSBSectionSlider != null)
            moveGroupAnimation(null, bottomSBSectionSlider, bottomSBSectionSlider.getGroupPositionOnScreen().getClosePosition(), 0f);
        if (leftSBSectionSlider != null)
            moveGroupAnimation(null, leftSBSectionSlider, leftSBSectionSlider.getGroupPositionOnScreen().getClosePosition(), 0f);
    }

    public void closeGroups()
    {
        SBSectionSlider theRightSection = null;
        if (openedSliderLocation == SectionSliderGroupLocation.TOP)
            theRightSection = topSBSectionSlider;
        else if (openedSliderLocation == SectionSliderGroupLocation.RIGHT)
            theRightSection = rightSBSectionSlider;
        else if (openedSliderLocation == SectionSliderGroupLocation.BOTTOM)
            theRightSection = bottomSBSectionSlider;
        else if (openedSliderLocation == SectionSliderGroupLocation.LEFT)
            theRightSection = leftSBSectionSlider;

        if (theRightSection != null) {
            // Cleared before the move starts, so a call that arrives during the close animation
            // finds nothing open and does not close again.
            openedSliderLocation = null;
            moveGroupAnimation(null, theRightSection, theRightSection.getGroupPositionOnScreen().getClosePosition(), theRightSection.getGroupPositionOnScreen().getDurationTime());
            // Exact class comparison: only a slider whose runtime class is SBMediaSectionSlider
            // itself, not a subclass, gets its category closed.
            if (theRightSection.getClass() == SBMediaSectionSlider.class) {
                SBMediaSectionSlider theRightSectionToCast = (SBMediaSectionSlider) theRightSection;
                theRightSectionToCast.closeCategoryAfterCloserSliderGroup();
            }
        }
    }

    /**
     * Builds a move to the pixel target of a percentage position with swing easing, followed by a
     * step that re-enables the given button once the move finishes. A null button marks a close,
     * which neither clears actions nor enables anything.
     */
    private void moveGroupAnimation(final SBButton sectionIcon, SBSectionSlider section, Position positionOnScreen, float durationTime)
    {
        MoveToAction action = new MoveToAction();
        // Example: with screen width 1000 and group width 400, an open x of 50 becomes 0.5, giving
        // 1000*0.5-200 = 300, so the group's centre sits at mid-screen.
        final Position positionAfterOffSet = getGroupPositionFromPercentagePosition(section.addGroupToSensoryBoxScreen(), positionOnScreen.getFloatX(), positionOnScreen.getFloatY());
        action.setPosition(positionAfterOffSet.getFloatX(), positionAfterOffSet.getFloatY());
        action.setDuration(durationTime);
        action.setInterpolation(Interpolation.swing);
        // An open replaces a pending close, which would otherwise end after it and shut the slider.
        if (sectionIcon != null)
            section.addGroupToSensoryBoxScreen().clearActions();
        section.addGroupToSensoryBoxScreen().addAction(
                Actions.sequence(action,
                        Actions.run(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (sectionIcon != null)
                                {
                                    sectionIcon.enableButton();
                                }
                            }
                        })));
    }

    /**
     * Adds the groups in top, right, bottom, left order; in scene2d later children draw over
     * earlier ones, so the left panel ends up on top where panels overlap. Actions only run on
     * actors the stage acts on, so the moves need these groups on the stage.
     */
    public void addGroupsToSensoryBoxScreen()
    {
        if (topSBSectionSlider != null)
            ChangeScreen.getInstance().getStage().addActor(topSBSectionSlider.addGroupToSensoryBoxScreen());
        if (rightSBSectionSlider != null)
            ChangeScreen.getInstance().getStage().addActor(rightSBSectionSlider.addGroupToSensoryBoxScreen());
        if (bottomSBSectionSlider != null)
            ChangeScreen.getInstance().getStage().addActor(bottomSBSectionSlider.addGroupToSensoryBoxScreen());
        if (leftSBSectionSlider != null)
            ChangeScreen.getInstance().getStage().addActor(leftSBSectionSlider.addGroupToSensoryBoxScreen());
    }

    /**
     * Turns a position into the bottom-left pixel corner that centres the group on that point. A
     * value above 100 puts the group's left or bottom edge half a group past the far screen edge,
     * fully off-screen. Other values with magnitude above 1 are read as percentages and divided by
     * 100, while values from -1 to 1 are used as fractions as they stand, so 1 means the far edge,
     * not 1 percent.
     */
    private static Position getGroupPositionFromPercentagePosition(Group group, double groupPositionPercentageX, double groupPositionPercentageY)
    {
        float x;
        float y;
        final Size screenSize = SpritePositionMethods.getScreenSize();

        // Example: TOP's close y of 110 on a 600-high screen with a 300-high group gives 600+150 =
        // 750.
        if (groupPositionPercentageX > 100)
        {
            x = screenSize.getWidth() + group.getWidth() / 2;
        }
        else
        {
            if (Math.abs(groupPositionPercentageX) > 1)
                groupPositionPercentageX = (groupPositionPercentageX / 100);
            x = (float) (screenSize.getWidth() * groupPositionPercentageX - (group.getWidth() / 2));
        }
        if (groupPositionPercentageY > 100)
        {
            y = screenSize.getHeight() + group.getHeight() / 2;
        }
        else
        {
            // Negative values are only scaled, never clamped: BOTTOM's close y of -60 gives
            // 600*-0.6-150 = -510, below the screen.
            if (Math.abs(groupPositionPercentageY) > 1)
                groupPositionPercentageY = (groupPositionPercentageY / 100);
            y = (float) (screenSize.getHeight() * groupPositionPercentageY - (group.getHeight() / 2));
        }
        return new Position(x, y);
    }

    public void dispose()
    {
        if (topSBSectionSlider != null)
            topSBSectionSlider.dispose();
        if (rightSBSectionSlider != null)
            rightSBSectionSlider.dispose();
        if (bottomSBSectionSlider != null)
            bottomSBSectionSlider.dispose();
        if (leftSBSectionSlider != null)
            leftSBSectionSlider.dispose();
    }

    /**
     * Gives the same listener to each present panel's shadow through that panel's UI handler.
     */
    public void addListenerToShadow(InputListener listener)
    {
        if (topSBSectionSlider != null)
            topSBSectionSlider.getSectionSliderUIHandler().addInputListenerToShadow(listener);
        if (rightSBSectionSlider != null)
            rightSBSectionSlider.getSectionSliderUIHandler().addInputListenerToShadow(listener);
        if (bottomSBSectionSlider != null)
            bottomSBSectionSlider.getSectionSliderUIHandler().addInputListenerToShadow(listener);
        if (leftSBSectionSlider != null)
            leftSBSectionSlider.getSectionSliderUIHandler().addInputListenerToShadow(listener);
    }

    /**
     * Forwards the frame time to every present panel.
     */
    public void updateElements(float deltaTime) {
        if (topSBSectionSlider != null)
            topSBSectionSlider.updateElements(deltaTime);
        if (rightSBSectionSlider != null)
            rightSBSectionSlider.updateElements(deltaTime);
        if (bottomSBSectionSlider != null)
            bottomSBSectionSlider.updateElements(deltaTime);
        if (leftSBSectionSlider != null)
            leftSBSectionSlider.updateElements(deltaTime);
    }

    /**
     * Only the bottom edge is checked for a game chooser, so a game chooser on another edge is not
     * reached.
     */
    public void openGamesCategory()
    {
        if (bottomSBSectionSlider instanceof SBGameChooserSlider)
            ((SBGameChooserSlider) bottomSBSectionSlider).openGameCategory();
    }
}
