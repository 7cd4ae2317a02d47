/*
 * Builds one clickable row per product link from a list, with a 15dp Space between rows. Each call
 * to bindData first removes every existing child, so the layout always mirrors the latest list. A
 * row tap calls the optional listener and then reports the item's postId through
 * DataSender.sendBuy.
 */
package com.mobile.waao.mvp.ui.widget.social

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatTextView
import com.mobile.hebo.setOnCustomClickListener
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.localData.DataSender

class ProductLinkLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    fun bindData(
        productLinkImplList: List<ProductLinkLayoutImpl>,
        listener: OnProductLinkClickListener?
    ) {
        // Clearing first makes repeated binds replace the rows rather than add to them; an empty
        // list leaves the layout empty.
        removeAllViews()
        for ((index, item) in productLinkImplList.withIndex()) {
            val inflateView = LayoutInflater.from(context).inflate(
                R.layout.item_card_product_link,
                null,
                false
            )
            val productLinkView = inflateView.findViewById<AppCompatTextView>(R.id.productLinkName)
            productLinkView.text = item.name
            addView(inflateView)
            // Spacers go only between rows. For three items, spacers follow indexes 0 and 1, and
            // none follows the last row.
            if (index < productLinkImplList.size - 1) {
                addView(Space(context), LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(15f)))
            }
            // DataSender.sendBuy still runs when the listener is null.
            inflateView.setOnCustomClickListener {
                listener?.onProductLinkClick(item)
                DataSender.sendBuy(item.postId.toString())
            }
        }
    }
}
