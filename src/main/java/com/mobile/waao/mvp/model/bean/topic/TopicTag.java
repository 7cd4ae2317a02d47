/*
 * Gson-parsed topic tag holding an id and a name from the "id" and "name" keys; its diff-callback
 * methods give no payload and report every pair as different.
 */
package com.mobile.waao.mvp.model.bean.topic;

import android.os.Bundle;

import com.google.gson.annotations.SerializedName;
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback;

import java.io.Serializable;

public class TopicTag implements DiffDataCallback, Serializable {

    @SerializedName("id")
    public int tagID;

    @SerializedName("name")
    public String tagName;

    /**
     * Builds a tag directly from an id and a name, without JSON parsing.
     */
    public TopicTag(int id, String name) {
        tagID = id;
        tagName = name;

    }


    @Override
    public Bundle getDifferentContent(DiffDataCallback t) {
        return null;
    }

    @Override
    public boolean isTheSame(DiffDataCallback t) {
        return false;
    }

    @Override
    public boolean isContentsTheSame(DiffDataCallback t) {
        return false;
    }
}
