/*
 * Fixes the BaseResponse payload type to MessageBoxResponse; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.MessageBoxResponse;

public class MessageBoxDataRep extends BaseResponse<MessageBoxResponse> {

}
