/*
 * Fixes the BaseResponse payload type to ExamineInfo; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.ExamineInfo;

public class ExamineChatRep extends BaseResponse<ExamineInfo> {

}
