/*
 * Fixes the BaseResponse payload type to PostPraise; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.bean.PostPraise;

public class PostPraiseDataRep extends BaseResponse<PostPraise> {

}
