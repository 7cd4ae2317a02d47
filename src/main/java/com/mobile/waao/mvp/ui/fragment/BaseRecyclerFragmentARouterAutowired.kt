/*
 * Copies the ViewPager position from a BaseRecyclerFragment's arguments bundle into its
 * viewPagerPosition field when ARouter injects the fragment.
 */
package com.mobile.waao.mvp.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the routed arguments of [BaseRecyclerFragment]; ARouter finds this class by its name.
 */
class `BaseRecyclerFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BaseRecyclerFragment<*, *>
        // If the key is absent, the field keeps its current value, -1 by default. The call throws
        // if the fragment has no arguments.
        substitute.viewPagerPosition = substitute.getArguments()!!.getInt(
            "intent_param_fragment_in_viewpager_position",
            substitute.viewPagerPosition
        )
    }
}
