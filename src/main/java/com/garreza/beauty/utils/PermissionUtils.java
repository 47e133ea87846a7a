package com.garreza.beauty.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限
 */
public class PermissionUtils {
    private static final int REQUEST_CODE = 1000;

    /**
     * True when every permission is granted (always below API 23). With request true the missing
     * ones are asked for and false is returned; with request false it only checks.
     */
    public static boolean isGetPermission(Activity activity, boolean request, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) return true;
        if (request) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), REQUEST_CODE);
        }
        return false;
    }
}
