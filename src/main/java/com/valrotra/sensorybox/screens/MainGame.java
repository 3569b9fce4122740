/*
 * Entry point that wires platform services into ChangeScreen and decides which screen to show
 * first. Each constructor initializes ChangeScreen and device density and fixes debug or
 * expansion-file mode. create checks external storage by writing test.txt, refreshes network
 * settings, then in debug mode goes straight to the splash screen. Otherwise it resolves the
 * expansion file and uses a stored "md5Value" preference to pick an MD5 loading screen, the splash
 * screen or an expansion test screen. resume repeats the storage check and, once the MD5 flag is
 * true or in debug mode, reloads sounds and restarts the splash screen when languages were
 * updated. pause and dispose release sounds, and dispose also closes the socket and the asset
 * manager.
 */
package com.valrotra.sensorybox.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.backends.android.ZipResourceFile;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.valrotra.sensorybox.ICrashlytics;
import com.valrotra.sensorybox.IUpdateContent;
import com.valrotra.sensorybox.Testing.APKExpansionTest;
import com.valrotra.sensorybox.Testing.Md5LoadingTest;
import com.valrotra.sensorybox.actors.SBSoundsFiles;
import com.valrotra.sensorybox.expansionFile.CustomFileHandleResolver;
import com.valrotra.sensorybox.expansionFile.ExpansionFileInstance;
import com.valrotra.sensorybox.expansionFile.IExpansionsFile;
import com.valrotra.sensorybox.language.EnabledLanguages;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.network.IWifiReceiverActions;
import com.valrotra.sensorybox.network.SBCrossPlatformClass;
import com.valrotra.sensorybox.network.newmethods.NetworkExecutor;
import com.valrotra.sensorybox.network.websocket.WSSocketHandler;
import com.valrotra.sensorybox.updateContent.UpdateContentInfo;

public class MainGame extends Game implements IMainGame {
    private static final String TAG = MainGame.class.getSimpleName();

    /**
     * Replaced in several places: setFileHandlerResolver, create's fallback branches and the debug
     * branch each assign a new AssetManager and pass it to ChangeScreen.
     */
    private AssetManager assetManager;
    private final boolean isDebugMode;
    private final SBCrossPlatformClass sbCrossPlatformClass;
    private IExpansionsFile iExpantionsFile;
    private IUpdateContent iUpdateContent;
    /**
     * Set only by setFileHandlerResolver; a null value sends create to APKExpansionTest.
     */
    private ZipResourceFile resolver;
    /**
     * "SensoryBox" when the expansion file resolved, "Error" when it did not; resume reads it to
     * decide whether to restart.
     */
    private String screenType;
    private Preferences prefs;

    /**
     * This constructor should be used when creating the game in a debug mode. At this
     * mode the application works without an expansion file.
     */
    public MainGame(SBCrossPlatformClass instance, IWifiReceiverActions actions,
                    boolean isDebugMode) {
        this.sbCrossPlatformClass = instance;
        this.isDebugMode = isDebugMode;

        // ChangeScreen must be initialized before any IrisScreen is built, because their
        // constructors go through ChangeScreen.getInstance().
        ChangeScreen.init(this, actions);
        instance.setDeviceDensity();

        // With no expansion-file source, resume skips its expansion branch and runs only the debug
        // one.
        iExpantionsFile = null;
    }

    public MainGame(ICrashlytics iCrashlytics,
                    SBCrossPlatformClass instance,
                    IWifiReceiverActions actions) {
        // Non-debug mode with no expansion-file source or update handler stored; iCrashlytics is
        // not kept.
        sbCrossPlatformClass = instance;
        ChangeScreen.init(this, actions);
        instance.setDeviceDensity();
        isDebugMode = false;
    }

