/*
 * Draws one game as a table, with the icon button on top and its localized title below. Tapping
 * the icon plays its sound, shows the pressed state and switches to the game's splash screen;
 * releasing restores the button. The title's bundle key is taken from the icon's file path.
 */
package com.valrotra.sensorybox.Games.GameCategories;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.valrotra.sensorybox.Games.SplashScreen.GameSplashScreen;
import com.valrotra.sensorybox.Games.SplashScreen.SplashScreenProperties;
import com.valrotra.sensorybox.actors.SBIActor;
import com.valrotra.sensorybox.actors.SBSoundEnum;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStateEnum;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.constants.Constants;
import com.valrotra.sensorybox.font.FontType;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.SBButton;
import com.valrotra.sensorybox.uielements.SBTextButton;

/**
 * This class creates a single game icon with its title
 */
class SBGameIconActor extends Table
{

    private final static String TAG = SBGameIconActor.class.getName();
    private SBButton gameIconSprite;
    private SBIActor gameTitleSprite;

    SBGameIconActor(String gameIcon, SplashScreenProperties splashScreenProperties)
    {
        gameIconSprite = new SBButton(gameIcon);
        // The pressed color keeps the button's current RGB at half opacity.
        gameIconSprite.setColorWhenPressDown(new Color(gameIconSprite.getColor().r, gameIconSprite.getColor().g, gameIconSprite.getColor().b, 0.5f));
        gameIconSprite.initSound(SBSoundEnum.Sound2.getSound());
        DeviceResolution deviceResolution = DeviceResolution.getInstance();
        gameTitleSprite = createGameTitleTextButton(gameIcon);
        // The table is as wide as the icon and as tall as the icon plus the title.
        setSize(gameIconSprite.getWidth(), gameIconSprite.getHeight() + gameTitleSprite.getHeight());
        setDebug(Constants.isDebugMode);
        this.add(gameIconSprite);
        this.row();
        // createGameTitleTextButton always builds the title as an SBTextButton, so the first
        // branch adds that button's own addToStage actor.
        if (gameTitleSprite instanceof SBTextButton) {
            this.add(gameTitleSprite.addToStage());
        } else if (gameTitleSprite instanceof SBButton) {
            this.add((SBButton) gameTitleSprite).pad(deviceResolution.getNumberBasedOnDeviceDensity(16), deviceResolution.getNumberBasedOnDeviceDensity(10), deviceResolution.getNumberBasedOnDeviceDensity(16), deviceResolution.getNumberBasedOnDeviceDensity(10));
        }
        gameIconSprite.addListener(new startGameInputListener(splashScreenProperties));
    }

    private class startGameInputListener extends InputListener
    {

        private final SplashScreenProperties splashScreenProperties;

        startGameInputListener(SplashScreenProperties splashScreenProperties)
        {
            this.splashScreenProperties = splashScreenProperties;
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
        {
            Gdx.app.log(TAG, event.getTarget() + "splashScreenProperties" + splashScreenProperties.getGameName());
            gameIconSprite.touchDownButtonAction(true);
            // The splash screen receives this game's properties, and VolumeAndLights is passed
            // along as the state.
            ChangeScreen.getInstance().changeScreen(
                    new GameSplashScreen(splashScreenProperties),
                    SaveSensoryBoxStateEnum.VolumeAndLights
            );
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button)
        {
            gameIconSprite.touchUpButtonAction(false);
        }
    }

    /**
     * The bundle key is the third slash-separated segment of the icon path, cut at its first dot,
     * so 'a/b/Puzzle.png' gives 'Puzzle'. A path with fewer than two slashes throws
     * ArrayIndexOutOfBoundsException.
     */
    private SBTextButton createGameTitleTextButton(String gameIconImage)
    {
        SBLanguage sbLanguage = new SBLanguage();
        // The title key is the icon file name without its extension
        String gameName = gameIconImage.split("/")[2].split("\\.")[0];
        SBTextButton gameTitle = new SBTextButton(sbLanguage.getBundle().get(gameName), FontType.BoldFont_20);
        gameTitle.setTextColor(new Color(0.13333334f, 0.5176471f, 0.50980395f, 1.0f));
        gameTitle.setAlignment(Align.center);
        // Only the text is shown, without the button background.
        gameTitle.removeBackground();
        return gameTitle;
    }

    /**
     * Reached through SBGameIcon.dispose when its category is disposed.
     */
    public void dispose()
    {
        if (gameIconSprite != null) {
            gameIconSprite.dispose();
        }
        if (gameTitleSprite != null) {
            gameTitleSprite.dispose();
        }
    }
}
