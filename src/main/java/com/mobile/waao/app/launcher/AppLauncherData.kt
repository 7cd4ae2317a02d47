/*
 * A serializable launch request: a type code with an optional scheme URL and push message.
 */
package com.mobile.waao.app.launcher

import com.mobile.waao.push.HBPushMessage
import java.io.Serializable

class AppLauncherData(

    @AppLauncherType val type: Int,
    val schemeUrl: String? = null,
    val hbPushMessage: HBPushMessage? = null,
) : Serializable {

    /**
     * True only for type codes 4, 5 and 6.
     */
    fun isRestartApplication(): Boolean {
        return (type == 4
                || type == 5
                || type == 6)
    }

}
