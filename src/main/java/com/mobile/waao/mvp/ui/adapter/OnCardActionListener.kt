/*
 * Gathers every callback a post card can raise: span text, scale-view touches, the follow button,
 * the comment layout and product links, plus card actions that carry the card's
 * UICardStackDataImpl. Click, like and share default to doing nothing. The remaining card actions
 * have no body, so every implementer must supply them.
 */
package com.mobile.waao.mvp.ui.adapter

import com.mobile.hebo.span.OnSpanTextObjectCallBack
import com.mobile.hebo.widget.touch.OnScaleViewTouchEventCallback
import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl
import com.mobile.waao.mvp.ui.widget.social.FollowButton
import com.mobile.waao.mvp.ui.widget.social.OnCommentLayoutClickListener
import com.mobile.waao.mvp.ui.widget.social.OnProductLinkClickListener

interface OnCardActionListener : OnSpanTextObjectCallBack, OnScaleViewTouchEventCallback,
    FollowButton.ActionFollowView, OnCommentLayoutClickListener,
    OnProductLinkClickListener {
    fun onCardClick(data: UICardStackDataImpl) = Unit
    fun onCardLike(data: UICardStackDataImpl) = Unit
    fun onCardShare(data: UICardStackDataImpl) = Unit
    fun onCardComment(data: UICardStackDataImpl)
    fun onCardFollow(data: UICardStackDataImpl)
    fun onCardAvatarClick(data: UICardStackDataImpl)
    fun onCardDelete(data: UICardStackDataImpl)
    fun onCardReport(data: UICardStackDataImpl)
    fun onCardMore(data: UICardStackDataImpl)
    fun onCommentClick(data: UICardStackDataImpl)
    fun onCommentInputClick(data: UICardStackDataImpl)
}
