/*
 * Pairs a comment text with the four ids that locate it; only the ids form its identity.
 */
package com.mobile.waao.app.localData

class PostReplyCommentCache(
    private val primaryId: Int,
    private val secondaryId: Int,
    private val primarySubId: Int? = null,
    private val secondarySubId: Int? = null,
    private val text: String
) {


    fun getText(): String {
        return text
    }

    /**
     * Null sub-ids print literally, so ids (1, 2, null, null) give "1_2_null_null", which never
     * equals "1_2_0_0".
     */
    fun toKey() = "${primaryId}_${secondaryId}_${primarySubId}_${secondarySubId}"

    override fun toString(): String {
        return "${toKey()}_${text}"
    }
}
