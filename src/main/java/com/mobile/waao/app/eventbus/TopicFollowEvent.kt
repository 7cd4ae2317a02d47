/*
 * Builds a TopicFollowEvent and posts it on the default EventBus with no guest check; topicName
 * may be null. The log line uses the default toString, because the class does not override it.
 */
package com.mobile.waao.app.eventbus

import com.jess.arms.utils.LogUtils
import org.simple.eventbus.EventBus

class TopicFollowEvent(public val topicId: Int, public val topicName: String?, public val isFollow: Boolean) {

    companion object {
        @JvmStatic
        fun postTopicFollow(topicId: Int, topicName: String?, follow: Boolean) {
            val topicFollowEvent = TopicFollowEvent(topicId, topicName, follow)
            LogUtils.debugInfo("postTopicFollowEvent", "topic follow " + topicFollowEvent)
            EventBus.getDefault().post(topicFollowEvent)
        }
    }
}
