/*
 * Fixes the BaseResponse payload type to RecommendRecent; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.RecommendRecent;

public class RecommendRecentRep extends BaseResponse<RecommendRecent> {
    
}
