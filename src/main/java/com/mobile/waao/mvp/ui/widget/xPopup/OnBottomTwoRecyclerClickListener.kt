/*
 * Reports a picked item by position and sub-position; onCancel is optional.
 */
package com.mobile.waao.mvp.ui.widget.xPopup

interface OnBottomTwoRecyclerClickListener {
    fun onItemSelected(position:Int, subPosition:Int , item: BottomSelectionItem)
    fun onCancel(){}
}
