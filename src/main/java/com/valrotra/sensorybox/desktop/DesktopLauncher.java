package com.valrotra.sensorybox.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.valrotra.sensorybox.assets.DeviceDensity;
import com.valrotra.sensorybox.assets.texture_packer.TexturePackerAsGame;

/**
 * Start of the texture packer tool, a desktop program: it packs each folder under
 * SensoryBoxImages/input of the user's home into SensoryBoxImages/output.
 */
public class DesktopLauncher {

    public static void main(String[] arg) {
        new Lwjgl3Application(new TexturePackerAsGame(new DeviceDensity(), new TextureFolderMethods()),
                new Lwjgl3ApplicationConfiguration());
    }
}
