package com.mobile.waao.mvp.ui.fragment.post

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the target class name plus "$$ARouter$$Autowired".
class `PostDetailWebFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PostDetailWebFragment
        // A missing key keeps the field's current value.
        substitute.intentLargeCacheKey = substitute.arguments!!.getString(
            "intent_params_large_cache_key",
            substitute.intentLargeCacheKey
        )
        substitute.postInfoDetail = substitute.arguments!!.getBoolean(
            "intent_param_post_info_Detail",
            substitute.postInfoDetail
        )
    }
}
