/*
 * A functional interface with one no-argument callback, so Kotlin callers can pass a lambda.
 */
package com.mobile.hebo.tablayout

fun interface ClickRefreshDataCallback {

    fun onRefreshData()
}
