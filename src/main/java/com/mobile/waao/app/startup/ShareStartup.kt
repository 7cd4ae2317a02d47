/*
 * Registers WeChat, QQ and Sina Weibo sharing with PlatformConfig after privacy acceptance. Every
 * platform gets the same file-provider authority for sharing files.
 */
package com.mobile.waao.app.startup

import android.app.Application
import com.tencent.tauth.Tencent
import com.umeng.socialize.PlatformConfig

class ShareStartup : IAppStartupImpl {
    override fun onMainProcessCreate(application: Application, channel: String, isDebug: Boolean) {

    }

    override fun onPrivacySecurityAccept(application: Application, channel: String, isDebug: Boolean) {
        // The authority is built from the package name, e.g. "com.example.app" gives
        // "com.example.app.fileprovider". It must match a FileProvider authority the app declares.
        val fileProviderAuthority = application.packageName + ".fileprovider"
        //微信
        PlatformConfig.setWeixin("", "")
        PlatformConfig.setWXFileProvider(fileProviderAuthority)

        Tencent.setIsPermissionGranted(true)

        //QQ
        PlatformConfig.setQQZone("", "")
        PlatformConfig.setQQFileProvider(fileProviderAuthority)
        //新浪微博
        PlatformConfig.setSinaWeibo("", "", "")
        PlatformConfig.setSinaFileProvider(fileProviderAuthority)
    }
}
