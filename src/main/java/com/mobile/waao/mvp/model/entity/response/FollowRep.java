/*
 * Fixes the BaseResponse payload type to FollowInfo; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.FollowInfo;

public class FollowRep extends BaseResponse<FollowInfo> {

}
