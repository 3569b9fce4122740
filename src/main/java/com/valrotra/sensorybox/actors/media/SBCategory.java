/*
 * Represents one media category on screen: a thumbnail button with normal and selected textures,
 * an optional localized name label, a play-state circle and a list of subcategories shown in a
 * scroll pane. The constructor loads the textures and wraps the button in a Group, which receives
 * click listeners and z-order changes. Subcategories and their view are built by
 * initializeAndAddSubCategoriesToList, which getCategoryViewTable and checkCategorySavedStatus
 * call, and only its first call builds them. Callers change the play state through startPlaying,
 * stopPlaying and the pause and resume methods, which add, remove or reskin the circle.
 */
package com.valrotra.sensorybox.actors.media;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBIActor;
import com.valrotra.sensorybox.actors.SBSoundEnum;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStatus;
import com.valrotra.sensorybox.actors.ThumbnailsLoader.MediaThumbnailType;
import com.valrotra.sensorybox.actors.ThumbnailsLoader.SBMediaThumbnailsTextureLoader;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.actors.media.MediaView.ISubCategoriesMediaView;
import com.valrotra.sensorybox.actors.media.MediaView.ListSubCategoriesMediaView;
import com.valrotra.sensorybox.enums.CategoryState;
import com.valrotra.sensorybox.enums.MediaState;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.network.ISubCategoryData;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBButton;
import com.valrotra.sensorybox.uielements.SBMediaLabel;

import java.util.ArrayList;
import java.util.MissingResourceException;

class SBCategory implements ISBCategory {
    private static final String TAG = SBCategory.class.getName();

    private final SBButton categoryActor;
    private final SBCategoryData sbCategoryData;
    private final SBAssetManager  assetManager;

    /**
     * Shown by adding it to categoryGroup and hidden by removing it. Its textures come from the
     * asset manager and are swapped, not disposed, on pause and resume.
     */
    private SBSprite stateCircle;

    private SBIActor categoryNameActor;
    private SBSubCategory[] subCategoriesList;
    /**
     * Holds only categoryGroup, and is returned as the category's bubble content.
     */
    private ArrayList<Actor> categoryContentList;
    private ISubCategoriesMediaView subCategoriesMediaView;
    private final Group categoryGroup;
    private MediaControlBarData mediaControlBarData;


    /**
     * Starts as CLOSE and changes only when callers use setCategoryState.
     */
    private CategoryState categoryState;
    /**
     * Starts as STOPPED, becomes PLAYED through setMediaStateToPlay and goes back to STOPPED
     * through stopPlaying.
     */
    private MediaState mediaState;

    SBCategory(SBCategoryData sbCategoryData, SBLanguage sbLanguage) {
        this.sbCategoryData = sbCategoryData;

        this.assetManager = ChangeScreen.getInstance().getAssetManager();
        mediaControlBarData = new MediaControlBarData();
        setMediaState(MediaState.STOPPED);
        setCategoryState(CategoryState.CLOSE);

        categoryContentList = new ArrayList<Actor>();

        SBMediaThumbnailsTextureLoader textureLoader = new SBMediaThumbnailsTextureLoader(assetManager,
                sbCategoryData.getCategoryImage(), sbCategoryData.getMediaType(), MediaThumbnailType.Category);

        SBMediaThumbnailsTextureLoader textureSelectedLoader = new SBMediaThumbnailsTextureLoader(assetManager,
                sbCategoryData.getCategorySelectedImage(), sbCategoryData.getMediaType(), MediaThumbnailType.Category);

        // Both textures are loaded before the button is built, because SBButton is constructed
        // from the loaded textures.
        textureLoader.loadTexture();
        textureSelectedLoader.loadTexture();

        categoryActor = new SBButton(textureLoader.getTexture(), textureSelectedLoader.getTexture());
        categoryActor.initSound(SBSoundEnum.Sound2.getSound());

        stateCircle = new SBSprite(assetManager.getTexture(mediaControlBarData.getIsPlayingCircle()));
        // Places the circle's lower-left corner at three quarters of the button's width and
        // height. For example, a 200 by 120 button puts it at (150, 90), toward the top-right
        // corner.
        stateCircle.setPosition(
                categoryActor.getWidth() / 2 + categoryActor.getWidth() /4,
                categoryActor.getHeight() / 2 + categoryActor.getHeight() / 4);

        String categoryKeyInLanguageBundle = sbCategoryData.getCategoryKeyInLanguageBundle();
        // A missing bundle key is logged with the language code and the key, and leaves
        // categoryNameActor null; later code checks for that.
        try {
            categoryNameActor = new SBMediaLabel(sbLanguage.getBundle().get(categoryKeyInLanguageBundle));

        } catch (MissingResourceException missingResourceException) {
            categoryNameActor = null;
            Gdx.app.error(TAG, sbLanguage.getTwoLetterString(), missingResourceException);
            Gdx.app.error(TAG, categoryKeyInLanguageBundle, missingResourceException);
        }

        categoryGroup = new Group();
        // The group takes the button's size, so its listeners cover the button area and layout
        // cells can read its width and height.
        categoryGroup.setSize(categoryActor.getWidth(), categoryActor.getHeight());

        categoryGroup.addActor(categoryActor);
        categoryContentList.add(categoryGroup);
    }

