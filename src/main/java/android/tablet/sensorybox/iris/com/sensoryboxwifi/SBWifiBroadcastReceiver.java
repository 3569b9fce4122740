/*
 * Receives broadcasts and, whatever the intent carries, asks the IWifiReceiverActions given at
 * construction to check the SSID. It does this only while ChangeScreen's current screen is the
 * connect, reset-router or update screen. On any other screen, or with no current screen, a
 * broadcast does nothing.
 */
package android.tablet.sensorybox.iris.com.sensoryboxwifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.network.IWifiReceiverActions;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class SBWifiBroadcastReceiver extends BroadcastReceiver {

	private static final String TAG = SBWifiBroadcastReceiver.class.getName();
	private final IWifiReceiverActions wifiReceiverActions;

	public SBWifiBroadcastReceiver(final IWifiReceiverActions wifiReceiverActions) {
		//The wifiReceiverActions enables you to control the actions when the connectivity changes
		this.wifiReceiverActions = wifiReceiverActions;
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		try {
			Log.d(TAG, "onReceive: somthing changed");
			final ChangeScreen changeScreen = ChangeScreen.getInstance();
			if (changeScreen != null && changeScreen.getCurrentScreen() != null) {
				// Screens are matched by their exact name strings, so renaming one of these three
				// screens stops the SSID check there.
				if (changeScreen.getScreenName().equals("ConnectScreen") ||
						changeScreen.getScreenName().equals("ResetRouterScreen") ||
						changeScreen.getScreenName().equals("UpdateScreen"
						)) {
					Log.d(TAG, "onReceive: call wifiReceiverActions.checkSSID ");
					this.wifiReceiverActions.checkSSID();
				}
			}
		}
		catch (final Exception e) {
			// Any exception is logged through libGDX instead of escaping onReceive.
			Gdx.app.error(TAG, "onReceive: ", e);
		}
	}

}
