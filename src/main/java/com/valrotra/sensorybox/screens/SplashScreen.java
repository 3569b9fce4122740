/*
 * Splash screen that starts the dongle connection. Construction clears the stored "queryTerm" and
 * saved media status and sets ChangeScreen's screen name. show adds the splash image and connects:
 * with no stored dongle IP it shows the connection screen, otherwise it sets the IP and sends a
 * connection request tagged with this screen's name.
 */
package com.valrotra.sensorybox.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.valrotra.sensorybox.SBPreferences;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.actors.SaveStatus.SaveSensoryBoxStatus;
import com.valrotra.sensorybox.connect.ConnectScreenData;
import com.valrotra.sensorybox.constants.Constants;
import com.valrotra.sensorybox.network.SBConnectCallBacks;
import com.valrotra.sensorybox.network.SBNetwork;

public class SplashScreen extends IrisScreen {

    private SBSprite splashScreenBackground;
    /**
     * Field initializers run after super(), so the base constructor has finished before the
     * preferences are read.
     */
    private final Preferences prefs = Gdx.app.getPreferences("My Preferences");
    private ConnectScreenData connectScreenData;
    public SplashScreen() {
        super();

        prefs.putString("queryTerm", "");
        // flush persists the cleared "queryTerm"; put alone only changes the in-memory
        // preferences.
        prefs.flush();

        SaveSensoryBoxStatus.getInstance().clearSavedMediaSensoryBoxStatus();

        ChangeScreen.getInstance().setScreenName("SplashScreen");
        this.connectScreenData = new ConnectScreenData();

    }

    @Override
    public String getScreenName() {
        // Returns ChangeScreen's current name, not a constant, so IrisScreen.resume matches
        // "SplashScreen" only while that name is still set.
        return ChangeScreen.getInstance().getScreenName();
    }

    @Override
    public void show() {
        super.show();

        splashScreenBackground = new SBSprite(new Texture(connectScreenData.getSplashScreen()));
        splashScreenBackground.setPositionFromPercentagePosition(50.0, 50.0);
        stage.addActor(splashScreenBackground);
        connectToDongle();
    }

    private void connectToDongle(){
        SBPreferences sbPrefs = new SBPreferences();
        String previousIP = sbPrefs.getDongleIPAddress();

        if (Constants.isDebugMode)
            Gdx.app.log("Network", previousIP);

        // A null or empty stored IP sends the user to the connection screen instead of sending a
        // request.
        if (previousIP == null || previousIP.equals("")) {
            ChangeScreen.getInstance().showConnectionScreen();
        }else{
            SBNetwork.setDongleIpAddress(previousIP);
            SBConnectCallBacks sbConnectCallBacks = new SBConnectCallBacks();
            sbConnectCallBacks.sendConnectionRequestToDongle(getScreenName());
        }
    }

    @Override
    public void render(float delta) {
        // Cleared to white every frame before the stage is drawn.
        this.setBackgroundColor(Color.WHITE);
        super.render(delta);
    }

    @Override
    public void dispose() {
        // Only the background sprite is released here; the stage is disposed when the next
        // IrisScreen is constructed.
        if (splashScreenBackground != null)
            splashScreenBackground.dispose();
    }
}
