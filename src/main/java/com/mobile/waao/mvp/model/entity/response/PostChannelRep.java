/*
 * Fixes the BaseResponse payload type to PostChannel; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.PostChannel;

public class PostChannelRep extends BaseResponse<PostChannel> {
}
