/*
 * Binds BaseResponse's payload type to CreatePostCommentData, which gives comment-creation
 * requests a concrete response class with no added members.
 */
package com.mobile.waao.mvp.model.entity.response.aliyun;

import com.mobile.waao.mvp.model.bean.CreatePostCommentData;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;

public class CreatePostCommentDataRep extends BaseResponse<CreatePostCommentData> {
}
