package com.mobile.waao.push

/**
 * 通知点击 Extra 中 [HBPushMessage] 的 key。
 */
class HBPushConstants {
    companion object {
        /**
         * The receiver writes the message under this key, and HBPushUtils reads it back.
         */
        const val EXTRA_MESSAGE = "com.hb.push.extra.message"
    }
}
