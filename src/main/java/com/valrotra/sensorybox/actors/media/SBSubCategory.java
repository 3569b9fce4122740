/*
 * Builds and drives one sub-category tile: a thumbnail button inside a Group, plus a state circle
 * that is added to the group while the entry plays. Clicking a stopped tile sends a play request.
 * On success the tile becomes the selected media, the media controller is reset, and
 * updateUIWithSelectedSubCategory marks the tile playing, registers it with ActiveMedia and
 * updates the wings. On failure the button is released. mediaState decides what a click does, and
 * the pause and resume calls change only the circle's texture.
 */
package com.valrotra.sensorybox.actors.media;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMedia;
import com.valrotra.sensorybox.actors.ActiveMediaWings.ActiveMediaWingsController;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSoundEnum;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.actors.ThumbnailsLoader.MediaThumbnailType;
import com.valrotra.sensorybox.actors.ThumbnailsLoader.SBMediaThumbnailsTextureLoader;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.enums.MediaState;
import com.valrotra.sensorybox.network.ISubCategoryData;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBButton;

public class SBSubCategory implements ISBSubCategory{

    private final ISubCategoryData iSubCategoryData;
    private SBCategory category;
    private final SelectedMedia selectedMedia;
    private final SBMediaThumbnailsTextureLoader subcategoryThumbnail;
    private SBButton subCategorySprite;
    private Group subCategoryGroup;
    /**
     * Starts as STOPPED, and only a STOPPED tile sends a play request when clicked.
     */
    private MediaState mediaState;
    private final SBAssetManager assetManager;
    private MediaControlBarData mediaControlBarData;
    /**
     * The overlay circle is a child of the group only between playSubCategory and stopSubCategory.
     */
    private SBSprite subCategoryState;
    /**
     * Built once in the constructor and reused for every play click.
     */
    private RequestParameters playRequestParameters;

    private class SelectATrackListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            super.clicked(event, x, y);

