package com.mobile.waao.mvp.model.entity.response

import com.mobile.waao.mvp.model.bean.BrandListData

/**
 * 品牌列表
 */
class BrandListReq : BaseResponse<BrandListData>()
