/*
 * Fixes the BaseResponse payload type to AccountSecurityProfile; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.AccountSecurityProfile;

public class AccountSecurityProfileRep extends BaseResponse<AccountSecurityProfile>{
}
