/*
 * Receives the outcome of an image save on the main thread.
 */
package com.mobile.waao.app.download

interface SaveBitmapCallback {
    fun onSaveSuccess()
    fun onSaveFailure()
}
