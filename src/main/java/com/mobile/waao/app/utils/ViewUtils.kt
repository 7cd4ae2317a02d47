/*
 * Exposes a Java-static entry point taking an activity, an optional RecyclerView and an optional
 * banner image.
 */
package com.mobile.waao.app.utils

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ViewUtils {
    companion object {

        //目前不做任何处理
        @JvmStatic fun prepareRecyclerView(activity: Activity, rv: RecyclerView?, banner: ImageView?) {
        }

    }
}
