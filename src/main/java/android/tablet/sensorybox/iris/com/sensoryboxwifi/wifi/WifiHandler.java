/*
 * Runs Wi-Fi checks and repairs for the tablet, using two saved networks: one from the SensoryBox
 * preferences and one from the TP-Link preferences. A caller picks a WifiHandlerTasks value and
 * calls execute. Most tasks first make sure Wi-Fi is enabled and both networks have valid net IDs,
 * then dispatch to a routine that chains WifiTask steps through success and failure callbacks.
 * Results reach the UI through the connection or update UI handler, the caller's
 * onDone/onSuccess/onFailure runnables, and a weakly held IWifiReceiverActions that gets network
 * status updates.
 */
package android.tablet.sensorybox.iris.com.sensoryboxwifi.wifi;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.SBPreferences;
import com.valrotra.sensorybox.SSIDHandler;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.network.IWifiReceiverActions;
import com.valrotra.sensorybox.network.NetworkStatus;
import com.valrotra.sensorybox.uihandler.IConnectionUIHandler;
import com.valrotra.sensorybox.uihandler.IUpdateUIHandler;

import java.lang.ref.WeakReference;

public class WifiHandler
{
    private static final String TAG = "WifiHandler";
    /**
     * Only one of the two UI handler fields is set, depending on which constructor was used; the
     * other stays null.
     */
    private IConnectionUIHandler iConnectionUIHandler;
    private IUpdateUIHandler iUpdateUIHandler;
    /**
     * Both status runnables report against the SensoryBox network and are built once per instance
     * so they can be posted to the Gdx thread again and again.
     */
    private Runnable updateUnknownNetworkStatusRunnable;
    private Runnable updateConnectingNetworkStatusRunnable;
    /**
     * Starts null, so setWifiReceiverActions must be called before any path reaches
     * getWifiReceiverActions, or dereferencing it throws.
     */
    private WeakReference<IWifiReceiverActions> wifiReceiverActions;
    private SSIDHandler sensoryBoxHandler;
    private SSIDHandler tplinkHandler;
    /**
     * onDone and onFailure get logging defaults in initHandlers; onSuccess has no default and
     * stays null until setOnSuccess is called.
     */
    private Runnable onDone;
    private Runnable onSuccess;
    private Runnable onFailure;
    /**
     * Set by execute and read by startExecution and the private execute to choose the branch.
     */
    private WifiHandler.WifiHandlerTasks task;

