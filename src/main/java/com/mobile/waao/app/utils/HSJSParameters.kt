/*
 * Serializable holder of an id and a name, defaulting to -1 and "".
 */
package com.mobile.waao.app.utils

import java.io.Serializable

class HSJSParameters :Serializable{
    val id: Int=-1
    val name: String=""
}
