/*
 * Fixes the BaseResponse payload type to ImageUploadTokenList; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.ImageUploadTokenList;

public class ImageUploadTokenListRep extends BaseResponse<ImageUploadTokenList> {
}
