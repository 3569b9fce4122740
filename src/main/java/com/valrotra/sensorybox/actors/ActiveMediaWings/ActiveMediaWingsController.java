/*
 * Lays out the active media in two wing columns on the stage. The singleton holds the shared
 * ActiveMedia record and one WingBlocksInfo used by both columns.
 * initializeActiveMediaWingsColumns must run before addWingsToMainScreen or reDrawWings, because
 * those use the columns without null checks. reDrawWings reads the active list and splits it
 * between the right and left columns.
 */
package com.valrotra.sensorybox.actors.ActiveMediaWings;

import com.valrotra.sensorybox.actors.SensoryBoxScreen.SensoryBoxScreenConstants;
import com.valrotra.sensorybox.enums.WingsDirection;
import com.valrotra.sensorybox.screens.ChangeScreen;

import java.util.ArrayList;

public class ActiveMediaWingsController {

    private static ActiveMediaWingsController ourInstance = new ActiveMediaWingsController();

    private ActiveMedia activeMediaWings;
    private ActiveMediaWingsColumn leftActiveMediaWings;
    private ActiveMediaWingsColumn rightActiveMediaWings;

    private WingBlocksInfo wingBlocksInfo;

    public static ActiveMediaWingsController getInstance() {
        return ourInstance;
    }

    private ActiveMediaWingsController() {

        activeMediaWings = ActiveMedia.getInstance();
        wingBlocksInfo = new WingBlocksInfo();

    }

    public void initializeActiveMediaWingsColumns() {

        leftActiveMediaWings = new ActiveMediaWingsColumn(WingsDirection.LEFT, wingBlocksInfo);
        rightActiveMediaWings = new ActiveMediaWingsColumn(WingsDirection.RIGHT, wingBlocksInfo);

        // Only the left column's first block gets the light green background.
        leftActiveMediaWings.changeTheColorOfFirstBlock(SensoryBoxScreenConstants.getInstance().getWingBackground_LightGreen());
    }


    public void addWingsToMainScreen() {
        // 0 and 100 are percentages of screen width; the column ignores the y value.
        leftActiveMediaWings.setPosition(0, 0);
        rightActiveMediaWings.setPosition(100, 0);

        ChangeScreen.getInstance().getStage().addActor(leftActiveMediaWings.addActiveMediaWingsOnMainScreen());
        ChangeScreen.getInstance().getStage().addActor(rightActiveMediaWings.addActiveMediaWingsOnMainScreen());

    }


    public void dispose() {
        if (leftActiveMediaWings != null) {
            leftActiveMediaWings.dispose();
        }

        if (rightActiveMediaWings != null) {
            rightActiveMediaWings.dispose();
        }
    }


    /**
     * Fills the right column first, up to the per-column maximum, and sends the overflow to the
     * left, so at most twice that maximum is shown. With a maximum of 5: 3 items all go right. 7
     * items give count 5 and maxIndex 7, so indexes 0-4 go right and 5-6 go left. 12 items give
     * maxIndex 10, and items 10 and 11 are not shown.
     */
    public void reDrawWings() {

        int activeMediaCount = activeMediaWings.getActiveMediaCount();
        ArrayList<IActiveMedia> activeMedia = activeMediaWings.getActiveMediaList();

        if (activeMediaCount > wingBlocksInfo.getMaxNumberOfAllowedActiveMediaInColumn())
            activeMediaCount = wingBlocksInfo.getMaxNumberOfAllowedActiveMediaInColumn();

        int maxIndex = activeMedia.size();

        if (activeMedia.size() > (activeMediaCount * 2)) {
            maxIndex = activeMediaCount * 2;
        }

        /*
            End point of the active media list for the right wings
            and start point of the active media list for the left wings
         */
        int listMidPoint = activeMediaCount;

        // Both columns are emptied before refilling, so each redraw rebuilds every row from the
        // current list.
        rightActiveMediaWings.clearColumn();
        leftActiveMediaWings.clearColumn();

        for (int i = 0; i < listMidPoint; i++) {
            rightActiveMediaWings.addActiveMediaToWing(activeMedia.get(i));
        }

        for (int i = listMidPoint; i < maxIndex; i++) {
            leftActiveMediaWings.addActiveMediaToWing(activeMedia.get(i));
        }

    }


}
