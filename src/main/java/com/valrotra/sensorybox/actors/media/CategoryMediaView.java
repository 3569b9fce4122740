/*
 * Builds a scene2d Table of media categories and switches it between a closed list of every
 * category and a single opened category. start must run first, since it creates the table and list
 * that the other methods use. addCategory and closeCategories lay out each entry by its concrete
 * type: local SBCategory bubbles, StreamCategory entries or a NoContentAvailable placeholder.
 * openCategory swaps the whole table for the chosen category's view, and closeCategories rebuilds
 * the list and scrolls back toward the category that was open. loadSelectedCategories restores a
 * saved selection and pause state from SelectedMedia, and dispose releases every category and
 * nulls the list and table.
 */
package com.valrotra.sensorybox.actors.media;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.actors.media.MediaView.NoContentAvailable;
import com.valrotra.sensorybox.actors.media.stream.StreamCategory;
import com.valrotra.sensorybox.actors.media.stream.StreamSubCategory;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.enums.CategoryState;
import com.valrotra.sensorybox.enums.GroupTypes;
import com.valrotra.sensorybox.enums.MediaState;
import com.valrotra.sensorybox.uielements.SBMediaLabel;

import java.util.ArrayList;

class CategoryMediaView {

    private static final String TAG = CategoryMediaView.class.getSimpleName();
    private Table categoryTable;
    private ArrayList<ISBCategory> categoriesList;
    private SelectedMedia selectedMedia;
    /**
     * Set by openCategory from indexOf, then read by closeCategories to work out how far to scroll
     * back.
     */
    private int indexOfTheOpenedCategory;
    /**
     * Makes only the first SBCategory cell get the extra top padding; closeCategories sets it
     * again before rebuilding.
     */
    private boolean firstCategory;
    /**
     * When true, categories share one row instead of stacking, and scrolling is skipped.
     */
    private boolean isMediaDataEmpty;
    private GroupTypes mediaType;
    private DeviceResolution deviceResolution;
    private static final float PadBottomBetweenCategories = 50f;
    static final int PAD_TOP = 70;


    /**
     * Must be called before any other method: it creates the table with z-index 50, an empty list
     * with room for 35 entries, and sets firstCategory.
     */
    public void start(GroupTypes mediaType, SelectedMedia selectedMedia, boolean isMediaDataEmpty) {

        this.mediaType = mediaType;
        this.isMediaDataEmpty = isMediaDataEmpty;
        this.deviceResolution = DeviceResolution.getInstance();
        this.selectedMedia = selectedMedia;
        categoryTable = new Table();
        categoryTable.setZIndex(50);
        categoriesList = new ArrayList<>(35);
        firstCategory = true;
    }


    /**
     * The list is kept so that closeCategories can rebuild the table and dispose can release each
     * entry.
     */
    void addCategory(ISBCategory category) {
        categoriesList.add(category);
        addCategoryToTable(category);

    }

    /**
     * Each category gets its own wrapper Table, which becomes one cell of categoryTable; padding
     * depends on the concrete type and on mediaType, and every size is scaled by device density.
     */
    private void addCategoryToTable(ISBCategory category) {

        Table categoryTableWrapper = new Table();

        if (category instanceof SBCategory) {
            SBCategory sbCategory = (SBCategory) category;
            // Only the first bubble is used; the following row puts the name label under it.
            categoryTableWrapper.add(sbCategory.getMediaBubble().get(0));
            categoryTableWrapper.row().center();

            if (sbCategory.getCategoryNameActor() instanceof SBMediaLabel) {
                SBMediaLabel sbMediaLabel = (SBMediaLabel) sbCategory.getCategoryNameActor();
                // The label is set to angle 0 before its width and height size the cell.
                sbMediaLabel.rotateLabelToAngle(0);
                categoryTableWrapper.add(sbMediaLabel.addToStage()).width(sbMediaLabel.getLabelWidth()).height(sbMediaLabel.getLabelHeight()).center();
            }

            // Raises the bubble above the label inside the wrapper.
            sbCategory.getMediaBubble().get(0).setZIndex(1000);

            categoryTable.add(categoryTableWrapper).padBottom(deviceResolution.getNumberBasedOnDeviceDensity(CategoryMediaView.PadBottomBetweenCategories));
            categoryTable.center();
            // Music pads the whole table on the right by 120 and video pads it on the left by
            // 125.5, both before density scaling.
            if (mediaType == GroupTypes.MUSIC)
                categoryTable.padRight(deviceResolution.getNumberBasedOnDeviceDensity(120));
            else if (mediaType == GroupTypes.VIDEO)
                categoryTable.padLeft(deviceResolution.getNumberBasedOnDeviceDensity(125.5f));
            // Only the first SBCategory cell gets PAD_TOP above it, after which the flag is
            // cleared.
            if (firstCategory) {
                categoryTable.getCell(categoryTableWrapper).padTop(deviceResolution.getNumberBasedOnDeviceDensity(CategoryMediaView.PAD_TOP));
                firstCategory = false;
            }
        } else if (category instanceof StreamCategory) {
            StreamCategory streamCategory = (StreamCategory) category;

            // With no media data the stream entry is moved right by 120 scaled units.
            if (isMediaDataEmpty) {
                categoryTableWrapper.add(streamCategory.getParentActor()).padLeft(deviceResolution.getNumberBasedOnDeviceDensity(120f));
            } else {
                categoryTableWrapper.add(streamCategory.getParentActor());
            }
            categoryTable.add(categoryTableWrapper).padBottom(deviceResolution.getNumberBasedOnDeviceDensity(CategoryMediaView.PadBottomBetweenCategories)).center();
        } else if (category instanceof NoContentAvailable) {
            NoContentAvailable noContentAvailable = (NoContentAvailable) category;
            if (mediaType == GroupTypes.MUSIC)
                categoryTableWrapper.add(noContentAvailable.addToStage()).padRight(deviceResolution.getNumberBasedOnDeviceDensity(110f));
            else if (mediaType == GroupTypes.VIDEO)
                categoryTableWrapper.add(noContentAvailable.addToStage()).padLeft(deviceResolution.getNumberBasedOnDeviceDensity(120f));
            categoryTable.add(categoryTableWrapper).padBottom(deviceResolution.getNumberBasedOnDeviceDensity(PadBottomBetweenCategories));
            // Video adds its own row break here, because the general row break further down is
            // skipped when the media data is empty.
            if (mediaType == GroupTypes.VIDEO)
                categoryTable.row();
        }

        // With media data, each category ends its row, so entries stack vertically.
        if (!isMediaDataEmpty)
            categoryTable.row();
    }

