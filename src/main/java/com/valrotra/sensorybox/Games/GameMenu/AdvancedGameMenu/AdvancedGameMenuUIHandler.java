/*
 * Builds and owns the advanced game menu overlay: a full-screen dark sprite, a menu box
 * background, a color wheel and a table that holds the volume slider, the change-language button
 * and a row of game menu buttons, all inside one Group. The constructor does the work in a fixed
 * order: it loads and creates textures, restores the saved color and volume, then sizes, adds and
 * positions the actors. Callers read the Group and its parts through getters and pass buttons in
 * later through addAdvancedGameMenuButtonsToUI. dispose calls dispose on each part that exists.
 */
package com.valrotra.sensorybox.Games.GameMenu.AdvancedGameMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.valrotra.sensorybox.Games.GameMenu.GameMenuButtonsDrawable;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.ISBUIHandler;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBColorWheelEnum;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.actors.SBVolumeSlider;
import com.valrotra.sensorybox.actors.SBVolumeSliderEnum;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStatus;
import com.valrotra.sensorybox.actors.SensoryBoxScreen.SBColorWheel;
import com.valrotra.sensorybox.actors.SensoryBoxScreen.SensoryBoxScreenConstants;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBIButton;
import com.valrotra.sensorybox.uielements.SBTextButton;

/**
 * Handler to display different actors on screen.
 */
class AdvancedGameMenuUIHandler implements ISBUIHandler {
    private final static String TAG = AdvancedGameMenuUIHandler.class.getName();
    private SBAssetManager assetManager;
    private SBSprite darkBackground;
    private AdvancedGameMenuBackground advancedGameMenuBackground;
    private Table advancedGameMenuButtonsTable;
    private Group advancedGameMenuGroup;
    private SBTextButton changeLanguageButton;
    private AdvancedGameMenuConstants advancedGameMenuConstants;
    private SBColorWheel colorWheel;
    private SBVolumeSlider volumeSlider;

    /**
     * Order matters here: darkBackground stays null until createAssetsFromAssetManager runs, and
     * the group must be sized before createVolumeSlider reads its width and height.
     */
    AdvancedGameMenuUIHandler() {
        Gdx.app.log(TAG, "AdvancedGameMenuUIHandler constructor");
        assetManager = ChangeScreen.getInstance().getAssetManager();
        advancedGameMenuConstants = AdvancedGameMenuConstants.getInstance();
        advancedGameMenuBackground = new AdvancedGameMenuBackground();
        colorWheel = new SBColorWheel(SBColorWheelEnum.AdvancedGameMenu);
        createAssetsFromAssetManager();
        // The saved color is applied only when saved light and volume settings exist.
        if (SaveSensoryBoxStatus.getInstance().getLightColorAndVolumeValue() != null) {
            colorWheel.setSaveChosenColor(SaveSensoryBoxStatus.getInstance()
                    .getLightColorAndVolumeValue().getSelectedLightColor());
        }
        // Without saved settings the volume falls back to 15. The slider later receives it cast to
        // int, so a saved 15.7 becomes 15.
        float selectedVolumeValue = SaveSensoryBoxStatus.getInstance().getLightColorAndVolumeValue() != null ?
                SaveSensoryBoxStatus.getInstance().getLightColorAndVolumeValue().getVolumeValue() : 15f;
        advancedGameMenuGroup = new Group();
        // The dark sprite covers the whole screen and the group takes that same size, so
        // percentage positions inside the group match screen percentages.
        darkBackground.setSize(SpritePositionMethods.getScreenSize().getWidth(), SpritePositionMethods.getScreenSize().getHeight());
        advancedGameMenuGroup.setSize(darkBackground.getWidth(), darkBackground.getHeight());
        Table switchGameMenu = new Table();
        // This table is half as wide as the menu box and as tall as it; it later holds the slider,
        // the language button and the buttons table as three rows.
        switchGameMenu.setSize(advancedGameMenuBackground.getGameMenuBoxSize().getWidth() / 2, advancedGameMenuBackground.getGameMenuBoxSize().getHeight());
        // Actors added later draw on top, so the dark sprite is the bottom layer, followed by the
        // menu background, the color wheel and then the table.
        advancedGameMenuGroup.addActor(darkBackground);
        advancedGameMenuGroup.addActor(advancedGameMenuBackground.getAdvancedGameMenuBackground());
        colorWheel.setSize(SpritePositionMethods.resizeGameElementRelativeToScreenSize(colorWheel.getSize()));
        advancedGameMenuGroup.addActor(colorWheel.addToStage());
        advancedGameMenuGroup.addActor(switchGameMenu);
        createChangeLanguageButton();
        // Needs the group size set earlier, because the slider's position is computed from the
        // group's bounds.
        createVolumeSlider(selectedVolumeValue);
        darkBackground.setPositionFromPercentagePosition(50, 50);
        // Centers the menu background at 50% and 50% of the group.
        Position gameMenuPosition = SpritePositionMethods.getPositionOfActorInsideParentActor(advancedGameMenuGroup, advancedGameMenuBackground.getAdvancedGameMenuBackground(), 50, 50);
        advancedGameMenuBackground.setPosition(gameMenuPosition);
        colorWheel.setColorWheelPosition(advancedGameMenuBackground.getGameMenuBoxSize(), advancedGameMenuBackground.getPositionOfColorWheel(), new Position(74, 53));
        // The box position is relative to the background, so the background's own X and Y are
        // added to get group coordinates. The next line then moves the table down by the
        // background's offset.
        Position switchGameMenuPosition = new Position(advancedGameMenuBackground.getGameMenuBoxPosition().getX() + advancedGameMenuBackground.getAdvancedGameMenuBackground().getX(),
                advancedGameMenuBackground.getGameMenuBoxPosition().getY() + advancedGameMenuBackground.getAdvancedGameMenuBackground().getY());
        switchGameMenu.setPosition(switchGameMenuPosition.getX(), switchGameMenuPosition.getY() - advancedGameMenuBackground.getOffset());
        // Created empty here and filled later by addAdvancedGameMenuButtonsToUI, once the caller
        // has its buttons.
        advancedGameMenuButtonsTable = new Table();
        switchGameMenu.add(volumeSlider.addToStage()).center();
        DeviceResolution deviceResolution = DeviceResolution.getInstance();
        // row() returns the defaults for the next row, so the language button gets a
        // density-scaled gap of 42 above and below it.
        switchGameMenu.row().center().padTop(deviceResolution.getNumberBasedOnDeviceDensity(42)).
                padBottom(deviceResolution.getNumberBasedOnDeviceDensity(42));
        switchGameMenu.add(changeLanguageButton.addToStage());
        switchGameMenu.row().center();
        switchGameMenu.add(advancedGameMenuButtonsTable).center();
    }

