/*
 * Copies the launching intent's "intent_param_page_title" string extra into
 * AccountCommonSettingActivity.pageTitle when ARouter injects it, after looking up ARouter's
 * SerializationService.
 */
package com.mobile.waao.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AccountCommonSettingActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as AccountCommonSettingActivity

        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        substitute.pageTitle = substitute.intent.getStringExtra("intent_param_page_title")
    }
}
