/*
 * Copies the share type int extra from a ReportActivity's intent into its shareType field and
 * keeps the field's current value when the extra is missing.
 */
package com.mobile.waao.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReportActivity
        substitute.shareType = substitute.intent.getIntExtra("intent_params_in_app_share_type_key", substitute.shareType)
    }
}
