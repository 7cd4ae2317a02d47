/*
 * Defines the lifecycle hooks a startup component may implement, each with an empty default so a
 * component overrides only what it needs.
 */
package com.mobile.waao.app.startup

import android.app.Application

import com.jess.arms.utils.SPHelp
import com.mobile.waao.app.App

/**
 * 应用程序初始化
 */
interface IAppStartupImpl {

    /**
     * Reads the sp_agree_app_privacy preference, and a missing value counts as not agreed.
     */
    fun isPrivacyAgreed(): Boolean {
        return SPHelp.getInstance(App.getInstance()).getBoolean(
            "sp_agree_app_privacy",
            false
        )
    }

    /**
     * 应用 {@link Application} 初始化
     * @param application Application
     */
    fun onApplicationCreate(application: Application, channel: String, debug: Boolean) {}


    /**
     * 应用 {@link Application} 主进程初始化
     * @param application
     */
    fun onMainProcessCreate(application: Application, channel: String, debug: Boolean) {}

    /**
     * 隐私条款同意后执行
     */
    fun onPrivacySecurityAccept(application: Application, channel: String, debug: Boolean = false) {}

    /**
     * 执行时机：登录后
     */
    fun onAuthenticated() {}

    fun onUnauthenticated() {}
}
