/*
 * Fixes the BaseResponse payload type to AccountRecommendUserListInfo; adds no members.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.AccountRecommendUserListInfo;

public class AccountRecommendDataRep extends BaseResponse<AccountRecommendUserListInfo> {

}
