/*
 * Checks each permission a screen asks for and requests only the ones not yet granted, in a single
 * system dialog. The three public methods differ only in which permissions they pass to request.
 */
package mitavel.doit_sundarbazar_lumjung.Helper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

/**
 * Asks at run time for the permissions a screen needs, skipping those already granted.
 */
public class SetPermission {
    /**
     * Passed as the request code, so the activity's onRequestPermissionsResult sees 10 for any of
     * these requests.
     */
    private static final int REQUEST_PERMISSIONS = 10;

    public void requestAllPermission(Activity activity) {
        request(activity, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public void requestCallPermission(Activity activity) {
        request(activity, Manifest.permission.CALL_PHONE);
    }

    public void requestLocationCallPermission(Activity activity) {
        request(activity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CALL_PHONE);
    }

    private void request(Activity activity, String... permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When every permission is already granted no dialog is shown. Example:
        // requestLocationCallPermission with CALL_PHONE already granted asks only for the two
        // location permissions.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }
}
