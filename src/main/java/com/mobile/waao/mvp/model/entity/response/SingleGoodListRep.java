/*
 * Fixes the BaseResponse payload type to SingleGoodList; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.bean.probe.SingleGoodList;

public class SingleGoodListRep extends BaseResponse<SingleGoodList> {

}
