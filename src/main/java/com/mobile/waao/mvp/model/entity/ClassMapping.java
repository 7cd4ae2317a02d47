/*
 * Holds three PreferBean lists parsed from the female, male and common keys. The plain getters
 * hand out the stored list, which may be null, while the BeanList methods return a new ArrayList
 * copy that is empty when the field is null.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import com.mobile.waao.mvp.model.bean.prefer.PreferBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassMapping implements Serializable {

    @SerializedName("female_scene_choices")
    public List<PreferBean> femaleList;

    @SerializedName("male_scene_choices")
    public List<PreferBean> maleList;

    @SerializedName("common_scene_choices")
    public List<PreferBean> allList;

    public List<PreferBean> getFemaleList() {
        return femaleList;
    }

    public void setFemaleList(List<PreferBean> femaleList) {
        this.femaleList = femaleList;
    }

    public List<PreferBean> getMaleList() {
        return maleList;
    }

    public void setMaleList(List<PreferBean> maleList) {
        this.maleList = maleList;
    }


    public List<PreferBean> getFemaleBeanList() {
        // A new list on each call, so callers can change it without touching the stored field; the
        // elements are the same objects.
        List<PreferBean> result = new ArrayList<>();
        if (femaleList != null) {
            result.addAll(femaleList);
        }
        return result;
    }

    public List<PreferBean> getMaleBeanList() {
        List<PreferBean> result = new ArrayList<>();
        if (maleList != null) {
            result.addAll(maleList);
        }
        return result;
    }

    /**
     * Copies the common list the same way.
     */
    public List<PreferBean> getAllBeanList() {
        List<PreferBean> result = new ArrayList<>();
        if (allList != null) {
            result.addAll(allList);
        }
        return result;
    }
}
