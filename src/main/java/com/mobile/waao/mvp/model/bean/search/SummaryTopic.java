/*
 * Holds one Topic fixed at construction. The topic is not checked, so getTopic returns null if
 * null was passed.
 */
package com.mobile.waao.mvp.model.bean.search;

import com.mobile.waao.mvp.model.bean.topic.Topic;

import java.io.Serializable;

/**
 * The topic row of the search summary.
 */
public class SummaryTopic implements Serializable {

    private final Topic topic;

    public SummaryTopic(Topic topic) {
        this.topic = topic;
    }

    public Topic getTopic() {
        return topic;
    }
}
