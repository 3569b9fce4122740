/*
 * Arranges sub-category sprites three per row in a table inside a scroll pane that is a quarter of
 * the screen wide and two thirds of its height. The constructor builds the table, pane and group
 * and fixes their sizes; addSubcategoriesToCategory fills the table and puts the pane in the
 * group. getScrollPane exposes the pane so callers can reach its scrolling, and dispose frees only
 * the sub-categories.
 */
package com.valrotra.sensorybox.actors.media.MediaView;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.media.SBSubCategory;
import com.valrotra.sensorybox.assets.DeviceResolution;

public class ListSubCategoriesMediaView implements ISubCategoriesMediaView{
    private SBSubCategory[] subCategoriesList;
    private Group subCategoriesGroup;
    private ScrollPane subCategoriesScrollPane;
    private Table subCategoriesTable;
    private final DeviceResolution deviceResolution;

    public ListSubCategoriesMediaView(SBSubCategory[] subCategories) {
        this.subCategoriesList = subCategories;
        deviceResolution = DeviceResolution.getInstance();
        subCategoriesTable = new Table();
        subCategoriesScrollPane = new ScrollPane(subCategoriesTable);
        subCategoriesGroup = new Group();

        subCategoriesTable.setFillParent(true);
        // Rows start from the top, centred horizontally, below a top padding scaled by device
        // density.
        subCategoriesTable.center().top().padTop(deviceResolution.getNumberBasedOnDeviceDensity(40));

        int height = SpritePositionMethods.getScreenSize().getHeight();
        // Each third is an integer division: a height of 1000 gives 333 + 333 = 666 rather than
        // 666.67.
        float scrollPaneHeight = (height/3) + (height/3);
        float scrollPaneWidth = SpritePositionMethods.getScreenSize().getWidth()/4;
        subCategoriesScrollPane.setSize(scrollPaneWidth, scrollPaneHeight);
        subCategoriesGroup.setSize(scrollPaneWidth, scrollPaneHeight);
    }

    @Override
    public void addSubcategoriesToCategory() {
        // Clearing first lets a repeated call rebuild the rows instead of appending a second copy.
        subCategoriesTable.clearChildren();

        int count = 0;
        for (SBSubCategory subCategory : subCategoriesList) {
            // The first sprite of each row pads right and the other two pad left, all by a
            // density-scaled 5.
            if (count % 3 == 0) {
                subCategoriesTable.add(subCategory.getSubCategorySprite()).
                        padRight(deviceResolution.getNumberBasedOnDeviceDensity(5));
            } else {
                subCategoriesTable.add(subCategory.getSubCategorySprite()).
                        padLeft(deviceResolution.getNumberBasedOnDeviceDensity(5));
            }
            count++;
            // After every third sprite a new row starts with a density-scaled top gap of 10; e.g.
            // seven sprites give rows of 3, 3 and 1.
            if (count >= 3) {
                subCategoriesTable.row().padTop(deviceResolution.getNumberBasedOnDeviceDensity(10));
                count = 0;
            }
        }

        subCategoriesGroup.addActor(subCategoriesScrollPane);
    }

    @Override
    public Group getSubCategoriesGroup() {
        return subCategoriesGroup;
    }

    @Override
    public ScrollPane getScrollPane() {
        return subCategoriesScrollPane;
    }

    @Override
    public void dispose() {
        for(SBSubCategory subCategory : subCategoriesList) {
            subCategory.dispose();
        }
    }

}