    Table getParentActor() {
        return categoryTable;
    }

    /**
     * Only SBCategory entries reset their image; stream and placeholder entries are skipped.
     */
    void setDefaultCategoryImage() {

        if (categoriesList != null) {
            for (ISBCategory category : categoriesList) {
                if (category != null && category instanceof SBCategory) {
                    ((SBCategory) category).setDefaultCategoryImage();
                }
            }
        } else {
            Gdx.app.error(TAG, "setDefaultCategoryImage called when categoriesList was null");
        }
    }

    void openCategory(SBCategory selectedCategory) {
        // Jumps to the top at once, with no smooth scrolling, before the table content is
        // replaced.
        scrollToSelectedCategory(0, false);
        if (categoriesList != null) {
            indexOfTheOpenedCategory = categoriesList.indexOf(selectedCategory);

            // The table then holds only the opened category's view; the other categories stay in
            // categoriesList for closeCategories.
            categoryTable.clearChildren();
            selectedMedia.setCategoryState(CategoryState.OPEN);
            selectedMedia.setOpenedCategoryID(selectedCategory.getCategoryID());

            //Set the open state
            selectedCategory.setCategoryState(CategoryState.OPEN);

            //Make the category state circle transparent
            selectedCategory.hideStateCircle();

            //Get the table of the opened category and add it to the categoryTable
            categoryTable.add(selectedCategory.getCategoryViewTable(selectedMedia));

            // Adds 60 scaled units of top padding while a category is open.
            categoryTable.padTop(deviceResolution.getNumberBasedOnDeviceDensity(60));


            //If the selection was a sub category, then play it's media again
            if (selectedMedia.getSelectedSubCategory() != null) {
                // Only a local SBSubCategory is replayed, so media keeps playing in the opened
                // view.
                if (selectedMedia.getSelectedSubCategory() instanceof SBSubCategory) {
                    SBSubCategory sbSubCategory = (SBSubCategory) selectedMedia.getSelectedSubCategory();
                    sbSubCategory.playSubCategory();
                }
            }
        } else {
            Gdx.app.error(TAG, "openCategory called when categoriesList was null");
        }
    }

    /**
     * Requires a non-null categoriesList. It re-adds every category in its original order, and any
     * category whose state is PLAYED starts playing again. Finally it scrolls smoothly to the
     * opened category's share of the list: for example, index 3 of 12 gives 0.25.
     */
    void closeCategories(){
        selectedMedia.setCategoryState(CategoryState.CLOSE);
        categoryTable.clearChildren();
        // Reset so the first SBCategory again gets the top padding as the list is rebuilt.
        firstCategory=true;
        for (ISBCategory category : categoriesList) {
            if (category instanceof SBCategory) {
                SBCategory sbCategory = (SBCategory) category;
                sbCategory.setCategoryState(CategoryState.CLOSE);
                if (sbCategory.getMediaState() == MediaState.PLAYED)
                    sbCategory.startPlaying();
            } else if (category instanceof StreamCategory && category.getMediaState() == MediaState.PLAYED) {
                category.startPlaying();
            }
            addCategoryToTable(category);
        }
        scrollToSelectedCategory((float) indexOfTheOpenedCategory / categoriesList.size(), true);
    }

