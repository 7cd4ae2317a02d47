/*
 * Reads the int "intent_param_sale_month" from the target fragment's arguments into
 * ExhibitionContentFragment.month, keeping month's current value when the key is absent.
 */
package com.mobile.waao.mvp.ui.fragment.calendar

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExhibitionContentFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as ExhibitionContentFragment
        // The arguments!! requires the fragment to have been given a Bundle before injection.
        target.month = target.arguments!!.getInt("intent_param_sale_month", target.month)
    }
}
