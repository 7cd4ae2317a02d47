/*
 * Notified when a probe guide overlay is shown and when it is hidden.
 */
package com.mobile.waao.mvp.ui.widget

interface ProbeGuidCallback {

    fun onGuidShown()

    fun onGuidHidden()
}
