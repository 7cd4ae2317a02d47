/*
 * Sets the app's launcher badge count on Huawei and Honor devices, and separately sets a message
 * count on a Notification through reflection. applyBadge picks the vendor path from the device
 * brand. The Huawei path needs HBPushManager to hold an application context; it looks up the app's
 * launch activity class and sends package, class and count to the launcher's badge provider. One
 * failed provider call turns the badge path off for the rest of the process.
 */
package com.mobile.waao.push

import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import java.util.Locale

/**
 * Android 厂商角标设置工具类
 */
class AppLaunchBadgeUtils {
    companion object {

        // 角标设置失败后不再尝试
        private var badgeEnabled = true

        /**
         * 应用角标数量（自动识别厂商）
         * @param count 角标数量
         */
        fun applyBadge(count: Int) {
            // Locale.US keeps the lowercasing independent of the device language; any other brand
            // falls through and nothing happens.
            when(Build.BRAND.lowercase(Locale.US)) {
                "huawei", "honor" -> sendHuaweiBadge(count)
            }
        }

        /**
         * 通过通知的 extraNotification 设置消息数量
         */
        fun setNotificationBadge(count: Int, notification: Notification) {
            try {
                // getDeclaredField only looks at the runtime class itself; if the field or
                // setMessageCount(int) is absent, the exception is printed and the notification is
                // left unchanged.
                val field = notification.javaClass.getDeclaredField("extraNotification")
                val extraNotification = field.get(notification)
                val method = extraNotification.javaClass.getDeclaredMethod("setMessageCount", Int::class.javaPrimitiveType)
                method.invoke(extraNotification, count)
            } catch (e: Exception) {
                // 忽略异常，兼容老设备
                e.printStackTrace()
            }
        }

        /**
         * 设置华为桌面角标
         */
        private fun sendHuaweiBadge(count: Int) {
            if (!badgeEnabled) {
                return
            }

            val context = HBPushManager.getAppContext() ?: return

            try {
                val className = getLauncherClassName(context)
                // An app with no launch activity gives an empty name, which returns here without
                // disabling the badge path.
                if (TextUtils.isEmpty(className)) {
                    return
                }
                val bundle = Bundle()
                bundle.putString("package", context.packageName)
                bundle.putString("class", className)
                bundle.putInt("badgenumber", count)
                context.contentResolver.call(
                    Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge",
                    null,
                    bundle
                )
            } catch (e: Exception) {
                badgeEnabled = false
            }
        }

        /**
         * 获取启动器类名
         */
        private fun getLauncherClassName(context: Context): String {
            return getLauncherComponent(context)?.className ?: ""
        }

        /**
         * 获取启动组件
         */
        private fun getLauncherComponent(context: Context): ComponentName? {
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            return intent?.component
        }
    }
}
