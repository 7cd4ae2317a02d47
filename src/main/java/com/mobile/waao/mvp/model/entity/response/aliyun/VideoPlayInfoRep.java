/*
 * Binds BaseResponse's payload type to VideoPlayInfo, so that a request can declare a concrete
 * response class; it adds no members.
 */
package com.mobile.waao.mvp.model.entity.response.aliyun;

import com.mobile.waao.mvp.model.entity.aliyunvideo.VideoPlayInfo;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;

public class VideoPlayInfoRep extends BaseResponse<VideoPlayInfo> {

}
