/*
 * Shows a full-screen waiting overlay on the stage shared through ChangeScreen: a screen-sized
 * white background with the splash sprite centred on top. The onScreen flag makes show and remove
 * run only on a state change. Removing also disposes both sprites and nulls them, so the next show
 * rebuilds them through createSprites.
 */
package com.valrotra.sensorybox.waiting_screen;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.actors.SensoryBoxScreen.SensoryBoxScreenConstants;
import com.valrotra.sensorybox.connect.ConnectScreenData;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class SBWaitingScreen {

    private Stage stage;
    /**
     * Guards against double adds or removals; repeated show or remove calls do nothing until the
     * state flips.
     */
    private Boolean onScreen;

    private SBSprite waitingBackground;
    private SBSprite whiteBackground;

    public SBWaitingScreen() {

        stage = ChangeScreen.getInstance().getStage();
        onScreen = false;

        createSprites();
    }

    /**
     * Creates the sprites of the WaitingScreen
     */
    private void createSprites() {
        waitingBackground = new SBSprite(new Texture(new ConnectScreenData().getSplashScreen()));
        whiteBackground = new SBSprite(new Texture(SensoryBoxScreenConstants.getInstance().getWhiteBackground()));

        // The white layer is stretched to the full screen size, while the splash keeps its own
        // size and is only centred at 50%, 50%.
        whiteBackground.setSize(SpritePositionMethods.getScreenSize().getWidth(), SpritePositionMethods.getScreenSize().getHeight());

        waitingBackground.setPositionFromPercentagePosition(50, 50);

        waitingBackground.addInputListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning false means this listener does not claim the touch, so it gets no
                // later touchUp or touchDragged for it.
                return false;
            }
        });
    }

    /**
     * Shows the WaitingScreen
     */
    public void showWaitingScreen() {
        if (!onScreen) {
            onScreen = true;

            // The sprites are null only after an earlier removeWaitingScreen; on the first show
            // they already exist from the constructor.
            if (waitingBackground == null) {
                createSprites();
            }

            // White is added first so it draws beneath the splash sprite.
            stage.addActor(whiteBackground);
            stage.addActor(waitingBackground);
        }
    }

    /**
     * removes the WaitingScreen
     */
    public void removeWaitingScreen() {
        if (onScreen) {
            onScreen = false;

            whiteBackground.remove();
            waitingBackground.remove();

            // Dispose comes before nulling so the textures are released; the nulls then let
            // dispose() and the next show tell that nothing is held.
            dispose();
            waitingBackground = null;
            whiteBackground = null;
        }
    }

    /**
     * Disposes of components
     */
    public void dispose() {
        if (waitingBackground != null) {
            waitingBackground.dispose();
        }

        if (whiteBackground != null) {
            whiteBackground.dispose();
        }
    }
}
