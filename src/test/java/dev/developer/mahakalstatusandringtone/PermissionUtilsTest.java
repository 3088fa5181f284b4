/*
 * Checks PermissionUtils. requestPermission must return true and ask nothing when every listed
 * permission is granted; otherwise it asks only for the missing ones, under the given request
 * code, and returns false. permissionGranted must accept a result only when its request code
 * matches and the first result is a grant.
 */
package dev.developer.mahakalstatusandringtone;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import dev.developer.mahakalstatusandringtone.Util.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

    @Test
    public void requestPermissionAsksOnlyForTheMissingOnes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // CAMERA is granted and WRITE_EXTERNAL_STORAGE is not, so only the latter should appear in
        // the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);

        assertFalse(PermissionUtils.requestPermission(activity, 7, CAMERA, WRITE_EXTERNAL_STORAGE));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // The request code passed in must come back unchanged in the recorded request.
        assertEquals(7, request.requestCode);
    }

    @Test
    public void requestPermissionAsksNothingWhenAllAreGranted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);

        assertTrue(PermissionUtils.requestPermission(activity, 7, CAMERA, WRITE_EXTERNAL_STORAGE));
        // getLastRequestedPermission returns null when no request was made at all.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void permissionGrantedReadsTheFirstResultOfTheMatchingRequest() {
        // The cases run in this order. A different request code (2 against 1) fails even with a
        // grant. An empty result array fails rather than throwing. A denial in first place fails
        // even though a grant follows. A grant in first place passes even though a denial follows,
        // so only index 0 decides.
        assertFalse(PermissionUtils.permissionGranted(1, 2, new int[]{PERMISSION_GRANTED}));
        assertFalse(PermissionUtils.permissionGranted(1, 1, new int[0]));
        assertFalse(PermissionUtils.permissionGranted(1, 1, new int[]{PERMISSION_DENIED, PERMISSION_GRANTED}));
        assertTrue(PermissionUtils.permissionGranted(1, 1, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED}));
    }
}
