/*
 * Moves from a new connection into the sensory box session. show puts up a waiting screen, and a
 * timer task a tenth of a second later resets the light to white at default brightness and clears
 * saved media status. The switch to the start screen is then posted to the render thread. The
 * waiting screen is created with the screen and released in dispose, and render paints the
 * background white each frame before the shared drawing.
 */
package com.valrotra.sensorybox.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Timer;
import com.valrotra.sensorybox.actors.SBLights;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStatus;
import com.valrotra.sensorybox.waiting_screen.SBWaitingScreen;

//Sensory Box connected to the tablet screen.
public class SplashScreenAfterConnect extends IrisScreen {

    private SBWaitingScreen waitingScreen = new SBWaitingScreen();

    @Override
    public void show() {
        super.show();
        waitingScreen.showWaitingScreen();

        //Short delay so the waiting screen is shown before connecting
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                connecting();
            }
        }, 0.1f);
    }

    private void connecting() {
        //Resetting the light to a white light
        SBLights.getInstance().setCurrentLight("WhiteLight");
        SBLights.getInstance().resetLightBrightness();

        SaveSensoryBoxStatus.getInstance().clearSavedMediaSensoryBoxStatus();

        // Queued with postRunnable so the screen change runs on the render thread between frames
        // rather than inside this method's call.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                //Changing to the StartSensoryBox screen
                ChangeScreen.getInstance().startSensoryBox();
            }
        });
    }

    @Override
    public void dispose() {
        if(waitingScreen != null){
            waitingScreen.dispose();
        }
    }

    @Override
    public void render(float delta) {
        setBackgroundColor(Color.WHITE);
        super.render(delta);
    }

    @Override
    public String getScreenName() {
        return SplashScreenAfterConnect.class.getName();
    }
}
