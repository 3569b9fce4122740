/*
 * Runs the texture packer as a standalone libGDX Game. On create it sets up the shared
 * ChangeScreen with a new AssetManager and the given device density, then shows a TextureScreen
 * holding the folder helper. The language, network and file-resolver parts of IMainGame return
 * fixed answers or do nothing. The asset manager it creates is released in dispose.
 */
package com.valrotra.sensorybox.assets.texture_packer;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.valrotra.sensorybox.assets.DeviceDensity;
import com.valrotra.sensorybox.network.SBCrossPlatformClass;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.IMainGame;
import com.valrotra.sensorybox.screens.TextureScreen;

public class TexturePackerAsGame extends Game implements IMainGame {
    private static final String TAG = TexturePackerAsGame.class.getName();

    private AssetManager assetManager;
    private DeviceDensity deviceDensity;
    private ITextureFolderMethods textureFolderMethods;


    public TexturePackerAsGame(DeviceDensity deviceDensity,ITextureFolderMethods textureFolderMethods) {
        this.deviceDensity = deviceDensity;
        this.textureFolderMethods = textureFolderMethods;
    }

    @Override
    public void create() {
        // The singleton is set up with this game before its asset manager and density are set, and
        // both are set before the screen is created.
        ChangeScreen.init(this, null);
        assetManager = new AssetManager();
        ChangeScreen.getInstance().setAssetManager(assetManager);
        ChangeScreen.getInstance().setDeviceDensity(deviceDensity);
        this.setScreen(new TextureScreen(textureFolderMethods));
    }

    @Override
    public boolean updateSupportedLanguages() {
        return false;
    }

    @Override
    public SBCrossPlatformClass getSbCrossPlatformClass() {
        // Callers get null here, so any code that needs the cross-platform object must check for
        // it.
        return null;
    }


    @Override
    public void setFileHandlerResolver() {

    }

    @Override
    public void dispose() {
        super.dispose();
        // The check covers dispose being called before create has made the asset manager.
        if(assetManager!=null){
            Gdx.app.log(TAG,"assetManager.dispose()");
            assetManager.dispose();
        }
    }


}
