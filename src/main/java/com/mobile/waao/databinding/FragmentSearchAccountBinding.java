/*
 * Binds the fragment_search_account layout, a FrameLayout root that wraps a loading view, a
 * recycler view and a swipe refresh layout. inflate turns the layout resource into a view tree.
 * bind then finds the three children by ID, throws on the first one absent, and gives them to the
 * private constructor, which stores them in final fields. getRoot returns the FrameLayout.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;

public final class FragmentSearchAccountBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed typed as FrameLayout through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final HBLoadingView commonLoadLayout;

    @NonNull
    public final HBRecyclerView commonRecyclerview;

    @NonNull
    public final HBSwipeRefreshLayout commonSwipeLayout;

    /**
     * Only bind calls this, after checking that each of the three views is present.
     */
    private FragmentSearchAccountBinding(@NonNull FrameLayout rootView,
                                         @NonNull HBLoadingView commonLoadLayout,
                                         @NonNull HBRecyclerView commonRecyclerview,
                                         @NonNull HBSwipeRefreshLayout commonSwipeLayout) {
        this.rootView = rootView;
        this.commonLoadLayout = commonLoadLayout;
        this.commonRecyclerview = commonRecyclerview;
        this.commonSwipeLayout = commonSwipeLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container, so the root is left detached and gets no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the optional parent only supplies layout params
        // for the root.
        View root = inflater.inflate(R.layout.fragment_search_account, parent, false);
        // Attaching is done by hand here, which requires a non-null parent whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchAccountBinding bind(@NonNull View rootView) {
        // Reused for each of the three lookups so the exception text names whichever ID came back
        // null.
        int id;
        id = R.id.common_load_layout;
        HBLoadingView commonLoadLayout = rootView.findViewById(id);
        if (commonLoadLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.common_recyclerview;
        HBRecyclerView commonRecyclerview = rootView.findViewById(id);
        if (commonRecyclerview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.common_swipe_layout;
        HBSwipeRefreshLayout commonSwipeLayout = rootView.findViewById(id);
        if (commonSwipeLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Throws ClassCastException if the view given to bind is not a FrameLayout.
        return new FragmentSearchAccountBinding((FrameLayout) rootView, commonLoadLayout, commonRecyclerview,
            commonSwipeLayout);
    }
}
