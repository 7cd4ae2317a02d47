/*
 * Product record that a list diff matches by id and compares by name. Its helpers turn fields into
 * Android visibility flags, a cover URL and a display name. isNeedShowName starts as true, so the
 * name shows until setNeedShowName(false) is called.
 */
package com.mobile.waao.mvp.model.bean

import android.text.TextUtils
import android.view.View
import com.google.gson.JsonObject
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback
import java.io.Serializable

class Product : DiffDataCallback, Serializable {
    var id: String? = ""
    var name: String? = ""
    var buy_link: String? = ""
    var brand_id: String? = ""
    var brand_name: String? = ""
    var design_detail: String? = ""
    var images: List<String>? = null
    var isNeedShowName: Boolean? = true
    val brief_property: JsonObject? = null

    fun setNeedShowName(flag: Boolean) {
        this.isNeedShowName = flag
    }

    fun coverImageUrl(): String {
        // The cover is the first image; a null or empty list gives an empty string instead of
        // throwing.
        return if (images.isNullOrEmpty()) "" else images!![0]
    }

    override fun isTheSame(other: DiffDataCallback): Boolean {
        return if (other is Product) {
            TextUtils.equals(other.id, id)
        } else {
            super.isTheSame(other)
        }
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return if (other is Product) {
            TextUtils.equals(other.name, name)
        } else {
            super.isTheSame(other)
        }
    }

    fun visableForName(): Int {
        return if (isNeedShowName == true)
            View.VISIBLE
        else
            View.GONE
    }

    fun visableForDescription(): Int {
        return if (TextUtils.isEmpty(design_detail)) View.GONE else View.VISIBLE
    }

    fun showProductName(): String? {
        if (brand_name == null) return name
        // The brand is removed only when name starts with it: brand "Acme" and name "Acme Boots"
        // give " Boots", keeping the space. Any other name is returned unchanged.
        return name?.removePrefix(brand_name!!)
    }
}
