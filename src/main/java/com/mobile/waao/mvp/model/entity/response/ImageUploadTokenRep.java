/*
 * Fixes the BaseResponse payload type to ImageUploadToken; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.ImageUploadToken;

public class ImageUploadTokenRep extends BaseResponse<ImageUploadToken> {
}
