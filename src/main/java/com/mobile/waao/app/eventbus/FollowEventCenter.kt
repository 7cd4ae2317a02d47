/*
 * Two static entry points turn a follow or unfollow into a FollowEvent on the default EventBus.
 * Each returns early for a guest or when no account is logged in. Otherwise it first changes the
 * profile's follow count by +1 or -1 and then posts.
 */
package com.mobile.waao.app.eventbus

import com.jess.arms.utils.LogUtils
import com.mobile.waao.app.localData.LoginAccount
import org.simple.eventbus.EventBus

class FollowEventCenter {

    companion object {

        @JvmStatic
        fun follow(userId: Int, targetUserId: Int) {
            if (LoginAccount.isGuest()) return
            val loginAccount = LoginAccount.getInstance().account
            loginAccount?.let {
                val event = FollowEvent(FollowEvent.TYPE_FOLLOW, userId, targetUserId)
                LogUtils.debugInfo("FollowEvent", "follow")
                // A null accountProfile skips the count change, but the event is still posted.
                it.accountProfile?.updateFollowNum(1)
                EventBus.getDefault().post(event)
            }
        }


        @JvmStatic
        fun unfollow(userId: Int, targetUserId: Int) {
            if (LoginAccount.isGuest()) return
            val loginAccount = LoginAccount.getInstance().account
            loginAccount?.let {
                val event = FollowEvent(FollowEvent.TYPE_UNFOLLOW, userId, targetUserId)
                LogUtils.debugInfo("FollowEvent", "unfollow")
                // Mirrors follow: the count drops by one before the unfollow event is posted.
                it.accountProfile?.updateFollowNum(-1)
                EventBus.getDefault().post(event)
            }
        }
    }
}
