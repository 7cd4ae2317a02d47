/*
 * Copies two fragment arguments into PostImageDetailFragment: the large-data cache key and the
 * post-info flag. Each field keeps its current value when its key is absent.
 * PostImageDetailFragment.onCreate runs it through ARouter inject before reading the cache.
 */
package com.mobile.waao.mvp.ui.fragment.post

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PostImageDetailFragment$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PostImageDetailFragment
        substitute.largeCacheKey = substitute.arguments!!.getString("intent_params_large_cache_key", substitute.largeCacheKey)
        substitute.postInfoDetail = substitute.arguments!!.getBoolean("intent_param_post_info_Detail", substitute.postInfoDetail)
    }
}
