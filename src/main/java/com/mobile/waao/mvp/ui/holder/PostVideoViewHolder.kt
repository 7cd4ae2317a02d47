/*
 * Drives one full-page video post in a paged list: it finds the item's player container, cover and
 * mute views, holds the shared player interface passed in at bind time, and routes gestures and
 * button callbacks to the page's item-click handler. Binding sets the video source and resets the
 * cover. Refresh then sizes and loads the cover, syncs the mute icon and pushes the post into the
 * data binding. The mute icon is always drawn from the shared player's current mute flag, so it
 * stays correct whether the change came from this item's button or from onMuteChanged.
 */
package com.mobile.waao.mvp.ui.holder

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Priority
import com.jess.arms.http.imageloader.glide.GlideImageLoader
import com.mobile.hebo.widget.touch.RectSeekBarListener
import com.mobile.hebo.widget.touch.SeekBarFrameLayout
import com.mobile.waao.R
import com.mobile.waao.app.utils.ScreenUtils
import com.mobile.waao.databinding.ItemPostPageVideoBindingImpl
import com.mobile.waao.mvp.model.entity.PostDetailData
import com.mobile.waao.mvp.ui.adapter.PageListAdapterDataImpl
import com.mobile.waao.mvp.ui.adapter.PageSupportAliPlayerImpl
import com.mobile.waao.mvp.ui.widget.aliyun.AliVideoContainerView
import com.mobile.waao.mvp.ui.widget.aliyun.OnVideoMuteChangeListener
import com.mobile.waao.mvp.ui.widget.social.FollowButton
import com.mobile.waao.mvp.ui.widget.social.WaaoShareView

