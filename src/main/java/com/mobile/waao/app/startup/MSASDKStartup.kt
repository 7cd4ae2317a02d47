/*
 * Fetches the device OAID through MdidSdkHelper after privacy acceptance and keeps it in the
 * static oaidValue. Nothing runs at process creation, so oaidValue stays null until that callback
 * arrives.
 */
package com.mobile.waao.app.startup

import android.app.Application
import android.content.Context
import com.aliyun.svideo.common.utils.ThreadUtils
import com.bun.miitmdid.core.MdidSdkHelper
import com.mobile.waao.app.utils.MSAHelper
import timber.log.Timber

class MSASDKStartup : IAppStartupImpl {
    companion object {
        //设备OAID
        @JvmStatic
        var oaidValue: String? = null
    }

    override fun onMainProcessCreate(application: Application, channel: String, isDebug: Boolean) {

    }

    override fun onPrivacySecurityAccept(application: Application, channel: String, isDebug: Boolean) {
        initMSAID(application)
    }


    /**
     * 获取oaid
     */
    private fun initMSAID(context: Context) {
        Timber.d("OAID: init start ")
        val msaHelper = MSAHelper(object : MSAHelper.AppIdsUpdater {
            override fun onOaidReceived(oaid: String) {
                ThreadUtils.runOnUiThread {
                    Timber.d("OAID: init end: $oaid")
                    // The assignment is posted to the UI thread, so oaidValue is only ever written
                    // there, whatever thread delivers the callback.
                    oaidValue = oaid
                }
            }
        })

        // The returned code is only logged; the OAID itself arrives later through msaHelper.
        val code = MdidSdkHelper.InitSdk(context, true, msaHelper)
        Timber.d("OAID: init result = $code")
    }
}
