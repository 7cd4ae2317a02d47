/*
 * Copies the "intent_param_account_name" string extra from the launching intent into
 * AccountBindPhoneActivity.accountName when ARouter injects that activity.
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
class `AccountBindPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: AccountBindPhoneActivity = target as AccountBindPhoneActivity
        // If the intent has no extras, or the key is absent, accountName keeps its current value,
        // which starts as an empty string.
        substitute.accountName = substitute.intent.extras?.getString("intent_param_account_name", substitute.accountName) ?: substitute.accountName
    }
}
