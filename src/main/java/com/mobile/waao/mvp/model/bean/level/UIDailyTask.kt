/*
 * Describes one daily task row. Gson fills the title, action and counter fields, and the getters
 * derive the row's texts, text colour and button background. Each of these depends on whether the
 * action count equals its limit.
 */
package com.mobile.waao.mvp.model.bean.level

import android.graphics.drawable.Drawable

import com.google.gson.annotations.SerializedName
import com.mobile.waao.R
import com.mobile.waao.app.App
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback

import java.io.Serializable

class UIDailyTask : DiffDataCallback,Serializable{
    var dailyTaskLayout: Int = R.layout.item_daily_task

    @SerializedName("title")
    var dailyTaskTitle: String?=null

    @SerializedName("action")
    var dailyTaskAction: String?=null

    @SerializedName("task_action_limit")
    var dailyTaskActionLimit: Int?=null

    @SerializedName("task_action_num")
    var dailyTaskActionNum: Int?=null

    @SerializedName("action_title")
    var dailyTaskActionTitle: String?=null

    @SerializedName("action_score")
    var dailyTaskActionScore: Int?=null

    var dailyTaskCompleted: Boolean? = false

    /**
     * Both diff checks return false, so any comparison of two rows reports them as different items
     * with different contents.
     */
    override fun isTheSame(other: DiffDataCallback): Boolean {
        return false
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return false
    }

    fun getActionBackground(): Drawable? {
        return App.getInstance().applicationContext.getDrawable(
                if(isTaskCompleted()) R.drawable.selector_followed else
                    R.drawable.selector_follow)
    }

    fun getActionTextColor(): Int? {
        return if(isTaskCompleted()) App.getInstance()
                .applicationContext.resources.getColor(R.color.appTextColorPrimary) else
            App.getInstance().applicationContext.resources.getColor(R.color.white)
    }

    /**
     * Example: title "Share", num 2 and limit 5 give "Share(2/5)". A null field prints as "null".
     */
    fun getActionTaskTitle() = "${dailyTaskTitle}(${dailyTaskActionNum}/${dailyTaskActionLimit})"

    fun getActionTaskSubTitle() = "经验值+$dailyTaskActionScore/次"

    /**
     * When the count equals the limit the fixed completed label is used. Otherwise the server's
     * action title is shown, or a fixed fallback if it is null.
     */
    fun getActionTaskActionTitle() = if(dailyTaskActionNum==dailyTaskActionLimit)"已完成"
                                                     else dailyTaskActionTitle?:"去完成"

    /**
     * Compares the two nullable counts, so two nulls also count as completed.
     */
    private fun isTaskCompleted() = (dailyTaskActionNum == dailyTaskActionLimit)
}
