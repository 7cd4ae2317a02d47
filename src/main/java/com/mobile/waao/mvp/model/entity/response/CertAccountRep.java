/*
 * Fixes the BaseResponse payload type to CertAccountResult; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.CertAccountResult;

public class CertAccountRep extends BaseResponse<CertAccountResult> {

}
