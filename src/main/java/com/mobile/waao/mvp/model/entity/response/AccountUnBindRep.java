/*
 * Fixes the BaseResponse payload type to AccountUnBindProfile; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.AccountUnBindProfile;

public class AccountUnBindRep extends BaseResponse<AccountUnBindProfile> {
}
