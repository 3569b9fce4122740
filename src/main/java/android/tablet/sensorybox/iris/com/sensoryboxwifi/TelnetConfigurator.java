package android.tablet.sensorybox.iris.com.sensoryboxwifi;

import android.util.Log;

public class TelnetConfigurator {
	private final String TAG = getClass().getName();
	private TcpSocket router;
	private static String ssid = "SensoryBox";
	private static String password = "CHANGE_ME";
	private static boolean ready;


	/**
	 * Creates a Object to config a router.
	 */
	TelnetConfigurator() {
		ready = false;
		router = new TcpSocket(System.getProperty("sb.router.address", "192.168.1.1"), 23);
		while (!ready && router.isConnected() && !router.isClosed()) {
			//Calls handshaking with the router.
			// If all goes well should be ready to information there ready = true
			handshaking();
		}
		if (!router.isClosed()) {
			router.close();
		}
	}

	public static boolean isReady() {
		return ready;
	}

	/**
	 * This allows to comminucate with the router . After the router have respond with Welcome add ssid and password.
	 * So that the router have and wlan for android
	 */
	private void handshaking() {
		Log.d(TAG, "handshaking");
		String value = router.reciveMessage();
		if (value == null) {
			return;
		}
		if (value.contains("Welcome")) {
			Log.d(TAG, "set ssid and password");
			router.sendMessage("wlctl set  --ssid " + ssid + " --pskkey " + password);//Setting up the config of the router
			Log.d(TAG, "ssid and password have been set");
			ready = true;
			Log.d(TAG, "ready = true");
		} else if (value.contains("password")) {//expect password request
			router.sendMessage("admin");//enter the password for login
		} else if (value.contains("failed")) {
			router.close();
		} else {
			router.sendMessage("admin");
		}
	}

	public static void setSsid(String ssid) {
		TelnetConfigurator.ssid = ssid;
	}

	public static void setPassword(String password) {
		TelnetConfigurator.password = password;
	}


}
