/*
 * View binding for the level-intro item layout that holds only its root LinearLayout. inflate
 * builds the view, adds it to the parent only when asked, and passes it to bind for wrapping.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

import java.util.Objects;

public final class ItemLevelIntroBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ItemLevelIntroBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLevelIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLevelIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView adds the root at most once, while
        // still using the parent's layout params.
        View root = inflater.inflate(R.layout.item_level_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLevelIntroBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // A null view fails here with the message "rootView", and a root that is not a
        // LinearLayout fails at the cast.
        return new ItemLevelIntroBinding((LinearLayout) rootView);
    }
}