    /**
     * Create the volume slider.
     * @param selectedVolumeValue The current selected volume value.
     */
    private void createVolumeSlider(float selectedVolumeValue) {
        // The slider is placed at 5% and 70% of the group and then shifted right by its own width.
        // For example, a computed X of 40 with a width of 100 becomes 140.
        Size volumeSliderSize = SpritePositionMethods.resizeGameElementRelativeToScreenSize(AdvancedGameMenuConstants.getInstance().getVolumeSliderSize());
        Position volumeSliderPosition = SpritePositionMethods.calculateActorPositionRelativeToParentSize(new Position(advancedGameMenuGroup.getX(), advancedGameMenuGroup.getY()), volumeSliderSize, new Size(advancedGameMenuGroup.getWidth(), advancedGameMenuGroup.getHeight()), 5, 70);
        volumeSliderPosition.setX(volumeSliderPosition.getX() + volumeSliderSize.getWidth());
        // The volume is cast to int here, which drops any fraction.
        volumeSlider = new SBVolumeSlider(SBVolumeSliderEnum.AdvancedGameMenu, null, volumeSliderPosition, volumeSliderSize, 180, SensoryBoxScreenConstants.VolumeSliderMin, SensoryBoxScreenConstants.VolumeSliderMax, SensoryBoxScreenConstants.VolumeSliderStep, (int) selectedVolumeValue);
    }

    /**
     * Get the group for the Advanced Game Menu UI Handler
     * @return Get the advanced game menu group.
     */
    Group getAdvancedGameMenuGroup() {
        return advancedGameMenuGroup;
    }

    /**
     * Create the change language button.
     */
    private void createChangeLanguageButton() {
        SBLanguage sbLanguage = new SBLanguage(SBLanguage.LoadLanguage.Current);
        // When exactly one language is currently selected, the bundle is reloaded for that single
        // language rather than the "Current" load mode.
        if (sbLanguage.getCurrentSelectedLanguages().length == 1) {
            sbLanguage = new SBLanguage(sbLanguage.getCurrentSelectedLanguages()[0]);
        }
        changeLanguageButton = new SBTextButton(sbLanguage.getBundle().get("GM_changeLanguage"), FontType.BoldFont_48, 0.8f, sbLanguage);
        changeLanguageButton.changeButtonBackground(advancedGameMenuConstants.getChangeLanguageBox());
        changeLanguageButton.setDefaultButtonBehaviour();
        changeLanguageButton.setAlignment(Align.center);
        changeLanguageButton.setTextColor(Color.WHITE);
        // The button is scaled to screen size before the fit check below, so the check uses the
        // final width.
        Size changeLanguageButtonNewSize = SpritePositionMethods.resizeGameElementRelativeToScreenSize(new Size(changeLanguageButton.getWidth(), changeLanguageButton.getHeight()));
        changeLanguageButton.setWidth(changeLanguageButtonNewSize.getWidth());
        changeLanguageButton.setHeight(changeLanguageButtonNewSize.getHeight());
        // If the scaled width leaves no more than 10 units beyond the label, a smaller font is
        // used. For example, a width of 200 and a label of 195 gives 200 <= 205, so BoldFont_32 is
        // chosen.
        if (changeLanguageButton.getWidth() <= changeLanguageButton.getLabelWidth() + 10){
            changeLanguageButton.changeFontType(FontType.BoldFont_32);
        }
    }

