/*
 * A scene2d section slider for one media group type that shows its media categories in a scroll
 * pane above a media control bar. initialize asks the controller to load categories
 * asynchronously, and a spinner covers the slider while content arrives. populateCategoriesList
 * and updateCategories both post an UpdateCategoriesListRunnable to the render thread. That
 * runnable rebuilds the category view, restores any saved selection, appends the optional stream
 * category and then runs a delegate. The first-fill delegate mounts the scroll pane and control
 * bar, and the refresh delegate re-attaches the view and reloads the selected categories. dispose
 * sets exitSensoryBoxMainScreen, which makes runnables that run afterwards return early.
 */
package com.valrotra.sensorybox.actors.media;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStatus;
import com.valrotra.sensorybox.actors.SectionSlider.SBSectionSlider;
import com.valrotra.sensorybox.actors.SectionSlider.SectionSliderGroupLocation;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBar;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.actors.media.MediaView.NoContentAvailable;
import com.valrotra.sensorybox.actors.media.stream.StreamCategory;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.enums.GroupTypes;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.settings.SBSetting;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class SBMediaSectionSlider extends SBSectionSlider implements
        ISectionSliderLoadContent
{
    private static final String TAG = SBMediaSectionSlider.class.getName();

    private final GroupTypes mediaType;
    private final MediaControlBar mediaControlBar;
    private final CategoryMediaView categoryMediaView;
    private final ScrollPane categoriesScrollPane;
    private final SelectedMedia selectedMedia;
    private final SBMediaSectionSliderController sbMediaSectionSliderController;
    private final CategoryMediaParentActorInputListener categoryMediaParentActorInputListener;
    private final SBLanguage currentLanguage;
    /**
     * The sub category last seen as selected by the parent-table click listener; compared by
     * reference.
     */
    private ISBSubCategory selectedSubCategory;
    /**
     * Null unless the constructor was asked to set up streaming and the settings do not hide the
     * YouTube category; wherever it is used it is cast to StreamCategory.
     */
    private ISBCategory streamCategory;
    private DeviceResolution deviceResolution;
    private SectionSliderContentSpinner sectionSliderContentSpinner;
    /**
     * Stays false until RefreshCategories sets it. PopulateCategoriesListRunnable reads it to
     * decide whether the spinner is moved or removed.
     */
    private boolean loadStreamingCategories;
    /**
     * Set by dispose and checked by the posted runnables before and during the adding of
     * categories.
     */
    private boolean exitSensoryBoxMainScreen;

    /**
     * Initialization of fields
     *
     * @param sectionSliderGroupLocation {@link SectionSliderGroupLocation}
     * @param mediaType                  {@link GroupTypes} Media Type
     * @param setupStreamCategory        boolean true if category must be display, otherwise
     *                                   false
     */
    public SBMediaSectionSlider(SectionSliderGroupLocation sectionSliderGroupLocation,
                                GroupTypes mediaType,
                                Boolean setupStreamCategory)
    {
        super(sectionSliderGroupLocation, mediaType);

        this.mediaType = mediaType;

        selectedSubCategory = null;
        mediaControlBar = new MediaControlBar(mediaType);
        categoryMediaView = new CategoryMediaView();
        // Starts with no content; the category table is set as its actor once categories are
        // added.
        categoriesScrollPane = new ScrollPane(null);
        deviceResolution = DeviceResolution.getInstance();
        exitSensoryBoxMainScreen = false;

        // Set scroll pane size
        categoriesScrollPane.setSize(getSectionSliderUIHandler().getSliderBoundaries().getWidth(),
                                     getSectionSliderUIHandler().getSliderBoundaries().getHeight());

        loadStreamingCategories = false;

        // SelectedMedia and the control bar hold references to each other, so the bar is given the
        // selection right after it is created.
        selectedMedia = new SelectedMedia(mediaType, mediaControlBar);
        mediaControlBar.setSelectedMedia(selectedMedia);
        sectionSliderContentSpinner = new SectionSliderContentSpinner(mediaType.getMediaType(),
                                                                      sectionSliderUIHandler
                                                                              .getTopAndBottomPiecesSize());

        sbMediaSectionSliderController = new SBMediaSectionSliderController(this);
        categoryMediaParentActorInputListener = new CategoryMediaParentActorInputListener();
        currentLanguage= new SBLanguage();


        // setupStreamCategory is a Boolean, so a null value throws when unboxed here.
        if (setupStreamCategory)
        {
            SBSetting setting = SBSetting.loadInstance();
            boolean shouldHideYouTubeCategory = setting.shouldHideYouTubeCategory();

            if (!shouldHideYouTubeCategory)
            {
                // Registered with the controller as its stream delegate so streamed content is
                // routed through the controller.
                streamCategory = new StreamCategory();
                ((StreamCategory) streamCategory).setStreamDelegate(sbMediaSectionSliderController);
            }
        }
    }

    @Override
    public void initialize()
    {
        // Passes this slider as the load-content target that later receives the spinner calls.
        sbMediaSectionSliderController.asyncLoadCategories(this);
    }

    void addSpinnerToStage()
    {
        // Adds the spinner actor to the slider's group and then starts its animation.
        sectionSliderUIHandler
                .addSliderToStage().addActor(sectionSliderContentSpinner.addSpinnerToStage());

        sectionSliderContentSpinner.runLoadingAnimation();
    }

    @Override
    public void openSection()
    {
        // The controller is told to open only when the category view reports that it opened.
        boolean isOpeningSection = categoryMediaView.openSection();

        if (isOpeningSection)
        {
            sbMediaSectionSliderController.openSection();
        }
    }

    public void closeCategoryAfterCloserSliderGroup()
    {
        categoryMediaView.closeCategoryAfterCloserSliderGroup();
    }

    @Override
    public void dispose()
    {
        super.dispose();

        if (sbMediaSectionSliderController != null)
        {
            sbMediaSectionSliderController.release();
            // Makes any still-pending UpdateCategoriesListRunnable return before touching the
            // disposed actors.
            exitSensoryBoxMainScreen = true;
        }

        if (mediaControlBar != null)
        {
            mediaControlBar.dispose();
        }

        if (selectedMedia != null)
        {
            selectedMedia.dispose();
        }

        if (categoryMediaView != null)
        {
            categoryMediaView.dispose();
        }

        if (streamCategory != null)
        {
            streamCategory.dispose();
        }

        if (sectionSliderContentSpinner != null)
        {
            sectionSliderContentSpinner.dispose();
        }
    }

    @Override
    public void updateElements(float delta)
    {
        // Advances the control bar's seek bar by the frame delta on each update.
        mediaControlBar.updateSeekBar(delta);
    }

    public GroupTypes getMediaType()
    {
        return mediaType;
    }

    MediaControlBar getMediaControlBar()
    {
        return mediaControlBar;
    }

    /**
     * Posts the given categories to be added to the UI
     */
    void populateCategoriesList(ArrayList<SBCategoryData> categoriesData,
                                ISectionSliderLoadContent sectionSliderLoadContent)
    {
        // For a first fill the delegate mounts the scroll pane and control bar once the categories
        // are added.
        OnUpdateCategoriesUIDelegate updateCategoriesUIDelegate = new
                OnUpdateCategoriesUIDelegate();

        // postRunnable runs the update on the render thread, so the scene graph is not changed
        // from the loading thread.
        Gdx.app.postRunnable(new UpdateCategoriesListRunnable(categoriesData,
                                                              updateCategoriesUIDelegate,
                                                              sectionSliderLoadContent));
    }

    void updateCategories(ArrayList<SBCategoryData> categoriesData,
                          ISectionSliderLoadContent sectionSliderLoadContent)
    {
        // Building RefreshCategories removes the spinner at once, when the update is posted rather
        // than when it runs.
        RefreshCategories refreshCategories = new RefreshCategories(sectionSliderLoadContent);

        Gdx.app.postRunnable(new UpdateCategoriesListRunnable(categoriesData, refreshCategories,
                                                              sectionSliderLoadContent));
    }

    @Override
    public void changeSpinnerPosition()
    {
        // Repositions the spinner and re-adds it to the slider group; z-index 100 moves it after
        // lower-indexed siblings so it draws on top of the categories.
        sectionSliderContentSpinner.changeSpinnerPosition();

        sectionSliderUIHandler.addSliderToStage().addActor(sectionSliderContentSpinner
                                                                   .addSpinnerToStage());

        sectionSliderContentSpinner.addSpinnerToStage().setZIndex(100);
    }

    @Override
    public void removeSpinnerFromStage()
    {
        if (sectionSliderContentSpinner != null)
        {
            // Once the spinner is gone, the category table is padded at the top by 70 units scaled
            // for screen density.
            sectionSliderContentSpinner.removeSpinnerFromStage();

            if (categoryMediaView != null)
            {
                if (categoryMediaView.getParentActor() != null
                        )
                {
                    categoryMediaView.getParentActor().padTop(deviceResolution
                                                                              .getNumberBasedOnDeviceDensity(70));
                }
                else
                {
                    Gdx.app.log(TAG, "categoryMediaView.getParentActor() is null");
                }
            }
        }
    }



    /**
     * This method is meant to indicate whenever the {@link StreamCategory} was initialized
     *
     * @return true if was initialized, otherwise false
     */
    @Override
    public boolean loadStreamingCategories()
    {
        return loadStreamingCategories;
    }

    @Override
    public void setLoadStreamingCategories(boolean loadStreamingCategories)
    {
        this.loadStreamingCategories = loadStreamingCategories;
    }

    //interface implementation to added categories to the UI (after this method, new categories will
    // be added)
    private class OnUpdateCategoriesUIDelegate implements IUpdateCategoriesUIDelegate
    {
        @Override
        public void onCategoriesUpdated(ISectionSliderLoadContent sectionSliderLoadContent)
        {
            // Runs PopulateCategoriesListRunnable directly instead of posting it, so it runs
            // within the same runnable on the render thread.
            PopulateCategoriesListRunnable populateCategoriesListRunnable =
                    new PopulateCategoriesListRunnable(sectionSliderLoadContent);

            populateCategoriesListRunnable.run();
        }
    }

    private class UpdateCategoriesListRunnable implements Runnable
    {
        private final ArrayList<SBCategoryData> categoriesData;
        private final IUpdateCategoriesUIDelegate updateCategoriesUIDelegate;
        private ISectionSliderLoadContent sectionSliderLoadContent;

        UpdateCategoriesListRunnable(ArrayList<SBCategoryData> categoriesData,
                                     IUpdateCategoriesUIDelegate updateCategoriesUIDelegate,
                                     ISectionSliderLoadContent sectionSliderLoadContent)
        {
            this.categoriesData = categoriesData;
            this.updateCategoriesUIDelegate = updateCategoriesUIDelegate;

            this.sectionSliderLoadContent = sectionSliderLoadContent;
        }

        @Override
        public void run()
        {
            // nothing to do once the slider has been disposed
            if (exitSensoryBoxMainScreen)
            {
                return;
            }

            // The shown selection is hidden before the view is rebuilt; a saved state may restore
            // it below.
            selectedMedia.hideSelectedMedia();

            if (categoriesData == null)
            {
                // With no data the view is started as empty, shows a NoContentAvailable entry and
                // removes the spinner; the stream category and the delegate still run afterwards.
                Gdx.app.error(TAG, "run: categoriesData == null");

                NoContentAvailable noContentAvailable = new NoContentAvailable();
                categoryMediaView.start(mediaType, selectedMedia, true);

                categoryMediaView.addCategory(noContentAvailable);

                sectionSliderLoadContent.removeSpinnerFromStage();
            }
            else
            {
                categoryMediaView.start(mediaType, selectedMedia, categoriesData.isEmpty());
            }

            // Adding categories
            if (categoriesData != null)
            {
                for (SBCategoryData categoryData : categoriesData)
                {
                    // Checked for each category so a dispose during the loop stops further adds;
                    // returning here also skips the delegate and the parent listener.
                    if (exitSensoryBoxMainScreen)
                    {
                        return;
                    }

                    // Adding only categories that are populated with resources
                    if (categoryData.getSubCategoriesData().size() == 0)
                    {
                        continue;
                    }

                    SBCategory category = new SBCategory(categoryData, currentLanguage);

                    // When this category holds the saved selection, the controller state is
                    // restored from SaveSensoryBoxStatus and the saved entry is cleared, so a
                    // later category or refresh does not restore it again.
                    if (category.checkCategorySavedStatus(selectedMedia))
                    {
                        // This local shadows the mediaType field, so the field is reached through
                        // SBMediaSectionSlider.this.
                        MediaControlBarData.MediaTypes mediaType =
                                SBMediaSectionSlider.this.mediaType.getMediaType();

                        selectedMedia.updateMediaControllerState(SaveSensoryBoxStatus
                                .getInstance()
                                .getSelectedMedia(mediaType)
                                .getMediaControllerState());

                        SaveSensoryBoxStatus.getInstance().clearSavedSelectedMedia(mediaType);
                    }

                    categoryMediaView.addCategory(category);
                    category.addListener(new CategoryListener(category));
                }
            }

            // The stream category is drawn, bound and added after all the regular categories, so
            // it comes last.
            if (streamCategory != null)
            {
                ((StreamCategory) streamCategory).drawElements();
                ((StreamCategory) streamCategory).bindListeners();

                if (streamCategory.checkCategorySavedStatus(selectedMedia))
                {
                    MediaControlBarData.MediaTypes mediaType =
                            SBMediaSectionSlider.this.mediaType.getMediaType();

                    selectedMedia.updateMediaControllerState(SaveSensoryBoxStatus
                            .getInstance()
                            .getSelectedMedia(mediaType)
                            .getMediaControllerState());

                    SaveSensoryBoxStatus.getInstance().clearSavedSelectedMedia(mediaType);
                }

                categoryMediaView.addCategory(streamCategory);
            }

            // Runs after every category has been added, so the delegate sees the complete table.
            if (updateCategoriesUIDelegate != null)
            {
                updateCategoriesUIDelegate.onCategoriesUpdated(sectionSliderLoadContent);
            }

            categoryMediaView.getParentActor().addListener(categoryMediaParentActorInputListener);
        }
    }

    private class PopulateCategoriesListRunnable implements Runnable
    {
        private ISectionSliderLoadContent sectionSliderLoadContent;

        PopulateCategoriesListRunnable(ISectionSliderLoadContent sectionSliderLoadContent)
        {
            this.sectionSliderLoadContent = sectionSliderLoadContent;
        }

        @Override
        public void run()
        {
            Table categoryMediaParentActor = categoryMediaView.getParentActor();
            // The bottom padding is the control bar's height less 30 density-scaled units; e.g. a
            // bar 200 high with 30 scaling to 30 gives 170.
            categoryMediaParentActor.padBottom(mediaControlBar.addToStage()
                                                              .getHeight() - deviceResolution
                    .getNumberBasedOnDeviceDensity(30));

            // Clears the pane before setting the category table as its only actor.
            categoriesScrollPane.clearChildren();
            categoriesScrollPane.setActor(categoryMediaParentActor);

            Group containerGroup = getContainerGroup();
            // The control bar is added after the scroll pane, so scene2d draws it over the pane.
            containerGroup.addActor(categoriesScrollPane);
            containerGroup.addActor(mediaControlBar.addToStage());

            // If streaming categories are marked as loaded the spinner is moved to the front;
            // otherwise it is removed.
            if (sectionSliderLoadContent.loadStreamingCategories())
            {
                sectionSliderLoadContent.changeSpinnerPosition();
            }
            else
            {
                sectionSliderLoadContent.removeSpinnerFromStage();
            }

        }
    }

    /**
     * The purpose of this class is to refresh the content on the list when {@link StreamCategory} finished loading
     */
    private class RefreshCategories implements IUpdateCategoriesUIDelegate
    {
        private ISectionSliderLoadContent sectionSliderLoadContent;

        RefreshCategories(ISectionSliderLoadContent sectionSliderLoadContent)
        {
            this.sectionSliderLoadContent = sectionSliderLoadContent;

            // Removing the spinner here happens while updateCategories builds the delegate, before
            // the posted runnable runs.
            sectionSliderLoadContent.removeSpinnerFromStage();
        }

        @Override
        public void onCategoriesUpdated(ISectionSliderLoadContent sliderLoadContent)
        {
            // Sets the flag on the target stored by the constructor, not on the parameter passed
            // to this method.
            this.sectionSliderLoadContent.setLoadStreamingCategories(true);

            Table parent = categoryMediaView.getParentActor();

            parent.padBottom(mediaControlBar.addToStage()
                                            .getHeight() - deviceResolution
                                     .getNumberBasedOnDeviceDensity(30));

            //*********************************************************************
            //after adding new categories, need to update again the scroll pane
            //********************************************************************

            categoriesScrollPane.setActor(parent);

            // Reapplies the current selection to the refreshed categories, then brings the spinner
            // back to the front.
            categoryMediaView.loadSelectedCategories(selectedMedia);

            sectionSliderLoadContent.changeSpinnerPosition();
        }
    }

    /**
     * Detect when a category was did a click
     */
    private class CategoryListener extends ClickListener
    {
        /**
         * Held weakly so the listener does not keep the category alive; once the category is
         * collected, clicks are ignored.
         */
        private final WeakReference<SBCategory> category;

        CategoryListener(SBCategory category)
        {
            this.category = new WeakReference<>(category);
        }

        @Override
        public void clicked(InputEvent event, float x, float y)
        {
            super.clicked(event, x, y);

            SBCategory sbCategory = category.get();

            if(sbCategory == null)
            {
                return;
            }

            if(sbCategory.getCategoryActor() == null)
            {
                return;
            }

            // Plays the pressed and then the released look on the category's button.
            sbCategory.getCategoryActor().touchDownButtonAction(true);
            sbCategory.getCategoryActor().touchUpButtonAction(false);

            // A click on an open category closes all categories, and a click on a closed one opens
            // it; any other state does nothing.
            switch (sbCategory.getCategoryState())
            {
                case OPEN:
                    categoryMediaView.closeCategories();
                    break;
                case CLOSE:
                    categoryMediaView.openCategory(sbCategory);
                    break;
            }
        }
    }

    private class CategoryMediaParentActorInputListener extends ClickListener
    {

        @Override
        public void clicked(InputEvent event, float x, float y)
        {
            // When both a category and a sub category are selected, a changed sub category is
            // remembered; otherwise the default category image is restored.
            if (selectedMedia.getSelectedCategory() != null
                    && selectedMedia.getSelectedSubCategory() != null)
            {
                if (selectedMedia.getSelectedSubCategory() != selectedSubCategory)
                {
                    selectedSubCategory = selectedMedia.getSelectedSubCategory();
                }
            }
            else
            {
                categoryMediaView.setDefaultCategoryImage();
            }
        }
    }

}
