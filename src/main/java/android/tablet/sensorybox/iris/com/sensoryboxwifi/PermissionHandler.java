/*
 * Requests the app's fixed set of Android permissions and restarts the app once the user grants
 * any of them. askForPermissions collects the permissions not yet granted and asks the activity
 * for them with request code 200. The activity passes the matching result callback to
 * handleRequest, which schedules a relaunch of the given activity class and then ends the process.
 */
package android.tablet.sensorybox.iris.com.sensoryboxwifi;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class PermissionHandler {

	/**
	 * Shared by askForPermissions and handleRequest; results carrying any other request code are
	 * ignored.
	 */
	private static final int DEFAULT_PERMISSION_REQUEST_CODE = 200;

	private static final String[] sPermissionsToRequest = {
		Manifest.permission.ACCESS_COARSE_LOCATION,
		Manifest.permission.ACCESS_FINE_LOCATION,
		Manifest.permission.ACCESS_NETWORK_STATE,
		Manifest.permission.ACCESS_WIFI_STATE,
		Manifest.permission.CHANGE_WIFI_STATE,
		Manifest.permission.INTERNET,
		Manifest.permission.REORDER_TASKS,
		Manifest.permission.READ_EXTERNAL_STORAGE,
		Manifest.permission.READ_PHONE_STATE,
		Manifest.permission.WRITE_EXTERNAL_STORAGE,
		Manifest.permission.READ_CONTACTS
	};

	public boolean needsRuntimePermissions() {
		// Runtime permissions exist from API 23 on, so on 22 and below every permission counts as
		// already granted.
		return (Build.VERSION.SDK_INT > 22);
	}

	public void askForPermissions(ICheckSelfPermissionActivity activity) {
		final List<String> permissionsToRequest = new ArrayList<String>(sPermissionsToRequest.length);

		for (String permission : sPermissionsToRequest) {
			if (!hasPermission(activity, permission)) {
				permissionsToRequest.add(permission);
			}
		}

		if (!permissionsToRequest.isEmpty()) {
			String[] permissions = new String[permissionsToRequest.size()];

			for (int i = 0; i < permissionsToRequest.size(); i++) {
				permissions[i] = permissionsToRequest.get(i);
			}

			activity.requestPermissions(permissions,
				DEFAULT_PERMISSION_REQUEST_CODE);
		}
	}

	private boolean anyGranted(int[] grantResults) {
		// Null or empty results count as nothing granted, and a single grant is enough to return
		// true.
		if (grantResults == null) {
			return false;
		}
		for (int result : grantResults) {
			if (result == PackageManager.PERMISSION_GRANTED) {
				return true;
			}
		}
		return false;
	}

	private boolean hasPermission(ICheckSelfPermissionActivity activity, String permission) {
		return (!needsRuntimePermissions() || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
	}

	/**
	 * All parameters should be gotten from the callback of onRequestPermissionResult,
	 * the activity is used to build an intent that will be called in 100ms
	 * @param activity The Class you want to call
	 */
	public void handleRequest(int requestCode, String[] permissions, int[] grantResults, Context context, Class activity) {
		switch (requestCode) {
			case DEFAULT_PERMISSION_REQUEST_CODE:
				if (!anyGranted(grantResults)) {
					break;
				}
				Intent mStartActivity = new Intent(context, activity);
				int mPendingIntentId = 123456;
				PendingIntent mPendingIntent = PendingIntent.getActivity(context, mPendingIntentId, mStartActivity
					, PendingIntent.
					FLAG_CANCEL_CURRENT);
				AlarmManager mgr = (AlarmManager) context.getSystemService
					(Context.
						ALARM_SERVICE);
				// Fires 100 ms from now on the wall clock. System.exit(0) then kills the process,
				// so the alarm starts the activity in a new process. FLAG_CANCEL_CURRENT drops any
				// earlier pending intent with the same id.
				mgr
					.set
						(AlarmManager.RTC, System
							.currentTimeMillis() + 100, mPendingIntent);
				System.exit(0);
				break;
		}
	}
}
