/*
 * Turns flat lists of sale posts or sale channels into day-grouped lists. Items are bucketed by
 * getMonthDay in first-seen order, and each bucket is preceded by a header item holding only a
 * groupLabel. lastMonthDay names the day a previous list ended on, so its header is left out and
 * continued items join that group.
 */
package com.mobile.waao.app.utils

import android.text.TextUtils
import com.mobile.waao.mvp.model.bean.uidata.UISaleChannelData
import com.mobile.waao.mvp.model.bean.uidata.UISalePostData

class HBDataFormatUtils {

    companion object{
        fun groupPostsByDay(
            lastMonthDay:String?,
            dataList: List<UISalePostData>): List<UISalePostData> {
            // Days keep the order in which they are first met, and items of one day are gathered
            // even when not adjacent: days A, B, A give group A with two items, then group B.
            val map = LinkedHashMap<String,MutableList<UISalePostData>>()
            dataList.forEach{
                var dayList = map[it.getMonthDay()]
                if (dayList==null){
                    dayList = ArrayList()
                    map[it.getMonthDay()] = dayList
                }
                dayList?.add(it)
            }
            val destList=ArrayList<UISalePostData>()
            map.keys.forEach { key->
                if (!TextUtils.equals(lastMonthDay,key)){
                    destList.add(UISalePostData(groupLabel = key))
                }
                map[key]?.forEach {
                    destList.add(it)
                }
            }
            return destList
        }

        fun formatSalePostItemListByDay(
            lastMonthDay:String?,
            dataList: MutableList<UISalePostData>
        ): List<UISalePostData> {
            // This sorts the caller's list in place, ascending by getLunchTime, before grouping;
            // groupPostsByDay keeps input order instead.
            dataList.sortBy { it.getLunchTime() }
            val map= LinkedHashMap<String,MutableList<UISalePostData>>()
            dataList.forEach {
                var dayList = map[it.getMonthDay()]
                if (dayList==null){
                    dayList = ArrayList()
                    map[it.getMonthDay()] = dayList
                }
                dayList?.add(it)
            }
            val destList= ArrayList<UISalePostData>()
            map.keys.forEach { key->
                if (!TextUtils.equals(lastMonthDay,key)){
                    destList.add(UISalePostData(groupLabel = key))
                }
                map[key]?.forEach {
                    destList.add(it)
                }
            }
            return destList
        }
        fun formatSaleChannelItemList(lastMonthDay:String?,dataList: MutableList<UISaleChannelData>): List<UISaleChannelData> {
            // Channels get the same in-place sort and grouping as the post version.
            dataList.sortBy { it.getLunchTime() }
            val map = LinkedHashMap<String,MutableList<UISaleChannelData>>()
            dataList.forEach {
                var dayList = map[it.getMonthDay()]
                if (dayList==null){
                    dayList = ArrayList()
                    map[it.getMonthDay()] = dayList
                }
                dayList?.add(it)
            }
            val destList=ArrayList<UISaleChannelData>()
            map.keys.forEach { key->
                if (!TextUtils.equals(lastMonthDay,key)){
                    destList.add(UISaleChannelData(groupLabel = key))
                }
                map[key]?.forEach {
                    destList.add(it)
                }
            }
            return destList
        }
    }
}
