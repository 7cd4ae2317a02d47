/*
 * Renders comments as stacked data-bound rows, one item_card_comment view per entry, all sharing
 * one click listener.
 */
package com.mobile.waao.mvp.ui.widget.social

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.mobile.waao.R
import com.mobile.waao.databinding.ItemCardCommentBinding

class CommentLinearLayout: LinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    /**
     * Rebuilds from scratch on each call: old rows are removed first, so an empty list leaves the
     * layout empty and repeated calls never duplicate rows.
     */
    fun bindComments(commentImplList: List<CommentLayoutImpl>, listener: OnCommentLayoutClickListener?) {
        removeAllViews()
        for (data in commentImplList) {
            // Inflated without a parent, so the row gets this LinearLayout's default layout params
            // when it is added.
            val dataView = LayoutInflater.from(context).inflate(
                R.layout.item_card_comment, null, false
            )
            // bind may return null; the row is then still added but shows no data.
            val dataBinding: ItemCardCommentBinding? = DataBindingUtil.bind(dataView)
            dataBinding?.data = data
            dataBinding?.listener = listener
            dataBinding?.executePendingBindings()
            addView(dataView)
        }
    }
}
