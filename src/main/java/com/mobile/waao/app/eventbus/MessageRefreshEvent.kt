/*
 * Refresh event carrying a mutable string type chosen by the poster.
 */
package com.mobile.waao.app.eventbus

class MessageRefreshEvent(
        var type: String
)
