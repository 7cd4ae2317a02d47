/*
 * Fixes the BaseResponse payload type to CreatePostCommentData; adds no members.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.bean.CreatePostCommentData;

public class CreatePostCommentDataRep extends BaseResponse<CreatePostCommentData> {

}
