package com.mobile.waao.app.launcher

/**
 * Marks AppLauncherData.type, the code telling how the app was launched.
 */
annotation class AppLauncherType
