/*
 * Fixes the BaseResponse payload type to GetPhoneSMSCode; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.bean.GetPhoneSMSCode;

public class GetPhoneSMSCodeRep extends BaseResponse<GetPhoneSMSCode> {
    
}
