package com.mobile.waao.mvp.model.bean.prefer;

import android.view.View;

import com.google.gson.annotations.SerializedName;
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback;

import java.io.Serializable;

/**
 * One preference choice (a scene, or a gender option built locally). isChecked is local selection
 * state and is not read from JSON.
 */
public class PreferBean implements DiffDataCallback, Serializable {
    @SerializedName("id")
    public String id = "";

    @SerializedName("name")
    public String title = "";

    @SerializedName("url")
    public String url = "";

    /**
     * Local drawable for the options built in the app; 0 for choices from the server.
     */
    public int resLogo;

    public transient boolean isChecked;

    public PreferBean(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * A tap on the item toggles its selection.
     */
    public void performClicked() {
        isChecked = !isChecked;
    }

    /**
     * Visibility of the checked mark: VISIBLE when checked, otherwise GONE.
     */
    public int getCheckedVisable() {
        return isChecked ? View.VISIBLE : View.GONE;
    }
}
