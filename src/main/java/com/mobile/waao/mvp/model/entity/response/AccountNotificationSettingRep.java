/*
 * Fixes the BaseResponse payload type to AccountNotificationSetting; adds no members.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.AccountNotificationSetting;

public class AccountNotificationSettingRep extends BaseResponse<AccountNotificationSetting> {

}
