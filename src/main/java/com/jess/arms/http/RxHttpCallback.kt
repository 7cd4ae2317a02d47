package com.jess.arms.http

/**
 * 网络数据请求结果回调
 */
interface RxHttpCallback<T> {
    /**
     * @description 请求成功的回调
     * @param data T 服务器返回对象
     */
    fun onSuccess(data: T)

    /**
     * @description 请求失败的回调
     * @param message String 失败错误提示
     */
    fun onError(
        message: String
    )
}
