/*
 * Opens the report screen or a conversation detail screen to share in-app data. The screen is
 * keyed by a number that depends on the build channel. shareData dispatches on dataType. Types 1
 * and 2 put the ShareDataImpl in IntentLargeDataCache under a generated key and pass only that key
 * through navigation. Types 3 and 4 open without data. Both opening functions first call
 * isShareUnavailable and show a toast instead of navigating when it is true.
 */
package com.mobile.waao.app.utils

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.waao.app.App
import com.mobile.waao.app.launcher.IntentLargeDataCache
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.mvp.ui.activity.share.ShareDataImpl

class TXCUtils {

    companion object {

        /**
         * Returns -1 on the dev channel and one of two fixed values otherwise. Callers pass it as
         * a string, for example "-1".
         */
        @JvmStatic fun getSdkLicenseType(): Int {
            if (VersionUtils.isDevChannel()) {
                //开发版
                return -1
            } else if (VersionUtils.isInternalChannel()) {
                //内部测试版
                return 1000065
            } else {
                //正式版
                return 1001144
            }
        }

        //按分享数据类型分发
        @JvmStatic fun shareData(context: Context, shareDataImpl: ShareDataImpl) {
            // Any other type does nothing.
            when (shareDataImpl.dataType()) {
                1 -> {
                    openReportWithData(context, shareDataImpl)
                }
                2 -> {
                    // Unlike type 1, this goes through openReportActivity to the conversation
                    // detail screen. The data is cached before that method's availability check
                    // runs.
                    val shareDataKey = IntentLargeDataCache.buildKey("in_app_share_data_")
                    IntentLargeDataCache.put2(shareDataKey, shareDataImpl)
                    openReportActivity(shareDataKey, shareDataImpl.dataType())
                }
                3 -> {
                    openReportActivity()
                }
                4 -> {
                    openReportActivity()
                }
            }
        }

        @JvmStatic
        fun openReportWithData(context: Context, shareDataImpl: ShareDataImpl) {
            if (isShareUnavailable()) {
                HintUtils.showToast(App.getInstance(), "此功能暂不可用")
                return
            }

            val shareDataKey = IntentLargeDataCache.buildKey("in_app_share_data_")
            IntentLargeDataCache.put2(shareDataKey, shareDataImpl)

            ARouter.getInstance().build("/activity/report").apply {
                withString("intent_params_large_cache_key", shareDataKey)
                // The value from getSdkLicenseType is sent under the conversation-id extra.
                withString("intent_param_conversation_id", getSdkLicenseType().toString())
                withInt("intent_params_in_app_share_type_key", shareDataImpl.dataType())
            }.navigation(context)
        }

        @JvmStatic
        @JvmOverloads
        fun openReportActivity(largeKey: String = "", shareDataType: Int = -1) {
            if (isShareUnavailable()) {
                HintUtils.showToast(App.getInstance(), "此功能暂不可用")
                return
            }
            ARouterUtils.openConversationDetail(App.getInstance(), getSdkLicenseType().toString(), largeKey, shareDataType)
        }

        @JvmStatic
        private fun isShareUnavailable(): Boolean {
            if (VersionUtils.isDevChannel()) {
                return false
            }
            if (LoginAccount.isGuest()) {
                return false
            }
            val account = LoginAccount.getInstance().account ?: return false
            if (account.accountID == TXCUtils.getSdkLicenseType()) {
                return true
            }
            return false
        }



    }


}