    void addListener(ClickListener changeCategoryStateListener){
        categoryGroup.addListener(changeCategoryStateListener);
    }

    void initializeAndAddSubCategoriesToList(SBCategoryData sbCategoryData, SelectedMedia selectedMedia){
        // The guard checks the view, not the array, so subcategories and their view are built only
        // once; later calls with other data or another selectedMedia change nothing.
        if (this.subCategoriesMediaView==null){

            ArrayList<ISubCategoryData> subCategoryDataList = sbCategoryData.getSubCategoriesData();

            // The array is sized from the list and filled in iteration order, with i as the index.
            subCategoriesList = new SBSubCategory[subCategoryDataList.size()];

            int i = 0;
            for (ISubCategoryData subCategoryData : subCategoryDataList){
                subCategoriesList[i] = new SBSubCategory(subCategoryData, selectedMedia,sbCategoryData, this);
                i++;
            }

            subCategoriesMediaView =  new ListSubCategoriesMediaView(subCategoriesList);

        }
    }

    ArrayList<Actor> getMediaBubble() {
        return categoryContentList;
    }

    SBIActor getCategoryNameActor() {
        return categoryNameActor;
    }

    void setDefaultCategoryImage(){
        categoryActor.setDefaultTexture();
    }

    /**
     * Restores the button's default texture, marks the media STOPPED and removes the circle.
     */
    @Override
    public void stopPlaying() {
        setDefaultCategoryImage();
        setMediaState(MediaState.STOPPED);
        hideStateCircle();
    }

    /**
     * Only adds the circle to the group; mediaState changes separately through
     * setMediaStateToPlay.
     */
    @Override
    public void startPlaying() {
        categoryGroup.addActor(stateCircle);
    }

    void hideStateCircle() {
        categoryGroup.removeActor(stateCircle);
    }

    @Override
    public  void setMediaStateToPlay(){
        setMediaState(MediaState.PLAYED);
    }

    /**
     * The texture is swapped without disposal because the asset manager owns it, and resume
     * fetches the playing texture from it again.
     */
    @Override
    public void setPauseStateCategory() {
        stateCircle.changeTextureWithoutDispose( assetManager.getTexture(mediaControlBarData.getIsPausedCircle()));
    }

    @Override
    public void setResumeStateCategory() {
        stateCircle.changeTextureWithoutDispose( assetManager.getTexture(mediaControlBarData.getIsPlayingCircle()));
    }

