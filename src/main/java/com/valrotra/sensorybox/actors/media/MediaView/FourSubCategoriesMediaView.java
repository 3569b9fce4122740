/*
 * Lays out sub-category sprites in a two-column table that fills a screen-sized group, then adds
 * the category name actor to the same group. With an even count the sprites fill rows of two; with
 * an odd count the first sprite gets a centred row spanning both columns and the rest follow in
 * pairs. addSubcategoriesToCategory builds the table and must run before the group shows anything.
 * There is no scroll pane, so getScrollPane returns null.
 */
package com.valrotra.sensorybox.actors.media.MediaView;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.actors.SBIActor;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.actors.media.SBSubCategory;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.uielements.SBTextButton;

public class FourSubCategoriesMediaView implements ISubCategoriesMediaView {

    private final SBSubCategory[] subCategoriesList;
    private final SBIActor categoryNameActor;
    private final DeviceResolution deviceResolution;
    private Group subCategoriesGroup;

    public FourSubCategoriesMediaView(SBSubCategory[] subCategories, SBIActor categoryName, Size screenSize) {
        subCategoriesList = subCategories;
        categoryNameActor = categoryName;
        this.deviceResolution = DeviceResolution.getInstance();
        subCategoriesGroup = new Group();
        subCategoriesGroup.setSize(screenSize.getWidth(), screenSize.getHeight());
    }

    @Override
    public void addSubcategoriesToCategory() {
        Table subCategoriesTable = new Table();

        // Parity picks the layout: four sprites give two rows of two; three give the first alone,
        // then one row of two. An empty array is even (0 % 2 == 0), so it takes this branch and
        // adds nothing instead of reading element 0 below.
        if(subCategoriesList.length % 2 == 0) {
            int subCategoryRowNumber = 0;
            for (SBSubCategory subCategory : subCategoriesList) {
                // The counter is 2 after two sprites, so a new row starts before the third, fifth
                // and so on.
                if (subCategoryRowNumber > 1) {
                    subCategoriesTable.row();
                    subCategoryRowNumber = 0;
                }
                subCategoriesTable.add(subCategory.getSubCategorySprite()).pad(deviceResolution.getNumberBasedOnDeviceDensity(2));

                subCategoryRowNumber++;
            }
        } else {
            subCategoriesTable.add(subCategoriesList[0].getSubCategorySprite()).colspan(2).center();
            subCategoriesTable.row();
            int subCategoryRowNumber = 0;
            // Starts at 1 because the first sprite was already placed in its own spanning row.
            for (int subCategoryIndex = 1; subCategoryIndex < subCategoriesList.length; subCategoryIndex++) {
                if (subCategoryRowNumber > 1) {
                    subCategoriesTable.row();
                    subCategoryRowNumber = 0;
                }
                subCategoriesTable.add(subCategoriesList[subCategoryIndex].getSubCategorySprite()).pad(deviceResolution.getNumberBasedOnDeviceDensity(2));

                subCategoryRowNumber++;
            }
        }

        // Filling the parent makes the table take the group's screen size, so its rows are laid
        // out within the whole area.
        subCategoriesTable.setFillParent(true);

        subCategoriesGroup.addActor(subCategoriesTable);

        // Only SBSprite and SBTextButton name actors are added: the sprite is itself an actor,
        // while the text button supplies its actor through addToStage. Any other SBIActor is left
        // out of the group but is still disposed.
        if (categoryNameActor instanceof SBSprite) {
            subCategoriesGroup.addActor(((SBSprite) categoryNameActor));
        } else  if (categoryNameActor instanceof  SBTextButton) {
            subCategoriesGroup.addActor(categoryNameActor.addToStage());
        }
    }

    @Override
    public Group getSubCategoriesGroup() {
        return subCategoriesGroup;
    }

    @Override
    public ScrollPane getScrollPane() {
        return null;
    }

    @Override
    public void dispose() {
        for(SBSubCategory subCategory : subCategoriesList) {
            subCategory.dispose();
        }
        categoryNameActor.dispose();
    }
}
