/*
 * Shows a settings list in which each UISettingData row's own viewType selects one of six layouts
 * and holders. Rows are bound through data binding with the shared SettingItemAction, the row
 * position and the item, except spacer rows (-1), which get no binding. Switch rows also get their
 * checked state and listener set directly on the SwitchCompat, which writes the user's choice back
 * into the item before calling the action. The list is filled only by replaceItems and searched by
 * id with findItemById.
 */
package com.mobile.waao.mvp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.mobile.waao.R
import com.mobile.waao.databinding.ItemSettingCacheBinding
import com.mobile.waao.databinding.ItemSettingSwitchBinding
import com.mobile.waao.databinding.ItemSettingText2Binding
import com.mobile.waao.databinding.ItemSettingTextBinding
import com.mobile.waao.databinding.ItemSettingTitleBinding
import com.mobile.waao.mvp.model.bean.uidata.UISettingData

class SettingAdapter(private val context: Context, settingItemAction: SettingItemAction) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set on every bound row's binding, and called directly for switch changes.
     */
    private val itemAction = settingItemAction
    private val lazyInflater = lazy { LayoutInflater.from(context) }
    private val items: MutableList<UISettingData> = mutableListOf()

    fun getContext(): Context {
        return context
    }

    /**
     * The view type comes from each row's data, so rows of different kinds can mix in one list.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A viewType outside the six cases leaves holder null, and the !! below then throws
        // NullPointerException.
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            -3 -> {
                // Title (-3) and spacer (-1) rows share the empty SettingHolder, and cache (-2)
                // and type 4 rows share SettingText2Holder. Passing parent with false gives each
                // row the parent's layout params without attaching it, since RecyclerView attaches
                // rows itself.
                holder = SettingHolder(layoutInflater.inflate(R.layout.item_setting_title, parent, false))
            }
            -2 -> {
                holder = SettingText2Holder(layoutInflater.inflate(R.layout.item_setting_cache, parent, false))
            }
            -1 -> {
                holder = SettingHolder(layoutInflater.inflate(R.layout.item_setting_space, parent, false))
            }
            2 -> {
                holder = SettingTextHolder(layoutInflater.inflate(R.layout.item_setting_text, parent, false))
            }
            3 -> {
                holder = SettingSwitchHolder(layoutInflater.inflate(R.layout.item_setting_switch, parent, false))
            }
            4 -> {
                holder = SettingText2Holder(layoutInflater.inflate(R.layout.item_setting_text_2, parent, false))
            }
        }
        return holder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item.viewType) {
            -3 -> {
                // bind returns the row view's existing binding or creates one; the safe cast skips
                // the block when the binding class does not match.
                val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
                (binding as? ItemSettingTitleBinding)?.let {
                    it.setData(item)
                    it.executePendingBindings()
                }
            }
            -2 -> {
                val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
                (binding as? ItemSettingCacheBinding)?.let {
                    it.action = itemAction
                    // Action, position and data are all set before executePendingBindings applies
                    // them in one pass.
                    it.position = position
                    it.setData(item)
                    it.executePendingBindings()
                }
            }
            2 -> {
                val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
                (binding as? ItemSettingTextBinding)?.let {
                    it.action = itemAction
                    it.position = position
                    it.setData(item)
                    it.executePendingBindings()
                }
            }
            3 -> {
                val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
                (binding as? ItemSettingSwitchBinding)?.let {
                    it.action = itemAction
                    it.position = position
                    it.setData(item)
                    it.executePendingBindings()
                }

                // The cast holds because onCreateViewHolder always builds a SettingSwitchHolder
                // for view type 3.
                val switchHolder = holder as SettingSwitchHolder
                val switchView  = switchHolder.getSwitchView()
                // The old listener is removed first so that setting the stored state on a recycled
                // switch does not fire the previous row's listener and report a change nobody
                // made.
                switchView.setOnCheckedChangeListener(null)
                switchView.isChecked = item.isChecked
                switchView.setOnCheckedChangeListener{ v, isChecked ->
                    Tracker.onCheckedChanged(v, isChecked)
                    // Writing back into the item keeps the choice when the row is rebound later.
                    item.isChecked = isChecked
                    itemAction.onItemCheckedChanged(v, position, item.id, isChecked)
                }
            }
            4 -> {
                val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
                (binding as? ItemSettingText2Binding)?.let {
                    it.action = itemAction
                    it.position = position
                    it.setData(item)
                    it.executePendingBindings()
                }
            }

        }
    }

    private val layoutInflater: LayoutInflater
        get() = lazyInflater.value

    /**
     * Copies the elements into the adapter's own list, so later changes to newDataList do not
     * affect the rows shown; then redraws everything.
     */
    fun replaceItems(newDataList: ArrayList<UISettingData>) {
        items.clear()
        items.addAll(newDataList)
        notifyDataSetChanged()
    }

    /**
     * Returns the first row with this id, or null if none matches.
     */
    fun findItemById(id: Int): UISettingData? {
        var data: UISettingData? = null
        for (item in items) {
            if (item.id == id) {
                data = item
                break
            }
        }
        return data
    }
}
