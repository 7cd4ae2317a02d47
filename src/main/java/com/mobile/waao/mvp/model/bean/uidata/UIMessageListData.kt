/*
 * Keeps message entries in insertion order and finds them by position or by id string. Position
 * lookups fail for an index out of range, while id lookups return null.
 */
package com.mobile.waao.mvp.model.bean.uidata

import android.text.TextUtils
import java.io.Serializable

class UIMessageListData : Serializable {

    private val listData = mutableListOf<UIMessageData>()

    fun add(messageData: UIMessageData) {
        listData.add(messageData)
    }

    operator fun get(position: Int): UIMessageData {
        return listData[position]
    }

    operator fun get(messageType: String): UIMessageData? {
        // When several entries share an id, only the first is returned and updated.
        return listData.firstOrNull { TextUtils.equals(it.id, messageType) }
    }

    fun update(type: String, unreadNum: String) {
        get(type)?.apply {
            this.unreadNum = unreadNum
        }
    }

    fun size(): Int {
        return listData.size
    }
}
