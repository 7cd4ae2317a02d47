/*
 * Copies three values from UserHomePageFragment's arguments Bundle into its fields when ARouter
 * injects the fragment.
 */
package com.mobile.waao.mvp.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserHomePageFragment$$ARouter$$Autowired` : ISyringe {


    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if any other target is passed in.
        val substitute = target as UserHomePageFragment

        // Each read passes the field's current value as the default, so a missing key leaves the
        // field unchanged; for example, userId stays 0.
        substitute.userId = substitute.arguments!!.getInt("intent_param_user_id", substitute.userId)

        substitute.largeCacheKey = substitute.arguments!!.getString("intent_params_large_cache_key", substitute.largeCacheKey)

        substitute.userInfoDetail = substitute.arguments!!.getBoolean("intent_param_user_info_Detail", substitute.userInfoDetail)

    }
}
