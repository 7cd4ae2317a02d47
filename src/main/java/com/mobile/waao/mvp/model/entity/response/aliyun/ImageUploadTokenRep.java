/*
 * Binds BaseResponse's payload type to ImageUploadToken, so that an API call can name a concrete
 * response class; it adds no members.
 */
package com.mobile.waao.mvp.model.entity.response.aliyun;

import com.mobile.waao.mvp.model.entity.aliyunvideo.ImageUploadToken;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;

public class ImageUploadTokenRep extends BaseResponse<ImageUploadToken> {
}
