/*
 * Sizes and loads the cover of one post cell in a staggered grid. bindItem shows the video badge
 * for video posts and hides it for image posts, then loadCover gives the cover the width of one
 * column and a height from the post's aspect ratio, and loads the cover image at that size.
 */
package com.mobile.waao.mvp.ui.holder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.jess.arms.http.imageloader.glide.GlideImageLoader
import com.mobile.waao.R
import com.mobile.waao.app.utils.ScreenUtils
import com.mobile.waao.mvp.model.entity.PostDetailData

class PostStaggeredGridItemHelper {

    companion object {
        fun bindItem(
            itemView: View,
            postData: PostDetailData,
            spanCount: Int,
            dividerItem: Int
        ) {
            val imgPhoto = itemView.findViewById<AppCompatImageView>(R.id.imgPhoto)
            val imgIsVideo = itemView.findViewById<AppCompatImageView>(R.id.imgIsVideo)
            loadCover(imgPhoto, postData, spanCount, dividerItem)
            // A post that is neither video nor image keeps whatever visibility the badge already
            // had.
            if (postData.isPostVideo) {
                imgIsVideo.visibility = View.VISIBLE
            } else if (postData.isPostImage) {
                imgIsVideo.visibility = View.GONE
            }
        }

        private fun loadCover(
            imgPhoto: AppCompatImageView,
            postData: PostDetailData,
            spanCount: Int,
            dividerItem: Int
        ) {

            val layoutParams = imgPhoto.layoutParams

            val screenWidth = ScreenUtils.getScreenWidth(imgPhoto.context)
            val dp8 = dividerItem
            // Integer division, e.g. screen 1080, divider 24, two columns gives (1080 - 24) / 2 =
            // 528; a spanCount of 0 throws.
            val itemWidth = (screenWidth - dp8) / spanCount
            layoutParams?.width = itemWidth

            // Posts that are neither video nor image get a square cover.
            var itemRatio: Float = 1.0f
            if (postData.isPostVideo) {
                itemRatio = postData.pddVideo.appVideoRatio
            } else if (postData.isPostImage) {
                itemRatio = postData.pddImage.appImageRatio
            }
            // Truncated to whole pixels, e.g. width 528 with ratio 1.5 gives 792.
            var itemHeight = (itemWidth * itemRatio).toInt()
            layoutParams?.height = itemHeight

            // Assigning the params back makes the view lay out again at the new size.
            imgPhoto.layoutParams = layoutParams

            // Passing the computed size makes the loaded image match the cell, with a transparent
            // placeholder and error image.
            GlideImageLoader.loadImage(
                imgPhoto.context,
                imgPhoto,
                postData.coverUrl,
                R.color.transparent,
                R.color.transparent,
                itemWidth,
                itemHeight
            )
        }
    }
}
