package com.valrotra.sensorybox.updateContent;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.valrotra.sensorybox.network.SBNetwork;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.ConnectScreen;
import com.valrotra.sensorybox.screens.UpdateScreen;
import com.valrotra.sensorybox.stubs.host.AppHost;

import java.io.File;

/**
 * The app started behind the expansion-file check and shown UpdateScreen, as the admin panel, the
 * no-content tile and the reset screen do, with the box found on 127.0.0.1 (as SBBroadcast keeps
 * it). Taps of the update screen in 1280x800 pixels.
 */
class UpdateScreenRun {

    static final float[] SYNC = {1136, 198}, TABLET = {1136, 400}, BOX = {1136, 603}, CANCEL = {1136, 48},
            UPDATE = {640, 400};

    final AppHost host = new AppHost();

    UpdateScreenRun open() throws Exception {
        host.prepare(true);
        host.launch();
        assertTrue(host.runUntil(ConnectScreen.class, 10000));
        Gdx.app.postRunnable(() -> {
            SBNetwork.setDongleIpAddress("/127.0.0.1");
            ChangeScreen.getInstance().changeScreen(new UpdateScreen());
        });
        assertTrue(host.runUntil(UpdateScreen.class, 5000));
        host.run(500);
        return this;
    }

    void tap(float[] at) throws InterruptedException {
        host.tap(at[0], at[1]);
    }

    boolean runUntilShown(String text, long ms) throws InterruptedException {
        return host.runUntilShown(text, ms);
    }

    /** Puts the content stand-in's two category files where the sync task writes them. */
    static void placeJSONFiles() {
        for (String name : new String[]{"MediaCategories.json", "SFXCategories.json"}) {
            Gdx.files.external("SensoryBox/Default/" + name).writeBytes(served("JSON_Files/" + name).readBytes(), false);
        }
    }

    /** A file of the content stand-in's folder. */
    static FileHandle served(String path) {
        return new FileHandle(new File("stubs/content", path));
    }
}
