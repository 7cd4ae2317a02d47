/*
 * Binds BaseResponse's payload type to VideoUploadToken, so that a request can declare a concrete
 * response class; it adds no members.
 */
package com.mobile.waao.mvp.model.entity.response.aliyun;

import com.mobile.waao.mvp.model.entity.aliyunvideo.VideoUploadToken;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;

public class VideoUploadTokenRep extends BaseResponse<VideoUploadToken> {

}
