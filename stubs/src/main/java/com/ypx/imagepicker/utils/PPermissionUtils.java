// Stand-in for YImagePicker (not served here): the media-reading permissions a picker needs, and a
// dialog that explains a refused permission, whose button opens the app's system settings page.
package com.ypx.imagepicker.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public final class PPermissionUtils {
    private final Context context;

    private PPermissionUtils(Context context) {
        this.context = context;
    }

    /** Reading images and videos: READ_MEDIA_* from Android 13 on, READ_EXTERNAL_STORAGE before. */
    public static String[] storagePermissions() {
        return Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public static boolean hasStoragePermissions(Context context) {
        for (String permission : storagePermissions()) {
            if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static PPermissionUtils create(Context context) {
        return new PPermissionUtils(context);
    }

    public void showSetPermissionDialog(String title, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(settings);
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                })
                .show();
    }
}
