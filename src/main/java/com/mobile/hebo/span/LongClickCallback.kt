/*
 * A Runnable posted after the long-press timeout that performs a long click on the weakly held
 * view.
 */
package com.mobile.hebo.span

import android.view.View
import com.mobile.hebo.utils.LogUtils
import java.lang.ref.WeakReference

internal class LongClickCallback internal constructor(private val viewRef: WeakReference<View>) :
    Runnable {

    override fun run() {
        val view = this.viewRef.get()
        // If the view is gone or does not handle the long click, the long click goes to its parent
        // View, if any.
        if (view == null || !view.performLongClick()) {
            (view?.parent as? View)?.performLongClick()
            LogUtils.debug("ClickLinkMovementMethod", "performLongClick")
        }
    }
}
