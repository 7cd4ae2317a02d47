/*
 * Copies the routed argument intent_param_news_group_id into NewsContentFragment.groupId when
 * ARouter injects the fragment.
 */
package com.mobile.waao.mvp.ui.fragment.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the routed arguments of [NewsContentFragment]; ARouter finds this class by its name.
 */
class `NewsContentFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NewsContentFragment
        // A missing key keeps the current groupId. A fragment with no arguments bundle throws
        // NullPointerException here.
        substitute.groupId = substitute.arguments!!.getInt("intent_param_news_group_id", substitute.groupId)
    }
}
