/*
 * Gson model of the daily level state: the level, the score within it, its cap and the day's task
 * list. Helpers turn score and cap into a progress percent and a "score/cap" label such as
 * "37/120".
 */
package com.mobile.waao.mvp.model.bean.level;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LevelDaily implements Serializable {
    @SerializedName("level")
    public int           level;
    @SerializedName("current_level_score_limit")
    public int           levelLimit;
    @SerializedName("current_level_score")
    public int           levelScore;
    @SerializedName("daily_task_list")
    public ArrayList<UIDailyTask> dailyLevelTasks;

    public ArrayList<UIDailyTask> getLevelTasks() {
        // A null list yields a new empty list that is not stored.
        return dailyLevelTasks == null? new ArrayList<UIDailyTask>() : dailyLevelTasks;
    }

    public int getExpPercent(){
        if( levelLimit <= 0 ){
            return 0;
        }

        // Integer division truncates: a score of 37 out of 120 gives 3700/120 = 30.
        return levelScore * 100/levelLimit;
    }

    public String getExpPercentText(){
        return levelScore + "/" + levelLimit;
    }
}