    /**
     * Get the Advanced Game Menu Change language button.
     * @return The change language button.
     */
    SBTextButton getChangeLanguageButton() {
        return changeLanguageButton;
    }

    /**
     * Get the dark background for the switch game menu.
     * @return Gets the dark background with transparency for this group
     */
    SBSprite getDarkBackground() {
        return darkBackground;
    }

    /**
     * Get the color Wheel
     * @return The Sensory Box color wheel
     */
    SBColorWheel getColorWheel() {
        return colorWheel;
    }

    /**
     * Get the volume slider
     * @return The Sensory Box volume slider.
     */
    SBVolumeSlider getVolumeSlider() {
        return volumeSlider;
    }

    /**
     * Queues every texture and atlas the menu uses, including one texture per
     * GameMenuButtonsDrawable value. finishLoading blocks until everything is loaded, so
     * getTexture can be called right after this returns.
     */
    @Override
    public void loadAssetsToAssetManager() {
        assetManager.loadTexture(advancedGameMenuConstants.getBlackBackground());
        assetManager.loadTexture(advancedGameMenuConstants.getChangeLanguageBox());
        advancedGameMenuBackground.loadAssetsToAssetManager();
        colorWheel.loadAssetsToAssetManager();
        assetManager.loadTextureAtlas(SBVolumeSliderEnum.AdvancedGameMenu.getVolumeSliderAssetsAtlas());
        for (GameMenuButtonsDrawable drawable : GameMenuButtonsDrawable.values()) {
            assetManager.loadTexture(drawable.getButtonImage());
        }
        assetManager.finishLoading();
    }

    /**
     * Calls the load step itself, which lets the constructor get ready-to-use textures with this
     * single call.
     */
    @Override
    public void createAssetsFromAssetManager() {
        loadAssetsToAssetManager();
        darkBackground = new SBSprite(assetManager.getTexture(advancedGameMenuConstants.getBlackBackground()));
        advancedGameMenuBackground.createAssetsFromAssetManager();
        colorWheel.createAssetsFromAssetManager();
    }

    /**
     * Each part is null-checked, so dispose can run even when a part was never created.
     */
    @Override
    public void dispose() {
        Gdx.app.log(TAG, "Advanced Game Menu UI Handler Dispose");
        if (darkBackground != null) {
            darkBackground.dispose();
        }
        if (advancedGameMenuBackground != null) {
            advancedGameMenuBackground.dispose();
        }
        if (colorWheel != null) {
            colorWheel.dispose();
        }
        if (volumeSlider != null) {
            volumeSlider.dispose();
        }
        if (changeLanguageButton != null) {
            changeLanguageButton.dispose();
        }
    }

    /**
     * Add the advanced game menu buttons to the UI.
     */
    void addAdvancedGameMenuButtonsToUI(SBIButton[] advancedGameMenuButtons) {
        // Returns without doing anything if the buttons table has not been created.
        if (advancedGameMenuButtonsTable == null) {
            return;
        }
        advancedGameMenuButtonsTable.center();
        int counter = 0;
        for (SBIButton button : advancedGameMenuButtons) {
            // Backgrounds cycle through the GameMenuButtonsDrawable values by index. For example,
            // with three values the fourth button (counter 3) gets the first value again.
            GameMenuButtonsDrawable position = GameMenuButtonsDrawable.values()[counter % GameMenuButtonsDrawable.values().length];
            button.changeButtonBackground(position.getButtonImage());
            // Only text buttons receive the drawable's text color; other buttons only get the new
            // background.
            if (button instanceof SBTextButton) {
                ((SBTextButton) button).setTextColor(position.getTextColor());
            }
            Size buttonSize = SpritePositionMethods.resizeGameElementRelativeToScreenSize(new Size(button.getWidth(), button.getHeight()));
            button.setWidth(buttonSize.getWidth());
            button.setHeight(buttonSize.getHeight());
            // All buttons go into a single row, each with 20 units of right padding.
            advancedGameMenuButtonsTable.add(button.addToStage()).padRight(20);
            counter++;
        }
        // Reads index 0, so the array must contain at least one element. The table then takes the
        // size of the first button.
        if (advancedGameMenuButtons[0] != null) {
            advancedGameMenuButtonsTable.setSize(advancedGameMenuButtons[0].getWidth(), advancedGameMenuButtons[0].getHeight());
        }
    }

    public SBAssetManager getAssetManager() {
        return assetManager;
    }

    /**
     * Moves the whole group, including all its children, within its parent's draw order.
     */
    public void setZIndex(int zIndex) {
        advancedGameMenuGroup.setZIndex(zIndex);
    }
}