    /**
     * Does nothing when the media data is empty or when the table is not inside a ScrollPane.
     */
    private void scrollToSelectedCategory(float scrollPercent, boolean smoothScroll) {
        if (isMediaDataEmpty)
            return;
        if (categoryTable.getParent() instanceof ScrollPane) {
            ScrollPane scrollPane = (ScrollPane) categoryTable.getParent();
            // layout updates the pane's sizes before the percentage is applied, so the scroll
            // position matches the content now in the table.
            scrollPane.layout();
            scrollPane.setSmoothScrolling(smoothScroll);
            scrollPane.setScrollPercentY(scrollPercent);
        }
    }

    /**
     * After this, both the list and the table are null, so addCategory, closeCategories and
     * setZIndex must not be called again.
     */
    public void dispose() {
        if (categoriesList!= null){
            for (ISBCategory isbCategory : categoriesList) {
                if (isbCategory != null) {
                    isbCategory.dispose();
                }
            }
            categoriesList=null;
        }

        if (categoryTable!=null){
            categoryTable.clear();
            categoryTable=null;
        }
    }

    /**
     * A null list means the categories are not ready yet, so the call is logged instead.
     */
    void closeCategoryAfterCloserSliderGroup(){
        if (categoriesList != null) {
            closeCategories();
        } else {
            Gdx.app.log(TAG, "closeCategoryAfterCloserSliderGroup called when categoriesList was null (means they are still loading)");
        }
    }

    /**
     * True when there are no categories to show, either because there is no list or because it is
     * empty.
     */
    boolean openSection() {
        return (categoriesList == null || categoriesList.isEmpty());
    }

    /**
     * Acts only when both the last selected category ID and the sub-category ID are saved. Each
     * category is matched by its ID against the saved opened and selected IDs.
     */
    void loadSelectedCategories(SelectedMedia selectedMedia){
        if (selectedMedia != null){
            String categoryID = selectedMedia.getLastSelectedCategoryID();
            String subCategoryID = selectedMedia.getLastSelectedSubCategoryID();
            String openedCategoryID = selectedMedia.getOpenedCategoryID();
            boolean lastSelectedSubCategoryPausedState = selectedMedia.isLastSelectedSubCategoryPausedState();

            if (categoryID != null && subCategoryID != null) {
                for (ISBCategory category : this.categoriesList) {
                    if (category instanceof SBCategory) {
                        SBCategory sbCategory = (SBCategory) category;
                        // Opens the saved opened category when it differs from the selected one;
                        // for example, opened "A" while playing from "B" opens A and then restores
                        // B's playback.
                        if (sbCategory.getCategoryID().equals(openedCategoryID) && !openedCategoryID.equals(categoryID)) {
                            openCategory(sbCategory);
                        }
                        if (sbCategory.getCategoryID().equals(categoryID)) {
                            selectedMedia.setSelectedCategory(sbCategory);
                            // Calls equals on openedCategoryID, so it must be non-null here. When
                            // the opened and selected categories are the same, opening that
                            // category replaces starting playback.
                            if (!openedCategoryID.equals("") && openedCategoryID.equals(categoryID)) {
                                openCategory(sbCategory);
                            } else {
                                // Sub-categories are built from the category data before playback
                                // starts and before the loop below searches them.
                                sbCategory.setMediaStateToPlay();
                                sbCategory.initializeAndAddSubCategoriesToList(sbCategory.getCategoryData(), selectedMedia);
                                sbCategory.startPlaying();
                            }
                            // The sub-category whose ID matches is registered as selected and its
                            // UI is updated.
                            for (SBSubCategory sbSubCategory : sbCategory.getSubCategories()) {
                                if (sbSubCategory.getSubCategoryID().equals(subCategoryID)) {
                                    //We have to now register these as the selected vars for future operations
                                    selectedMedia.setSelectedSubCategory(sbSubCategory);
                                    //rePlay the selected Sub category
                                    sbSubCategory.updateUIWithSelectedSubCategory();
                                    // A saved pause is applied to both the sub-category and its
                                    // category.
                                    if (lastSelectedSubCategoryPausedState) {
                                        // set the state to paused;
                                        selectedMedia.getSelectedSubCategory().setPauseStateSubCategory();
                                        selectedMedia.getSelectedCategory().setPauseStateCategory();
                                    }
                                }
                            }
                        }
                    } else if (category instanceof StreamCategory) {
                        StreamCategory streamCategory = (StreamCategory) category;
                        if (streamCategory.getCategoryID().equals(categoryID)) {
                            selectedMedia.setSelectedCategory(streamCategory);
                            // Stream categories keep no saved sub-category list, so a new
                            // StreamSubCategory is created and selected.
                            StreamSubCategory streamSubCategory = new StreamSubCategory(selectedMedia);
                            selectedMedia.setSelectedSubCategory(streamSubCategory);
                            streamSubCategory.updateUIWithSelectedSubCategory();
                            streamCategory.setMediaStateToPlay();
                            streamCategory.startPlaying();
                            if (lastSelectedSubCategoryPausedState) {
                                // set the state to paused;
                                selectedMedia.getSelectedSubCategory().setPauseStateSubCategory();
                                selectedMedia.getSelectedCategory().setPauseStateCategory();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the order straight to the category table.
     */
    void setZIndex(int zIndex) {
        categoryTable.setZIndex(zIndex);
    }



}
