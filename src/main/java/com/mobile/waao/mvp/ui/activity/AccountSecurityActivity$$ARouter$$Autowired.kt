/*
 * Reads the page title extra from the launching intent and writes it into the pageTitle field of
 * AccountSecurityActivity when ARouter injects that activity.
 */
package com.mobile.waao.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by its name to inject the activity's extras
class `AccountSecurityActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type, so only an
        // AccountSecurityActivity may be passed to inject.
        val substitute = target as AccountSecurityActivity

        substitute.pageTitle = substitute.intent.getStringExtra("intent_param_page_title")
    }
}
