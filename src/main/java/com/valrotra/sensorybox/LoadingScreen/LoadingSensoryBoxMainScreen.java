/*
 * Supplies LoadingScreen with everything it needs to reach the main SensoryBoxScreen.
 * loadAssetsAsynchronously queues the main screen's textures and atlases in the shared asset
 * manager without waiting for them. LoadingScreen then polls didFinishLoadingAssets each frame,
 * and once it returns true, goToNextScreen builds the SensoryBoxScreen, applies the optional
 * AutoSetting to it and hands it to ChangeScreen. With no AutoSetting, the saved media, light and
 * volume state is reset instead.
 */
package com.valrotra.sensorybox.LoadingScreen;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.Games.GameCategories.GameCategoriesConstants;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.actors.ActiveMediaWings.MediaRepeatStateData;
import com.valrotra.sensorybox.actors.AdminPanel.AdminPanelConstants;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBColorWheelEnum;
import com.valrotra.sensorybox.actors.SBLights;
import com.valrotra.sensorybox.actors.SFX.SBSFXData;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStatus;
import com.valrotra.sensorybox.actors.SectionSlider.SectionSliderPieces;
import com.valrotra.sensorybox.actors.SensoryBoxScreen.SensoryBoxScreenConstants;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.actors.media.MediaDefaultThumbnails;
import com.valrotra.sensorybox.actors.media.stream.StreamCategory;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.SensoryBoxScreen;

public class LoadingSensoryBoxMainScreen implements IUILoader {


    private static final String TAG = LoadingSensoryBoxMainScreen.class.getName();
    /**
     * The asset manager is fetched from ChangeScreen, the same way LoadingScreenUIHandler fetches
     * its own.
     */
    private final SBAssetManager assetManager = ChangeScreen.getInstance().getAssetManager();
    /**
     * Stays null unless the second constructor is given a value. Null selects the reset path in
     * goToSensoryBoxMainScreen.
     */
    private AutoSetting autoSetting = null;
    private SensoryBoxScreenConstants sensoryBoxScreenConstants;
    private final SBColorWheelEnum colorWheelEnum;
    private final AdminPanelConstants adminPanelConstants;

    public LoadingSensoryBoxMainScreen() {
        this.sensoryBoxScreenConstants = new SensoryBoxScreenConstants();
        // Fixes which color wheel's textures are queued: the SensoryBoxScreen entry.
        this.colorWheelEnum = SBColorWheelEnum.SensoryBoxScreen;
        this.adminPanelConstants = new AdminPanelConstants();
    }

    public LoadingSensoryBoxMainScreen(AutoSetting autoSetting) {
        // Chains to the no-argument constructor, so the constants and the color wheel are set up
        // the same way before autoSetting is stored.
        this();
        this.autoSetting = autoSetting;
    }


    private void goToSensoryBoxMainScreen(SensoryBoxScreen sensoryBoxScreen) {
        // The null case is handled before the switch because switching on a null enum throws
        // NullPointerException.
        if (this.autoSetting == null) {
            // Without an AutoSetting, saved media, lights and volume are cleared and the light is
            // set back to white at default brightness, so the main screen opens in its default
            // state.
            SaveSensoryBoxStatus.getInstance().clearSavedMediaSensoryBoxStatus();
            SaveSensoryBoxStatus.getInstance().clearLightsAndVolume();
            // this is a default light color to set the white color
            SBLights.getInstance().setCurrentLight("WhiteLight");
            SBLights.getInstance().resetLightBrightness();
        } else {
            switch (this.autoSetting) {
                case OpenGame:
                    Gdx.app.log(TAG, "Open Game---------------------------------");
                    // Saved media status is cleared first, then the game section is opened before
                    // its category.
                    SaveSensoryBoxStatus.getInstance().clearSavedMediaSensoryBoxStatus();
                    sensoryBoxScreen.openGameSection();
                    sensoryBoxScreen.openGameCategory();
                    break;
                case OpenVideo:
                    // OpenVideo only opens the video section and leaves the saved media status as
                    // it was.
                    sensoryBoxScreen.openVideoSection();
                    break;
            }
        }
    }


