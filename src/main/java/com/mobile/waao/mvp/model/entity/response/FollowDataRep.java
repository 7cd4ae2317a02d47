/*
 * Fixes the BaseResponse payload type to FollowUserListInfo; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.FollowUserListInfo;

public class FollowDataRep extends BaseResponse<FollowUserListInfo> {

}
