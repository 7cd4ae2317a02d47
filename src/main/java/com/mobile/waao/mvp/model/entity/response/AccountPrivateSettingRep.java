/*
 * Fixes the BaseResponse payload type to AccountPrivateSetting; adds no members.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.AccountPrivateSetting;

public class AccountPrivateSettingRep extends BaseResponse<AccountPrivateSetting> {
}
