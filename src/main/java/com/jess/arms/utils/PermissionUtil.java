package com.jess.arms.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Runtime permission helpers.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermissionCallback {
        /**
         * Every requested permission is granted.
         */
        void onRequestPermissionSuccess();

        /**
         * These were denied; asking again may show the system dialog.
         */
        void onRequestPermissionFailure(List<String> permissions);

        /**
         * These were denied with "don't ask again"; only the settings screen can grant them now.
         */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * Whether every one of permissions is granted already.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for permissions and reports the outcome to callback once all answers are in. The error
     * handler is the application's; a failing request counts as denial of all permissions.
     */
    public static void requestPermission(RequestPermissionCallback callback, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        rxPermissions.requestEach(permissions).toList().subscribe(results -> {
            List<String> denied = new ArrayList<>();
            List<String> neverAskAgain = new ArrayList<>();
            for (Permission permission : results) {
                if (permission.granted) {
                    continue;
                }
                if (permission.shouldShowRequestPermissionRationale) {
                    denied.add(permission.name);
                } else {
                    neverAskAgain.add(permission.name);
                }
            }
            if (!denied.isEmpty()) {
                callback.onRequestPermissionFailure(denied);
            }
            if (!neverAskAgain.isEmpty()) {
                callback.onRequestPermissionFailureWithAskNeverAgain(neverAskAgain);
            }
            if (denied.isEmpty() && neverAskAgain.isEmpty()) {
                callback.onRequestPermissionSuccess();
            }
        }, error -> callback.onRequestPermissionFailure(new ArrayList<>(Arrays.asList(permissions))));
    }
}
