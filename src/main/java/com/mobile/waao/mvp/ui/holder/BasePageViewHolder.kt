/*
 * Shows one post as a page in a RecyclerView list: the page's views are looked up, the poster's
 * avatar is loaded, taps are forwarded to a PageListAdapterItemClick, and the post description is
 * collapsed to two lines with an animated expand. setActivityVisible must run before any bind
 * call, because it sets the lateinit activity and finds the views that refresh and the listeners
 * use. Each bind stores the data and position, then refresh loads the avatar, measures the
 * description and resets the fade. updateContent computes the line count and the collapsed and
 * expanded heights into shared fields, which the description click listener later hands to
 * animateHeight.
 */
package com.mobile.waao.mvp.ui.holder

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.jess.arms.http.imageloader.glide.GlideImageLoader
import com.mobile.hebo.utils.TextViewUtils
import com.mobile.hebo.widget.HBExpendableTextView
import com.mobile.hebo.widget.listener.OnDoubleClickListener
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.utils.ScreenUtils
import com.mobile.waao.mvp.ui.adapter.PageListAdapterDataImpl
import com.mobile.waao.mvp.ui.adapter.PageListAdapterItemClick
import com.mobile.waao.mvp.ui.adapter.PageSupportAliPlayerImpl
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * A base holder: subclasses can add views in bindViews, add listeners in setClickListeners and
 * extend refresh, updateContent and resetFade.
 */
