package com.mobile.waao.mvp.ui.fragment.post

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the target class name plus "$$ARouter$$Autowired".
class `PostReplayFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PostReplayFragment
        // A missing key keeps the field's current value (-1).
        substitute.authorId =
            substitute.arguments!!.getInt("intent_param_post_author_id", substitute.authorId)
        substitute.postSource =
            substitute.arguments!!.getInt("intent_param_post_source", substitute.postSource)
        substitute.postId = substitute.arguments!!.getInt("intent_param_post_id", substitute.postId)
    }
}
