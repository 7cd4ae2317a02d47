/*
 * Fixes the BaseResponse payload type to AliyunResSettingList; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.AliyunResSettingList;

public class AliyunResSettingListRep extends BaseResponse<AliyunResSettingList> {

}
