/*
 * Fixes the BaseResponse payload type to AccountBindProfile; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.AccountBindProfile;

public class AccountBindRep extends BaseResponse<AccountBindProfile> {

}
