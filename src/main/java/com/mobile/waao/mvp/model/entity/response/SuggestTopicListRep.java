/*
 * Fixes the BaseResponse payload type to SuggestTopics, as TopicListRep does.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.bean.topic.SuggestTopics;

public class SuggestTopicListRep extends BaseResponse<SuggestTopics> {
    
}
