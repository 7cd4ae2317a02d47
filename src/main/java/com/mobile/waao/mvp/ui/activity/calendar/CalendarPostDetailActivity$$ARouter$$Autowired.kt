/*
 * When ARouter injects CalendarPostDetailActivity, reads saleGoodsId as an int extra from the
 * launching intent.
 */
package com.mobile.waao.mvp.ui.activity.calendar

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CalendarPostDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CalendarPostDetailActivity
        // getIntExtra returns the field's current value as the default when the intent has no
        // extras or no such key.
        substitute.saleGoodsId = substitute.intent.getIntExtra("intent_param_sale_goods_id", substitute.saleGoodsId)
    }
}
