/*
 * Follow-state change event: type is 1 for follow and -1 for unfollow.
 */
package com.mobile.waao.app.eventbus

class FollowEvent(val type: Int, val userId: Int, val targetUserId: Int) {

    companion object {
        const val TYPE_FOLLOW = 1
        const val TYPE_UNFOLLOW = -1
    }
}
