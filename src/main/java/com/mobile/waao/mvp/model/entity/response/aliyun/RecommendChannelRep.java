/*
 * Binds BaseResponse's payload type to RecommendChannel; DiscoverModel and MinePostCreateModel use
 * it as the return type of their requests.
 */
package com.mobile.waao.mvp.model.entity.response.aliyun;

import com.mobile.waao.mvp.model.entity.aliyunvideo.RecommendChannel;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;

public class RecommendChannelRep extends BaseResponse<RecommendChannel> {

}
