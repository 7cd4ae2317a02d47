/*
 * Binds BaseResponse's payload type to ImageUploadTokenList, so that an API call can declare it as
 * its response type; the class adds no members.
 */
package com.mobile.waao.mvp.model.entity.response.aliyun;

import com.mobile.waao.mvp.model.entity.aliyunvideo.ImageUploadTokenList;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;

public class ImageUploadTokenListRep extends BaseResponse<ImageUploadTokenList> {
}
