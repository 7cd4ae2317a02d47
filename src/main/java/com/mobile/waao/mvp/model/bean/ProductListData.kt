/*
 * One page of post tags and products with next_cursor; all three are read-only and start as empty
 * values.
 */
package com.mobile.waao.mvp.model.bean

import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback
import java.util.ArrayList

class ProductListData : DiffDataCallback {

    val posts: List<ProductTag> = ArrayList<ProductTag>()
    val next_cursor: String = ""
    val goods: List<Product> = ArrayList<Product>()
}
