/*
 * Shows one image post as a full page: setActivityVisible caches the data binding, the pager and
 * the dots indicator from the item layout, and refresh then rebuilds the pager's pages from the
 * post's image URLs before pushing the post into the binding. The first refresh creates an
 * ImagePager2Adapter, and each later refresh diffs the old page list against the new one into that
 * same adapter. postData is read from the adapter data on every access, so gestures act on
 * whichever post is bound when they fire. If refresh runs before setActivityVisible, the cached
 * views are still null and their updates are skipped.
 */
package com.mobile.waao.mvp.ui.holder

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.mobile.hebo.setOnDoubleClickListener
import com.mobile.hebo.widget.touch.SeekBarFrameLayout
import com.mobile.waao.R
import com.mobile.waao.databinding.ItemPostPageImageBindingImpl
import com.mobile.waao.mvp.model.bean.uidata.calculateDiff
import com.mobile.waao.mvp.model.entity.PostDetailData
import com.mobile.waao.mvp.ui.activity.WebImageInfo
import com.mobile.waao.mvp.ui.adapter.ImagePager2Adapter
import com.mobile.waao.mvp.ui.adapter.OnItemDoubleClickListener
import com.mobile.waao.mvp.ui.adapter.PageListAdapterDataImpl
import com.mobile.waao.mvp.ui.adapter.PageListAdapterItemClick
import com.mobile.waao.mvp.ui.widget.DotsIndicator
import com.mobile.waao.mvp.ui.widget.social.FollowButton
import com.mobile.waao.mvp.ui.widget.social.WaaoShareView

/**
 * Page holder for an image post. Its horizontal pager shows one page per image URL, and every tap,
 * long press and button action is sent to pageItemClick along with itemPosition.
 */
class PostImageViewHolder(private val itemLayout: View) : BasePageViewHolder(itemLayout),
    FollowButton.ActionFollowView, WaaoShareView.ActionWaaoShareView {
    private var binding: ItemPostPageImageBindingImpl? = null
    private var viewPager: ViewPager2? = null
    private var dotsIndicator: DotsIndicator? = null

    /**
     * Computed on each read instead of stored, so it follows any rebinding of adapter data and is
     * null when nothing is bound.
     */
    private val postData: PostDetailData? get() = getAdapterData()?.data

    override fun setActivityVisible(activity: Activity, isTabPage: Boolean) {
        super.setActivityVisible(activity, isTabPage)
        // Caches the views once per activity binding; refresh only updates them.
        binding = DataBindingUtil.bind(itemLayout)
        dotsIndicator = itemLayout.findViewById(R.id.postViewpagerIndicator)
        viewPager = itemLayout.findViewById(R.id.postViewpager)
        viewPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        (activity.findViewById<View>(R.id.seekBarFrameLayout) as? SeekBarFrameLayout)?.setCanSeek(false)
    }

    private fun updateImagePager() {
        var imageUrlList = getAdapterData()?.data?.imageUrlList
        // A post without image URLs becomes an empty list, giving zero pages and a hidden
        // indicator instead of failing.
        if (imageUrlList == null) {
            imageUrlList = mutableListOf()
        }
        val webImageInfoList = mutableListOf<WebImageInfo>()
        for (imageUrl in imageUrlList) {
            webImageInfoList.add(WebImageInfo(imageUrl))
        }
        val viewPagerAdapter = viewPager?.adapter
        // No adapter yet means this is the first refresh for this pager, so the adapter and the
        // indicator link are set up here.
        if (viewPagerAdapter == null) {
            val adapter = ImagePager2Adapter(
                requireActivity(),
                webImageInfoList,
                object : OnItemDoubleClickListener {
                    override fun onItemSingleTap(x: Float, y: Float, position: Int, view: View): Boolean {
                        this@PostImageViewHolder.postData?.let { postData ->
                            pageItemClick?.onItemAction(itemPosition, position, postData)
                        }
                        // Returning true marks the tap as consumed even when no post is bound.
                        return true
                    }

                    override fun onItemLongPress(position: Int, view: View): Boolean {
                        this@PostImageViewHolder.postData?.let { postData ->
                            pageItemClick?.onItemChildAction(itemPosition, position, postData)
                        }
                        return true
                    }
                },
                false,
                null
            )
            viewPager?.setAdapter(adapter)
            // Keeps one neighbouring image page built on each side, so swiping to the next image
            // does not start from an empty page.
            viewPager?.offscreenPageLimit = 1
            dotsIndicator?.setViewPager2(viewPager!!)
        } else {
            if (viewPagerAdapter is ImagePager2Adapter) {
                // The diff is computed against the adapter's current list before it is replaced,
                // and dispatched only after the swap, so the adapter reads the new list when the
                // updates arrive.
                val diffResult =
                    calculateDiff(viewPagerAdapter.webImageInfoList, webImageInfoList)
                viewPagerAdapter.webImageInfoList = webImageInfoList
                diffResult.dispatchUpdatesTo(viewPagerAdapter)
            }
            // The indicator is linked again because the page count may have changed.
            dotsIndicator?.setViewPager2(viewPager!!)
        }

        // The dots only show for two or more images; with one image they are made invisible rather
        // than gone, so the layout keeps their space.
        if (webImageInfoList.size > 1) {
            dotsIndicator?.visibility = View.VISIBLE
        } else {
            dotsIndicator?.visibility = View.INVISIBLE
        }
    }

    override fun setClickListeners() {
        super.setClickListeners()
        itemLayout.setOnDoubleClickListener(this)
    }

    override fun onPageVisibilityChanged(visible: Boolean) {
        super.onPageVisibilityChanged(visible)
        updateVisibility(visible)
        // Each visibility change returns the pager to the first image.
        viewPager?.setCurrentItem(0);
    }

    override fun refresh() {
        super.refresh()
        updateImagePager()

        // Runs after updateImagePager, so the pager already holds the new pages when the bound
        // fields change.
        binding?.setData(getAdapterData()?.data)
        binding?.setActionFollowView(this)
        binding?.setAsTabChildPage(fullScreen)
        binding?.setActionWaaoShareView(this)
        // Applies the bound values now instead of on the next frame, so the page is complete
        // before it is drawn.
        binding?.executePendingBindings()
    }

    override fun onLikeClick() {
        postData?.let { postData ->
            pageItemClick?.onItemShare(itemPosition, postData)
        }
    }

    override fun onCommentClick() {
        postData?.let { postData ->
            pageItemClick?.onItemFollow(itemPosition, postData)
        }
    }

    override fun onEditClick() {
        postData?.let { postData ->
            pageItemClick?.onItemAvatarClick(itemPosition, postData)
        }
    }

    override fun onShareClick() {
        postData?.let { postData ->
            pageItemClick?.onItemReport(itemPosition, postData)
        }
    }

    override fun onFollowBtnClicked(followBy: Int) {
        postData?.let { postData ->
            pageItemClick?.onItemLike(itemPosition, postData)
        }
    }

    override fun onDoubleTap(x: Float, y: Float, view: View): Boolean {
        postData?.let { postData ->
            pageItemClick?.onItemClick(itemPosition, postData)
        }
        return true
    }

    override fun onLongPress(view: View) {
        postData?.let {
            // A long press is first offered to the listener with the current image index, or 0
            // without a pager. If it is not consumed, select mode is left.
            if (pageItemClick?.onItemAction(itemPosition, viewPager?.getCurrentItem() ?: 0, it) == true) {
                return
            }
            if (isInSelectMode()) {
                exitSelectMode()
            }
        }
    }
}
