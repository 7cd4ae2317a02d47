/*
 * Fills AccountEditTextActivity.editField from the intent extra "intent_param_edit_user_filed"
 * when ARouter injects that activity.
 */
package com.mobile.waao.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AccountEditTextActivity$$ARouter$$Autowired` : ISyringe {

    private lateinit var serializationService: SerializationService

    override fun inject(target: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if inject is handed any object other than an
        // AccountEditTextActivity.
        val substitute: AccountEditTextActivity = target as AccountEditTextActivity

        // A missing extra becomes an empty string, which matches none of the activity's when
        // branches.
        substitute.editField = substitute.intent.getStringExtra("intent_param_edit_user_filed") ?: ""

    }
}
