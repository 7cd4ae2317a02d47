/*
 * Wraps a copied list of recommended users for a search summary, with index access that is checked
 * against the size.
 */
package com.mobile.waao.mvp.model.bean.search;

import com.mobile.waao.mvp.model.entity.RecommendUser;

import java.io.Serializable;
import java.util.ArrayList;

public class SummaryAccount implements Serializable {

    public ArrayList<RecommendUser> recommendUsers = null;

    public SummaryAccount(ArrayList<RecommendUser> users) {
        recommendUsers = new ArrayList<>();
        recommendUsers.addAll(users);
    }


    public int getSize() {
        return recommendUsers == null ? 0 : recommendUsers.size();
    }

    /**
     * Returns null for an index at or beyond the size instead of throwing.
     */
    public RecommendUser getUser(int index) {
        if (getSize() > index) {
            return recommendUsers.get(index);
        } else {
            return null;
        }
    }
}
