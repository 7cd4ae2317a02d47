package com.mobile.waao.mvp.model.entity.response

import com.mobile.waao.mvp.model.bean.CategoryData

/**
 * 品类
 */
class CategoryListReq : BaseResponse<CategoryData>()
