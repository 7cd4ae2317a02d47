/*
 * Fills AccountCancelActivity's page title, phone number and certification target from its
 * launching intent when ARouter injects that activity.
 */
package com.mobile.waao.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the target class name followed by "$$ARouter$$Autowired".
@Suppress("UNCHECKED_CAST")
class `AccountCancelActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AccountCancelActivity

        // Each missing extra becomes an empty string. The activity later writes the same three
        // keys back when it forwards to "/account/certified".
        substitute.pageTitle = substitute.intent.getStringExtra("intent_param_page_title") ?: ""
        substitute.phoneNumber = substitute.intent.getStringExtra("intent_param_phone_number") ?: ""
        substitute.certifiedTarget = substitute.intent.getStringExtra("intent_param_account_certified_target") ?: ""
    }
}
