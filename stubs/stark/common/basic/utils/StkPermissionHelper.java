// Stand-in for the maker's unserved base library (stark.common.basic): a runtime-permission request from the top activity.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    private static final int REQUEST_CODE = 0x5354;
    private static StkPermissionHelper sPending;
    private final String[] permissions;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        String[] real = new String[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            real[i] = !"stark.permission.ACCESS_IMAGE_VIDEO".equals(permissions[i]) ? permissions[i]
                    : Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return new StkPermissionHelper(real);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        Activity activity = ActivityUtils.getTopActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        sPending = this;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        StkPermissionHelper helper = sPending;
        if (requestCode != REQUEST_CODE || helper == null) return;
        sPending = null;
        boolean granted = grantResults.length > 0, alwaysDenied = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                alwaysDenied |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
            }
        }
        if (granted) helper.callback.onGranted();
        else helper.callback.onDenied(alwaysDenied);
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public abstract void onDenied(boolean alwaysDenied);
    }
}
