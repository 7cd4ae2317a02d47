/*
 * Copies the page-title extra from the launching intent into pageTitle of AccountSecurityActivity.
 * ARouter runs it from the activity's inject call in onCreate.
 */
package com.mobile.waao.mvp.ui.activity.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AccountSecurityActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as AccountSecurityActivity
        // A missing bundle or a null string keeps the existing title, so the title stays empty by
        // default.
        substitute.pageTitle = substitute.getIntent().getExtras()
            ?.getString("intent_param_page_title", substitute.pageTitle) ?: substitute.pageTitle
    }
}
