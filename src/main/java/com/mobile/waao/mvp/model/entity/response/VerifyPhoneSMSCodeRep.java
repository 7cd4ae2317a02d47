/*
 * Fixes the BaseResponse payload type to VerifyPhoneSMSCode; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.bean.VerifyPhoneSMSCode;

public class VerifyPhoneSMSCodeRep extends BaseResponse<VerifyPhoneSMSCode> {
    
}
