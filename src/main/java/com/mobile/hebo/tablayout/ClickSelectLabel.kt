/*
 * A plain callback interface whose single method receives an Int position.
 */
package com.mobile.hebo.tablayout

interface ClickSelectLabel {

    fun onLabelSelected(position: Int)
}
