/*
 * Fixes the BaseResponse payload type to AccountProfile; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.AccountProfile;

public class AccountProfileRep extends BaseResponse<AccountProfile> {

}
