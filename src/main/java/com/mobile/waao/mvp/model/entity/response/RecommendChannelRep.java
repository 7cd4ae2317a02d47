/*
 * Fixes the BaseResponse payload type to RecommendChannel; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.RecommendChannel;

public class RecommendChannelRep extends BaseResponse<RecommendChannel> {

}
