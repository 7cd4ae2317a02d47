/*
 * Fixes the BaseResponse payload type to EmptyInfo; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.EmptyInfo;

public class EmptyRep extends BaseResponse<EmptyInfo> {
    
}
