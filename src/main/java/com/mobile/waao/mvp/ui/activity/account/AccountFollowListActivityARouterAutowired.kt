/*
 * Copies the three routed extras from the launching intent into AccountFollowListActivity, keeping
 * each field's current value when its extra is absent. ARouter runs it from the activity's inject
 * call in onCreate.
 */
package com.mobile.waao.mvp.ui.activity.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AccountFollowListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other object.
        val substitute = `object` as AccountFollowListActivity
        substitute.userId = substitute.getIntent().getIntExtra("intent_param_user_id", substitute.userId)
        substitute.followTabType = substitute.getIntent().getIntExtra("intent_param_follow_tab_type", substitute.followTabType)
        // A missing extras bundle or a null string both keep the existing key.
        substitute.largeCacheKey =
            substitute.intent?.extras?.getString("intent_params_large_cache_key", substitute.largeCacheKey) ?: substitute.largeCacheKey
    }
}
