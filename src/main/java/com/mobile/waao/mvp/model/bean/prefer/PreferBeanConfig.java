/*
 * Gson model of a preference: a set of scene ids and a gender code, with a membership test over
 * the ids and one test per gender code.
 */
package com.mobile.waao.mvp.model.bean.prefer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreferBeanConfig implements Serializable {
    @SerializedName("scene_ids")
    public int[] scene_ids;

    @SerializedName("prefer_type")
    public int      gender;//1 for male ,2 for female, 0 for prefer all


    public boolean isContain(int scene){
        // A null or empty array means no scene matches.
        if( scene_ids == null || scene_ids.length <= 0 ){
            return false;
        }

        for( int i = 0 ; i < scene_ids.length ; i++ ){
            if( scene_ids[i] == scene ){
                return true;
            }
        }

        return false;
    }

    public boolean isMale(){
        return gender == 1;
    }

    public boolean isFeMale(){
        return gender == 2;
    }

    /**
     * Codes other than 0, 1 or 2 make all three checks false.
     */
    public boolean isAll(){
        return gender == 0;
    }
}
