/*
 * Brand record compared through the DiffDataCallback hooks. Its identity is brand_id, and its
 * content is the name, description, background image and logo. The filter lists and user_id take
 * no part in either comparison.
 */
package com.mobile.waao.mvp.model.bean

import android.text.TextUtils
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback
import java.io.Serializable

class Brand : DiffDataCallback, Serializable {
    var brand_id = ""
    val name = ""
    var description: String? = ""
    var logo: String? = ""
    var bg_image: String? = ""

    var filters: List<String>? = ArrayList()
    var male_filters: List<String>? = ArrayList()
    var female_filters: List<String>? = ArrayList()
    /**
     * BrandListData.getBrandGenderList reads this list to decide which gender views a brand
     * appears in.
     */
    var class1_list: List<String>? = ArrayList()
    var user_id: Int? = -1

    /**
     * Two brands count as the same item when their brand IDs match. A non-Brand argument falls
     * back to the interface's default.
     */
    override fun isTheSame(other: DiffDataCallback): Boolean {
        if (other is Brand) {
            return TextUtils.equals(other.brand_id, brand_id)
        }
        return super.isTheSame(other)
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a missing description on both sides counts as
     * unchanged.
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        if (other is Brand) {
            return TextUtils.equals(other.name, name) &&
                    TextUtils.equals(other.description, description) &&
                    TextUtils.equals(other.bg_image, bg_image) &&
                    TextUtils.equals(other.logo, logo)
        }
        return super.isContentsTheSame(other)
    }
}
