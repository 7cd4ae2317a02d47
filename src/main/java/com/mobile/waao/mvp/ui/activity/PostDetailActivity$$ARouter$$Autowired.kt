/*
 * Fills PostDetailActivity's routed fields from its launching intent: inject looks up ARouter's
 * serialization service, then copies the large-cache key and the scroll-to-user flag from the
 * extras, keeping each field's current value when its extra is absent.
 */
package com.mobile.waao.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PostDetailActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PostDetailActivity
        substitute.largeCacheKey = if(substitute.intent.extras == null) substitute.largeCacheKey else substitute.intent.extras!!.getString("intent_params_large_cache_key", substitute.largeCacheKey)
        substitute.scrollToUser = substitute.intent.getBooleanExtra("intent_params_post_scroll_to_user_key", substitute.scrollToUser!!)
    }
}
