/*
 * Copies the sale month and sale category from a CalendarContentFragment's arguments bundle into
 * its fields. It runs when ARouter injection is invoked on that fragment. A key missing from the
 * bundle keeps the field's current value, because each field is passed as its own default.
 */
package com.mobile.waao.mvp.ui.fragment.calendar

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the target class name plus "$$ARouter$$Autowired".
class `CalendarContentFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CalendarContentFragment
        // The arguments!! assertions throw if the fragment was created without an arguments
        // bundle.
        substitute.salesMonth = substitute.arguments!!.getInt(
            "intent_param_sale_month",
            substitute.salesMonth
        )
        substitute.salesCategory = substitute.arguments!!.getInt(
            "intent_param_sale_category",
            substitute.salesCategory
        )
    }
}
