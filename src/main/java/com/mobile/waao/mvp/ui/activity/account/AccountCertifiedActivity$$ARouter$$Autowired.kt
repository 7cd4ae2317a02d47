/*
 * When ARouter injects AccountCertifiedActivity, copies four string extras from the launching
 * intent into the activity's fields. Each read passes the field's current value as the default, so
 * a missing key or a missing extras bundle leaves that field as it was.
 */
package com.mobile.waao.mvp.ui.activity.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * <pre>
 *     desc   : ARouter的模板代码
 * </pre>
 */
class `AccountCertifiedActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: AccountCertifiedActivity = target as AccountCertifiedActivity
        // If extras is null, the safe call yields null and the elvis keeps pageTitle. If the key
        // is absent, getString returns the default, which is the same value.
        substitute.pageTitle = substitute.intent.extras?.getString("intent_param_page_title", substitute.pageTitle) ?: substitute.pageTitle
        substitute.phoneNumber = substitute.intent.extras?.getString("intent_param_phone_number", substitute.phoneNumber) ?: substitute.phoneNumber
        substitute.certifiedTarget = substitute.intent.extras?.getString("intent_param_account_certified_target", substitute.certifiedTarget) ?: substitute.certifiedTarget
        substitute.accountName = substitute.intent.extras?.getString("intent_param_account_name", substitute.accountName) ?: substitute.accountName
    }
}
