/*
 * Fixes the BaseResponse payload type to PostReplayData; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.bean.PostReplayData;

public class PostReplayDataRep extends BaseResponse<PostReplayData> {
}
