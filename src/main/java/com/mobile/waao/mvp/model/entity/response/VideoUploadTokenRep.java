/*
 * Fixes the BaseResponse payload type to VideoUploadToken; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.VideoUploadToken;

public class VideoUploadTokenRep extends BaseResponse<VideoUploadToken> {

}
