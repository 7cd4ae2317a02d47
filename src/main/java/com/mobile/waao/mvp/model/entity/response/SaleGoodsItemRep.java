/*
 * Fixes the BaseResponse payload type to SalePostItem; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.SalePostItem;

public class SaleGoodsItemRep extends BaseResponse<SalePostItem> {

}