            // In PLAYED a click gives only the pressed look and sends no request; any other state
            // ignores the click.
            switch (mediaState){
                case STOPPED:

                    // Shows the pressed look at once. The failure path releases it through
                    // unSelectSubCategory, and the success path releases it in
                    // updateUIWithSelectedSubCategory.
                    subCategorySprite.touchDownButtonAction(true);

                    SBRunnable successRunnable = new SBRunnable() {
                        @Override
                        public void run(Net.HttpResponse httpResponse){
                            // The network callback moves the work onto the render thread with
                            // postRunnable before any actor or shared selection state is touched.
                            Gdx.app.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    // The shared SelectedMedia is pointed at this tile first,
                                    // because updateUIWithSelectedSubCategory then reads its media
                                    // type and wings unit.
                                    getSelectedMedia().setSelectedMedia(getCategory(), SBSubCategory.this);
                                    getSelectedMedia().resetMediaController();
                                    updateUIWithSelectedSubCategory();
                                }
                            });
                        }
                    };

                    SBRunnable failureRunnable = new SBRunnable() {
                        @Override
                        public void run() {
                            Gdx.app.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    unSelectSubCategory();
                                }
                            });
                        }
                    };

                    // The wrapper is not kept; the request's outcome reaches this tile only
                    // through the two runnables.
                    new SBNetworkWrapper(playRequestParameters, successRunnable, failureRunnable);

                break;
                case PLAYED:
                    subCategorySprite.touchDownButtonAction(true);
                break;
                default:
                break;
            }
        }
    }

    /**
     * categoryData supplies the media type for the thumbnail and the play request; category is
     * told when this entry starts playing.
     */
    SBSubCategory(final ISubCategoryData subCategoryData,
                  final SelectedMedia selectedMedia,
                  final SBCategoryData categoryData,
                  SBCategory category){

        this.iSubCategoryData = subCategoryData;
        this.selectedMedia = selectedMedia;
        this.category = category;
        assetManager = ChangeScreen.getInstance().getAssetManager();
        mediaState = MediaState.STOPPED;
        mediaControlBarData = new MediaControlBarData();
        String pathToImageBack = subCategoryData.getSubCategoryImage();
        subcategoryThumbnail = new SBMediaThumbnailsTextureLoader(
                assetManager, pathToImageBack,
                categoryData.getMediaType(), MediaThumbnailType.SubCategory);

        // Loaded before the button is built, because both button states read getTexture.
        subcategoryThumbnail.loadTexture();

        // The same texture is used for the up and down states; the press feedback comes from the
        // tint, 0.7 grey on each colour channel when pressed and plain white when released.
        subCategorySprite = new SBButton(
                subcategoryThumbnail.getTexture(),
                subcategoryThumbnail.getTexture());
        subCategoryGroup = new Group();

        subCategorySprite.initSound(SBSoundEnum.SelectSound.getSound());
        final Color color = new Color(0.7f, 0.7f, 0.7f, 1.0f);
        subCategorySprite.setColorWhenPressDown(color);
        final Color colorWhenPressUp = new Color(1.0f, 1.0f, 1.0f, 1.0f);
        subCategorySprite.setColorWhenPressUp(colorWhenPressUp);
        subCategoryState = new SBSprite(
                assetManager.getTexture(mediaControlBarData.getIsPlayingCircle()));

        subCategoryGroup.setSize(subCategorySprite.getWidth(), subCategorySprite.getHeight());
        subCategoryGroup.addActor(subCategorySprite);
        // Places the circle at 5/8 of the button's width and height. For a 160 by 120 button that
        // is 80+20 and 60+15, which gives (100, 75).
        Position pauseCirclePosition = new Position(
                (float)subCategorySprite.getWidth() / 2 + (float)subCategorySprite.getWidth() / 8,
                (float)subCategorySprite.getHeight() / 2 + (float)subCategorySprite.getHeight() / 8);
        subCategoryState.setPosition(pauseCirclePosition.getX(),pauseCirclePosition.getY());

        // A fixed first argument, the category's play request, and this sub-category's parameters
        // as a single array entry.
        playRequestParameters = new RequestParameters(
                "SensoryBoxAPK",
                categoryData.getPlayRequest(),
                new String[]{subCategoryData.getRequestParameters()});

        subCategorySprite.addListener(new SelectATrackListener());

    }

    @Override
    public SBMediaThumbnailsTextureLoader getSubCategoryThumbnail() {
        return subcategoryThumbnail;
    }

    @Override
    public void updateUIWithSelectedSubCategory(){
        unSelectSubCategory();
        playSubCategory();
        getCategory().setMediaStateToPlay();

        ActiveMedia activeMedia = ActiveMedia.getInstance();
        switch (getSelectedMedia().getMediaType()){
            case MUSIC:
                activeMedia.setSelectedMusic(getSelectedMedia());
                break;
            case VIDEO:
                activeMedia.setSelectedVideo(getSelectedMedia());
                break;
            default:
                break;
        }

        if(getSelectedMedia().getActiveMediaWingsUnit() != null) {
            getSelectedMedia().getActiveMediaWingsUnit().changeWingUnit(getSelectedMedia());
        } else {
            ActiveMediaWingsController.getInstance().reDrawWings();
        }
    }

    public Group getSubCategorySprite(){
        return subCategoryGroup;
    }

    private void unSelectSubCategory(){
        subCategorySprite.touchUpButtonAction(false);
    }

    @Override
    public void stopSubCategory() {
        // removeActor returns false when the circle is not a child, so calling this on a stopped
        // tile only sets the state.
        mediaState = MediaState.STOPPED;
        subCategoryGroup.removeActor(subCategoryState);
    }

    void playSubCategory(){
        mediaState = MediaState.PLAYED;
        subCategoryGroup.addActor(subCategoryState);
    }

    @Override
    public void setPauseStateSubCategory(){
        subCategoryState.changeTextureWithoutDispose(
                assetManager.getTexture(mediaControlBarData.getIsPausedCircle()));
    }

    @Override
    public void setResumeStateSubCategory(){
        subCategoryState.changeTextureWithoutDispose(
                assetManager.getTexture(mediaControlBarData.getIsPlayingCircle()));
    }

    private SelectedMedia getSelectedMedia(){
        return this.selectedMedia;
    }

    private SBCategory getCategory(){
        return category;
    }

    /**
     * clear() removes the group's remaining children and listeners after the button sprite is
     * disposed; the circle is only detached, as its texture belongs to the shared asset manager.
     */
    @Override
    public void dispose(){
        subCategorySprite.dispose();
        subCategoryState.remove();
        subCategoryGroup.clear();
    }

    @Override
    public String getSubCategoryID() {
        return iSubCategoryData.getNameId();
    }

    @Override
    public boolean isStreamIcon(){
        return false;
    }


}
