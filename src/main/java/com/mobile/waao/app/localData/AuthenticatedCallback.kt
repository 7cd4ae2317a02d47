/*
 * Declares a single no-argument hook, onAuthenticated, for implementers to act on.
 */
package com.mobile.waao.app.localData

interface AuthenticatedCallback {
    fun onAuthenticated()
}
