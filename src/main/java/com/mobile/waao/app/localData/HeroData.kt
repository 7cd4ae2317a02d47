/*
 * Looks up an id in the shared priceData list and returns the entry equal to its decimal text, or
 * "Not Found!" when the list is unset or has no match.
 */
package com.mobile.waao.app.localData

object HeroData {
    var priceData: List<String>? = null

    fun getPrice(id: Int): String {
        if (priceData == null) {
            return "Not Found!"
        }
        val filterHeroData = priceData?.filter {
            it == id.toString()
        }
        if (filterHeroData!!.isEmpty()) {
            return "Not Found!"
        }
        return filterHeroData[0]
    }
}
