/*
 * When ARouter injects AccountEditTextActivity, sets editField from the launching intent's string
 * extra. The field keeps its current value when the extras bundle or the key is missing.
 */
package com.mobile.waao.mvp.ui.activity.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * <pre>
 *     desc   : ARouter的模板代码
 * </pre>
 */
class `AccountEditTextActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other type.
        val substitute: AccountEditTextActivity = target as AccountEditTextActivity
        substitute.editField = substitute.intent.extras?.getString("intent_param_edit_user_filed", substitute.editField) ?: substitute.editField
    }
}
