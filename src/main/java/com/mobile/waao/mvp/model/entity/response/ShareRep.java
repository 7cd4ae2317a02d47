/*
 * Fixes the BaseResponse payload type to ShareData; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.ShareData;

public class ShareRep extends BaseResponse<ShareData> {
    
}