    public WifiHandler(final IConnectionUIHandler iConnectionUIHandler)
    {
        this.iConnectionUIHandler = iConnectionUIHandler;
        // Runs before the runnables are built, so the SSID handlers and the default callbacks
        // exist as soon as the constructor returns.
        initHandlers();

        updateUnknownNetworkStatusRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                Gdx.app.log(TAG, "updateUnknownNetworkStatusRunnable");
                updateNetworkStatus(NetworkStatus.Unknown, getSensoryBoxHandler());
            }
        };

        updateConnectingNetworkStatusRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                Gdx.app.log(TAG, "updateConnectingNetworkStatusRunnable");
                updateNetworkStatus(NetworkStatus.Connecting, getSensoryBoxHandler());
            }
        };

    }

    /**
     * Same setup as the other constructor, but with an update UI handler, so iConnectionUIHandler
     * stays null.
     */
    public WifiHandler(final IUpdateUIHandler iUpdateUIHandler) {
        this.iUpdateUIHandler = iUpdateUIHandler;
        initHandlers();

        updateUnknownNetworkStatusRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                Gdx.app.log(TAG, "updateUnknownNetworkStatusRunnable");
                updateNetworkStatus(NetworkStatus.Unknown, getSensoryBoxHandler());
            }
        };

        updateConnectingNetworkStatusRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                Gdx.app.log(TAG, "updateConnectingNetworkStatusRunnable");
                updateNetworkStatus(NetworkStatus.Connecting, getSensoryBoxHandler());
            }
        };
    }

    /**
     * Builds both SSID handlers from the saved SSID, password and default IP, and gives onFailure
     * and onDone logging-only defaults that callers can replace.
     */
    private void initHandlers()
    {
        SBPreferences sbPreferences = new SBPreferences();

        sensoryBoxHandler = SSIDHandler.sLoadSSIDHandler(sbPreferences.getSensoryBoxSsid(),
                sbPreferences.getSensoryBoxPassword(),
                sbPreferences.getSensoryBoxDefaultIp());
        tplinkHandler = SSIDHandler.sLoadSSIDHandler(sbPreferences.getTplinkSsid(),
                sbPreferences.getTplinkPassword(),
                sbPreferences.getTplinkDefaultIp());

        onFailure = new Runnable()
        {
            @Override
            public void run()
            {
                Gdx.app.log(TAG, "initHandlers: onFailure");
            }
        };

        onDone = new Runnable()
        {
            @Override
            public void run()
            {
                Gdx.app.log(TAG, "initHandlers onDone");
            }
        };
    }

    public void setOnFailure(Runnable onFailure)
    {
        this.onFailure = onFailure;
    }

    private Runnable getOnFailure()
    {
        return onFailure;
    }

    /**
     * Tags whichever UI handler is present with the task name before storing it.
     */
    private void setTask(WifiHandlerTasks task)
    {
        if (iUpdateUIHandler != null) {
            iUpdateUIHandler.setTag(task.toString());
        }

        if (iConnectionUIHandler != null) {
            iConnectionUIHandler.setTag(task.toString());
        }

        this.task = task;
    }

    private WifiHandlerTasks getTask()
    {
        return task;
    }

    /**
     * Entry point: records the task, then lets startExecution decide whether net ID setup runs
     * first. Any exception is logged and rethrown unchanged to the caller.
     */
    public void execute(WifiHandlerTasks task)
    {
        try
        {
            setTask(task);
            Gdx.app.log(TAG, "executing " + getTask().name());
            startExecution();
        }
        catch (Exception e)
        {
            Gdx.app.error(TAG, "execute: ", e);
            throw e;
        }
    }

    /**
     * Both handlers must exist and have an SSID. If not, the Unknown status is posted to the Gdx
     * application thread as a side effect before false is returned.
     */
    public boolean areSSIDHandlersValid()
    {
        boolean validHandlers = sensoryBoxHandler != null &&
                sensoryBoxHandler.hasSSID() &&
                tplinkHandler != null &&
                tplinkHandler.hasSSID();

        if (!validHandlers)
        {
            Gdx.app.postRunnable(getUpdateUnknownNetworkStatusRunnable());
        }
        return validHandlers;
    }

    /**
     * True if either network lacks a valid net ID, which makes executeValidNetIds set IDs for both
     * networks.
     */
    private boolean areNetIdsInvalid()
    {
        return !sensoryBoxHandler.hasValidNetId() || !tplinkHandler.hasValidNetId();
    }

    private Runnable getOnDone()
    {
        return onDone;
    }

    public void setOnDone(Runnable onDone)
    {
        this.onDone = onDone;
    }

    public void setOnSuccess(Runnable onSuccess)
    {
        this.onSuccess = onSuccess;
    }

    private Runnable getOnSuccess()
    {
        return onSuccess;
    }

    /**
     * Held weakly, so this handler does not keep the receiver alive; once it is collected, status
     * updates quietly stop.
     */
    public void setWifiReceiverActions(IWifiReceiverActions actions)
    {
        wifiReceiverActions = new WeakReference<>(actions);
    }

    private IWifiReceiverActions getWifiReceiverActions()
    {
        return wifiReceiverActions.get();
    }

    private Runnable getUpdateUnknownNetworkStatusRunnable()
    {
        return updateUnknownNetworkStatusRunnable;
    }

    /**
     * Public tasks a caller passes to execute. FINISH_UPDATE and UPDATE only go through the Wi-Fi
     * enable and net ID steps, because the private execute has no case for them.
     */
    public enum WifiHandlerTasks
    {
        FINISH_UPDATE,
        CORRECT_SSID,
        TROUBLESHOOT_AVAILABLE_NETWORK,
        UPDATE_REQUEST,
        SCAN_WIFI,
        IS_SENSORY_BOX_CONNECTED,
        UPDATE
    }

    /**
     * Single steps handed to WifiTask.execute; the routines below chain them through success and
     * failure runnables.
     */
    enum WifiTasks
    {
        DONGLE_REQUEST_UPDATE,
        SET_NET_ID,
        HAS_INTERNET_WIFI,
        SWITCH_TABLET_WIFI,
        DELAY_DONGLE_SWITCHED,
        DETECT_DONGLE,
        IS_WIFI_CONNECTED,
        IS_WIFI_ON,
        START_SCAN,
        CONNECT_WAIT_CONNECTED,
        SAVED_CONFIGS_RESET,
        TURN_ON_WIFI,
        IS_WIFI_ENABLED,
        SAVED_CONFIGS_RESET_ALL,
        SCAN_SEARCH,
        SHOW_NETWORK_SSID,
        DONGLE_REQUEST_SWITCH_WIFI
    }

    private Runnable getUpdateConnectingNetworkStatusRunnable()
    {
        return updateConnectingNetworkStatusRunnable;
    }

    private SSIDHandler getSensoryBoxHandler()
    {
        return sensoryBoxHandler;
    }

    /**
     * Dispatches the stored task once any prerequisites are done; UPDATE_REQUEST only logs.
     */
    private void execute()
    {
        switch (getTask())
        {
            case CORRECT_SSID:
            {
                verifyCorrectSSID();
                break;
            }
            case TROUBLESHOOT_AVAILABLE_NETWORK:
            {
                troubleshootAvailableNetwork();
                break;
            }
            case SCAN_WIFI:
            {
                scanWifi();
                break;
            }
            case UPDATE_REQUEST:
            {
                Log.d(TAG, "Opening Update content application");
                break;
            }
            case IS_SENSORY_BOX_CONNECTED:
            {
                isSensoryBoxConnected();
                break;
            }
        }
    }

    /**
     * Checks whether the tablet is on the SensoryBox network. If not, it shows a toast and tries
     * to connect. onDone runs when the first check succeeds or when the connect attempt fails.
     * Each getOnDone call reads the field when the callback is registered, so a later setOnDone
     * does not change callbacks already handed to a WifiTask.
     */
    private void isSensoryBoxConnected() {
        WifiTask isWifiConnectedTask = new WifiTask(null, sensoryBoxHandler);
        isWifiConnectedTask.setOnFailedRunnable(new Runnable()
        {
            @Override
            public void run()
            {
                iConnectionUIHandler.showToast("connecting", new SBLanguage());

                WifiTask connectTask = new WifiTask(null, sensoryBoxHandler);
                connectTask.setOnFailedRunnable(getOnDone());
                connectTask.execute(WifiTasks.CONNECT_WAIT_CONNECTED);
            }
        });
        isWifiConnectedTask.setOnSuccessRunnable(getOnDone());
        isWifiConnectedTask.execute(WifiTasks.IS_WIFI_CONNECTED);
    }

    /**
     * Same check-then-enable pattern as validNetIdsExecution, but it ends with onDone instead of
     * running a task. Because the field is read directly, the onDone current at this call is the
     * one used.
     */
    public void turnWifiOn()
    {
        WifiTask isWifiEnabledTask = new WifiTask();
        isWifiEnabledTask.setOnFailedRunnable(new Runnable()
        {
            @Override
            public void run()
            {
                iConnectionUIHandler.showTurningOnWifiPleaseTryResettingAgain();

                WifiTask turnWifiOn = new WifiTask();
                turnWifiOn.setOnSuccessRunnable(onDone);
                turnWifiOn.execute(WifiTasks.TURN_ON_WIFI);
            }
        });
        isWifiEnabledTask.setOnSuccessRunnable(onDone);
        isWifiEnabledTask.execute(WifiTasks.IS_WIFI_ENABLED);
    }

    /**
     * Resets the saved network configurations through a WifiTask given the SensoryBox handler,
     * then runs the onDone current at this call.
     */
    public void resetAllNetworkConfigs()
    {
        Log.d(TAG, "resetAllNetworkConfigs: WifiTasks.SAVED_CONFIGS_RESET_ALL");
        WifiTask resetAllNetworkConfigs = new WifiTask();
        resetAllNetworkConfigs.setSsidHandler(sensoryBoxHandler);
        resetAllNetworkConfigs.setOnSuccessRunnable(getOnDone());
        resetAllNetworkConfigs.execute(WifiTasks.SAVED_CONFIGS_RESET_ALL);
    }

    /**
     * Starts a Wi-Fi scan. onSuccess is run without a null check, so setOnSuccess must be called
     * before SCAN_WIFI.
     */
    private void scanWifi()
    {
        WifiTask turnWifiOn = new WifiTask();
        turnWifiOn.setOnFailedRunnable(new Runnable()
        {
            @Override
            public void run()
            {
                iConnectionUIHandler.showToast("wifiError_cannotScanWifi", new SBLanguage());
            }
        });
        turnWifiOn.setOnSuccessRunnable(new Runnable()
        {

            @Override
            public void run()
            {
                iConnectionUIHandler.showToast("scanningWifi_PleaseWait", new SBLanguage());
                getOnSuccess().run();
            }
        });
        turnWifiOn.execute(WifiTasks.START_SCAN);
    }

    /**
     * Looks for the SensoryBox network first. If it is not found, the tablet tries the TP-Link
     * network instead, to tell apart a router that is off from one that answers and can be reset.
     * If it is found, the tablet connects to it.
     */
    private void troubleshootAvailableNetwork()
    {
        WifiTask scanTask = new WifiTask(null, sensoryBoxHandler);
        scanTask.setOnFailedRunnable(new Runnable()
        {
            @Override
            public void run()
            {
                // The TP-Link network is only tried when the SensoryBox scan fails; either result
                // ends with onDone.
                WifiTask connectWifiTask = new WifiTask(null, tplinkHandler);
                connectWifiTask.setOnFailedRunnable(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        iConnectionUIHandler.showPleaseTurnOnRouter();
                        getOnDone().run();
                    }
                });
                connectWifiTask.setOnSuccessRunnable(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        iConnectionUIHandler.routerResetToInitState();
                        getOnDone().run();
                    }
                });
                connectWifiTask.execute(WifiTasks.CONNECT_WAIT_CONNECTED);
            }
        });

        scanTask.setOnSuccessRunnable(new Runnable()
        {
            @Override
            public void run()
            {
                // When the connect succeeds, no onDone runs here; the receiver's two connect flags
                // are set instead, and it takes over from there.
                WifiTask connectSenosryBoxWifi = new WifiTask(null, sensoryBoxHandler);
                connectSenosryBoxWifi.setOnSuccessRunnable(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        IWifiReceiverActions wifiReceiverActions = getWifiReceiverActions();
                        if (wifiReceiverActions != null) {
                            wifiReceiverActions.setGoToConnectOnNext(true);
                            wifiReceiverActions.setGoToConnect(true);
                        }
                    }
                });
                connectSenosryBoxWifi.setOnFailedRunnable(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // A failed connect to a network the scan has just seen is reported as a
                        // password problem.
                        iConnectionUIHandler.showCheckSensoryBoxWifiPassword();
                        getOnDone().run();
                    }
                });
                connectSenosryBoxWifi.execute(WifiTasks.CONNECT_WAIT_CONNECTED);
            }
        });
        scanTask.execute(WifiTasks.SCAN_SEARCH);
    }

    /**
     * Three outcomes: Wi-Fi off reports WifiLost; Wi-Fi on and connected to the SensoryBox network
     * reports Connected; Wi-Fi on but on another network asks WifiTask for the current SSID and
     * reports WrongSSID. The settings icon is shown in both failure cases.
     */
    private void verifyCorrectSSID()
    {
        WifiTask isWifiOnTask = new WifiTask(null, sensoryBoxHandler);
        isWifiOnTask.setOnSuccessRunnable(new Runnable()
        {
            @Override
            public void run()
            {
                WifiTask isSensoryBoxWifiOnTask = new WifiTask(null, sensoryBoxHandler);
                isSensoryBoxWifiOnTask.setOnSuccessRunnable(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        updateNetworkStatus(NetworkStatus.Connected, sensoryBoxHandler);
                    }
                });

                isSensoryBoxWifiOnTask.setOnFailedRunnable(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // The delegate's showSSID receives the SSID the tablet is on now. It is
                        // wrapped in a throwaway SSIDHandler with an empty password, so the
                        // receiver can display which network is wrong.
                        new WifiTask(new WifiTask.IWifiTaskDelegate()
                        {
                            @Override
                            public void showSSID(String ssid)
                            {
                                SSIDHandler wrongSSID = new SSIDHandler();
                                wrongSSID.setSsid(ssid);
                                wrongSSID.setPassword("");
                                wrongSSID.setDefaultIp("192.168.0.254");
                                updateNetworkStatus(NetworkStatus.WrongSSID, wrongSSID);
                            }
                        }, sensoryBoxHandler).execute(WifiTasks.SHOW_NETWORK_SSID);

                        // Called right after the SHOW_NETWORK_SSID task is started, not from
                        // inside showSSID.
                        iConnectionUIHandler.showSettingsIcon();
                    }
                });

                isSensoryBoxWifiOnTask.execute(WifiTasks.IS_WIFI_CONNECTED);
            }
        });

        isWifiOnTask.setOnFailedRunnable(new Runnable()
        {
            @Override
            public void run()
            {
                updateNetworkStatus(NetworkStatus.WifiLost, sensoryBoxHandler);
                Log.d(TAG, "run: isSensoryBoxWifiOnTask fail");

                iConnectionUIHandler.showSettingsIcon();
            }
        });

        isWifiOnTask.execute(WifiTasks.IS_WIFI_ON);
    }

    /**
     * Forwards the status and the network it applies to, then lets the receiver decide whether to
     * move to the connect flow. If no receiver is alive, nothing happens.
     */
    private void updateNetworkStatus(NetworkStatus networkStatus, SSIDHandler ssidHandler)
    {
        IWifiReceiverActions wifiReceiverActions = getWifiReceiverActions();
        if (wifiReceiverActions != null)
        {
            wifiReceiverActions.updateNetworkStatus(networkStatus, ssidHandler);
            wifiReceiverActions.smartGotoConnect();
        }
    }

    /**
     * CORRECT_SSID and SCAN_WIFI run at once, without the Wi-Fi enable or net ID steps. Every
     * other task first goes through validNetIdsExecution.
     */
    private void startExecution()
    {
        switch (getTask())
        {
            case CORRECT_SSID:
            case SCAN_WIFI: {
                execute();
                break;
            }
            case UPDATE_REQUEST:
            case TROUBLESHOOT_AVAILABLE_NETWORK:
            case IS_SENSORY_BOX_CONNECTED:
            case FINISH_UPDATE:
            case UPDATE:
                validNetIdsExecution();
                break;
        }
    }

    /**
     * Makes sure Wi-Fi is enabled before the net ID step. If it is off and the instance was built
     * with the update UI handler (no connection UI handler), the chain stops here with no
     * callback. Otherwise Wi-Fi is turned on and the chain continues only if that succeeds.
     */
    private void validNetIdsExecution()
    {
        WifiTask isWifiEnabledTask = new WifiTask();
        isWifiEnabledTask.setOnFailedRunnable(new Runnable()
        {
            @Override
            public void run()
            {
                if (iConnectionUIHandler == null)
                {
                    return;
                }
                iConnectionUIHandler.showTurningOnWifiPleaseTryResettingAgain();

                WifiTask turnWifiOn = new WifiTask();
                turnWifiOn.setOnSuccessRunnable(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        executeValidNetIds();
                    }
                });
                turnWifiOn.execute(WifiTasks.TURN_ON_WIFI);
            }
        });

        isWifiEnabledTask.setOnSuccessRunnable(new Runnable()
        {
            @Override
            public void run()
            {
                executeValidNetIds();
            }
        });
        isWifiEnabledTask.execute(WifiTasks.IS_WIFI_ENABLED);
    }

    /**
     * When either net ID is invalid, SET_NET_ID runs for SensoryBox and then for TP-Link, one
     * after the other, and the task is dispatched only after both succeed. A failure in either
     * step runs the onFailure current at that moment and skips the task.
     */
    private void executeValidNetIds()
    {
        if (areNetIdsInvalid())
        {
            Gdx.app.log(TAG, "startExecution: areNetIdsInvalid");

            WifiTask sensoryBoxTask = new WifiTask(null, sensoryBoxHandler);
            sensoryBoxTask.setOnFailedRunnable(getOnFailure());
            sensoryBoxTask.setOnSuccessRunnable(new Runnable()
            {
                @Override
                public void run()
                {
                    WifiTask dongleTask = new WifiTask(null, tplinkHandler);
                    dongleTask.setOnFailedRunnable(getOnFailure());
                    dongleTask.setOnSuccessRunnable(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            execute();
                        }
                    });
                    dongleTask.execute(WifiTasks.SET_NET_ID);
                }
            });
            sensoryBoxTask.execute(WifiHandler.WifiTasks.SET_NET_ID);
        }
        else
        {
            execute();
        }
    }

    /**
     * True only when the active network is Wi-Fi and its SSID matches, ignoring surrounding double
     * quotes.
     */
    public boolean isConnectedToSSID(String ssid)
    {
        return isActiveNetworkWifi() && hasActiveSSID(ssid);
    }

    private boolean isActiveNetworkWifi()
    {
        ConnectivityManager cm = AndroidWifiManager.getInstance().getConnectivityManager();
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network, as when there is no connection, counts as not Wi-Fi.
        return activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private boolean hasActiveSSID(String ssid)
    {
        WifiInfo wifiInfo = AndroidWifiManager.getInstance().getWifiManager().getConnectionInfo();
        // Android's getSSID returns names in double quotes, for example "\"Box\"", so comparing it
        // directly with Box would fail. areEqual strips the quotes from both sides first.
        return areEqual(ssid, wifiInfo.getSSID());
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null name only matches a null SSID.
     */
    private static boolean areEqual(String a, String b)
    {
        return TextUtils.equals(StringUtil.trimQuotes(a),
                StringUtil.trimQuotes(b));
    }

    public static class StringUtil
    {
        /**
         * Removes every leading and every trailing double quote, not just one pair. For example,
         * the text ""Box" becomes Box. Null and empty input is returned unchanged, so the regex
         * never runs on null.
         */
        static String trimQuotes(String str)
        {
            if (!isEmpty(str))
            {
                return str.replaceAll("^\"*", "").replaceAll("\"*$", "");
            }
            return str;
        }

        static boolean isEmpty(CharSequence str)
        {
            return str == null || str.toString().isEmpty();
        }
    }
}
