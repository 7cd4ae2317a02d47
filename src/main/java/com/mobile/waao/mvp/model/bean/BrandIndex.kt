/*
 * Named group of brands used for indexed brand lists.
 */
package com.mobile.waao.mvp.model.bean

import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback

class BrandIndex : DiffDataCallback {
    var index_name: String? = ""
    var brands:MutableList<Brand>? = ArrayList()

    /**
     * Recreates the list if it is null, then appends. Duplicates are not checked.
     */
    fun addBrand(brand: Brand){
        if(brands == null){
            brands = ArrayList()
        }
        brands?.add(brand)
    }

}
