package com.mobile.waao.mvp.model.entity.response

import com.mobile.waao.mvp.model.bean.ProductCalendarData

/**
 * 日历
 */
class ProductCalendarReq : BaseResponse<ProductCalendarData>()
