/*
 * A response type whose BaseResponse payload is parsed as an InviterInfo.
 */
package com.mobile.waao.mvp.model.entity.response

import com.mobile.waao.mvp.model.bean.account.InviterInfo

class InviterInfoRep : BaseResponse<InviterInfo>()
