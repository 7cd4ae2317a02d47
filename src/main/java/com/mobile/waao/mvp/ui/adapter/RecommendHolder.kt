/*
 * Holds the text, user name, play icon and like views of one recommend row, looked up once per
 * holder; each field is null when the inflated layout has no view with that id.
 */
package com.mobile.waao.mvp.ui.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mobile.waao.R
import com.mobile.waao.mvp.ui.widget.social.LikeView

class RecommendHolder(view: View) : RecyclerView.ViewHolder(view) {

    //视图集合
    var textView: AppCompatTextView? = null
    var userNameView: AppCompatTextView? = null
    var playIconView : AppCompatImageView? = itemView.findViewById(R.id.itemPostImagePlayIcon)

    var likeView: LikeView? = null


    init {
        textView = view.findViewById(R.id.itemPostText)
        userNameView = view.findViewById(R.id.itemPostUserName)
        likeView = view.findViewById(R.id.itemPostLike)
    }

}
