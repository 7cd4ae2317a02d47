/*
 * Copies the category id from a TopicCategoryFragment's arguments into topicCategoryId, keeping
 * the current value when the key is absent. The fragment must have arguments, and the
 * serialization service is fetched beforehand.
 */
package com.mobile.waao.mvp.ui.fragment.topic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TopicCategoryFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TopicCategoryFragment
        substitute.topicCategoryId =
            substitute.arguments!!.getString("intent_param_topic_category_id", substitute.topicCategoryId)
    }
}
