/*
 * Fills AccountBindPhoneActivity's accountName from its launching intent when ARouter injects that
 * activity.
 */
package com.mobile.waao.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the target class name followed by "$$ARouter$$Autowired".
@Suppress("UNCHECKED_CAST")
class `AccountBindPhoneActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if ARouter passes any other object as the target.
        val substitute = target as AccountBindPhoneActivity

        // A missing extra becomes an empty string, so accountName is never null.
        substitute.accountName = substitute.intent.getStringExtra("intent_param_account_name") ?: ""
    }
}
