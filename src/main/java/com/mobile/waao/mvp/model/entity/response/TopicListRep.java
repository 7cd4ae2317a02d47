/*
 * Fixes the BaseResponse payload type to SuggestTopics, as SuggestTopicListRep does.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.bean.topic.SuggestTopics;

public class TopicListRep extends BaseResponse<SuggestTopics> {
    
}
