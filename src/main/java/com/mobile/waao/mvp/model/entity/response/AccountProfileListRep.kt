package com.mobile.waao.mvp.model.entity.response

/**
 * User列表响应
 */
class AccountProfileListRep : BaseResponse<AccountProfileList>()
