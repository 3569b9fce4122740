package com.valrotra.sensorybox.actors.AdminPanel;

import static com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen.ADMIN;
import static com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valrotra.sensorybox.actors.SensoryBoxScreen.MainScreen;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.screens.ConnectScreen;
import com.valrotra.sensorybox.screens.SensoryBoxScreen;
import com.valrotra.sensorybox.screens.UpdateScreen;
import com.valrotra.sensorybox.stubs.BoxStandIn;
import com.valrotra.sensorybox.stubs.host.AppHost;
import com.valrotra.sensorybox.stubs.host.ShadowAndroidApplicationHeap;
import com.valrotra.sensorybox.stubs.host.ShadowGLES20StandIn;
import com.valrotra.sensorybox.stubs.host.ShadowGameScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The admin panel of the main screen, opened by holding its button, against the box stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.QUALIFIERS, shadows = {ShadowGLES20StandIn.class, ShadowAndroidApplicationHeap.class,
        ShadowGameScreens.class})
public class AdminPanelTest {

    /** The panel's buttons (its box centred, two by two) and, in the update question, Yes. */
    public static final int[] CHANGE_LANGUAGE = {482, 304}, UPDATE_RESOURCES = {806, 304}, RESET_LIGHTS = {482, 496},
            RESET_SYSTEM = {806, 496}, YES = {520, 512};
    /** French in the language dialog, which lists the six languages other than English. */
    private static final int[] FRENCH = {807, 400};

    private BoxStandIn box;

    @Before
    public void startBox() throws Exception {
        box = new BoxStandIn();
        box.start();
    }

    @After
    public void stopBox() {
        box.stop();
    }

    public static void openPanel(AppHost host) throws InterruptedException {
        host.hold(ADMIN[0], ADMIN[1], 1300);
        host.run(800);
    }

    /** Only a hold of 1 s opens the panel; Reset the Lights asks the box and toasts its success. */
    @Test
    public void holdOpensThePanelAndItResetsTheLights() throws Exception {
        AppHost host = MainScreen.open();
        host.hold(ADMIN[0], ADMIN[1], 400);
        host.run(800);
        assertFalse(shows("Reset the Lights"));
        openPanel(host);
        assertTrue(shows("Reset the Lights"));

        MainScreen.tap(host, RESET_LIGHTS, 1000);
        assertEquals("white", box.get("light"));
        assertTrue(shows("The lights were reset successfully"));
        host.quit();
    }

    /** Reset the System goes back to the connect screen. */
    @Test
    public void resetTheSystem() throws Exception {
        AppHost host = MainScreen.open();
        openPanel(host);
        host.tap(RESET_SYSTEM[0], RESET_SYSTEM[1]);
        assertTrue(host.runUntil(ConnectScreen.class, 5000));
        host.quit();
    }

    /** With several languages, the dialog lists them; French asks the box and the main screen returns in French. */
    @Test
    public void changeLanguageThroughTheDialog() throws Exception {
        AppHost host = MainScreen.open();
        openPanel(host);
        MainScreen.tap(host, CHANGE_LANGUAGE, 1000);
        assertTrue(shows("French"));
        host.tap(FRENCH[0], FRENCH[1]);
        host.run(1000);
        assertTrue(host.runUntil(SensoryBoxScreen.class, 20000));
        assertEquals("fr", box.get("language"));
        assertEquals("fr", new SBLanguage().getTwoLetterString());
        host.quit();
    }

    /** Update Resources asks first; Yes opens the update screen. */
    @Test
    public void updateResourcesOpensTheUpdateScreen() throws Exception {
        AppHost host = MainScreen.open();
        openPanel(host);
        MainScreen.tap(host, UPDATE_RESOURCES, 1000);
        assertTrue(shows("Are you sure you want to update?"));
        host.tap(YES[0], YES[1]);
        assertTrue(host.runUntil(UpdateScreen.class, 5000));
        host.quit();
    }
}