class PostVideoViewHolder(private val itemLayout: View) : BasePageViewHolder(itemLayout), RectSeekBarListener,
        OnVideoMuteChangeListener, FollowButton.ActionFollowView, WaaoShareView.ActionWaaoShareView {

    private var binding: ItemPostPageVideoBindingImpl? = null
    /**
     * 视频播放view
     */
    private var videoContainerView: AliVideoContainerView? = null
    /**
     * 视频封面遮罩层
     */
    private var videoHolderCoverView: View? = null
    /**
     * 进度条
     */
    private var seekBarLayout: SeekBarFrameLayout? = null
    /**
     * 静音按钮
     */
    private var videoMuteImageView: AppCompatImageView? = null

    /**
     * 视频播放控制的接口
     */
    private var pageSupportAliPlayer: PageSupportAliPlayerImpl? = null

    /**
     * Null until adapter data is set; each handler below that forwards a post skips its call when
     * this is null.
     */
    private fun getPostData(): PostDetailData? = getAdapterData()?.data

    /*-----------------------------------view life cycle-------------------------------*/
    override fun setActivityVisible(activity: Activity, flag: Boolean) {
        // Assigned before calling super, while the other views are assigned after it, so this view
        // is already set for anything the base implementation triggers.
        videoMuteImageView = itemLayout.findViewById(R.id.videoMuteImageView)
        super.setActivityVisible(activity, flag)
        binding = DataBindingUtil.bind(itemLayout)
        videoContainerView = itemLayout.findViewById(R.id.aliVideoHolderView)
        videoHolderCoverView = itemLayout.findViewById(R.id.aliVideoHolderCoverView)
    }

    /**
     * Runs on each bind: it keeps the player interface used by the tap and mute handlers, hands
     * the post and its position to the video container, and puts the cover back.
     */
    override fun bindDataWithPlayer(position: Int, adapterData: PageListAdapterDataImpl, pageSupportAliPlayerImpl: PageSupportAliPlayerImpl) {
        super.bindDataWithPlayer(position, adapterData, pageSupportAliPlayerImpl)
        // The seek bar belongs to the host activity, not to this item. Each bind adds this holder
        // as a listener, and release removes it, so the two calls must stay paired.
        seekBarLayout = requireActivity().findViewById<View>(R.id.seekBarFrameLayout) as? SeekBarFrameLayout
        seekBarLayout?.addSeekBarListener(this)
        // Until this is set, the mute button does nothing and a single tap that reaches the player
        // checks returns false.
        pageSupportAliPlayer = pageSupportAliPlayerImpl
        videoContainerView?.setVideoSource(getPostData(), position)
        videoContainerView?.resetCover()
    }

    override fun setClickListeners() {
        super.setClickListeners()
        videoMuteImageView?.setOnClickListener {
            // Flips the shared player's mute flag and then redraws the icon from the new value;
            // nothing happens if no player has been bound.
            pageSupportAliPlayer?.getAliPlayer()?.apply {
                isMute = !isMute
                updateMuteIcon()
            }
        }
    }

    /**
     * Always makes the button visible, then picks the drawable; a missing player counts as not
     * muted, because only an explicit true selects the muted icon.
     */
    private fun updateMuteIcon() {
        videoMuteImageView?.visibility = View.VISIBLE
        if (pageSupportAliPlayer?.getAliPlayer()?.isMute == true) {
            videoMuteImageView?.setImageResource(R.drawable.ali_video_mute)
        } else {
            videoMuteImageView?.setImageResource(R.drawable.ali_video_not_mute)
        }
    }


    /**
     * The cover is sized and loaded before the binding update; executePendingBindings applies the
     * new data at once rather than on the next frame.
     */
    override fun refresh() {
        super.refresh()
        applyCoverLayout()
        updateMuteIcon()
        binding?.data = getPostData()
        binding?.setAsTabChildPage(fullScreen)
        binding?.actionFollowView = this
        binding?.actionWaaoShareView = this
        binding?.executePendingBindings()
    }

    /**
     * Returns the container found in setActivityVisible, or null before that call.
     */
    override val videoContainer: AliVideoContainerView?
        get() = videoContainerView


    /*------------------------------utilities--------------------------------*/
    private fun applyCoverLayout() {
        val coverImageView = videoContainerView?.getVideoCoverImageView() ?: return
        coverImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Cover height is screen width times the video ratio, and a missing ratio gives a square
        // cover; e.g. a 1080 px screen with ratio 1.5 gives a 1080 x 1620 px cover.
        val showCoverRatio = getPostData()?.pddVideo?.ratio ?: 1.0f
        val lp = coverImageView.layoutParams
        lp.width = ScreenUtils.getScreenWidth(requireActivity())
        lp.height = (ScreenUtils.getScreenWidth(requireActivity()) * showCoverRatio).toInt()
        coverImageView.layoutParams = lp
        // An empty URL is passed when the post or its cover URL is missing.
        GlideImageLoader.loadImage(requireActivity(), coverImageView, getPostData()?.getCoverUrl() ?: "",
                targetWidth = getPostData()?.pddVideo?.coverWidth ?: Int.MIN_VALUE,
                targetHeight = getPostData()?.pddVideo?.coverHeight ?: Int.MIN_VALUE,
                priority = Priority.IMMEDIATE)
    }


    /*---------------------------------action listener-------------------------------*/
    override fun hidePlayButton() {
        // A null play button view is ignored here and in showPlayButton.
        getPlayButtonView()?.visibility = View.GONE
    }

    override fun showPlayButton() {
        getPlayButtonView()?.visibility = View.VISIBLE
    }

    override fun release() {
        super.release()
        // Undoes the addSeekBarListener call from bindDataWithPlayer, so the activity-wide seek bar stops
        // calling back into a recycled holder.
        seekBarLayout?.removeSeekBarListener(this)
    }

    // Seeking itself is driven by the page's video controller; the page keeps its views.
    override fun onSeekStart() {}

    override fun onSeekStop() {}

    /**
     * Keeps the icon in step when the mute state is changed from somewhere other than this
     * holder's button.
     */
    override fun onMuteChanged(isMuted: Boolean) {
        updateMuteIcon()
    }

    /**
     * Always consumes the gesture; the post is forwarded to onItemClick only when it exists.
     */
    override fun onDoubleTap(x: Float, y: Float, view: View): Boolean {
        getPostData()?.let {
            pageItemClick?.onItemClick(itemPosition, it)
        }
        return true
    }

    /**
     * @param x
     * @param y
     * @return True 表示整个事件已处理过，false 表示在item外层继续统一处理事件
     */
    override fun onSingleTap(x: Float, y: Float, view: View): Boolean {
      // Checks run in order: the page handler may claim the tap first through onItemAction with
      // action 0, then a tap leaves select mode, and only after that does it control playback.
      getPostData()?.let {
          if (pageItemClick?.onItemAction(itemPosition, 0, it) == true) {
              return true
          }
      }
        //点空白退出选择状态
        if (isInSelectMode()) {
            exitSelectMode()
            return true
        }
        // Returning false leaves the tap to the outer layer, as the doc comment above describes.
        if (pageSupportAliPlayer == null) {
            return false
        }
        // An attached player toggles between paused and playing, with the play button shown while
        // paused; otherwise onItemBound asks the page to attach a player to this holder.
        if (pageSupportAliPlayer?.getAliPlayer()?.isAttached == true) {
            if (pageSupportAliPlayer?.getAliPlayer()?.isPaused == true) {
                videoContainerView?.hidePlayButton()
                pageSupportAliPlayer?.getAliPlayer()?.resumePlay()
            } else {
                videoContainerView?.showPlayButton()
                pageSupportAliPlayer?.getAliPlayer()?.pausePlay()
            }
        } else {
            pageItemClick?.onItemBound(itemPosition, this)
        }
        return true
    }

    /**
     * A long press forwards the post to onItemChildAction with action 0 and consumes nothing
     * itself.
     */
    override fun onLongPress(view: View) {
        getPostData()?.let {
            pageItemClick?.onItemChildAction(itemPosition, 0, it)
        }
    }

    // ============== ActionFollowView ===============
    override fun onFollowBtnClicked(state: Int) {
        getPostData()?.let {
            pageItemClick?.onItemLike(itemPosition, it)
        }
    }

    // ============== ActionWaaoShareView ===============
    override fun onEditClick() {
        getPostData()?.let {
            pageItemClick?.onItemAvatarClick(itemPosition, it)
        }
    }

    override fun onLikeClick() {
        getPostData()?.let {
            pageItemClick?.onItemShare(itemPosition, it)
        }
    }

    override fun onShareClick() {
        getPostData()?.let {
            pageItemClick?.onItemReport(itemPosition, it)
        }
    }

    override fun onCommentClick() {
        getPostData()?.let {
            pageItemClick?.onItemFollow(itemPosition, it)
        }
    }
}
