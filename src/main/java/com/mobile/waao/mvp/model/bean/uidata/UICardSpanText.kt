/*
 * Holds one topic chip: its display text, a background drawable id and the Topic itself. getData
 * returns the Topic so the widget can pass it back.
 */
package com.mobile.waao.mvp.model.bean.uidata

import com.mobile.hebo.widget.FlexStringTextImpl
import com.mobile.waao.mvp.model.bean.topic.Topic

class UICardSpanText(
    private val str: String,
    private val topic: Topic,
    private val background: Int
) : FlexStringTextImpl {
    override fun getBackground(): Int = background

    override fun getText(): String {
        return str
    }

    override fun getData(): Any {
        return topic
    }
}
