/*
 * Holds the hot brands, the full indexed brand list and an md_5 value, and derives per-gender
 * views of the index. Each gender view is built on first request from all_brand and then cached in
 * brandGenderMap.
 */
package com.mobile.waao.mvp.model.bean

import com.google.gson.annotations.SerializedName

class BrandListData {
    private val hot_brand: List<Brand>? = ArrayList()
    @SerializedName("md_5")
    var brandMd5: String? = null
        private set

    @SerializedName("all_brand_index")
    private val all_brand: List<BrandIndex>? = ArrayList()

    /**
     * Cache keyed by gender value. Only non-empty results are stored, so a gender with no matches
     * is recomputed on every call.
     */
    private val brandGenderMap = HashMap<String, List<BrandIndex>>()

    fun getHotBrandList(): List<Brand> {
        // A null from JSON becomes a fresh empty list.
        return hot_brand ?: ArrayList()
    }

    fun getAllBrandList(): List<BrandIndex> {
        return all_brand ?: ArrayList()
    }

    /**
     * Builds new BrandIndex groups holding only the brands whose class1_list contains genderValue
     * or "男女". For example, an index whose brands are tagged [女], [男女] and [男], filtered by "女",
     * keeps the first two. Groups left empty are dropped, and the original groups are not
     * modified.
     */
    fun getBrandGenderList(genderValue: String): List<BrandIndex> {
        return if (brandGenderMap.containsKey(genderValue)) {
            brandGenderMap[genderValue] ?: ArrayList()
        } else {
            val tempList =  all_brand ?: ArrayList()
            val targetList = ArrayList<BrandIndex>()
            for (brandIndex in tempList) {
                val targetBrandIndex = BrandIndex()
                targetBrandIndex.index_name = brandIndex.index_name
                val brands = brandIndex.brands
                if(brands!=null){
                    for (brand in brands) {
                        if ((brand.class1_list ?: ArrayList()).contains(genderValue)
                                || (brand.class1_list ?: ArrayList()).contains("男女")
                        ) {
                            targetBrandIndex.addBrand(brand)
                        }
                    }
                }
                if(!targetBrandIndex.brands.isNullOrEmpty()){
                    targetList.add(targetBrandIndex)
                }
            }
            if (!targetList.isEmpty()) {
                brandGenderMap[genderValue] = targetList
            }
            targetList
        }
    }
}
