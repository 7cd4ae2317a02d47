/*
 * Wraps a copied list of recommended products, with index access that is checked against the size
 * and a flag for more than three items.
 */
package com.mobile.waao.mvp.model.bean.search;

import com.mobile.waao.mvp.model.bean.probe.SingleGood;

import java.io.Serializable;
import java.util.ArrayList;

public class SummaryProduct implements Serializable {

    public ArrayList<SingleGood> recommendProducts = null;

    public SummaryProduct(ArrayList<SingleGood> products) {
        recommendProducts = new ArrayList<>();
        recommendProducts.addAll(products);
    }


    public int getSize() {
        return recommendProducts == null ? 0 : recommendProducts.size();
    }

    /**
     * Returns null for an index at or beyond the size.
     */
    public SingleGood getProduct(int index) {
        if (getSize() > index) {
            return recommendProducts.get(index);
        } else {
            return null;
        }
    }

    /**
     * True only with four or more products; three or fewer give false.
     */
    public boolean isShowMore() {
        return (getSize() > 3);
    }
}
