/*
 * Entry point for version checks: startChecker picks a checker by type, stores it in
 * currentChecker and calls check() on it. Each call replaces the previously stored checker.
 */
package com.mobile.waao.app.upgrade

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleRegistry
import com.mobile.waao.app.launcher.AppLauncherManager

/**
 * 版本信息检查
 */
object AppVersionChecker {

    /**
     * 后台静默检查方式
     */
    const val TYPE_BACKGROUND = 0

    /**
     * UI生命周期绑定检查方式
     */
    const val TYPE_BIND_LIFECYCLE = 1

    private var currentChecker: AppVersionCheck? = null

    /**
     * 启动版本检查
     *
     * @param type 版本信息检查的类型 [TYPE_BACKGROUND] [TYPE_BIND_LIFECYCLE]
     */
    @JvmOverloads
    fun startChecker(type: Int = TYPE_BACKGROUND) {
        // Cleared first, so an unknown type or a missing activity leaves nothing to run.
        currentChecker = null
        when (type) {
            TYPE_BACKGROUND ->{
                currentChecker = AppVersionInBackgroundChecker()
            }
            TYPE_BIND_LIFECYCLE -> {
                val topActivity = AppLauncherManager.getTopActivity()
                // When the top activity is null or not an AppCompatActivity, no check runs.
                if (topActivity is AppCompatActivity) {
                    // The cast throws ClassCastException if the activity's lifecycle is not a
                    // LifecycleRegistry.
                    val lifecycleRegistry = topActivity.lifecycle as LifecycleRegistry
                    currentChecker = AppVersionBindLifeChecker(lifecycleRegistry)
                }
            }
            else -> {
                //ignore
            }
        }
        currentChecker?.check()
    }
}
