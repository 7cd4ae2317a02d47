/*
 * Copies the post source from a PostReplayBottomSheetFragment's arguments into its postSource
 * field, keeping the current value when the key is absent. The arguments must be non-null, and the
 * serialization service is fetched first.
 */
package com.mobile.waao.mvp.ui.fragment.post

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PostReplayBottomSheetFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as PostReplayBottomSheetFragment
        substitute.postSource =
            substitute.arguments!!.getInt("intent_param_post_source", substitute.postSource)
    }
}
