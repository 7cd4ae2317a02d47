/*
 * Fixes the BaseResponse payload type to EditAllowed; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.EditAllowed;

public class EditAllowedRep extends BaseResponse<EditAllowed> {
}
