/*
 * Fixes the BaseResponse payload type to SaleGoodsData; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.SaleGoodsData;

public class SaleGoodsDataRep extends BaseResponse<SaleGoodsData> {

}
