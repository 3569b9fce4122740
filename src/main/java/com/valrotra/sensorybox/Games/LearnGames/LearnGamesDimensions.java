/*
 * Supplies pixel sizes for the learn-games layout: each getter takes a fixed base value and scales
 * it by screen density through the shared DeviceResolution instance. Values are computed on each
 * call, not cached.
 */
package com.valrotra.sensorybox.Games.LearnGames;

import com.valrotra.sensorybox.assets.DeviceResolution;

class LearnGamesDimensions {
    /**
     * Base sizes before density scaling; only the getters below expose them.
     */
    private static final int categoryTableHeight = 200;
    private static final int selectedSubCategoriesTableBottomPadding = 140;
    private static final int selectedSubCategoriesTablePadding = 14;
    private static final int lastRowSubCategoriesTableHeight = 100;
    private static final int lastRowSubCategoriesTableHeightPadding = 14;

    private DeviceResolution deviceResolution;

    LearnGamesDimensions() {
        deviceResolution = DeviceResolution.getInstance();
    }

    int getCategoryTableHeight() {
        return deviceResolution.getNumberBasedOnDeviceDensity(categoryTableHeight);
    }

    int getSelectedSubCategoriesTableBottomPadding() {
        return deviceResolution.getNumberBasedOnDeviceDensity(selectedSubCategoriesTableBottomPadding);
    }

    int getSelectedSubCategoriesTablePadding() {
        return deviceResolution.getNumberBasedOnDeviceDensity(selectedSubCategoriesTablePadding);
    }

    int getLastRowSubCategoriesTableHeight() {
        return deviceResolution.getNumberBasedOnDeviceDensity(lastRowSubCategoriesTableHeight);
    }

    int getLastRowSubCategoriesTableHeightPadding() {
        return deviceResolution.getNumberBasedOnDeviceDensity(lastRowSubCategoriesTableHeightPadding);
    }
}
