/*
 * Serializable user summary with an avatar, a name and a certification name, all empty by default.
 */
package com.mobile.waao.mvp.model.bean

import java.io.Serializable

class InnerUser : Serializable {
        var avatar: String = ""
        var name: String = ""
        var certification_name: String = ""
}
