package com.valrotra.sensorybox.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.valrotra.sensorybox.assets.DeviceDensity;
import com.valrotra.sensorybox.assets.texture_packer.TexturePackerAsGame;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.language.SupportedLanguageKey;

import java.util.ArrayList;

/**
 * Start of the texture packer tool, a desktop program: it packs each folder under
 * SensoryBoxImages/input of the user's home into SensoryBoxImages/output.
 */
public class DesktopLauncher {

    public static void main(String[] arg) {
        new Lwjgl3Application(new TexturePackerAsGame(new DeviceDensity(), new TextureFolderMethods()) {
            @Override
            public void create() {
                // As the tablet app's first start: with no language stored, the default one (every
                // supported language enabled, the first current), which TextureScreen reads.
                SBLanguage sbLanguage = new SBLanguage(SBLanguage.LoadLanguage.None);
                if (sbLanguage.needsKeys()) {
                    ArrayList<String> languages = new ArrayList<>();
                    for (SupportedLanguageKey key : SupportedLanguageKey.values()) {
                        languages.add(key.name());
                    }
                    sbLanguage.modifyKeyNamesPersistence(SupportedLanguageKey.DEFAULT_CURRENT.name(), languages);
                }
                super.create();
            }
        }, new Lwjgl3ApplicationConfiguration());
    }
}
