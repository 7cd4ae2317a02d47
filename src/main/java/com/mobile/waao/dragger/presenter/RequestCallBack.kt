/*
 * Generic result listener: onSuccess has an empty default body, while onFailure must be
 * implemented and takes a nullable message.
 */
package com.mobile.waao.dragger.presenter

interface RequestCallBack<T> {
    fun onSuccess(data: T) {}
    fun onFailure(msg: String?)
}
