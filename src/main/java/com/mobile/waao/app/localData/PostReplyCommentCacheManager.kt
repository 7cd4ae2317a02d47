/*
 * Keeps an in-memory list of at most ten comment texts, matched by the key PostReplyCommentCache
 * builds from four ids. An update replaces any entry with the same key and evicts the oldest entry
 * when the list is full. A lookup builds a key-only probe and returns the first match. clearCache
 * empties the list.
 */
package com.mobile.waao.app.localData

import android.text.TextUtils
import com.jess.arms.utils.LogUtils

object PostReplyCommentCacheManager {


    private val cacheList = mutableListOf<PostReplyCommentCache>()

    fun updateCache(
        primaryId: Int,
        secondaryId: Int,
        primarySubId: Int? = null,
        secondarySubId: Int? = null,
        text: String
    ) {
        val cache = PostReplyCommentCache(primaryId, secondaryId, primarySubId, secondarySubId, text)
        // Keys are compared ignoring case. The old entry is removed first, so the re-added one
        // moves to the end, the newest position.
        val index = cacheList.indexOfFirst { it.toKey().equals(cache.toKey(), true) }
        if (index >= 0) {
            cacheList.removeAt(index)
        }
        // Index 0 is the oldest entry. When an existing key was just removed the size is at most
        // 9, so re-saving a cached key never evicts another.
        if (cacheList.size == 10 && !TextUtils.isEmpty(cache.getText())) {
            cacheList.removeAt(0)
        }
        // Empty text is not stored, so updating with "" just deletes that key's entry.
        if (!TextUtils.isEmpty(cache.getText())) {
            LogUtils.debugInfo("PostReplyCommentCacheManager", "updateCache: $cache")
            cacheList.add(cache)
        }
    }

    fun getCache(
        primaryId: Int,
        secondaryId: Int,
        primarySubId: Int? = null,
        secondarySubId: Int? = null
    ): PostReplyCommentCache? {
        // The empty text is irrelevant; only toKey is compared.
        val cache = PostReplyCommentCache(primaryId, secondaryId, primarySubId, secondarySubId, "")
        val found = cacheList.firstOrNull { it.toKey().equals(cache.toKey(), true) }
        LogUtils.debugInfo("PostReplyCommentCacheManager", "getCache: $found")
        return found
    }

    fun clearCache() {
        cacheList.clear()
    }


}
