/*
 * View binding for the no-more-items footer layout, whose root LinearLayout is exposed both as
 * getRoot and as llRecycleBody. inflate always inflates without attaching, adds the view to the
 * parent itself when asked, and then hands the root to bind, which wraps it.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

import java.util.Objects;

public final class ItemLastItemNoMoreBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llRecycleBody;

    private ItemLastItemNoMoreBinding(LinearLayout rootView, LinearLayout llRecycleBody) {
        this.rootView = rootView;
        this.llRecycleBody = llRecycleBody;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLastItemNoMoreBinding inflate(LayoutInflater inflater) {
        // With no parent, the view is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    public static ItemLastItemNoMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater use the parent's layout params
        // while attaching happens once, below; with attachToParent true and a null parent, addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_last_item_no_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLastItemNoMoreBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // the root layout is also the recycle body
        LinearLayout layout = (LinearLayout) rootView;
        // Both fields point to the same object; the cast throws ClassCastException if the root is
        // not a LinearLayout.
        return new ItemLastItemNoMoreBinding(layout, layout);
    }
}
