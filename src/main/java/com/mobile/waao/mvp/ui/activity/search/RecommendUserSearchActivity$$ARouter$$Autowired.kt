/*
 * Copies the launch Intent's large-cache-key and share-type extras into a
 * RecommendUserSearchActivity passed to inject, keeping each field's current value when its extra
 * is absent; any other object fails the cast.
 */
package com.mobile.waao.mvp.ui.activity.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RecommendUserSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as RecommendUserSearchActivity
        // A missing extras bundle or a null string both fall back to the existing key.
        substitute.largeCacheKey = substitute.intent.extras?.getString("intent_params_large_cache_key", substitute.largeCacheKey) ?: substitute.largeCacheKey
        substitute.shareType = substitute.intent.getIntExtra("intent_params_in_app_share_type_key", substitute.shareType)
    }
}
