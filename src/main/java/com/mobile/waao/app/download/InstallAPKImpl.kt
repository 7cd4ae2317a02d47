/*
 * Installs a downloaded APK, first sending the user to the unknown-sources settings when the app
 * may not yet install packages. installApk either launches the installer directly or stores the
 * file and opens settings. The host must forward its onActivityResult here. On code 99 that
 * retries the stored file, and on code 100 it finishes the activity. Both screens are started for
 * a result, so results come back only to an Activity.
 */
package com.mobile.waao.app.download

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.jess.arms.utils.LogUtils
import java.io.File

class InstallAPKImpl {
    /**
     * Set only when settings are opened, and never cleared, so every later OK result from settings
     * launches this file again.
     */
    private var pendingApkFile: File? = null

    fun installApk(activity: FragmentActivity, apkFile: File) {
        if (canInstallPackages(activity)) {
            launchInstaller(activity, apkFile)
        } else {
            pendingApkFile = apkFile
            openInstallSettings(activity)
        }
    }
    private fun launchInstaller(context: Context, file: File) {
        try {
            LogUtils.debugInfo("installAPK:" + file.absolutePath)
            val installIntent = Intent(Intent.ACTION_VIEW)
            // A context that is not an Activity needs NEW_TASK to start an activity.
            if (context !is Activity) {
                installIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            if (isNougatOrLater()) {
                installIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 读取 Uri 所包含的内容
                installIntent.setDataAndType(FileProvider.getUriForFile(context, "com.hebo.waao.fileprovider", file), "application/vnd.android.package-archive")
            } else {
                installIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            }
            var activity: Activity? = null
            if (context is Activity) {
                activity = context
            }
            // Only an Activity context starts the installer, and its result returns with
            // installRequestCode.
            activity?.startActivityForResult(installIntent, installRequestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开安装设置界面
     */
    private fun openInstallSettings(activity: FragmentActivity) { // 应用详情
        var intent: Intent? = null
        // 开了“未知来源”按钮
        if (isOreoOrLater()) {
            // From API 26 the permission is granted per app, so this screen targets this package's
            // toggle.
            intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, getPackageUri(activity))
        }
        // 可能部分系统不能直接跳转安装允许界面，尝试跳转首页，需要用户手动进行相关安装启用。
        if (intent == null || !resolvesActivity(activity, intent)) {
            intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = getPackageUri(activity)
        }
        activity.startActivityForResult(intent, unknownSourcesRequestCode)
    }

    /**
     * 是否允许安装未知来源的应用
     */
    private fun canInstallPackages(context: Context): Boolean {
        // Below API 26 no per-app check is made, so the result is true, and any exception counts
        // as not allowed.
        return if (isOreoOrLater()) {
            try {
                context.packageManager.canRequestPackageInstalls()
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else true
    }

    /**
     * 系统版本是否大于等于7.0
     */
    private fun isNougatOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    /**
     * 系统版本是否大于等于8.0
     */
    private fun isOreoOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    /**
     * 获取 Package 的 Uri 地址
     */
    private fun getPackageUri(context: Context): Uri {
        // For example "package:" followed by the application id.
        return Uri.parse("package:" + context.packageName)
    }

    /**
     * 查看指定 Intent 是否可以被解析
     */
    private fun resolvesActivity(context: Context, intent: Intent): Boolean {
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which are the
        // ones startActivity can launch.
        val list = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return list.isNotEmpty()
    }

    fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == unknownSourcesRequestCode) {
            // The install is retried only when settings returned RESULT_OK and a file is pending.
            if (resultCode == Activity.RESULT_OK) {
                if (pendingApkFile != null) {
                    launchInstaller(context, pendingApkFile!!)
                }
            }
        } else if (requestCode == installRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                var activity: Activity? = null
                if (context is Activity) {
                    activity = context
                }
                activity?.finish()
            }
        }
    }

    companion object {
        /**
         * The host must not reuse these codes for its own requests.
         */
        val unknownSourcesRequestCode = 99
        val installRequestCode = 100
    }
}
