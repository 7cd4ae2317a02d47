package com.mobile.waao.mvp.model.entity.response

import com.mobile.waao.mvp.model.bean.Product

/**
 * 产品
 */
class ProductReq : BaseResponse<Product>()
