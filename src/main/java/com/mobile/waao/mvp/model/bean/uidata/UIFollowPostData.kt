/*
 * Wraps a followed post's PostItem for a list row and reads author, certification, media, topic,
 * count and time values straight from it. Like and comment setters write into that same PostItem
 * object, so any other holder of it sees the change. The diff callbacks match rows by post id and
 * treat each match as changed, sending the new item as a Bundle payload.
 */
package com.mobile.waao.mvp.model.bean.uidata

import android.os.Bundle
import android.text.TextUtils
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.time.TimeUtil
import com.mobile.waao.mvp.model.bean.topic.Topic
import com.mobile.waao.mvp.model.entity.PostDetailData
import com.mobile.waao.mvp.model.entity.PostItem
import java.io.Serializable

class UIFollowPostData(
    val postItem: PostItem,
) : DiffDataCallback, Serializable {

    /**
     * View state kept with the post: the current image index and the expand state, which
     * resetExpendState sets back to 0.
     */
    var imageIndex = 0
    var expendState: Int = 0
    fun resetExpendState() {
        expendState = 0
    }

    fun isPostVideo(): Boolean {
        return postItem.isPostVideo()
    }

    fun isPostImage(): Boolean {
        return postItem.isPostImage()
    }

    fun isPostNews(): Boolean {
        return postItem.isPostNews()
    }

    fun getPostId(): Int {
        return postItem.pddID
    }

    /**
     * The val postItem already has a JVM getter named getPostItem, so this function gets another
     * JVM name to avoid a clashing signature.
     */
    @JvmName("getPostItem_2")
    fun getPostItem(): PostDetailData {
        return postItem
    }

    fun getPostAuthorName(): String {
        return postItem.pddUser.apName
    }

    fun getCertName(): String? {
        return postItem.pddUser.certName
    }

    fun getCertVisable(): Int {
        return postItem.pddUser.getVisableValidCert()
    }

    fun getCertResourceID(): Int {
        return postItem.pddUser.getCertResourceID()
    }

    /*帖子作者ID*/
    fun getPostAuthorId(): Int {
        return postItem.pddUser.apID
    }

    fun setPostAuthorFollowState(followState: Int) {
    }

    fun setPostLikeState(like: Boolean, likeNum: Long) {
        postItem.pddLiked = like
        postItem.pddLikedNum = likeNum
    }

    fun setPostCommentNum(commentNum: Long) {
        postItem.pddCommentNum = commentNum
    }

    /**
     * The image ratio wins whenever isPostImage() is true; otherwise a video with pddVideo gives
     * its ratio, and any other post gives 1.0.
     */
    fun getRatio(): Float {
        return (if (isPostVideo() && postItem.pddVideo != null) postItem.pddVideo.getAppVideoRatio() else 1.0f).let {
            if (isPostImage()) {
                postItem.pddImage.getAppImageRatio().toFloat()
            } else {
                it
            }
        }
    }

    fun getImageUrlList(): MutableList<String> {
        // Returns a new list, so callers can change it without touching postItem's own list.
        return mutableListOf<String>().apply { addAll(postItem.getImageUrlList()) }
    }

    fun getVideoCoverImageUrl(): String? {
        return postItem.getCoverUrl()
    }

    fun getPostCreateTime(): String {
        // A create time of -1 gives an empty string instead of a formatted time.
        return if (postItem.getCreateTime() == -1L) "" else TimeUtil.formatRelative(postItem.getCreateTime())
    }

    fun showPostSplitLine(): Boolean {
        // Needs both a non-empty title and at least one topic.
        return !TextUtils.isEmpty(postItem.getTitle()) && getPostTopics().isNotEmpty()
    }

    fun getPostTitle(): String {
        return postItem.getTitle()
    }

    fun getPostTopicID(): Int {
        return postItem.pddTopicID
    }
    fun getPostTopic(): Topic? {
        // Null when the topic name is empty or the topic id is 0.
        return if (TextUtils.isEmpty(postItem.pddTopicName) || postItem.pddTopicID == 0) {
            null
        } else {
            Topic(postItem.pddTopicID, postItem.pddTopicName)
        }
    }

    fun getPostTopics(): ArrayList<Topic> {
        return postItem.getTopics()
    }

    fun getPostTopicName(): String {
        return postItem.pddTopicName
    }

    fun getPostAuthorAvata(): String {
        return postItem.pddUser.apAvatar
    }

    fun getPostCommentNum(): Long {
        return postItem.pddCommentNum
    }

    fun getPostLikeNum(): Long {
        return postItem.pddLikedNum
    }

    fun isLoginAccountPublishPost():Boolean{
        // Guests are never the author, and a missing account compares null with the id, which
        // gives false.
        return !LoginAccount.isGuest() && LoginAccount.getInstance().account?.accountID == getPostAuthorId()
    }

    fun isPostLiked(): Boolean {
        return postItem.pddLiked
    }

    override fun isTheSame(data: DiffDataCallback): Boolean {
        return if (data is UIFollowPostData) data.getPostId() == this.getPostId() else super.isTheSame(data)
    }

    override fun isContentsTheSame(data: DiffDataCallback): Boolean {
        // Always false, so every post matched by id is reported as changed and the payload below
        // is built.
        return false
    }

    override fun getDifferentContent(data: DiffDataCallback): Bundle? {
        // The payload holds the new item under the key "UIFollowPostData"; other types use the
        // interface default.
        return if (data is UIFollowPostData) Bundle().apply {
            putSerializable("UIFollowPostData", data)
        } else super.getDifferentContent(data)
    }
}
