/*
 * ARouter.inject finds this class by name. It then copies the two int arguments into the
 * fragment's fields, using each field's current value as the default.
 */
package com.mobile.waao.mvp.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter.inject 按类名查找此类，从 arguments 中读取参数
 */
open class `AccountFollowFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as AccountFollowFragment).userId = target.arguments!!.getInt("intent_param_user_id", target.userId)
        // If the key is absent, followTabType keeps -1. The !! throws if the fragment has no
        // arguments Bundle.
        target.followTabType = target.arguments!!.getInt("intent_param_follow_tab_type", target.followTabType)
    }
}
