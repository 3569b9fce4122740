/*
 * Hosts the libGDX game on Android and provides the platform services that the shared game code
 * calls through the interfaces this activity implements. These services are Wi-Fi troubleshooting,
 * location-settings prompts, launching companion apps, reading asset properties, expansion-file
 * access, analytics events and downloading JSON settings files. onCreate starts analytics, builds
 * MainGame with this activity and the shared wifiReceiverActions, and initializes libGDX. It then
 * fills the static connectivity and Wi-Fi managers and the device metrics. Broadcast receivers are
 * registered in onResume and removed in onPause. The troubleshooting chain hands work between
 * WifiHandler callbacks and the static scan receiver, and the Download methods block on Retrofit
 * calls before writing response bodies to external storage.
 */
package com.valrotra.sensorybox.android;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.tablet.sensorybox.iris.com.sensoryboxwifi.AWSSampleHandlerWrapper;
import android.tablet.sensorybox.iris.com.sensoryboxwifi.DynamicBroadcastReceiver;
import android.tablet.sensorybox.iris.com.sensoryboxwifi.ICheckSelfPermissionActivity;
import android.tablet.sensorybox.iris.com.sensoryboxwifi.PermissionHandler;
import android.tablet.sensorybox.iris.com.sensoryboxwifi.SBWifiBroadcastReceiver;
import android.tablet.sensorybox.iris.com.sensoryboxwifi.expansion_files.ZipFileHandleResolver;
import android.tablet.sensorybox.iris.com.sensoryboxwifi.wifi.AndroidWifiManager;
import android.tablet.sensorybox.iris.com.sensoryboxwifi.wifi.WifiHandler;
import android.tablet.sensorybox.iris.com.sensoryboxwifi.wifi.WifiReceiverActions;
import android.tablet.sensorybox.iris.com.sensoryboxwifi.youtube.YoutubeApiHandler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.backends.android.APKExpansionSupport;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.backends.android.ZipResourceFile;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.valrotra.sensorybox.ExpansionFileConstant;
import com.valrotra.sensorybox.ICrashlytics;
import com.valrotra.sensorybox.IUpdateContent;
import com.valrotra.sensorybox.ServiceGenerator;
import com.valrotra.sensorybox.actors.AdminPanel.ControlScreensAndHardwareButtons;
import com.valrotra.sensorybox.actors.media.IAWSSampleDelegate;
import com.valrotra.sensorybox.actors.media.IAWSSampleHandler;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.actors.youtube.IYoutubeApiHandler;
import com.valrotra.sensorybox.assets.DeviceDensity;
import com.valrotra.sensorybox.assets.DeviceMetrics;
import com.valrotra.sensorybox.expansionFile.ExpansionFileInstance;
import com.valrotra.sensorybox.expansionFile.IExpansionsFile;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.network.IWifiReceiverActions;
import com.valrotra.sensorybox.network.IYouTubeDelegate;
import com.valrotra.sensorybox.network.SBCrossPlatformClass;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.screens.DeviceType;
import com.valrotra.sensorybox.screens.MainGame;
import com.valrotra.sensorybox.uihandler.IConnectionUIHandler;
import com.valrotra.sensorybox.uihandler.UIHandler;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Four of MainGame's constructor arguments are this activity and one is its wifiReceiverActions,
 * so the shared game code reaches every Android service through this object.
 */
