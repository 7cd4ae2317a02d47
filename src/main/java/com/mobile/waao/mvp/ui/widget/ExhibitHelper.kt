/*
 * Sizes a topic's image card inside a list row from the screen width and the topic's ratio. It
 * then loads the topic image into the card at exactly that size, with a default drawable as
 * placeholder and error image.
 */
package com.mobile.waao.mvp.ui.widget

import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.jess.arms.http.imageloader.glide.GlideImageLoader
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.utils.ScreenUtils
import com.mobile.waao.mvp.model.bean.topic.Topic

class ExhibitHelper {
    companion object {
        fun bindTopic(holder: HBBaseViewHolder, topic: Topic) {
            //大图
            val iconViewGroup = holder.getView<CardView>(R.id.itemTopicImageLayout)
            val iconView = holder.getView<ImageView>(R.id.itemTopicImage)

            // Without the card in the row, nothing is sized or loaded; when the card is present,
            // iconView must exist or the !! throws.
            if (iconViewGroup != null) {
                val screenWidth = ScreenUtils.getScreenWidth(iconViewGroup.context)
                // Screen width minus 16dp twice and 7dp once, then halved: at 1080px and density 3
                // that is (1080 - 96 - 21) * 0.5 = 481 px.
                val itemWidth = ((screenWidth - dpToPx(16f) * 2 - dpToPx(7f)) * 0.5f).toInt()
                // Height follows the topic's ratio, e.g. ratio 1.5 turns 481 into 721; the same
                // size is passed to the loader, and a null topicPostUrl becomes an empty string.
                val height = (itemWidth * topic.ratio).toInt()
                val itemLayoutParams = iconViewGroup.layoutParams
                itemLayoutParams?.width = itemWidth
                itemLayoutParams?.height = height
                iconViewGroup.layoutParams = itemLayoutParams
                GlideImageLoader.loadImage(
                    iconViewGroup.context,
                    iconView!!,
                    topic.topicPostUrl ?: "",
                    R.drawable.topic_default,
                    R.drawable.topic_default,
                    itemWidth,
                    height
                )
            }
        }
    }
}
