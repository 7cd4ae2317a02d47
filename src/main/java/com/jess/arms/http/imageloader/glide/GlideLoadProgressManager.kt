/*
 * Keeps one progress listener per image URL in a concurrent map, so a later add for the same URL
 * replaces the earlier one until it is removed.
 */
package com.jess.arms.http.imageloader.glide

import java.util.concurrent.ConcurrentHashMap

object GlideLoadProgressManager {
    private val listeners = ConcurrentHashMap<String, GlideProgressListener>()

    fun addListener(url: String, listener: GlideProgressListener) {
        listeners[url] = listener
    }

    fun removeListener(url: String) {
        listeners.remove(url)
    }

    fun getListener(url: String): GlideProgressListener? {
        return listeners[url]
    }
}
