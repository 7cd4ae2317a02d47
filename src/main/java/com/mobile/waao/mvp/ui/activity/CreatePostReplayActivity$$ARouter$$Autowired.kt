/*
 * Copies intent extras into a CreatePostReplayActivity's fields. The target must be that activity,
 * or the cast throws ClassCastException.
 */
package com.mobile.waao.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.waao.mvp.model.bean.PostReply

class `CreatePostReplayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CreatePostReplayActivity
        // The field's current value is the default, so a missing int extra leaves it unchanged.
        substitute.postSource = substitute.intent.getIntExtra("intent_param_post_source", substitute.postSource)
        substitute.postId = substitute.intent.getIntExtra("intent_param_post_id", substitute.postId)
        // A missing extra yields null. An extra of another type throws ClassCastException.
        substitute.comment = substitute.intent.getSerializableExtra("intent_param_post_comment") as PostReply?
        substitute.replyComment = substitute.intent.getSerializableExtra("intent_param_post_comment_reply") as PostReply?
    }
}
