/*
 * Fixes the BaseResponse payload type to SaleMonths; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.SaleMonths;

public class SaleMonthsRep extends BaseResponse<SaleMonths> {

}
