/*
 * Fixes the BaseResponse payload type to MessageResponse; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.MessageResponse;

public class MessageDataRep extends BaseResponse<MessageResponse> {

}
