/*
 * Fixes the BaseResponse payload type to LoginData; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.LoginData;

public class LoginRep extends BaseResponse<LoginData> {

}
