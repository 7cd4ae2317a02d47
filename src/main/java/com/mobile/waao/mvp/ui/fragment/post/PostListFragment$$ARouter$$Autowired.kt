/*
 * Copies the fragment's launch arguments into PostListFragment: inject reads the ViewPager
 * position and the large cache key from the arguments bundle, and each field keeps its current
 * value when its key is absent.
 */
package com.mobile.waao.mvp.ui.fragment.post

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fragment信息注入工具类
 * */
class `PostListFragment$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any other target, and arguments!! throws if the fragment has no
        // arguments bundle.
        val substitute = target as PostListFragment
        substitute.viewPagerPosition =
            substitute.arguments!!.getInt("intent_param_fragment_in_viewpager_position", substitute.viewPagerPosition)
        substitute.largeCacheKey =
            substitute.arguments!!.getString("intent_params_large_cache_key", substitute.largeCacheKey)
    }
}
