/*
 * Fixes the BaseResponse payload type to CancelAccount; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.CancelAccount;

public class CancelAccountRep extends BaseResponse<CancelAccount> {

}
