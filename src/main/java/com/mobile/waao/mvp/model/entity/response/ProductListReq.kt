package com.mobile.waao.mvp.model.entity.response

import com.mobile.waao.mvp.model.bean.ProductListData

/**
 * 产品列表
 */
class ProductListReq : BaseResponse<ProductListData>()
