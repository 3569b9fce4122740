package android.tablet.sensorybox.iris.com.sensoryboxwifi;

/*
* The purpose of the interface is to get and ask for permissions. The activity should implement this interface then.
* If the permissions needed for your app are not here, edit PermissionHandler.
* */
public interface ICheckSelfPermissionActivity {
	int checkSelfPermission(String permission);

	void requestPermissions(String[] sPermissionsToRequest, int DEFAULT_PERMISSION_REQUEST_CODE);
}
