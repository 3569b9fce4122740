/*
 * Abstract receiver that only stores a Runnable for callers to set and fetch. It never runs the
 * Runnable itself, which stays null until set.
 */
package android.tablet.sensorybox.iris.com.sensoryboxwifi;

import android.content.BroadcastReceiver;

public abstract class DynamicBroadcastReceiver extends BroadcastReceiver {

	private Runnable onReceivedRunnable;

	public DynamicBroadcastReceiver() {

	}

	public void setOnReceivedRunnable(final Runnable onReceivedRunnable) {
		this.onReceivedRunnable = onReceivedRunnable;
	}

	public Runnable getOnReceivedRunnable() {
		return this.onReceivedRunnable;
	}
}
