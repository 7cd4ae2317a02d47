/*
 * Declares one operation taking a JSJSONMethod and returning a Boolean.
 */
package com.mobile.waao.app.utils

interface JSCallLocalFunctionInterface {
    fun callLocalMethod(jsonMethod: JSJSONMethod):Boolean
}