    /**
     * Restores a saved selection. It returns true only when the saved media for this type names
     * this category and one of its subcategory IDs equals the saved subcategory name. It returns
     * false when nothing is saved, when the category differs or when no subcategory ID matches.
     */
    @Override
    public boolean checkCategorySavedStatus(SelectedMedia selectedMedia) {

        SaveSensoryBoxStatus saveSensoryBoxStatus = SaveSensoryBoxStatus.getInstance();

        MediaControlBarData.MediaTypes mediaType = selectedMedia.getMediaType().getMediaType();

        if (saveSensoryBoxStatus.getSelectedMedia(mediaType) != null) {

            if (saveSensoryBoxStatus.getSelectedMedia(mediaType).getCategoryName().equals(sbCategoryData.getCategoryKey())) {

                initializeAndAddSubCategoriesToList(sbCategoryData, selectedMedia);

                // These calls run before the subcategory search, so the category stays marked as
                // playing with its circle shown even when no ID matches and false is returned.
                setMediaStateToPlay();

                startPlaying();

                SBSubCategory[] subCategories = getSubCategories();

                for (SBSubCategory subCategory : subCategories) {

                    if (subCategory.getSubCategoryID().equals(saveSensoryBoxStatus.getSelectedMedia(mediaType).getSubCategoryName())) {

                        selectedMedia.setSelectedMedia(this,subCategory);
                        selectedMedia.resetMediaController();
                        subCategory.updateUIWithSelectedSubCategory();

                        // A saved duration of zero counts as no saved timing, so the values from
                        // resetMediaController are kept; otherwise both duration and current time
                        // are restored.
                        if (saveSensoryBoxStatus.getSelectedMedia(mediaType).getMediaDuration() != 0) {
                            selectedMedia.setMediaDuration(saveSensoryBoxStatus.getSelectedMedia(mediaType).getMediaDuration());
                            selectedMedia.setMediaCurrentTime(saveSensoryBoxStatus.getSelectedMedia(mediaType).getMediaCurrentTime());
                        }

                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Removes the circle from its parent instead of disposing it, since its textures belong to the
     * asset manager. The subcategory array and view stay null until initialized, hence the null
     * checks.
     */
    @Override
    public void dispose() {
        if (stateCircle != null) {
            stateCircle.remove();
        }
        if (categoryActor != null) {
            categoryActor.dispose();
        }
        if (categoryNameActor != null) {
            categoryNameActor.dispose();
        }
        if (subCategoriesList != null) {
            for (SBSubCategory subCategory : subCategoriesList) {
                subCategory.dispose();
            }
        }
        if (subCategoriesMediaView != null) {
            subCategoriesMediaView.dispose();
        }
    }

    @Override
    public String getCategoryID() {
        return sbCategoryData.getCategoryKey();
    }

    SBCategoryData getCategoryData() {
        return sbCategoryData;
    }

    SBSubCategory[] getSubCategories(){
       return subCategoriesList;
    }

    Table getCategoryViewTable(SelectedMedia selectedMedia){

        // Must run before the next line so that subCategoriesMediaView exists.
        initializeAndAddSubCategoriesToList(sbCategoryData, selectedMedia);

        subCategoriesMediaView.addSubcategoriesToCategory();

        Table caCategoryViewTable = new Table();

        caCategoryViewTable.add(categoryGroup)
                .width(categoryGroup.getWidth())
                .height(categoryGroup.getHeight());

        // Skipped when the label is null after a missing bundle key, which leaves only the button
        // cell in the first row.
        if (categoryNameActor instanceof SBMediaLabel) {

            SBMediaLabel mediaLabel = (SBMediaLabel)categoryNameActor;
            mediaLabel.rotateLabelToAngle(90f);

            // The rotated label gets a zero-width cell padded on the left by the label's width, so
            // it takes up that width beside the button.
            caCategoryViewTable.add(mediaLabel.addToStage())
                    .width(0)
                    .height(mediaLabel.getHeight())
                    .padLeft(mediaLabel.getWidth());

        }

        caCategoryViewTable.row();

        // colspan(2) lets the scroll pane span both the button and the label columns beneath them.
        caCategoryViewTable.add(subCategoriesMediaView.getScrollPane())
                .colspan(2);

        return caCategoryViewTable;

    }

    CategoryState getCategoryState() {
        return categoryState;
    }

    void setCategoryState(CategoryState categoryState){
        this.categoryState = categoryState;
    }

    SBButton getCategoryActor() {
        return categoryActor;
    }

    @Override
    public MediaState getMediaState(){
        return this.mediaState;
    }

    private void setMediaState(MediaState mediaState){
        this.mediaState = mediaState;
    }

    /**
     * Applies to the whole group, so the button and the circle move together in draw order.
     */
    public void setZIndex(int zIndex){
        categoryGroup.setZIndex(zIndex);
    }

}
