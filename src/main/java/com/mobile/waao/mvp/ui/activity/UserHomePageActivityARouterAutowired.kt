/*
 * Fills a UserHomePageActivity's userId from an int extra and largeCacheKey from a string extra,
 * each keeping the field's current value when its extra is missing.
 */
package com.mobile.waao.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserHomePageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserHomePageActivity
        substitute.userId = substitute.intent.getIntExtra("intent_param_user_id", substitute.userId)
        // With no extras bundle at all, the key is left unchanged; Bundle.getString also falls
        // back to the current value when the key is absent.
        substitute.largeCacheKey = if (substitute.intent.extras == null) substitute.largeCacheKey else substitute.intent.extras!!.getString("intent_params_large_cache_key", substitute.largeCacheKey)
    }
}
