/*
 * A list footer that shows either a progress bar with a loading text, a text saying there is no
 * more data, or nothing, depending on the state passed to setState. Its views are inflated once in
 * init and kept as nullable references. setState ignores repeated states and keeps STATE_NO_MORE
 * from being overridden by STATE_HIDDEN.
 */
package com.mobile.hebo.widget.recyclerview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Space

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.mobile.hebo.widget.R

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

/**
 * desc:加载更多控件
 */
class LoadingMoreFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        /**
         * Only the initial state; setState(STATE_IDLE) stores the value but has no branch, so the
         * views keep their current visibility.
         */
        const val STATE_IDLE = -1
        const val STATE_LOADING = 0
        const val STATE_HIDDEN = 1
        const val STATE_NO_MORE = 2
    }

    /**
     * Both hints are read only when the matching state is entered, so changing them later does not
     * update the visible text.
     */
    var loadingHint = "努力加载中..."
    var noMoreHint = ""
    private var state = STATE_IDLE
    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }
    private var progressBar: MaterialProgressBar? = null
    private var space: Space? = null
    private var textView: AppCompatTextView? = null

    init {
        // RecyclerView.LayoutParams let the footer be used directly as an item view.
        layoutParams =
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val contentView = inflater.inflate(R.layout.hb_loading_more_footer, null, false)
        progressBar = contentView.findViewById(R.id.loading_more_footer_progressbar)
        space = contentView.findViewById(R.id.loading_more_footer_space)
        textView = contentView.findViewById(R.id.loading_more_footer_text)
        addView(contentView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setState(state: Int) {
        // Repeating the current state does nothing, even if loadingHint has changed since.
        if (this.state == state) {
            return
        }
        // Once the footer is in STATE_NO_MORE, STATE_HIDDEN is ignored. For example, NO_MORE then
        // HIDDEN stays NO_MORE, while NO_MORE then LOADING then HIDDEN does hide the footer.
        if (this.state == STATE_NO_MORE && state == STATE_HIDDEN) {
            return
        }
        this.state = state
        when (state) {
            STATE_LOADING -> {
                progressBar?.visibility = View.VISIBLE
                space?.visibility = VISIBLE
                textView?.text = loadingHint
                textView?.visibility = View.VISIBLE
                setVisibility(View.VISIBLE)
            }
            STATE_NO_MORE -> {
                // An empty noMoreHint hides the whole footer instead of showing blank text.
                if (!TextUtils.isEmpty(noMoreHint)) {
                    textView?.text = noMoreHint
                    space?.visibility = GONE
                    textView?.visibility = View.VISIBLE
                    progressBar?.visibility = View.GONE
                    visibility = View.VISIBLE
                } else {
                    textView?.text = ""
                    textView?.visibility = GONE
                    space?.visibility = GONE
                    progressBar?.visibility = GONE
                    visibility = View.GONE
                }
            }
            STATE_HIDDEN -> {
                // This only hides the container and leaves the children as they are; STATE_LOADING
                // later sets each child visible again.
                visibility = View.GONE
            }
        }
    }

}
