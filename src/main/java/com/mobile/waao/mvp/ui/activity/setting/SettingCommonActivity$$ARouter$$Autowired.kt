/*
 * When ARouter injects SettingCommonActivity, sets pageTitle from the launching intent's extras.
 * The current value stays when the intent has no extras bundle or no such key.
 */
package com.mobile.waao.mvp.ui.activity.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SettingCommonActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // target is declared nullable here, but a null target fails this cast and throws.
        val substitute = target as SettingCommonActivity
        substitute.pageTitle =
            if (substitute.intent.extras == null) substitute.pageTitle else substitute.intent.extras!!
                .getString("intent_param_page_title", substitute.pageTitle)
    }
}
