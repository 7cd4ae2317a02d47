/*
 * Fixes the BaseResponse payload type to RecommendVideoList; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.RecommendVideoList;

public class RecommendVideoListRep extends BaseResponse<RecommendVideoList> {
    
}
