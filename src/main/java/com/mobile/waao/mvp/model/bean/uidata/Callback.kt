/*
 * Adapts two lists of DiffDataCallback items to DiffUtil.Callback. DiffUtil asks the old item at
 * each position to compare itself with a new one, so identity, content equality and the change
 * payload all come from the old item's methods.
 */
package com.mobile.waao.mvp.model.bean.uidata

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil

internal class Callback(
    val old: List<DiffDataCallback>,
    val new: List<DiffDataCallback>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return old.size
    }

    override fun getNewListSize(): Int {
        return new.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition].isTheSame(new[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition].isContentsTheSame(new[newItemPosition])
    }

    /**
     * The Bundle returned by the old item is the payload DiffUtil passes on for a changed row;
     * null, the interface default, means no partial payload.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Bundle? {
        return old[oldItemPosition].getDifferentContent(new[newItemPosition])
    }
}
