/*
 * Binds a followed-account post into a list row. It sizes the media area from the post's ratio and
 * the screen width, then shows either the picture pager or the video container depending on the
 * post kind. bindItem is the entry point: it sends image and news posts to bindImagePager and
 * video posts to bindVideoItem. The pager keeps its page-change listener in the ViewPager's tag,
 * so a later bind of the same recycled view can remove the old listener before adding a new one.
 */
package com.mobile.waao.mvp.ui.holder

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.mobile.hebo.setOnDoubleClickListener
import com.mobile.hebo.widget.listener.OnDoubleClickListener
import com.mobile.hebo.widget.viewpager.HBViewPager
import com.mobile.hebo.widget.viewpager.HBViewPagerIndicator
import com.mobile.waao.R
import com.mobile.waao.mvp.model.bean.uidata.UIFollowPostData
import com.mobile.waao.mvp.ui.adapter.IAppVideoSource
import com.mobile.waao.mvp.ui.adapter.ImagePagerAdapter
import com.mobile.waao.mvp.ui.adapter.OnItemDoubleClickListener
import com.mobile.waao.mvp.ui.widget.aliyun.AliVideoContainerView
import kotlin.math.roundToInt

class FollowAccountPostItemHolderHelper {

    companion object {
        fun bindItem(
            activity: Activity,
            itemView: View,
            data: UIFollowPostData,
            position: Int,
            onItemDoubleClickListener: OnItemDoubleClickListener
        ) {
            val ratio = data.getRatio()
            val mediaLayout = itemView.findViewById<View>(R.id.mediaLayout)
            // The height is the ratio times the full display width in pixels, rounded. For
            // example, a ratio of 1.25 on a 1080 px wide display gives 1350 px. The display width
            // is used as it is, so padding around mediaLayout is not subtracted.
            val intValue = (ratio * mediaLayout.context.resources.displayMetrics.widthPixels).roundToInt()
            val layoutParams = mediaLayout.layoutParams
            layoutParams.height = intValue
            // The params are assigned back to the view because that call is what requests a new
            // layout; changing height on the existing object alone does not.
            mediaLayout.layoutParams = layoutParams

            val pictureLayout = itemView.findViewById<View>(R.id.pictureLayout)
            val videoLayout = itemView.findViewById<AliVideoContainerView>(R.id.videoLayout)
            // This runs before the kind checks, so it applies to every post, including one that
            // matches none of the three branches. Such a post gets only this reset and the height
            // change.
            videoLayout.resetCover()
            if (data.isPostImage()) {
                // The cast is unchecked in all three branches, so postItem must implement
                // IAppVideoSource or this throws ClassCastException, even for image and news
                // posts.
                videoLayout.setVideoSource(data.postItem as IAppVideoSource,position)
                pictureLayout.visibility = View.VISIBLE
                // INVISIBLE keeps the hidden view in layout measurement, unlike GONE.
                videoLayout.visibility = View.INVISIBLE
                bindImagePager(activity, itemView, data, position, onItemDoubleClickListener)
            } else if (data.isPostVideo()) {
                videoLayout.setVideoSource(data.postItem as IAppVideoSource,position)
                videoLayout.visibility = View.VISIBLE
                pictureLayout.visibility = View.INVISIBLE
                bindVideoItem(activity, itemView, data, position, onItemDoubleClickListener)
            } else if (data.isPostNews()) {
                videoLayout.setVideoSource(data.postItem as IAppVideoSource,position)
                pictureLayout.visibility = View.VISIBLE
                videoLayout.visibility = View.INVISIBLE
                bindImagePager(activity, itemView, data, position, onItemDoubleClickListener)
            }
        }

        /**
         * Restores the pager to the page last recorded in data.imageIndex and shows an "n/total"
         * counter. It also replaces any listener left over from an earlier bind of this row.
         */
        private fun bindImagePager(
            activity: Activity,
            view: View, data: UIFollowPostData, position: Int,
            listener: OnItemDoubleClickListener
        ) {
            val viewPager = view.findViewById<HBViewPager>(R.id.viewpager)
            viewPager.interceptBoundScrollEvent = true
            val viewpagerIndex = view.findViewById<AppCompatTextView>(R.id.viewpagerIndex)
            val viewpagerIndicator: HBViewPagerIndicator = view.findViewById<HBViewPagerIndicator>(R.id.viewpagerDotIndicator)

            // The tag holds the listener added by a previous bind of this same view. Removing it
            // first keeps one listener per pager, so an old post's listener does not keep updating
            // the shared counter text.
            if (viewPager.tag != null && viewPager.tag is ViewPagerOnPageChangeListener) {
                viewPager.removeOnPageChangeListener(viewPager.tag as ViewPagerOnPageChangeListener)
            }

            val lastPageIndex = data.imageIndex
            val imageUrlList = data.getImageUrlList()
            // The counter is one-based. For example, imageIndex 2 with 5 images shows "3/5". An
            // empty list shows "1/0", but the counter is then hidden by the size check below.
            viewpagerIndex.text = "${lastPageIndex + 1}/${imageUrlList.size}"

            val viewPagerOnPageChangeListener =
                ViewPagerOnPageChangeListener(
                    viewpagerIndex, data, imageUrlList.size
                )
            viewPager.addOnPageChangeListener(viewPagerOnPageChangeListener)
            viewPager.tag = viewPagerOnPageChangeListener

            // The counter and dots appear only when there are two or more images. With zero or one
            // image both are GONE.
            if (imageUrlList.size > 1) {
                viewpagerIndex.visibility = View.VISIBLE
                viewpagerIndicator.visibility = View.VISIBLE
            } else {
                viewpagerIndex.visibility = View.GONE
                viewpagerIndicator.visibility = View.GONE
            }

            viewPager.adapter = ImagePagerAdapter(activity, imageUrlList, listener, false)
            viewpagerIndicator.setupWithViewPager(viewPager)
            // The saved page is applied last, after the adapter and indicator are in place, so the
            // selection has pages to choose from.
            viewPager.currentItem = lastPageIndex
        }

        /**
         * Loads the video cover and play icon, then forwards single and double taps on the video
         * container to the list's listener. Drag, down, long-press and up only call the default
         * handlers.
         */
        private fun bindVideoItem(
            activity: Activity,
            view: View, data: UIFollowPostData, position: Int,
            listener: OnItemDoubleClickListener
        ) {
            val videoView = view.findViewById<AliVideoContainerView>(R.id.videoLayout)
            videoView.loadCover(data.getVideoCoverImageUrl())
            videoView.setPlayButtonIcon(R.drawable.icon_home_play_x)
            videoView.setOnDoubleClickListener(object : OnDoubleClickListener {
                override fun onDrag(xRatio: Float, yRatio: Float, view: View) {
                    super.onDrag(xRatio, yRatio, view)
                }

                override fun onDown(view: View) {
                    super.onDown(view)
                }

                override fun onLongPress(view: View) {
                    super.onLongPress(view)
                }

                override fun onUp(view: View) {
                    super.onUp(view)
                }

                override fun onSingleTap(xRatio: Float, yRatio: Float, view: View): Boolean {
                    // Both tap handlers pass 0 as the index and return true, which reports the tap
                    // as handled.
                    listener.onItemSingleTap(xRatio, yRatio, 0, view)
                    return true
                }

                override fun onDoubleTap(xRatio: Float, yRatio: Float, view: View): Boolean {
                    listener.onItemDoubleTap(xRatio, yRatio, 0, view)
                    return true
                }
            })
        }
    }
}
