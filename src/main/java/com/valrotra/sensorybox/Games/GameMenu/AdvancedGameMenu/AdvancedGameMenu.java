/*
 * Wraps the in-game advanced menu. The constructor builds an AdvancedGameMenuUIHandler for the
 * visuals and makes a touch on its dark background close the menu. It also wires the language
 * button to a HandleChangeLanguageButton, which calls back into this class through
 * IHandleChangeLanguageButton. Callers add the group from getAdvancedGameMenuActor to a stage and
 * mark it shown with setAdvancedGameMenuShown(true), because the class itself only ever clears
 * that flag. Picking a new language switches it, reloads the splash title and replaces the screen
 * with a fresh GameSplashScreen, while dispose first writes the chosen light colour and volume to
 * the shared SaveSensoryBoxStatus.
 */
package com.valrotra.sensorybox.Games.GameMenu.AdvancedGameMenu;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.valrotra.sensorybox.Games.SplashScreen.GameSplashScreen;
import com.valrotra.sensorybox.Games.SplashScreen.SplashScreenProperties;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStatus;
import com.valrotra.sensorybox.language.HandleChangeLanguageButton;
import com.valrotra.sensorybox.language.IHandleChangeLanguageButton;
import com.valrotra.sensorybox.language.LanguagesDialogType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBIButton;
import com.valrotra.sensorybox.uielements.SBTextButton;

public class AdvancedGameMenu implements IHandleChangeLanguageButton {
    private final SplashScreenProperties splashScreenProperties;
    private final HandleChangeLanguageButton handleChangeLanguageButton;
    /**
     * isLanguageButtonPressed makes the language button refuse a second touchDown until touchUp
     * clears the flag.
     */
    private boolean isAdvancedGameMenuShown, isLanguageButtonPressed;
    private AdvancedGameMenuUIHandler advancedGameMenuUIHandler;

    public AdvancedGameMenu(SplashScreenProperties splashScreenProperties) {
        this.splashScreenProperties = splashScreenProperties;

        isAdvancedGameMenuShown = false;
        isLanguageButtonPressed = false;

        advancedGameMenuUIHandler = new AdvancedGameMenuUIHandler();
        // A touch anywhere on the dimmed background closes the menu; returning true makes this
        // listener the one that later receives the touchUp of that touch.
        advancedGameMenuUIHandler.getDarkBackground().addInputListener(new InputListener(){
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                closeAdvancedGameMenu();
                return true;
            }
        });

        // The language dialog is of the Games kind and offers only the languages the current game
        // supports, and this instance receives the dialog callbacks.
        handleChangeLanguageButton = new HandleChangeLanguageButton(advancedGameMenuUIHandler.getAssetManager(),
                LanguagesDialogType.Games, this, splashScreenProperties.getGameName().getAvailableSupportedLanguages());

        // The handler can return null for this button, so the listener is attached only when the
        // button exists.
        if (advancedGameMenuUIHandler.getChangeLanguageButton() != null){
            advancedGameMenuUIHandler.getChangeLanguageButton().addInputListener(
                    new ChangeLanguageInputListener(advancedGameMenuUIHandler.getChangeLanguageButton()));
        }
    }

    public Group getAdvancedGameMenuActor() {
        return advancedGameMenuUIHandler.getAdvancedGameMenuGroup();
    }

    /**
     * Only values the UI actually provides are written: a null chosen colour or a missing slider
     * leaves the previously saved value in SaveSensoryBoxStatus as it was.
     */
    private void saveVolumeAndLightState(){
        SaveSensoryBoxStatus saveSensoryBoxStatus = SaveSensoryBoxStatus.getInstance();

        if (advancedGameMenuUIHandler.getColorWheel().getSaveChosenColor() != null){
            saveSensoryBoxStatus.getLightColorAndVolumeValue().setSelectedLightColor(
                    advancedGameMenuUIHandler.getColorWheel().getSaveChosenColor());
        }

        if (advancedGameMenuUIHandler.getVolumeSlider() != null){
            saveSensoryBoxStatus.getLightColorAndVolumeValue().setVolumeValue(
                    advancedGameMenuUIHandler.getVolumeSlider().getValue());
        }
    }

    public void dispose() {
        // Saving runs first, while the colour wheel and slider held by the UI handler are still
        // alive.
        saveVolumeAndLightState();

        if (advancedGameMenuUIHandler != null){
            advancedGameMenuUIHandler.dispose();
        }

        if (handleChangeLanguageButton != null){
            handleChangeLanguageButton.dispose();
        }
    }

    public void addAdvancedGameMenuButtons(SBIButton[] advancedGameMenuButtons){
        // An empty array leaves the UI unchanged; the array itself must not be null, since its
        // length is read.
        if (advancedGameMenuButtons.length > 0){
            advancedGameMenuUIHandler.addAdvancedGameMenuButtonsToUI(advancedGameMenuButtons);
        }
    }

    public void setZIndex(int zIndex){
        advancedGameMenuUIHandler.setZIndex(zIndex);
    }

    public void doInputListenerWhenCloseAdvancedGameMenu(InputListener inputListener){
        // The given listener is added beside the closing listener from the constructor, so it
        // fires on the same background touches that close the menu.
        advancedGameMenuUIHandler.getDarkBackground().addInputListener(inputListener);
    }

    public void closeAdvancedGameMenu(){
        // Detaches the group from whatever parent holds it and then clears the shown flag;
        // removing an actor that has no parent does nothing.
        getAdvancedGameMenuActor().remove();

        setAdvancedGameMenuShown(false);
    }

    public boolean isAdvancedGameMenuShown() {
        return isAdvancedGameMenuShown;
    }

    public void setAdvancedGameMenuShown(boolean advancedGameMenuShown) {
        isAdvancedGameMenuShown = advancedGameMenuShown;
    }

    private class ChangeLanguageInputListener extends InputListener{
        private final SBTextButton changeLanguageButton;

        ChangeLanguageInputListener(SBTextButton changeLanguageButton){
            this.changeLanguageButton = changeLanguageButton;
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // The flag is raised before the handler runs so a touch arriving meanwhile is refused,
            // then it takes the handler's result; touchUp resets it in every case.
            if (!isLanguageButtonPressed){
                isLanguageButtonPressed = true;
                isLanguageButtonPressed = handleChangeLanguageButton.handleChangeLanguageListener();
                changeLanguageButton.touchDownButtonAction(true);

                return true;
            }else{
                return false;
            }
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            changeLanguageButton.touchUpButtonAction(false);

            isLanguageButtonPressed = false;
        }
    }

    @Override
    public void beforeShowingChangeLanguageDialog() {
        // The menu group is taken off the stage before the language dialog appears, so the open
        // menu is not left visible beneath it.
        advancedGameMenuUIHandler.getAdvancedGameMenuGroup().remove();
    }

    @Override
    public void removedSelectedLanguageDialog() {

    }

    @Override
    public SplashScreenProperties getSplashScreenProperties() {
        return splashScreenProperties;
    }

    @Override
    public void changingTheLanguage(SBLanguage sbLanguage, String language) {
        // The language is switched first, so both the reloaded title texture and the new splash
        // screen are built after the change.
        sbLanguage.switchLanguage(language);

        splashScreenProperties.reloadTitleTexture();

        GameSplashScreen gameSplashScreen = new GameSplashScreen(splashScreenProperties);
        ChangeScreen.getInstance().changeScreen(gameSplashScreen);
    }

    public void enableChangeLanguage(boolean isEnable){
        handleChangeLanguageButton.enableChangeLanguages(isEnable);
    }
}
