/*
 * Fills UpgradeDialogActivity's versionUpdateData from the launching intent's serializable extra
 * "intent_param_upgrade" when ARouter injection runs for that activity. A target of any other type
 * makes the cast throw, and a missing extra leaves the field null.
 */
package com.mobile.waao.app.upgrade

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.waao.mvp.model.entity.response.VersionUpdateData

class `UpgradeDialogActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UpgradeDialogActivity

        substitute.versionUpdateData = substitute.intent.getSerializableExtra("intent_param_upgrade") as VersionUpdateData?
    }
}
