/*
 * Binds the fragment_search_home layout, a ConstraintLayout root containing a loading view, a
 * recycler view, a swipe refresh header view and a swipe refresh layout. inflate produces the view
 * tree and hands it to bind. bind looks up the four children by ID in a fixed order and throws on
 * the first missing one, then builds the binding. The fields are final, so a binding stays tied to
 * the tree it was built from.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshHeadView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;

public final class FragmentSearchHomeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HBLoadingView hbLoadingView;

    @NonNull
    public final HBRecyclerView hbRecyclerView;

    /**
     * Found by its own ID in the root's tree, independently of swipeRefreshLayout, so each can be
     * reached without going through the other.
     */
    @NonNull
    public final HBSwipeRefreshHeadView swipeRefreshHeadView;

    @NonNull
    public final HBSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Private, so instances come only from bind with every view already checked for null.
     */
    private FragmentSearchHomeBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull HBLoadingView hbLoadingView,
                                      @NonNull HBRecyclerView hbRecyclerView,
                                      @NonNull HBSwipeRefreshHeadView swipeRefreshHeadView,
                                      @NonNull HBSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.hbLoadingView = hbLoadingView;
        this.hbRecyclerView = hbRecyclerView;
        this.swipeRefreshHeadView = swipeRefreshHeadView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; the inflater uses parent only to build layout params
        // for the root.
        View root = inflater.inflate(R.layout.fragment_search_home, parent, false);
        // parent receives the root here when attachToParent is true, so a null parent cannot be
        // combined with true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchHomeBinding bind(@NonNull View rootView) {
        // Holds the current lookup's ID so the failure message can name the exact view that was
        // absent.
        int id;
        id = R.id.hbLoadingView;
        HBLoadingView hbLoadingView = rootView.findViewById(id);
        if (hbLoadingView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.hbRecyclerView;
        HBRecyclerView hbRecyclerView = rootView.findViewById(id);
        if (hbRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.swipeRefreshHeadView;
        HBSwipeRefreshHeadView swipeRefreshHeadView = rootView.findViewById(id);
        if (swipeRefreshHeadView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Checked last, so if both refresh views are missing, the error names
        // swipeRefreshHeadView.
        id = R.id.swipeRefreshLayout;
        HBSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
        if (swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast throws ClassCastException if bind is given a view that is not a
        // ConstraintLayout.
        return new FragmentSearchHomeBinding((ConstraintLayout) rootView, hbLoadingView, hbRecyclerView,
            swipeRefreshHeadView, swipeRefreshLayout);
    }
}
