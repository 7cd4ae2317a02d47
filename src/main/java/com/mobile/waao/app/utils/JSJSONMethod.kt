/*
 * Serializable record of a method name, a callback name and optional HSJSParameters, whose setter
 * is private.
 */
package com.mobile.waao.app.utils

import java.io.Serializable

class JSJSONMethod :Serializable{
    var method: String ="" //方法名，通过该字段的值确定需要调用的Native方法
    val callBackMethod: String = "" //给JS端回调接口的名称，针对异步接口，通过该属性值区分
    var params: HSJSParameters?=null//参数
        private set
}
