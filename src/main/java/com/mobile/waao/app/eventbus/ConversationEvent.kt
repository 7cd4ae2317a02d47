/*
 * Event carrying a bare integer type; the companion defines the constants 1 and 2.
 */
package com.mobile.waao.app.eventbus

class ConversationEvent(val type: Int) {

    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
    }
}
