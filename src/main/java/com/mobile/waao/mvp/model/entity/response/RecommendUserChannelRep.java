/*
 * Fixes the BaseResponse payload type to RecommendUserChannel; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.RecommendUserChannel;

public class RecommendUserChannelRep extends BaseResponse<RecommendUserChannel> {

}
