/*
 * Fixes the BaseResponse payload type to SalePostPraise; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.bean.SalePostPraise;

public class SalePostPraiseDataRep extends BaseResponse<SalePostPraise> {
}