    /**
     * This constructor should be used when working with the expansion file and updating
     * needs
     */
    public MainGame(ICrashlytics iCrashlytics,
                    SBCrossPlatformClass instance,
                    IWifiReceiverActions actions,
                    IExpansionsFile iExpantionsFile,
                    IUpdateContent iUpdater) {

        iUpdateContent = iUpdater;
        // Registers the updater with UpdateContentInfo, which showUpdateContentFinish and the
        // Wi-Fi message method call statically.
        UpdateContentInfo.setUpdateContentInstance(iUpdater);
        this.sbCrossPlatformClass = instance;
        this.isDebugMode = false;

        ChangeScreen.init(this, actions);
        instance.setDeviceDensity();

        this.iExpantionsFile = iExpantionsFile;
    }

    @Override
    public void resume() {
        // Game.resume forwards to the current screen's resume, so IrisScreen's dongle check runs
        // before the work below.
        super.resume();
        Gdx.app.log(TAG, "resume");
        final FileHandle file = Gdx.files.external("test.txt");
        try {
            // Writing with append false overwrites test.txt; a failure means external storage
            // cannot be used, and returning skips network setup and any screen change.
            file.writeString("test", false);
        } catch (Exception e) {
            Gdx.app.error(TAG, "resume : ExternalStorageNotAvailable", e);
            return;
        }

        NetworkExecutor.updateNetworkSettings();
        prefs = Gdx.app.getPreferences("My Preferences");

        if (iExpantionsFile != null) {
            boolean result = prefs.getBoolean("md5Value", false);
            // In expansion mode the splash screen restarts only when the file resolved (screenType
            // not "Error") and the MD5 flag is true.
            if (!screenType.equals("Error")) {
                if (result) {
                    SBSoundsFiles.init(); // Load sounds

                    // If languages were not updated, the current screen is kept; only sounds are
                    // reloaded.
                    if (updateSupportedLanguages() == true)
                        ChangeScreen.getInstance().changeScreen(new SplashScreen());
                }
            }
        }

        // Debug mode always reloads sounds and, when languages were updated, restarts the splash
        // screen.
        if (isDebugMode) {
            SBSoundsFiles.init();
            if (updateSupportedLanguages() == true) {
                ChangeScreen.getInstance().changeScreen(new SplashScreen());
            }
        }
    }

    @Override
    public void create() {
        Gdx.app.log(TAG, "Create");
        final FileHandle file = Gdx.files.external("test.txt");
        Gdx.app.log(TAG, file.name());
        // Whether the file exists is only logged; the write below is the actual check.
        if(Gdx.files.external("test.txt").exists()){
            Gdx.app.log(TAG, "File is exists");
        }else{
            Gdx.app.log(TAG, "File is not exists");
        }
        try {
            file.writeString("test", false);
        } catch (Exception e) {
            Gdx.app.error(TAG, "Create: ExternalStorageNotAvailable", e);
            return;
        }

        NetworkExecutor.updateNetworkSettings();

        if (!isDebugMode) {
            // Must run before reading resolver, since it assigns resolver and screenType.
            setFileHandlerResolver();
            if (resolver != null) {
                prefs = Gdx.app.getPreferences("My Preferences");
                // With no "md5Value" key stored yet, Md5LoadingTest runs first; a stored true goes
                // to nextScreen, and a stored false to APKExpansionTest.
                if (!prefs.contains("md5Value")) {
                    setScreen(new Md5LoadingTest(this));
                }else {
                    if (prefs.getBoolean("md5Value", false) == true) {
                        nextScreen();
                    } else {
                        // A new default AssetManager replaces the one setFileHandlerResolver
                        // configured with the custom texture loader.
                        assetManager = new AssetManager();
                        ChangeScreen.getInstance().setAssetManager(assetManager);
                        Gdx.app.log(TAG, " result false");
                        setScreen(new APKExpansionTest());
                    }
                }
            } else {
                assetManager = new AssetManager();
                ChangeScreen.getInstance().setAssetManager(assetManager);
                Gdx.app.log(TAG, " result false");
                setScreen(new APKExpansionTest());
            }
        } else {
            // Debug mode uses a default AssetManager with no custom texture loader.
            assetManager = new AssetManager();
            ChangeScreen.getInstance().setAssetManager(assetManager);
            nextScreen();
        }
    }

