/*
 * Fixes the BaseResponse payload type to AccountAvatarFrameResponse; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.AccountAvatarFrameResponse;

public class AccountAvatarFrameResp extends BaseResponse<AccountAvatarFrameResponse> {

}
