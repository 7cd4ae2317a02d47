/*
 * A callback that receives the chosen Topic.
 */
package com.mobile.waao.mvp.ui.widget

import com.mobile.waao.mvp.model.bean.topic.Topic

interface OnRecommendTopicWidgetListener {
    fun onTopicSelected(topic: Topic)
}
