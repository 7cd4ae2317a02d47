/*
 * Fixes the BaseResponse payload type to Topic; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.bean.topic.Topic;

public class TopicDetailRep extends BaseResponse<Topic> {
    
}
