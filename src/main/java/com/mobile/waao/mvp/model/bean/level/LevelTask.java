/*
 * Gson model of one level task whose action, action title, subtitle and title all arrive as ints;
 * it has only public fields and no logic.
 */
package com.mobile.waao.mvp.model.bean.level;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LevelTask implements Serializable {
    @SerializedName("action")   public int levelTaskAction;
    @SerializedName("action_title") public int levelTaskActionTitle;
    @SerializedName("sub_title") public int levelTaskSubTitle;
    @SerializedName("title") public int levelTaskTitle;
}
