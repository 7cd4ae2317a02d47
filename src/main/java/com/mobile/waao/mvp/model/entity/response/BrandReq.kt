package com.mobile.waao.mvp.model.entity.response

import com.mobile.waao.mvp.model.bean.Brand

/**
 * 品牌
 */
class BrandReq : BaseResponse<Brand>()
