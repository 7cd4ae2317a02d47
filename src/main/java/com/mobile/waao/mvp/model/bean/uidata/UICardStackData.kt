/*
 * Backs a stack card for one post. Most getters read straight from PostDetailData and turn nulls
 * into empty strings, while comments are held locally. Each comment mutator also copies the
 * caller's total into postData.pddCommentNum. updateData swaps in a new post and marks detail data
 * as loaded, exposure is a one-way flag, and the layout id decides videoCard.
 */
package com.mobile.waao.mvp.model.bean.uidata

import android.text.TextUtils
import com.mobile.hebo.widget.FlexStringTextImpl
import com.mobile.waao.R
import com.mobile.waao.mvp.model.bean.PostReply
import com.mobile.waao.mvp.model.entity.PostDetailData
import com.mobile.waao.mvp.model.entity.RecommendUser
import com.mobile.waao.mvp.ui.widget.social.CommentLayoutImpl
import com.mobile.waao.mvp.ui.widget.social.ProductLinkLayoutImpl
import kotlin.math.min

class UICardStackData(private val cardLayout: Int, private var postData: PostDetailData) :
    UICardStackDataImpl {

    /**
     * Only the first three entries are shown by getCardCommentList; addComment inserts at the
     * front.
     */
    private var commentList: MutableList<PostReply> = ArrayList()
    /**
     * Total supplied by callers, so it can exceed commentList.size. It drives getCardCommentNum.
     */
    private var totalCommentNum: Long = 0L
    /**
     * Set by exposure() and never cleared.
     */
    private var exposure = false
    /**
     * Becomes true only once updateData has been called.
     */
    private var hasDetailData = false

    override fun cardLayoutId(): Int = cardLayout

    /**
     * Keeps image URLs in order and skips null or empty ones; an absent image list gives an empty
     * result.
     */
    override fun getCardImageList(): List<String> {
        val imageList = postData.pddImage?.imageInfoList ?: ArrayList()
        val tmpList = ArrayList<String>()
        for (i in 0 until imageList.size) {
            val imgUrl = imageList[i].imgUrl ?: ""
            if (!TextUtils.isEmpty(imgUrl)) {
                tmpList.add(imgUrl)
            }
        }
        return tmpList
    }

    override fun getCardImage(): String = postData.getCoverUrl() ?: ""

    override fun getCardTitle(): String = postData.pddUser?.apName ?: ""

    override fun getCardDescription(): String = postData.getTitle() ?: ""

    override fun getCardOwnerName(): String = postData.pddUser?.apName ?: ""

    override fun getCardOwnerDescription(): String =
        postData.pddUser?.getDescription() ?: ""

    override fun getCardOwnerImageUrl(): String = postData.pddUser?.apAvatar ?: ""

    override fun getCardOwner(): RecommendUser = postData.pddUser

    /**
     * A count of zero or less gives an empty string, so no label shows; a count of 12 gives
     * "共12条评论".
     */
    override fun getCardCommentNum(): String {
        if (totalCommentNum <= 0) {
            return ""
        }
        return "共${totalCommentNum}条评论"
    }

    /**
     * Always false here, since getCardProductLinkList returns an empty list.
     */
    override fun hasCardLink(): Boolean {
        return getCardProductLinkList().isNotEmpty()
    }

    /**
     * A card is a video card only when it was built with the video layout id.
     */
    override fun videoCard(): Boolean {
        return cardLayout == R.layout.item_card_stack_video
    }

    override fun getCardDesign(): String {
        return postData.getDescription()
    }

    override fun getCardTopicList(): List<FlexStringTextImpl> {
        val backgroundMap = intArrayOf(
            R.drawable.topic_background_1,
            R.drawable.topic_background_2,
            R.drawable.topic_background_3
        )

        val topicList = postData.getTopics() ?: ArrayList()

        val tmpList = ArrayList<FlexStringTextImpl>()
        // The index also counts null or blank topics that are skipped, so backgrounds follow
        // position in the original list. For example, topics at indexes 0, 1, 2 and 3 get
        // backgrounds 1, 2, 3 and 1.
        for ((index, item) in topicList.withIndex()) {
            if (item == null) continue
            if (TextUtils.isEmpty(item.topicName)) continue

            tmpList.add(
                UICardSpanText(
                    "#${item.topicName}",
                    item,
                    backgroundMap[index % backgroundMap.size]
                )
            )
        }
        return tmpList
    }

    override fun getCardCommentList(): List<CommentLayoutImpl> {
        val commentList = ArrayList<CommentLayoutImpl>()
        // Caps at three: with five stored comments, only the first three are wrapped, each tagged
        // with the post id.
        val commentLen = min(3, this.commentList.size)
        for (i in 0 until commentLen) {
            commentList.add(UICardComment(postData.pddID, this.commentList[i]))
        }
        return commentList
    }

    override fun getCardProductLinkList(): List<ProductLinkLayoutImpl> {
        return ArrayList()
    }

    override fun getCardReportBtn(): String {
        return "意见反馈"
    }

    override fun isNews(): Boolean {
        return false
    }

    override fun getCardCommentTipBtn(): String {
        return "发送"
    }

    override fun getCardCommentTip(): String {
        return "来，留下你的精彩评论…"
    }

    override fun getCardCommentTitle(): String {
        return "评论"
    }

    override fun getCardDesignTitle(): String {
        return "描述"
    }

    override fun getCardLinkTitle(): String {
        return "商品信息"
    }

    override fun getCardTopicTitle(): String {
        return "被以下话题收录"
    }

    /**
     * Stores the caller's list instance, so later addComment and removeComment calls change that
     * same list.
     */
    override fun setCardCommentList(commentList: MutableList<PostReply>, totalCommentNum: Long) {
        this.commentList = commentList
        this.totalCommentNum = totalCommentNum
        postData.pddCommentNum = totalCommentNum
    }

    /**
     * The count comes from the caller and is not derived from the list size.
     */
    override fun addComment(comment: PostReply, totalCommentNum: Long) {
        (commentList).add(0, comment)
        this.totalCommentNum = totalCommentNum
        postData.pddCommentNum = totalCommentNum
    }

    override fun removeComment(comment: PostReply, totalCommentNum: Long) {
        // Matches by id rather than by instance, so a separately loaded copy of the reply is still
        // removed.
        val index = commentList.indexOfFirst { it.id == comment.id }
        // The local count changes only when the comment was found. postData below gets the
        // caller's total either way.
        if (index >= 0) {
            (commentList).removeAt(index)
            this.totalCommentNum = totalCommentNum
        }
        // An emptied list forces the local count to zero, which hides the label even when the
        // caller's total is higher. postData still gets that total, so the two values can differ.
        if (commentList.isEmpty()) {
            this.totalCommentNum = 0
        }
        postData.pddCommentNum = totalCommentNum
    }

    override fun updateCommentNum(totalCommentNum: Long) {
        this.totalCommentNum = totalCommentNum
        postData.pddCommentNum = totalCommentNum
    }

    /**
     * Replaces the whole post but leaves the comment list and count as they are. hasDetailData
     * stays true from now on.
     */
    override fun updateData(postData: PostDetailData) {
        this.postData = postData
        hasDetailData = true
    }

    override fun getData(): PostDetailData {
        return postData
    }

    /**
     * Calling toString on a null value gives the text "null", so a post with no video yields
     * "null" here and in videoUrl.
     */
    override val videoUUID: String get() {
        return postData.pddVideo?.vpiVideoID.toString()
    }

    override val videoUrl: String get() {
        return postData.pddVideo?.vpiPlayUrl.toString()
    }

    override val videoId: String get() {
        return postData.pddID.toString()
    }

    /**
     * A post with both video and image uses the video's ratio.
     */
    override fun getCardDynamicRadio(): Float {
        // 视频取视频宽高比 ，非视频取封面宽高比，d都取不到，就1：1
        val pddVideo = postData.pddVideo
        if (pddVideo != null) {
            return pddVideo.getRatio()
        }
        val pddImage = postData.pddImage
        if (pddImage != null) {
            return pddImage.getRatio()
        }
        return 1.0f
    }

    override fun exposure() {
        exposure = true
    }

    override fun isExposure(): Boolean {
        return exposure
    }

    override fun hasDetailData(): Boolean {
        return hasDetailData
    }
}