    /**
     * Both branches reinitialize ChangeScreen and show a new SplashScreen; after a language update
     * the change goes through ChangeScreen, otherwise through Game.setScreen directly.
     */
    public void nextScreen() {
        SBSoundsFiles.init();
        if (updateSupportedLanguages() == true) {
            ChangeScreen.getInstance().init();
            ChangeScreen.getInstance().changeScreen(
                    new SplashScreen());
        } else {
            ChangeScreen.getInstance().init();
            setScreen(new SplashScreen());
        }
    }

    public void showUpdateContentFinish() {
        UpdateContentInfo.finishUpdating();
    }

    @Override
    public void pause() {
        super.pause();
        // Sounds are released on every pause and loaded again by SBSoundsFiles.init in resume.
        SBSoundsFiles.dispose();
    }

    /**
     * Updates the supported languages.
     */
    @Override
    public boolean updateSupportedLanguages() {
        // Check that the EnabledLanguages are stored to file, if needed
        // update them.
        EnabledLanguages enabledLanguages = EnabledLanguages.loadInstance();
        if (enabledLanguages == null) {
            Gdx.app.error(TAG, "didFinishLoadingAssets: EnabledLanguages.loadInstance() returned null");
            // A null load counts as no update, so callers keep the current screen.
            return false;
        }

        // Pass EnabledLanguages to SBLanguages.
        SBLanguage sbLanguage = new SBLanguage(SBLanguage.LoadLanguage.None);
        // Returns false only when update() reports nothing and no keys are needed; for example,
        // update() false with needsKeys() true still rewrites the key names for the current
        // language and returns true.
        if (!enabledLanguages.update() && !sbLanguage.needsKeys()) {
            Gdx.app.log(TAG, "updateSupportedLanguages.didFinishLoadingAssets() false");
            return false;
        } else {
            Gdx.app.log(TAG, "updateSupportedLanguages.didFinishLoadingAssets() true");
            // Modify language keys to be consistent.
            sbLanguage.modifyKeyNamesPersistence(enabledLanguages.getCurrentLanguage(),
                    enabledLanguages.getLanguages());
        }
        return true;
    }


    @Override
    public void dispose() {
        // Game.dispose only hides the current screen; it does not call the screen's dispose.
        super.dispose();
        SBSoundsFiles.dispose();

        // Close socket connection:
        final WSSocketHandler wsSocketHandler = WSSocketHandler.getInstance();
        // The connection is closed before the listeners are cleared.
        wsSocketHandler.closeConnection();
        wsSocketHandler.clearListeners();

        if (assetManager != null) {
            Gdx.app.log(TAG, "assetManager.dispose()");
            // AssetManager.dispose() unloads every loaded asset and stops its executor.
            assetManager.dispose();
        }
    }

    @Override
    public SBCrossPlatformClass getSbCrossPlatformClass() {
        return sbCrossPlatformClass;
    }

    @Override
    public void setFileHandlerResolver() {
        resolver = iExpantionsFile.getExpansionFile();
        // The result is published to ExpansionFileInstance even when it is null.
        ExpansionFileInstance.setExpansionFile(resolver);

        if (resolver != null) {
            Gdx.app.log(TAG, "resolver not null");
            CustomFileHandleResolver cust = new CustomFileHandleResolver();
            Gdx.app.log(TAG, "resolver not null" + cust);
            assetManager = new AssetManager();
            screenType = "SensoryBox";
            // Only Texture loading goes through CustomFileHandleResolver; other asset types keep
            // the AssetManager's default resolver.
            assetManager.setLoader(Texture.class, new TextureLoader(cust));
            ChangeScreen.getInstance().setAssetManager(assetManager);
        } else {
            Gdx.app.log(TAG, "resolver  null");
            screenType = "Error";
            // Clears the field only; ChangeScreen keeps whatever asset manager it had before.
            assetManager = null;
        }
    }

    public void showwifiNetworkWithoutInternetConnectionMSG() {
        UpdateContentInfo.wifiNetworkWithoutInternetConnectionMSG();
    }
}