public class AndroidLauncher extends AndroidApplication implements SBCrossPlatformClass, ICheckSelfPermissionActivity,
        IUpdateContent, ICrashlytics, IExpansionsFile {

    private static final String TAG = "AndroidLauncher";

    /**
     * Created in onCreate and handed to libGDX. DownloadLanguagesFile and DownloadSbSettingFile
     * call back into it to show their outcome on screen.
     */
    MainGame mainGame;

    /**
     * Rebuilt by setFileHandlerResolver on every getFileHandlerResolver call. It holds a
     * ZipFileHandleResolver when the expansion could be opened, otherwise null.
     */
    private FileHandleResolver resolver;

    AndroidApplicationConfiguration config;

    /**
     * A single instance shared by MainGame, the Wi-Fi broadcast receiver and every WifiHandler
     * created here, so flags such as go-to-connect are seen by all of them.
     */
    private final IWifiReceiverActions wifiReceiverActions = new WifiReceiverActions();
    /**
     * Built on the same actions object, so connectivity broadcasts feed the state the WifiHandlers
     * read. It is registered in onResume and unregistered in onPause.
     */
    private SBWifiBroadcastReceiver sbWifiBroadcastReceiver = new SBWifiBroadcastReceiver(wifiReceiverActions);

    /**
     * Set by goToShowHide just before the other app starts, so that onUserLeaveHint and onPause
     * skip moveTaskToFront for that one switch. onPause resets it, so it covers a single pause.
     */
    private boolean isAdminSwitch;
    /**
     * Static and replaced on every onResume, which carries any onReceivedRunnable set before a
     * pause over to the new receiver.
     */
    private static DynamicBroadcastReceiver sScanReceiver;

    /**
     * Filled from the display metrics in onCreate and handed to ChangeScreen only when
     * setDeviceDensity is called.
     */
    private DeviceDensity deviceDensity = new DeviceDensity();

    /**
     * Kept as fields because the location-settings dialog answers later in onActivityResult. That
     * callback runs one of these after troubleShoot has returned. Both are replaced on every
     * troubleShoot call.
     */
    private Runnable failRunnable;
    private Runnable scanHandlerRunnable;

    /**
     * Set by startTroubleShootProcess to the UI handler of the troubleshooting run in progress.
     */
    IConnectionUIHandler iConnectionUIHandler;
    /**
     * Created in onCreate; every Download method uses it, so those must not run before onCreate.
     */
    UpdateContentService service;

    public IConnectionUIHandler getiConnectionUIHandler() {
        return iConnectionUIHandler;
    }

    public void setiConnectionUIHandler(IConnectionUIHandler iConnectionUIHandler) {
        this.iConnectionUIHandler = iConnectionUIHandler;
    }

    /**
     * setAPKExpansion opens the main and patch expansion archives for Gdx.files and returns
     * whether that succeeded. This is why the resolver is chosen on its result.
     */
    private void setFileHandlerResolver() {
        if (((AndroidFiles) Gdx.files).setAPKExpansion(ExpansionFileConstant.MAIN_VERSION.getValue(),
                ExpansionFileConstant.PATCH_VERSION.getValue()))
            resolver = new ZipFileHandleResolver();
        else {
            Gdx.app.error("libgdx", "No Expansion can be opened");
            // A null resolver is returned to callers of getFileHandlerResolver when no expansion
            // could be opened.
            resolver = null;
        }

    }

    @Override
    protected void attachBaseContext(Context base) {

        super.attachBaseContext(base);
        // Must run before any class from a secondary dex file is loaded, so it sits in
        // attachBaseContext, which comes ahead of onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 200 is forwarded to PermissionHandler; results for any other code are
        // dropped.
        if (requestCode == 200) {

            new PermissionHandler().handleRequest(requestCode, permissions, grantResults, getContext(),
                    AndroidLauncher.class);
        }
    }

    /**
     * Constant value that identifies the intent of an Intent sender to check the
     * device's location settings.
     */
    protected static final int REQUEST_CHECK_SETTINGS = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location-settings request started in displayLocationSettingsRequest is handled;
        // other request codes fall through with no effect.
        switch (requestCode) {
            // Check for the integer request code originally supplied to startResolutionForResult().
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Log.i(TAG, "User agreed to make required location settings changes.");
                        // Accepting the dialog resumes the scan path that troubleShoot had
                        // deferred while location was off.
                        scanHandlerRunnable.run();
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.i(TAG, "User chose not to make required location settings changes.");
                        // Refusing ends troubleshooting through the failure callback passed to
                        // troubleShoot.
                        failRunnable.run();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fabric is set up with Crashlytics and Answers first, because the Answers calls just
        // below and in login depend on it.
        Fabric.with(new Fabric.Builder(this)
                .kits(new Crashlytics(), new Answers())
                .debuggable(false)
                .build());
        // Logs a content view event with fixed attribute values on every activity creation.
        Answers.getInstance()
                .logContentView(
                        new ContentViewEvent().putContentName("Tweet").putContentType("Video").putContentId("1234")
                                .putCustomAttribute("Favorites Count", 20).putCustomAttribute("Screen Orientation",
                                "Landscape"));

        PermissionHandler permissionHandler = new PermissionHandler();
        // Asks for runtime permissions only when PermissionHandler reports they are needed. The
        // answer comes back through onRequestPermissionsResult.
        if (permissionHandler.needsRuntimePermissions()) {
            permissionHandler.askForPermissions(this);
        }

        config = new AndroidApplicationConfiguration();
        mainGame = new MainGame(this, this, this.wifiReceiverActions, this, this);
        // initialize must come before the Gdx.app and Gdx.files calls below, since libGDX sets
        // those statics while it initializes.
        initialize(mainGame, config);
        // The Download* methods fetch a client's settings files through this service.
        service = ServiceGenerator.createService(UpdateContentService.class);
        // The managers are stored statically so AndroidWifiManager and onPause can reach them.
        // onPause relies on onCreate having set connectivityManager.
        AndroidLauncher.connectivityManager = (ConnectivityManager) this.getApplicationContext().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        AndroidLauncher.wifiManager = (WifiManager) this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        AndroidWifiManager.getInstance().init(wifiManager, connectivityManager);

        Gdx.app.log(TAG, "onCreate: started");

        /* Get devices metrics */
        DisplayMetrics metrics = new DisplayMetrics();
        // The density, DPI, width and height in pixels are copied into DeviceMetrics for the
        // game's asset scaling.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        DeviceMetrics deviceMetrics = new DeviceMetrics(metrics.density, metrics.densityDpi, metrics.widthPixels,
                metrics.heightPixels);
        deviceDensity.setDeviceDensity(deviceMetrics);

        login();

        try {
            // Opens the main and patch expansion zips. The result is published through
            // ExpansionFileInstance, which getExpansionFile later returns.
            ExpansionFileInstance.expansionFile = APKExpansionSupport.getAPKExpansionZipFile(getBaseContext(),
                    ExpansionFileConstant.MAIN_VERSION.getValue(), ExpansionFileConstant.PATCH_VERSION.getValue());

            if (ExpansionFileInstance.expansionFile != null) {
                ExpansionFileInstance.setExpansionFile(ExpansionFileInstance.expansionFile);
            } else {
                // Publishes null explicitly so readers of ExpansionFileInstance see that no
                // expansion file is present.
                ExpansionFileInstance.setExpansionFile(null);
                Gdx.app.log(TAG, ExpansionFileInstance.expansionFile + " null");
            }
        } catch (IOException e) {

            // An IOException is only printed, and the expansion state stays as it was before this
            // call.
            e.printStackTrace();
        }

        // Called for its effect of setting the resolver field; the returned value is not used
        // here.
        getFileHandlerResolver();

    }

    private void login() {
        // Sends a custom "First" analytics event each time onCreate runs.
        Gdx.app.log(TAG, "FirstLogin");
        Answers.getInstance().logCustom(new CustomEvent("First"));
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();

        // While switching to the admin app, leaving must be allowed, so the task is not pulled
        // back. The flag is left for onPause to clear.
        if (isAdminSwitch) {
            return;
        }

        // With hardware buttons disabled, pressing Home brings this task straight back to the
        // front, which keeps the user inside the app.
        if (!ControlScreensAndHardwareButtons.ishardwareButtonsEnabled()) {
            ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(
                    Context.ACTIVITY_SERVICE);
            activityManager.moveTaskToFront(getTaskId(), 0);
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        Gdx.app.log(TAG, "onResume: ");
        // One receiver listens for all three action strings, and each delivery goes to the shared
        // wifiReceiverActions.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction("android.net.conn.ConnectivityManager.CONNECTIVITY_ACTION");
        registerReceiver(sbWifiBroadcastReceiver, intentFilter);

        // The scan receiver is static and is replaced here on each resume. Copying the old
        // receiver's runnable keeps a troubleshooting step that was waiting for scan results alive
        // across a pause.
        Runnable pendingRunnable = sScanReceiver != null ? sScanReceiver.getOnReceivedRunnable() : null;
        sScanReceiver = new DynamicBroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // With no runnable set, scan-result broadcasts are ignored.
                // scanWifiTroubleshootOnReceive sets one and clears it after its single use.
                if (getOnReceivedRunnable() != null) {
                    Gdx.app.log(TAG, "getOnReceivedRunnable(): RUNNING");
                    getOnReceivedRunnable().run();
                }
            }
        };

        sScanReceiver.setOnReceivedRunnable(pendingRunnable);
        // Registered only for scan-results broadcasts, which the SCAN_WIFI task in
        // scanWifiTroubleshootOnReceive causes.
        registerReceiver(sScanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));

    }

    @Override
    protected void onPause() {

        super.onPause();

        // Passing null releases any binding of this process to a specific network, so traffic uses
        // the default network while paused. The method exists only from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            connectivityManager.bindProcessToNetwork(null);
        }

        // Pairs with the registration in onResume. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two calls must stay balanced.
        unregisterReceiver(sbWifiBroadcastReceiver);

        // The receiver is null only if onResume has never run in this process.
        if (getScanReceiver() != null) {
            unregisterReceiver(getScanReceiver());
        }

        // This consumes the flag set by goToShowHide, so only that one pause skips the
        // pull-to-front below.
        if (isAdminSwitch) {
            isAdminSwitch = false;
            return;
        }

        // Repeats the onUserLeaveHint rule for any other way of leaving, such as the recent-apps
        // screen.
        if (!ControlScreensAndHardwareButtons.ishardwareButtonsEnabled()) {
            ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(
                    Context.ACTIVITY_SERVICE);
            activityManager.moveTaskToFront(getTaskId(), 0);
        }
    }

    @Override
    public void setFinishOnTouchOutside(boolean finish) {
        super.setFinishOnTouchOutside(finish);
        Gdx.app.log("setFinishOnTouchOutside", "** FINISHED **");
    }

    @Override
    public DeviceType whatAreYou() {
        Gdx.app.log("Hello I am", "Android");
        return DeviceType.Android;
    }

    /**
     * Starts the troubleshooting chain. It first checks whether the box is connected, then resets
     * saved network configs, then scans, then troubleshoots the available network. Each step
     * starts from the previous step's onDone, and any failure runs failedRunnable.
     */
    @Override
    public void troubleShoot(final IConnectionUIHandler iConnectionUIHandler, final Runnable failedRunnable,
                             final Runnable enableResetButtonRunnable) {

        failRunnable = failedRunnable;
        scanHandlerRunnable = new Runnable() {

            @Override
            public void run() {

                // The first step. When IS_SENSORY_BOX_CONNECTED finishes, onDone clears
                // go-to-connect and moves on to startTroubleShootProcess.
                final WifiHandler wifiHandler = new WifiHandler(iConnectionUIHandler);
                wifiHandler.setWifiReceiverActions(AndroidLauncher.this.wifiReceiverActions);
                wifiHandler.setOnFailure(failedRunnable);
                wifiHandler.setOnDone(new Runnable() {
                    @Override
                    public void run() {
                        AndroidLauncher.this.wifiReceiverActions.setGoToConnect(false);
                        AndroidLauncher.this.startTroubleShootProcess(iConnectionUIHandler, failedRunnable,
                                enableResetButtonRunnable);

                    }
                });

                if (wifiHandler.areSSIDHandlersValid()) {
                    // go-to-connect is raised only for the duration of this check, because the
                    // shared receiver actions read it while connectivity broadcasts arrive.
                    AndroidLauncher.this.wifiReceiverActions.setGoToConnect(true);
                    wifiHandler.execute(WifiHandler.WifiHandlerTasks.IS_SENSORY_BOX_CONNECTED);
                } else {
                    Gdx.app.error(TAG,
                            "onScanReceivedRunnable: failed to start wifiHandler due to invalid SSID handlers");
                    failedRunnable.run();

                }
            }
        };

        // From Android 6.0 (API 23), Wi-Fi scan results need location enabled. When it is off, the
        // scan is deferred until the settings dialog answers in onActivityResult.
        if (Build.VERSION.SDK_INT >= 23) {
            if (isLocationEnabled() == true) {
                scanHandlerRunnable.run();
            } else {
                displayLocationSettingsRequest(this);
            }
        } else {
            scanHandlerRunnable.run();
        }
    }

    /**
     * The second step. It records the UI handler, removes all saved network configurations, and on
     * completion moves on to the scan step.
     */
    private void startTroubleShootProcess(final IConnectionUIHandler iConnectionUIHandler,
                                          final Runnable failedRunnable, final Runnable enableResetButtonRunnable) {

        iConnectionUIHandler.showToast("startTroubleshooting", new SBLanguage());
        setiConnectionUIHandler(iConnectionUIHandler);

        // This handler only removes configurations, and its onDone is set only when the SSID
        // handlers are valid.
        WifiHandler resetNetworkConfigsHandler = new WifiHandler(iConnectionUIHandler);
        resetNetworkConfigsHandler.setWifiReceiverActions(wifiReceiverActions);
        resetNetworkConfigsHandler.setOnFailure(failedRunnable);

        if (resetNetworkConfigsHandler.areSSIDHandlersValid()) {
            resetNetworkConfigsHandler.setOnDone(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "resetNetworkConfigsHandler: removed saved configs");

                    scanWifiTroubleshootOnReceive(iConnectionUIHandler, failedRunnable, enableResetButtonRunnable);
                }
            });

            // Runs asynchronously; scanWifiTroubleshootOnReceive is reached from onDone, not from
            // here.
            resetNetworkConfigsHandler.resetAllNetworkConfigs();

        } else {
            Gdx.app.error(TAG, "troubleShoot: failed to start wifiHandler due to invalid SSID handlers");
            failedRunnable.run();
        }
    }

    /**
     * The last two steps. It puts a runnable on the static scan receiver, then starts a scan, so
     * the next scan-results broadcast runs TROUBLESHOOT_AVAILABLE_NETWORK. The runnable must be
     * set before the scan, or results arriving first would find nothing to run.
     */
    private void scanWifiTroubleshootOnReceive(final IConnectionUIHandler iConnectionUIHandler, final Runnable
            failedRunnable, final Runnable enableResetButtonRunnable) {

        // Set runnable for when scan results come in
        sScanReceiver.setOnReceivedRunnable(new Runnable() {
            @Override
            public void run() {

                // Runs inside the scan receiver's onReceive. It then clears the runnable, so later
                // scan broadcasts do not start the troubleshooting task again.
                WifiHandler wifiHandler = new WifiHandler(iConnectionUIHandler);
                wifiHandler.setOnFailure(failedRunnable);
                wifiHandler.setOnDone(enableResetButtonRunnable);
                wifiHandler.setWifiReceiverActions(wifiReceiverActions);
                if (wifiHandler.areSSIDHandlersValid()) {
                    // On completion this step calls enableResetButtonRunnable, which ends the
                    // chain.
                    wifiHandler.execute(WifiHandler.WifiHandlerTasks.TROUBLESHOOT_AVAILABLE_NETWORK);
                } else {
                    Gdx.app.error(TAG,
                            "onScanReceivedRunnable: failed to start wifiHandler due to invalid SSID handlers");
                    failedRunnable.run();
                }

                // remove runnable
                sScanReceiver.setOnReceivedRunnable(null);

            }
        });

        // This handler only starts the scan; the work that follows is driven by the broadcast, not
        // by this handler's callbacks.
        final WifiHandler wifiHandler = new WifiHandler(iConnectionUIHandler);
        wifiHandler.setOnFailure(failedRunnable);
        wifiHandler.setWifiReceiverActions(wifiReceiverActions);
        wifiHandler.setOnSuccess(new Runnable() {
            @Override
            public void run() {

            }
        });

        if (wifiHandler.areSSIDHandlersValid()) {
            wifiHandler.execute(WifiHandler.WifiHandlerTasks.SCAN_WIFI);
        } else {
            Gdx.app.error(TAG,
                    "resetNetworkConfigsHandler: failed to start wifiHandler due to invalid SSID handlers");
            failedRunnable.run();
        }
    }

    @Override
    public void startUpdate() {
        // Launches the launcher activity of a separate content-update package, clearing its task,
        // and then ends this process with System.exit(0).
        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launchIntent.setComponent(new ComponentName("com.valrotra.sensorybox.updateContent",
                "com.valrotra.sensorybox.admin.AndroidLauncher"));
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        try {
            startActivity(launchIntent);
            // This line is reached only if startActivity did not throw. If the package is missing,
            // the ActivityNotFoundException lands in the catch below and the app keeps running,
            // showing a toast.
            System.exit(0);
        } catch (Exception e) {
            Gdx.app.error(TAG, "Update content not installed ");
            new UIHandler().showToast("UpdateContentNotFound", new SBLanguage());
        }

    }

    @Override
    public void turnWifiOn(IConnectionUIHandler uiHandler, Runnable onDone) {
        // The shared receiver actions let the handler notice when Wi-Fi has come up, after which
        // onDone runs.
        WifiHandler wifiHandler = new WifiHandler(uiHandler);
        wifiHandler.setWifiReceiverActions(wifiReceiverActions);
        wifiHandler.setOnDone(onDone);
        wifiHandler.turnWifiOn();
    }

    @Override
    public String loadProperty(String property, String fileName) {
        // Reads one key from a properties file in the APK assets. It returns null when the file
        // cannot be read or the key is absent. The stream is closed in finally on both paths, and
        // a close failure is ignored.
        Properties properties = new Properties();
        InputStream propertiesStream = null;
        try {
            propertiesStream = getAssets().open(fileName);
            properties.load(propertiesStream);
        } catch (IOException e) {
            Gdx.app.error(TAG,
                    "There was an error reading " + fileName + ": " + e.getCause() + " : " + e.getMessage());
            return null;
        } finally {
            if (propertiesStream != null) {
                try {
                    propertiesStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        return properties.getProperty(property);
    }

    @Override
    public void goToShowHide() {
        // Opens the admin app's launcher activity in a cleared task. isAdminSwitch is set first
        // because onUserLeaveHint and onPause run during startActivity and must see it.
        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launchIntent.setComponent(new ComponentName("com.valrotra.sensorybox.admin",
                "com.valrotra.sensorybox.admin.AndroidLauncher"));
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        try {
            isAdminSwitch = true;
            startActivity(launchIntent);
        } catch (Exception e) {
            // If the launch fails, the flag is reset so the next pause applies the usual
            // pull-to-front rule.
            isAdminSwitch = false;
            Gdx.app.error(TAG, "onStartSensoryBoxSettings", e);
        }

    }

    @Override
    public IYoutubeApiHandler createYoutubeApiHandler(IYouTubeDelegate youtubeDelegate) {
        // The key comes from loadProperty, so YoutubeApiHandler receives null when the properties
        // asset is missing or lacks the key.
        String property = "youtube.apikey";
        String propertyLocation = "youtube-files/youtube.properties";
        return new YoutubeApiHandler(this.loadProperty(property, propertyLocation), youtubeDelegate);
    }

    @Override
    public IAWSSampleHandler createAWSSampleHandler(IAWSSampleDelegate delegate,
                                                    MediaControlBarData.MediaTypes expansionTypes) {

        // The application context is passed rather than the activity's own context.
        return new AWSSampleHandlerWrapper(getApplicationContext(), delegate, expansionTypes);
    }

    @Override
    public void setDeviceDensity() {
        // ChangeScreen receives the metrics captured in onCreate, so calling this before onCreate
        // would pass an empty DeviceDensity.
        ChangeScreen.getInstance().setDeviceDensity(deviceDensity);
    }

    @Override
    public FileHandleResolver getFileHandlerResolver() {
        // Each call reopens the expansion through setAPKExpansion and replaces the resolver, so
        // the result reflects the current state of the expansion files.
        setFileHandlerResolver();
        return resolver;
    }

    public DynamicBroadcastReceiver getScanReceiver() {
        // Static, so the result can be a receiver registered by a previous instance, or null
        // before the first onResume.
        return sScanReceiver;
    }

    /* Checks current location settings */
    private boolean isLocationEnabled() {
        LocationManager service = (LocationManager) getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // Location counts as enabled when either the GPS or the network provider is on. A missing
        // LocationManager counts as disabled.
        return service != null && (service.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                service.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Set in onCreate and read by AndroidWifiManager and onPause.
     */
    public static ConnectivityManager connectivityManager;
    public static WifiManager wifiManager;

    /**
     * Checks the location settings with a high accuracy request and, when they can be
     * resolved, asks the user to change them; the answer arrives in onActivityResult().
     */
    private void displayLocationSettingsRequest(Context context) {
        // The check is handed to the client right after connect() is called, without waiting for
        // the connection to finish.
        final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        // The high accuracy request, with a 10000 ms interval and a 5000 ms fastest interval, is
        // used only to define the settings to check; no location updates are requested here.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        // Keeps the dialog showing even if the user declined it before.
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                // Only RESOLUTION_REQUIRED leads on to onActivityResult, through
                // REQUEST_CHECK_SETTINGS. The other two codes are only logged.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied.
                        Log.i(TAG, "All location settings are satisfied.");
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. This can be fixed by showing the user a dialog.
                        Log.i(TAG, "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                            status.startResolutionForResult(AndroidLauncher.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            Log.i(TAG, "PendingIntent unable to execute request.");
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are inadequate, and cannot be fixed here. Dialog not created.
                        Log.i(TAG, "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        break;
                }
            }
        });
    }

    @Override
    public void contentView() {
// Sends a custom "contentView" analytics event.
Gdx.app.log(TAG, "ContentView");
    Answers.getInstance().logCustom(new CustomEvent("contentView"));

    }

    @Override
    public ZipResourceFile getExpansionFile() {

        // Returns whatever onCreate stored in ExpansionFileInstance, which is null when no
        // expansion zip was found.
        return ExpansionFileInstance.getExpansionFile();
    }

    @Override
    public String getUsersEmail() {

        // Collects the names of every account of type "com.google". Zero accounts returns null and
        // shows a "No Gmail" toast. Two or more return the literal "moreThanOne". Exactly one
        // returns that account's name.
        AccountManager am = AccountManager.get(this);
        Account[] accounts = am.getAccountsByType("com.google");
        final List<String> emailsListOnDevice = new LinkedList<String>();
        for (Account ac : accounts) {
            emailsListOnDevice.add(ac.name);
        }

        // Check if device has no google account
        runOnUiThread(new Runnable() {
            public void run() {
                if (emailsListOnDevice.isEmpty())
                    Toast.makeText(getContext(), "No Gmail", Toast.LENGTH_SHORT).show();
            }
        });

        if (emailsListOnDevice.isEmpty()) {

            return null;
        }
        if (emailsListOnDevice.size() > 1) {
            return "moreThanOne";
        }

        runOnUiThread(new Runnable() {
            public void run() {
                if (!emailsListOnDevice.isEmpty())
                    ;
            }
        });
return emailsListOnDevice.get(0);
    }

    @Override
    public Boolean DownloadFiles(String clientId) {

        // call.execute() is synchronous and does network I/O, which Android forbids on the main
        // thread, so every Download method must run on a worker thread.
        Call<ResponseBody> call = service.getMediaCategoriesFile(clientId);

        final boolean[] writtenToDisk = {false};

        try {
            Response response = call.execute();
            ResponseBody body = (ResponseBody) response.body();

            // Any non-2xx status returns false without touching the existing MediaCategories.json.
            // On success the file is replaced and the result is what writeResponseBodyToDisk
            // returns.
            if (response.isSuccessful()) {
                writtenToDisk[0] = writeResponseBodyToDisk(body,"MediaCategories.json");

                Log.d(TAG, "Media file download was a success? " + writtenToDisk[0]);
            } else {
                writtenToDisk[0] = false;
                Log.d(TAG, "server contact failed");
            }
        } catch (IOException e) {
            // A network failure is printed and the method returns the initial false.
            e.printStackTrace();
        }
        return writtenToDisk[0];
    }

    @Override
    public boolean isNetworkAvailable() {
        // Returns false when there is no active network, because getActiveNetworkInfo then gives
        // null, and also when the active network is not connected.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();


        return isConnected;
    }

    @Override
    public Boolean DownloadSfxFile(String clientId) {

        // Same flow as DownloadFiles, written to SFXCategories.json.
        Call<ResponseBody> call = service.getSfxFiles(clientId);

        final boolean[] writtenToDisk = {false};
        try {
            Response response = call.execute();
            ResponseBody body = (ResponseBody) response.body();

            if (response.isSuccessful()) {
                writtenToDisk[0] = writeResponseBodyToDisk(body,"SFXCategories.json");

                Log.d(TAG, "Sfx file download was a success? " + writtenToDisk[0]);
            } else {
                writtenToDisk[0] = false;
                Log.d(TAG, "server contact failed");

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return writtenToDisk[0];
    }

    @Override
    public void exitSystem() {
        // Starts this activity class with a plain intent, so the platform's default launch
        // handling decides what happens to the running instance.
        Intent i=new Intent(this,AndroidLauncher.class);
        startActivity(i);
    }

    @Override
    public Boolean DownloadLanguagesFile(String clientId) {


        // Same flow as DownloadFiles, written to Languages.json. On a successful response it also
        // tells the user and MainGame that updating is finished, even when the write itself
        // failed.
        Call<ResponseBody> call = service.getLanguagesFiles(clientId);

        final boolean[] writtenToDisk = {false};
        try {
           Response response = call.execute();
            ResponseBody body = (ResponseBody) response.body();

            if (response.isSuccessful()) {
                writtenToDisk[0] = writeResponseBodyToDisk(body, "Languages.json");
                Log.d(TAG, "Languages file download was a success? " + writtenToDisk[0]);
                // The download runs on a worker thread; the toast needs the UI thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(getApplicationContext(),"Updating is done ",Toast.LENGTH_SHORT).show();
                        mainGame.showUpdateContentFinish();
                    }
                });
            } else {
                writtenToDisk[0] = false;
                Log.d(TAG, "server contact failed");

            }
        } catch (IOException e) { e.printStackTrace();
        }
        return writtenToDisk[0];
    }

    @Override
    public Boolean DownloadSbSettingFile(String clientId){

        // Same flow, written to SBSetting.json. On an IOException, MainGame shows its
        // Wi-Fi-without-internet message before false is returned.
        Call<ResponseBody> call = service.getSbSettingFiles(clientId);

        final boolean[] writtenToDisk = {false};
        try {
            Response response = call.execute();
            ResponseBody body = (ResponseBody) response.body();

            if (response.isSuccessful()) {
                writtenToDisk[0] = writeResponseBodyToDisk(body,"SBSetting.json");
                Log.d(TAG, "SBSetting file download was a success? " + writtenToDisk[0]);
            } else {
                writtenToDisk[0] = false;
                Log.d(TAG, "server contact failed");
            }
        } catch (IOException e) { mainGame.showwifiNetworkWithoutInternetConnectionMSG(); e.printStackTrace();}
        return writtenToDisk[0];
    }

    @Override
    public Boolean DownloadFactoryResetSettingFile(String clientId){

        // Same flow, written to factory_reset_.json, using a typed Response so no cast of the body
        // is needed.
        Call<ResponseBody> call = service.getFactoryReset(clientId);

        final boolean[] writtenToDisk = {false};
        try {
            Response<ResponseBody> response = call.execute();
            if (response.isSuccessful()) {
                writtenToDisk[0] = writeResponseBodyToDisk(response.body(),"factory_reset_.json");
                Log.d(TAG, "factory_reset_ file download was a success? " + writtenToDisk[0]);
            } else {
                writtenToDisk[0] = false;
                Log.d(TAG, "server contact failed");
            }
        } catch (IOException e) {
            writtenToDisk[0] = false;
            Log.e(TAG, "error" + e.getMessage());
        }
        return writtenToDisk[0];
    }

    @Override
    public Boolean DownloadSensoryBoxSettingFile(String clientId){


        // Same flow, written to sensorybox_ssid.json. An IOException is logged and false is
        // returned.
        Call<ResponseBody> call = service.getInternetSSID(clientId);

        final boolean[] writtenToDisk = {false};

        try {
            Response<ResponseBody> response = call.execute();
            if (response.isSuccessful()) {
                writtenToDisk[0] = writeResponseBodyToDisk(response.body(),"sensorybox_ssid.json");

                Log.d(TAG, "sensorybox_ssid file download was a success? " + writtenToDisk[0]);
            } else {
                writtenToDisk[0] = false;
                Log.d(TAG, "server contact failed");

            }
        } catch (IOException e) {
            Log.e(TAG, "error" + e.getMessage());
        }

        return writtenToDisk[0];
    }

    /**
     * Writes to Gdx.files.external, where the settings classes read these files, replacing any
     * existing file of that name. Copies in 4096-byte chunks, so a 10000-byte body is read as
     * 4096, 4096 and 1808. contentLength may be -1 when unknown, which only affects the log.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String name) {
        // Any IOException thrown while closing the streams in the finally block reaches the outer
        // catch and returns false. This overrides a true already returned from the copy loop.
        try {
            File futureStudioIconFile = Gdx.files.external(name).file();
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                // FileOutputStream truncates an existing file, so a failed copy can leave a partly
                // written file behind.
                outputStream = new FileOutputStream(futureStudioIconFile);
                while (true) {
                    int read = inputStream.read(fileReader);
                    // read returns -1 only at the end of the body, and each earlier read returns
                    // between 1 and 4096 bytes.
                    if (read == -1) {
                        break;
                    }
                    // Only the first read bytes are written, because the last chunk is usually
                    // shorter than the buffer.
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    Log.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                // A read or write failure returns false, but the finally block below still closes
                // both streams.
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }
}
