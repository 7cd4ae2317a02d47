/*
 * Wraps DiffUtil.calculateDiff in a Callback over the two lists; move detection is off unless the
 * caller asks for it.
 */
package com.mobile.waao.mvp.model.bean.uidata

import androidx.recyclerview.widget.DiffUtil

fun calculateDiff(
    old: List<DiffDataCallback>,
    new: List<DiffDataCallback>,
    detectMoves: Boolean = false
): DiffUtil.DiffResult {
    return DiffUtil.calculateDiff(
            Callback(
                    old, new
            ), detectMoves
    )
}
