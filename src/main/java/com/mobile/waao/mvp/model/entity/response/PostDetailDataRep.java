/*
 * Fixes the BaseResponse payload type to PostDetailData; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.PostDetailData;

public class PostDetailDataRep extends BaseResponse<PostDetailData> {
    
}
