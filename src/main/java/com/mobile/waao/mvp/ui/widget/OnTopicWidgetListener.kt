/*
 * Click callbacks for a topic widget: a topic, or a tag that may be null.
 */
package com.mobile.waao.mvp.ui.widget

import com.mobile.waao.mvp.model.bean.topic.Topic

interface OnTopicWidgetListener {

    fun onTopicClick(topic: Topic)

    fun onTagClick(tag: String?)
}
