/*
 * Fixes the BaseResponse payload type to TopicCategory; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.bean.topic.TopicCategory;

public class TopicCategoryListRep extends BaseResponse<TopicCategory> {
}