open class BasePageViewHolder(private val holderView: View) : RecyclerView.ViewHolder(holderView),
    OnDoubleClickListener, PageHolderImpl {
    /**
     * Assigned only in setActivityVisible; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity

    private var activityBackButton: AppCompatImageView? = null
    private var activityMoreButton: AppCompatImageView? = null

    var userPhotoImage: AppCompatImageView? = null
    var userNickName: AppCompatTextView? = null
    var infoLayout: View? = null

    var resizeCheckBox: MaterialCheckBox? = null

    var resizeContentLayout: ConstraintLayout? = null

    private var fadeView: View? = null
    private var descriptionScrollView: NestedScrollView? = null
    private var descriptionText: HBExpendableTextView? = null

    private var fadeAnimator: ObjectAnimator? = null
    private var heightAnimator: ValueAnimator? = null

    /**
     * Stay -1 until updateContent measures a description, and keep their old values when
     * updateContent returns early on unchanged text.
     */
    private var lineCount = -1
    private var maxTextHeight = -1
    private var visibleLines = -1
    private var collapsedHeight = -1

    /**
     * True only after the description click listener has expanded the text; updateContent and the
     * collapse path set it back to false.
     */
    var expanded: Boolean = false
    private var coverView: View? = null
    private var data: PageListAdapterDataImpl? = null
    var pageItemClick: PageListAdapterItemClick? = null
    /**
     * Stays -1 until a bind call; the click listeners pass it to the item click callbacks.
     */
    var itemPosition = -1
    var fullScreen: Boolean = false

    /**
     * Looks up the views again on every call, which also registers the click listeners again.
     */
    override fun setActivityVisible(activity: Activity, isFullScreen: Boolean) {
        this.activity = activity
        this.fullScreen = isFullScreen
        bindViews(holderView)
    }

    override fun bindDataWithPlayer(
        position: Int,
        data: PageListAdapterDataImpl,
        player: PageSupportAliPlayerImpl
    ) {
        this.data = data
        this.itemPosition = position
        refresh()
    }

    override fun bindData(position: Int, data: PageListAdapterDataImpl?) {
        this.data = data
        this.itemPosition = position
        refresh()
    }

    override fun setItemClickListener(itemClick: PageListAdapterItemClick?) {
        this.pageItemClick = itemClick
    }

    override fun getAdapterData(): PageListAdapterDataImpl? {
        return data
    }

    override fun onPause() {
        super.onPause()
        // Leaves the fade view fully opaque, so a paused page is not left half faded.
        resetFade(forCollapsedState = true)
    }

    /**
     * userPhotoImage is force-unwrapped, so the layout must contain postUserPhotoImage and
     * bindViews must have run; with no post data nothing is loaded.
     */
    private fun loadUserAvatar() {
        val koloData = getAdapterData()
        val postData = koloData?.data
        if (postData != null) {
            // The same drawable is passed for both resource arguments.
            GlideImageLoader.loadImage(
                activity,
                userPhotoImage!!,
                postData.pddUser.apAvatar,
                R.drawable.oval_65_me_head,
                R.drawable.oval_65_me_head
            )
        }
    }

    /**
     * The order matters: updateContent needs the new data already stored by the bind call, and it
     * ends any running height animation before it measures again.
     */
    open fun refresh() {
        loadUserAvatar()
        updateContent(forceUpdate = true)
        resetFade(forCollapsedState = true)
    }

    /**
     * Goes through the description's click listener, so it expands or collapses with the same
     * rules as a real tap.
     */
    fun clickDescriptionText() {
        descriptionText?.performClick()
    }

    /**
     * findViewById returns null for ids absent from this layout, and every later use is
     * null-checked except the avatar view.
     */
    open fun bindViews(itemView: View) {
        userPhotoImage = itemView.findViewById(R.id.postUserPhotoImage)
        userNickName = itemView.findViewById(R.id.postUserNickName)
        activityBackButton = itemView.findViewById(R.id.activityBackBtn)
        activityMoreButton = itemView.findViewById(R.id.activityMoreBtn)
        infoLayout = itemView.findViewById(R.id.itemPostInfoLayout)
        coverView = itemView.findViewById(R.id.aliVideoHolderCoverView)

        descriptionScrollView = itemView.findViewById(R.id.postDescriptionNestedScrollView)
        descriptionText = itemView.findViewById(R.id.postDescription)
        resizeCheckBox = itemView.findViewById(R.id.cbViewResize)
        resizeContentLayout = itemView.findViewById(R.id.layoutResizeContent)

        setClickListeners()
    }

    open fun setClickListeners() {
        // The nickname and the avatar both report onItemComment; each listener passes the click to
        // the applog tracker first and does nothing while no post data is bound.
        userNickName?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                com.bytedance.applog.tracker.Tracker.onClick(view)
                val pageData = getAdapterData()
                val postData = pageData?.data
                if (postData != null) {
                    pageItemClick?.onItemComment(itemPosition, postData)
                }
            }
        })

        userPhotoImage?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                com.bytedance.applog.tracker.Tracker.onClick(view)
                val pageData = getAdapterData()
                val postData = pageData?.data
                if (postData != null) {
                    pageItemClick?.onItemComment(itemPosition, postData)
                }
            }
        })

        activityBackButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                com.bytedance.applog.tracker.Tracker.onClick(view)
                val pageData = getAdapterData()
                val postData = pageData?.data
                if (postData != null) {
                    pageItemClick?.onItemDelete(itemPosition, postData)
                }
            }
        })

        activityMoreButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                com.bytedance.applog.tracker.Tracker.onClick(view)
                val pageData = getAdapterData()
                val postData = pageData?.data
                if (postData != null) {
                    pageItemClick?.onItemReport(itemPosition, postData)
                }
            }
        })

        descriptionText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                com.bytedance.applog.tracker.Tracker.onClick(view)
                // When the text view says it has already handled this click itself, the flag is
                // cleared and the tap does not toggle the state.
                if (descriptionText != null && descriptionText!!.isViewClickHandled()) {
                    descriptionText?.setViewClickHandled(false)
                    return
                }
                // Two lines or fewer fit in the collapsed height, so there is nothing to expand.
                if (lineCount <= 2) return

                // Jumps any running animation to its end height, so the new animation starts from
                // a settled measuredHeight.
                heightAnimator?.end()
                val currentTextView = descriptionText
                // expand state 0: the description is currently collapsed
                if (currentTextView != null && currentTextView.expandState == 0) {
                    expanded = true
                    descriptionText?.updateExpandState(
                        1,
                        ScreenUtils.getScreenWidth(requireActivity()) - dpToPx(60.0f)
                    )
                    animateHeight(maxTextHeight, lineCount)
                } else {
                    // Collapsing also tells the callback the play state is false, then shrinks
                    // back to the two-line height, which clears the cover shadow when it ends.
                    pageItemClick?.onPlayStateChanged(false)
                    expanded = false
                    descriptionText?.updateExpandState(
                        0,
                        ScreenUtils.getScreenWidth(requireActivity()) - dpToPx(60.0f)
                    )
                    animateHeight(collapsedHeight, 2)
                }
            }
        })

        resizeCheckBox?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
                com.bytedance.applog.tracker.Tracker.onCheckedChanged(compoundButton, isChecked)
                // Checking shows the resize content and unchecking hides it; isInSelectMode and
                // exitSelectMode both rely on this listener.
                resizeContentLayout?.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        })
    }

    private fun animateHeight(targetHeight: Int, targetLines: Int) {
        val initialHeight = descriptionScrollView?.measuredHeight ?: 0
        // When the height already matches, no animator starts, so the listeners below never change
        // the cover background.
        if (initialHeight == targetHeight) return

        // Kept in the field so updateContent and the click listener can end() it before measuring
        // or starting another.
        val heightAnimator = ValueAnimator().also { this.heightAnimator = it }
        heightAnimator.setIntValues(initialHeight, targetHeight)
        heightAnimator.setDuration(calculateDuration(targetHeight, initialHeight).toLong())
        heightAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                // Each frame writes the animated height into the scroll view's layout params, and
                // setting them again triggers a relayout.
                val animatedValue = animator.getAnimatedValue() as Int
                val layoutParams = descriptionScrollView?.getLayoutParams()
                layoutParams?.height = animatedValue
                descriptionScrollView?.setLayoutParams(layoutParams)
            }
        })
        // the cover shadow is shown while expanding and cleared once collapsed back to two lines
        heightAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                if (targetLines == 2) {
                    coverView?.setBackgroundResource(R.drawable.transparent)
                }
            }

            override fun onAnimationStart(animator: Animator) {
                if (targetLines != 2) {
                    coverView?.setBackgroundResource(R.drawable.video_bottom_full_shadow)
                }
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })

        heightAnimator.start()
    }

    open fun resetFade(forCollapsedState: Boolean) {
        // Cancels a running fade and restores full opacity unless the view is already fully
        // opaque.
        if (fadeView == null || fadeView!!.alpha != 1.0f) {
            fadeAnimator?.cancel()
            fadeView?.setAlpha(1.0f)
        }
    }

    open fun updateContent(forceUpdate: Boolean) {
        val screenWidth = ScreenUtils.getScreenWidth(requireActivity())
        // Ends a running animation so it cannot overwrite the collapsed height set below.
        heightAnimator?.end()

        val koloData = getAdapterData()
        var editDescription = koloData?.data?.description ?: ""
        editDescription = editDescription.trim()
        val currentDescription = descriptionText?.text.toString()

        // Unchanged trimmed text skips all measuring, so the expanded or collapsed state of the
        // page survives a rebind.
        if (TextUtils.equals(editDescription, currentDescription)) {
            return
        }

        // Measures with the screen width minus 60dp, the same width passed to updateExpandState.
        lineCount = TextViewUtils.measureLineCount(
            descriptionText!!,
            editDescription,
            screenWidth - dpToPx(60.0f)
        )

        // Example: with 24dp equal to 72px, 5 lines give visibleLines 2, collapsedHeight 144 and
        // fullHeight 360.
        visibleLines = if (lineCount > 2) 2 else lineCount
        collapsedHeight = visibleLines * dpToPx(24.0f)
        val fullHeight = lineCount * dpToPx(24.0f)
        // the expanded description may take at most 35% of the usable screen height
        val maxPortion =
            (((ScreenUtils.getScreenHeight(requireActivity()) - ScreenUtils.dp2px(
                requireActivity(),
                80.0f
            ))
                    * 0.35f)).toInt()
        // Example: a 2000px screen with 80dp equal to 240px gives maxPortion (2000 - 240) * 0.35 =
        // 616, so 360 stays 360 but 10 lines (720) are clamped to 616.
        maxTextHeight = if (fullHeight >= maxPortion) maxPortion else fullHeight

        // The new description starts collapsed at once, without animation.
        val collapsedHeightSpec = descriptionScrollView?.getLayoutParams()
        collapsedHeightSpec?.height = collapsedHeight
        descriptionScrollView?.setLayoutParams(collapsedHeightSpec)

        coverView?.setBackgroundResource(R.drawable.transparent)
        descriptionText?.updateExpandState(0, screenWidth - dpToPx(60.0f))
        // Both branches reset the state to collapsed; only text longer than two lines is rebuilt
        // as collapsed text.
        if (lineCount > 2) {
            pageItemClick?.onPlayStateChanged(false)
            expanded = false
            descriptionText?.refreshCollapsedText()
        } else {
            pageItemClick?.onPlayStateChanged(false)
            expanded = false
        }
    }

    /**
     * Scales 0.6 ms per pixel of change, clamped to 100..400 ms: a delta of 100 gives 60, raised
     * to 100; 300 gives 180; 1000 gives 600, cut to 400.
     */
    private fun calculateDuration(fromHeight: Int, toHeight: Int): Int {
        val delta = abs(fromHeight - toHeight)
        val baseDuration = 600
        val maxDuration = 400
        val minDuration = 100
        val duration = (baseDuration * (delta * 1.0f / 1000)).toInt()
        return max(minDuration, min(duration, maxDuration))
    }

    /**
     * Throws if setActivityVisible has not run yet.
     */
    fun requireActivity(): Activity {
        return activity
    }

    /**
     * The list calls this when the page becomes the current page (true) or stops being it (false).
     */
    open fun onPageVisibilityChanged(visible: Boolean) {
        if (visible) onResume() else onPause()
    }

    /**
     * A page that is left closes its expanded description, so it comes back collapsed.
     */
    fun updateVisibility(visible: Boolean) {
        if (!visible && expanded) clickDescriptionText()
    }

    /**
     * Select mode is the resize panel opened by the resize check box.
     */
    fun isInSelectMode(): Boolean = resizeCheckBox?.isChecked == true

    /**
     * Unchecking fires the check box listener, which hides the resize content.
     */
    fun exitSelectMode() {
        resizeCheckBox?.isChecked = false
    }

    /**
     * The play button of the page's video container; null on pages without one.
     */
    fun getPlayButtonView(): View? = holderView.findViewById(R.id.videoPlayImageView)
}