    /**
     * Queues loads without waiting for them; completion is reported through
     * didFinishLoadingAssets, and none of these assets should be fetched before that returns true.
     */
    @Override
    public void loadAssetsAsynchronously() {
        /* Assets to SensoryBoxScreen are loaded on asset manager*/
        assetManager.loadUIElementsTexture();
        assetManager.loadTexture(sensoryBoxScreenConstants.getBackgroundSmallCircle());
        assetManager.loadTexture(sensoryBoxScreenConstants.getBackgroundMediumCircle());
        assetManager.loadTexture(sensoryBoxScreenConstants.getBackgroundLargeCircle());
        assetManager.loadTexture(sensoryBoxScreenConstants.getBackgroundGrid_TopLeft());
        assetManager.loadTexture(sensoryBoxScreenConstants.getBackgroundGrid_TopRight());
        assetManager.loadTexture(sensoryBoxScreenConstants.getBackgroundGrid_BottomLeft());
        assetManager.loadTexture(sensoryBoxScreenConstants.getBackgroundGrid_BottomRight());

        assetManager.loadTexture(sensoryBoxScreenConstants.getWingBackground_Green());
        assetManager.loadTexture(sensoryBoxScreenConstants.getWingBackground_DarkGreen());
        assetManager.loadTexture(sensoryBoxScreenConstants.getWingBackground_LightGreen());

        // The color wheel textures come from the SBColorWheelEnum entry chosen in the constructor.
        assetManager.loadTexture(this.colorWheelEnum.getBackgroundCircle());
        assetManager.loadTexture(this.colorWheelEnum.getColorWheel());
        assetManager.loadTexture(this.colorWheelEnum.getWhiteCenterCircle());
        assetManager.loadTexture(this.colorWheelEnum.getReduceBrightness());

        assetManager.loadTexture(sensoryBoxScreenConstants.getVolumeButtonLow());
        assetManager.loadTexture(sensoryBoxScreenConstants.getVolumeButtonMed());
        assetManager.loadTexture(sensoryBoxScreenConstants.getVolumeButtonHigh());
        // Atlas files are queued with loadTextureAtlas rather than loadTexture.
        assetManager.loadTextureAtlas(sensoryBoxScreenConstants.getVolumeSliderAssetsAtlas());

        assetManager.loadTexture(adminPanelConstants.getAdminBackground());
        assetManager.loadTexture(adminPanelConstants.getAdminBox());
        assetManager.loadTexture(adminPanelConstants.getExitAdminPanel());

        assetManager.loadTexture(sensoryBoxScreenConstants.getAdminMenu());

        assetManager.loadTexture(sensoryBoxScreenConstants.getResetMode());
        assetManager.loadTexture(sensoryBoxScreenConstants.getResetModeSelected());

        assetManager.loadTexture(sensoryBoxScreenConstants.getSFXIcon());
        assetManager.loadTexture(sensoryBoxScreenConstants.getSFXIconInvert());

        assetManager.loadTexture(sensoryBoxScreenConstants.getMusicIcon());
        assetManager.loadTexture(sensoryBoxScreenConstants.getMusicIconInvert());

        assetManager.loadTexture(sensoryBoxScreenConstants.getVideoIcon());
        assetManager.loadTexture(sensoryBoxScreenConstants.getVideoIconInvert());

        assetManager.loadTexture(sensoryBoxScreenConstants.getGameIcon());
        assetManager.loadTexture(sensoryBoxScreenConstants.getGameIconInvert());

        assetManager.loadTexture(sensoryBoxScreenConstants.getVideoWing());
        assetManager.loadTexture(sensoryBoxScreenConstants.getSFXWing());
        assetManager.loadTexture(sensoryBoxScreenConstants.getMusicWing());

        // Seven slider pieces are listed by name, and each one queues both its plain image and its
        // shadow image.
        assetManager.loadTexture(SectionSliderPieces.SectionSliderPiecesEnum.TopLeftCorner.getSectionPieceWithoutShadow());
        assetManager.loadTexture(SectionSliderPieces.SectionSliderPiecesEnum.TopLeftCorner.getSectionPieceShadow());

        assetManager.loadTexture(SectionSliderPieces.SectionSliderPiecesEnum.Top.getSectionPieceWithoutShadow());
        assetManager.loadTexture(SectionSliderPieces.SectionSliderPiecesEnum.Top.getSectionPieceShadow());

        assetManager.loadTexture(SectionSliderPieces.SectionSliderPiecesEnum.TopRightCorner.getSectionPieceWithoutShadow());
        assetManager.loadTexture(SectionSliderPieces.SectionSliderPiecesEnum.TopRightCorner.getSectionPieceShadow());

        assetManager.loadTexture(SectionSliderPieces.SectionSliderPiecesEnum.Body.getSectionPieceWithoutShadow());
        assetManager.loadTexture(SectionSliderPieces.SectionSliderPiecesEnum.Body.getSectionPieceShadow());

        assetManager.loadTexture(SectionSliderPieces.SectionSliderPiecesEnum.BottomLeftCorner.getSectionPieceWithoutShadow());
        assetManager.loadTexture(SectionSliderPieces.SectionSliderPiecesEnum.BottomLeftCorner.getSectionPieceShadow());

        assetManager.loadTexture(SectionSliderPieces.SectionSliderPiecesEnum.Bottom.getSectionPieceWithoutShadow());
        assetManager.loadTexture(SectionSliderPieces.SectionSliderPiecesEnum.Bottom.getSectionPieceShadow());

        assetManager.loadTexture(SectionSliderPieces.SectionSliderPiecesEnum.BottomRightCorner.getSectionPieceWithoutShadow());
        assetManager.loadTexture(SectionSliderPieces.SectionSliderPiecesEnum.BottomRightCorner.getSectionPieceShadow());

        // Two separate SBSFXData instances supply the SFX slider atlas and the default SFX atlas.
        assetManager.loadTextureAtlas(new SBSFXData().getSFXSliderAssetsAtlas());
        assetManager.loadTextureAtlas(new SBSFXData().getDefaultSFXAtlas());

        MediaControlBarData mediaControlBarData = new MediaControlBarData();
        assetManager.loadTexture(mediaControlBarData.getIsPausedCircle());
        assetManager.loadTexture(mediaControlBarData.getIsPlayingCircle());
        assetManager.loadTexture(mediaControlBarData.getMedia_Bar_Body());
        assetManager.loadTexture(mediaControlBarData.getMedia_Bar_Bottom_Left());
        assetManager.loadTexture(mediaControlBarData.getMedia_Bar_Bottom_Right());
        assetManager.loadTexture(mediaControlBarData.getMedia_Bar_Bottom());

        // Every MediaMode constant queues its normal and its selected image, so a new mode is
        // picked up without changing this method.
        for (MediaControlBarData.MediaMode mediaMode : MediaControlBarData.MediaMode.values()) {
            assetManager.loadTexture(mediaMode.getMediaModeResource());
            assetManager.loadTexture(mediaMode.getMediaModeSelectedResource());
        }

        // Only the Once and Loop repeat states are named here, each with a music image and a video
        // image.
        assetManager.loadTexture(MediaRepeatStateData.MediaRepeatState.Once.getMusicRepeatState());
        assetManager.loadTexture(MediaRepeatStateData.MediaRepeatState.Once.getVideoRepeatState());

        assetManager.loadTexture(MediaRepeatStateData.MediaRepeatState.Loop.getMusicRepeatState());
        assetManager.loadTexture(MediaRepeatStateData.MediaRepeatState.Loop.getVideoRepeatState());
        // Logs the Loop video image path under this class's tag.
        Gdx.app.log(TAG, MediaRepeatStateData.MediaRepeatState.Loop.getVideoRepeatState());

        // To load the no content available button.
        assetManager.loadTexture(sensoryBoxScreenConstants.getNoContentAvailableButton());
        assetManager.loadTexture(sensoryBoxScreenConstants.getNoContentAvailableInvertedButton());

        // The default thumbnails cover music and video at both category and subcategory level,
        // each in a normal and a selected form, eight textures in all.
        MediaDefaultThumbnails defaultThumbnails = new MediaDefaultThumbnails();
        assetManager.loadTexture(defaultThumbnails.getDefaultMusicCategory());
        assetManager.loadTexture(defaultThumbnails.getDefaultSelectedMusicCategory());
        assetManager.loadTexture(defaultThumbnails.getDefaultVideoCategory());
        assetManager.loadTexture(defaultThumbnails.getDefaultSelectedVideoCategory());
        assetManager.loadTexture(defaultThumbnails.getDefaultMusicSubCategory());
        assetManager.loadTexture(defaultThumbnails.getDefaultSelectedMusicSubCategory());
        assetManager.loadTexture(defaultThumbnails.getDefaultVideoSubCategory());
        assetManager.loadTexture(defaultThumbnails.getDefaultSelectedVideoSubCategory());


        /* Loading sub category for stream option in sliders */
        assetManager.loadTexture(StreamCategory.StreamSubCategoryUIData.Stream_Category_Unselected.getIconImagePath());
        // Stream subcategory icons are queued for both the unselected and the selected state.
        assetManager.loadTexture(StreamCategory.StreamSubCategoryUIData.Stream_Category_Selected.getIconImagePath());

        /* Loading Game Category Menu resources */
        for (GameCategoriesConstants.GameCategoryColorButton colorButton : GameCategoriesConstants.GameCategoryColorButton.values()) {
            // Runs over every GameCategoryColorButton, queuing one color image per button.
            assetManager.loadTexture(colorButton.getGameCategoryColorImage());
        }

        // Every GamesNames constant contributes its icon, so adding a game to that enum also
        // queues its icon.
        for (GamesNames gamesNames : GamesNames.values()) {
            assetManager.loadTexture(gamesNames.getGameIcon());
        }

    }

    /**
     * Called each frame from LoadingScreen.render. The result of assetManager.update() is returned
     * unchanged, and LoadingScreen moves on as soon as it is true.
     */
    @Override
    public boolean didFinishLoadingAssets() {
        return assetManager.update();
    }

    @Override
    public void goToNextScreen() {
        /* To load Sensory Box Main Screen*/
        SensoryBoxScreen nextScreen;
        // A new SensoryBoxScreen is created on each call and set up through
        // goToSensoryBoxMainScreen before ChangeScreen switches to it.
        nextScreen = new SensoryBoxScreen();
        goToSensoryBoxMainScreen(nextScreen);
        ChangeScreen.getInstance().changeScreen(nextScreen);
    }

    /**
     * Frees nothing, so the queued assets remain in the shared asset manager after this loader is
     * disposed.
     */
    @Override
    public void dispose() {

    }

    /* Enumeration for automatic menu navigation setting */
    public enum AutoSetting {
        /**
         * OpenGame opens the game section and then its category; OpenVideo opens the video
         * section.
         */
        OpenGame,
        OpenVideo
    }
}
