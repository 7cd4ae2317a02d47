/*
 * Each UIReplayData is one row of a post's comment list: viewType picks what it shows, and the
 * getters turn the wrapped PostReply into display strings, falling back to empty values when parts
 * are null. List identity is the string from getUIId, while content comparison checks header
 * fields for POST_DETAIL_TYPE rows and the rendered comment fields for the rest.
 * getDifferentContent packs only the like count and liked state into a Bundle for partial row
 * updates.
 */
package com.mobile.waao.mvp.model.bean.uidata

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.mobile.hebo.span.ClickTextObjectSpan
import com.mobile.hebo.span.OnSpanTextObjectCallBack
import com.mobile.hebo.span.TextObject
import com.mobile.waao.app.time.TimeUtil
import com.mobile.waao.mvp.model.bean.PostReply
import com.mobile.waao.mvp.model.entity.PostDetailData

class UIReplayData @JvmOverloads constructor(
    /**
     * 显示的view的类型
     */
    val viewType: Int,
    /**
     * Post 作者 id
     */
    val authorId: Int,
    var postDetailData: PostDetailData? = null,
    var postReplay: PostReply? = null,
    val parentPostReply: PostReply? = null,

    var tipText: String = "") : DiffDataCallback {

    /**
     * 站位的加载圈圈
     */
    var isLoading: Boolean = false

    var commentNextCursor: String? = null

    /**
     * 获取评论人用户头像
     */
    fun getUserPhoto(): String {
        return postReplay?.pddUser?.apAvatar ?: ""
    }

    /**
     * 获取评论人用户名
     */
    fun getUserName(): String {
        return postReplay?.pddUser?.apName ?: ""
    }

    /**
     * 获取评论发表的时间
     */
    fun getCreateTime(): String {
        // With no reply, or a createTime of zero or less, the row shows an empty string instead of
        // a relative time.
        if (postReplay == null || postReplay!!.createTime <= 0) {
            return ""
        }

        return TimeUtil.formatRelative(postReplay!!.createTime)
    }

    /**
     * 获取评论的内容
     */
    fun getReplayContent(back: OnSpanTextObjectCallBack? = null): SpannableStringBuilder {
        var replayStr = postReplay?.content ?: ""
        var spannableStringBuilder: SpannableStringBuilder

        val recommendUser = postReplay?.targetUser
        if (recommendUser != null) {

            // With a target user the text becomes 回复 + name + content. For the name "Ann", end = 1
            // + 3 + 1 = 5, so the range 2 until 5 covers exactly the name after the two-character
            // prefix.
            val index = recommendUser.apName + ""
            replayStr = "回复" + index + replayStr

            spannableStringBuilder = SpannableStringBuilder(replayStr)
            val end = (1 + index.length + 1)
            val color = Color.parseColor("#2C98ED")
            // The color span and the click span share the same range; SPAN_EXCLUSIVE_INCLUSIVE
            // makes text inserted right after the name fall inside them.
            spannableStringBuilder.setSpan(ForegroundColorSpan(color), 2, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // The target user is wrapped in a TextObject and handed to the span with the callback
            // back, which may be null.
            val clickableSpan = ClickTextObjectSpan(TextObject(recommendUser), color, back)
            spannableStringBuilder.setSpan(clickableSpan, 2, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {

            spannableStringBuilder = SpannableStringBuilder(replayStr)
        }

        return spannableStringBuilder
    }

    /**
     * 获取评论的喜欢数
     */
    fun getLikeNum(): String {
        // A missing reply or like count reads as "0".
        return (postReplay?.pddLikedNum ?: 0L).toString()
    }

    /**
     * 获取评论的标识id
     */
    fun getUIId(): String {
        /**
         * 默认只有一组评论
         * 规定 : viewType_mainPostId_commentId_commentReplayId
         *
         * 范例 : viewType_mainPostId_postCommentNumId /viewType_mainPostId_postCommentReplayNumId/viewType_mainPostId_item_commentId/ viewType_mainPostId_item_commentId_commentReplayId
         */
        return if (postReplay != null) {
            "$viewType" + "_" + "${postDetailData?.pddID}" + "_" + "${parentPostReply?.id}" + "_" + "${postReplay?.id}"
        } else {
            "$viewType" + "_" + "${postDetailData?.pddID}" + "_" + tipText
        }
    }

    fun showTipText(): String {
        return tipText
    }

    fun isAuthor(): Boolean {
        // The check needs both a reply and its user; the reply then counts as the author's when
        // that user's apID equals authorId.
        return if (postReplay != null && postReplay!!.pddUser != null) {
            authorId == postReplay?.pddUser?.apID
        } else {
            false
        }
    }

    fun isLiked(): Boolean {
        return postReplay?.pddLiked ?: false
    }

    override fun isTheSame(other: DiffDataCallback): Boolean {
        return if (other is UIReplayData) {
            // Rows match when their getUIId strings are equal, so a change in viewType, post id,
            // parent reply id, reply id or tip text makes the row a different item.
            TextUtils.equals(other.getUIId(), getUIId())
        } else {
            false
        }
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {

        val compareData = other as? UIReplayData
            ?: return false

        // The other row's viewType picks the branch. Header rows compare only the post id, image
        // title and image count, so other post changes are not seen as content changes.
        if (compareData.viewType == POST_DETAIL_TYPE) {

            if (compareData.postDetailData?.pddID != postDetailData?.pddID) {
                return false
            }

            if (!TextUtils.equals(compareData.postDetailData?.pddImage?.imgTitle, postDetailData?.pddImage?.imgTitle)) {
                return false
            }

            if (compareData.postDetailData?.pddImage?.imageInfoList?.size != postDetailData?.pddImage?.imageInfoList?.size) {
                return false
            }
        } else {

            if (!TextUtils.equals(showTipText(), compareData.showTipText())) {
                return false
            }

            if (!TextUtils.equals(getUserPhoto(), compareData.getUserPhoto())) {
                return false
            }

            if (!TextUtils.equals(getUserName(), compareData.getUserName())) {
                return false
            }

            // TextUtils.equals compares the characters of the two builders, so a difference in
            // spans alone does not count.
            if (!TextUtils.equals(getReplayContent(), compareData.getReplayContent())) {
                return false
            }

            if (!TextUtils.equals(getLikeNum(), compareData.getLikeNum())) {
                return false
            }

            if (isAuthor() != compareData.isAuthor()) {
                return false
            }
        }

        return true
    }

    override fun getDifferentContent(other: DiffDataCallback): Bundle? {

        val compareData = other as? UIReplayData
            ?: return null

        // A non-UIReplayData gives null. Otherwise the bundle holds the other row's like count and
        // liked flag only where they differ, and it stays empty, not null, when neither changed.
        val bundle = Bundle()
        if (!TextUtils.equals(getLikeNum(), compareData.getLikeNum())) {
            bundle.putString(DIFF_BUNDLE_EXTRA_LIKE_NUMBER, compareData.getLikeNum())
        }

        if (isLiked() != compareData.isLiked()) {
            bundle.putBoolean(DIFF_BUNDLE_EXTRA_LIKED, compareData.isLiked())
        }

        return bundle
    }

    /**
     * These are the values used for viewType, plus the Bundle keys written by getDifferentContent.
     */
    companion object {

        /**
         * 评论 没有更多了的提示显示
         */
        const val LAST_END_TYPE = -5
        /**
         * 空的预留位置, 防止折叠的底部显示的空白
         */
        const val COMMENT_EMPTY_TYPE = -6
        /**
         * 评论的总数量
         */
        const val COMMENT_TOTAL_NUMBER_TYPE = -2
        /**
         * 切换页显示主帖子
         */
        const val POST_DETAIL_TYPE = -1
        /**
         * 评论的回复的总数量
         */
        const val COMMENT_REPLAY_TOTAL_NUMBER_TYPE = 4
        /**
         * 评论的回复的item
         */
        const val COMMENT_REPLAY_TYPE = 3
        /**
         * 评论的item
         */
        const val COMMENT_TYPE = 2

        /**
         * 局部更新的字段
         * - 更新点赞数量
         */
        const val DIFF_BUNDLE_EXTRA_LIKE_NUMBER = "like_num"
        /**
         * 局部更新的字段
         * - 是否点赞
         */
        const val DIFF_BUNDLE_EXTRA_LIKED = "liked"
    }
}
