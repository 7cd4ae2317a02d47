/*
 * The contract a stack card view reads from: getters for images, titles, owner, topics, comments
 * and label texts, plus mutators for comments and post data. It extends IAppVideoSource, so every
 * card also exposes video source fields. Exposure, detail-data and ratio have defaults of false,
 * false and 1.0f for implementations that don't track them.
 */
package com.mobile.waao.mvp.model.bean.uidata

import com.mobile.hebo.widget.FlexStringTextImpl
import com.mobile.waao.mvp.model.bean.PostReply
import com.mobile.waao.mvp.model.entity.PostDetailData
import com.mobile.waao.mvp.model.entity.RecommendUser
import com.mobile.waao.mvp.ui.adapter.IAppVideoSource
import com.mobile.waao.mvp.ui.widget.social.CommentLayoutImpl
import com.mobile.waao.mvp.ui.widget.social.ProductLinkLayoutImpl

interface UICardStackDataImpl : IAppVideoSource {

    /**
     * 卡片类型
     * @return R.layout.xxx
     */
    fun cardLayoutId(): Int

    /**
     * All image URLs of the card, unlike getCardImage, which returns a single image.
     */
    fun getCardImageList(): List<String>

    /**
     * 卡片图片
     */
    fun getCardImage(): String

    /**
     * 卡片标题
     */
    fun getCardTitle(): String

    /**
     * 卡片的描述
     */
    fun getCardDescription(): String

    /**
     * 卡片所有者的名称
     */
    fun getCardOwnerName(): String

    /**
     * 卡片所有者的描述
     */
    fun getCardOwnerDescription(): String

    /**
     * 卡片所有者的图片
     */
    fun getCardOwnerImageUrl(): String

    /**
     * The owner object itself, for callers that need more than name, description and avatar.
     */
    fun getCardOwner(): RecommendUser

    /**
     * 卡片评论数
     */
    fun getCardCommentNum(): String

    /**
     * 卡片包含链接
     */
    fun hasCardLink(): Boolean

    /**
     * 卡片视频
     */
    fun videoCard(): Boolean

    /**
     * 卡片描述
     */
    fun getCardDesign(): String

    /**
     * 获取话题列表
     */
    fun getCardTopicList(): List<FlexStringTextImpl>

    /**
     * 卡片评论
     */
    fun getCardCommentList(): List<CommentLayoutImpl>

    /**
     * 卡片链接
     */
    fun getCardProductLinkList(): List<ProductLinkLayoutImpl>

    /**
     * 举报
     */
    fun getCardReportBtn(): String

    /**
     * Section headings and the comment input's hint and button text, supplied as strings by the
     * implementation.
     */
    fun getCardCommentTitle(): String

    fun getCardCommentTip(): String

    fun getCardCommentTipBtn(): String

    fun getCardDesignTitle(): String

    fun getCardLinkTitle(): String

    fun getCardTopicTitle(): String

    /**
     * 卡片类型
     * @return true 新闻 false 其他类型
     */
    fun isNews(): Boolean

    /**
     * 评论列表
     */
    fun setCardCommentList(commentList: MutableList<PostReply>, totalCommentNum: Long)

    /**
     * totalCommentNum is the new total from the caller, not a count of the stored list.
     */
    fun addComment(comment: PostReply, totalCommentNum: Long)

    /**
     * The implementation decides how the comment is matched and how totalCommentNum is applied.
     */
    fun removeComment(comment: PostReply, totalCommentNum: Long)

    /**
     * Sets the total without touching the stored comments.
     */
    fun updateCommentNum(totalCommentNum: Long)

    /**
     * 更新数据
     */
    fun updateData(postData: PostDetailData)

    /**
     * Returns the current post, including one swapped in by updateData.
     */
    fun getData(): PostDetailData

    /**
     * 曝光
     */
    fun exposure()

    /**
     * With this default, an implementation that doesn't override it always reports the card as not
     * exposed, even after exposure() is called.
     */
    fun isExposure(): Boolean {
        return false
    }

    /**
     * 是否获取了详情数据
     */
    fun hasDetailData(): Boolean {
        // Implementations that don't override this are treated as never having loaded detail data.
        return false
    }

    /**
     * 动态卡片高度，长宽比，不设置1：1
     */
    fun getCardDynamicRadio(): Float {
        return 1.0f
    }
}
