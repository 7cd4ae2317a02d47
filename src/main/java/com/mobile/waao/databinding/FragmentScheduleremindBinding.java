/*
 * Gives typed access to the fragment_scheduleremind layout, whose root is an HBLoadingView holding
 * an app bar, a collapsing toolbar, a loading view, a recycler view and a swipe refresh layout.
 * inflate builds the view tree and passes it to bind. bind looks up five children by ID and throws
 * on the first one that is absent. It then reuses the root itself for the sixth field. The result
 * is an immutable holder, with each field assigned once in the private constructor.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.hebo.widget.HBCollapsingToolbarLayout;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;

public final class FragmentScheduleremindBinding implements ViewBinding {
    /**
     * Root view returned by getRoot. It is typed as HBLoadingView because the layout's outermost
     * element is cast to that class.
     */
    @NonNull
    private final HBLoadingView rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final HBCollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final HBLoadingView commonLoadLayout;

    @NonNull
    public final HBRecyclerView commonRecyclerview;

    @NonNull
    public final HBSwipeRefreshLayout commonSwipeLayout;

    /**
     * This is not a child lookup: bind fills it with the root view, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final HBLoadingView hbLoadingView;

    /**
     * Private, so the only way to get an instance is through bind, after each lookup has
     * succeeded.
     */
    private FragmentScheduleremindBinding(@NonNull HBLoadingView rootView,
                                          @NonNull AppBarLayout appBarLayout,
                                          @NonNull HBCollapsingToolbarLayout collapsingToolbarLayout,
                                          @NonNull HBLoadingView commonLoadLayout,
                                          @NonNull HBRecyclerView commonRecyclerview,
                                          @NonNull HBSwipeRefreshLayout commonSwipeLayout,
                                          @NonNull HBLoadingView hbLoadingView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.commonLoadLayout = commonLoadLayout;
        this.commonRecyclerview = commonRecyclerview;
        this.commonSwipeLayout = commonSwipeLayout;
        this.hbLoadingView = hbLoadingView;
    }

    @Override
    @NonNull
    public HBLoadingView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScheduleremindBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent container and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduleremindBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, which only uses parent to build layout
        // params. Attaching is done by the check below.
        View root = inflater.inflate(R.layout.fragment_scheduleremind, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so passing true for attachToParent requires a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScheduleremindBinding bind(@NonNull View rootView) {
        // Shared by all the lookups, so each failure message reports the resource name of the ID
        // that was just missing.
        int id;
        id = R.id.appBarLayout;
        AppBarLayout appBarLayout = rootView.findViewById(id);
        if (appBarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.collapsingToolbarLayout;
        HBCollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
        if (collapsingToolbarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The resource IDs use underscores while the fields use camel case; for example,
        // common_load_layout is stored as commonLoadLayout.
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

        // The root is cast rather than looked up. If the root is not an HBLoadingView, a
        // ClassCastException is thrown here before the constructor runs.
        HBLoadingView hbLoadingView = (HBLoadingView) rootView;

        // The root is passed twice, as rootView and as hbLoadingView, so both fields refer to the
        // same view.
        return new FragmentScheduleremindBinding((HBLoadingView) rootView, appBarLayout,
            collapsingToolbarLayout, commonLoadLayout, commonRecyclerview, commonSwipeLayout,
            hbLoadingView);
    }
}
