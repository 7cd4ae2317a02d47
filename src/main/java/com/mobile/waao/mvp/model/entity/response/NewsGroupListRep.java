/*
 * Fixes the BaseResponse payload type to NewsGroupList; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.NewsGroupList;

public class NewsGroupListRep extends BaseResponse<NewsGroupList> {
}
