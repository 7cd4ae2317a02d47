/*
 * ARouter syringe that copies routing extras into a ConversationActivity: largeCacheKey from
 * "intent_params_large_cache_key" and conversationIdParam from "intent_param_conversation_id".
 * Each field keeps its current value when the intent has no extras or lacks the key, because that
 * value is passed as the getString default. The target must be a ConversationActivity, or the cast
 * throws.
 */
package com.mobile.waao.mvp.ui.activity.conversation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 为 ConversationActivity 注入路由参数，ARouter 按类名查找此类
 */
class `ConversationActivity$$ARouter$$Autowired` :
    ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as ConversationActivity

        /**
         * 大量缓存key
         */
        substitute.largeCacheKey =
            if (substitute.intent.extras == null) substitute.largeCacheKey else substitute
                .intent.extras!!
                .getString("intent_params_large_cache_key", substitute.largeCacheKey)

        substitute.conversationIdParam =
            if (substitute.intent.extras == null) substitute.conversationIdParam else substitute
                .intent.extras!!
                .getString("intent_param_conversation_id", substitute.conversationIdParam)
    }
}
