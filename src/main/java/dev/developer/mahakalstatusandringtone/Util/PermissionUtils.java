package dev.developer.mahakalstatusandringtone.Util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Requests the permissions that have not been granted yet.
     * <p>
     * Returns true if all given permissions are already granted, otherwise requests the
     * missing ones and returns false.
     */
    public static boolean requestPermission(Activity activity, int requestId, String... permission) {
        // Starts true so that an empty permission list counts as all granted and requests nothing.
        boolean permissionGranted = true;

        List<String> permissionDeniedList = new ArrayList<>();

        for (String value : permission) {
            //Get the permission if it has been granted
            int permissionCheck = ContextCompat.checkSelfPermission(activity, value);

            //Check if permission is granted or not
            boolean granted = permissionCheck == PackageManager.PERMISSION_GRANTED;

            //keep the current status of the permission
            permissionGranted &= granted;

            //Add to denied list if not allowed
            if (!granted) permissionDeniedList.add(value);
        }

        if (permissionGranted)
            return true;

        // Only the missing permissions are requested. The answer comes back later in the
        // activity's onRequestPermissionsResult, with requestId as the request code.
        ActivityCompat.requestPermissions(activity, permissionDeniedList.toArray(new String[permissionDeniedList.size()]), requestId);
        return false;
    }


    /**
     * Check that the request codes match and that the first entry in the given array is of the
     * value {@link PackageManager#PERMISSION_GRANTED}.
     *
     * @see Activity#onRequestPermissionsResult(int, String[], int[])
     */
    public static boolean permissionGranted(int requestCode, int requestID, int[] grantResults) {
        if (requestCode == requestID) {
            // Only the first result is checked, so when several permissions were requested the
            // later results do not change the answer. An empty array counts as not granted.
            return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }

}
