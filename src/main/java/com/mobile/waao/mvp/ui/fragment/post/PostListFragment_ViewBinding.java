package com.mobile.waao.mvp.ui.fragment.post;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.hebo.widget.touch.DragBackLayout;
import com.mobile.waao.R;

public final class PostListFragment_ViewBinding implements Unbinder {
    private PostListFragment target;

    /**
     * source is the root view whose tree is searched; each lookup casts to the named class, so an
     * id bound to a different widget type fails here.
     */
    public PostListFragment_ViewBinding(PostListFragment target, View source) {
        this.target = target;

        target.dragBackLayout = Utils.findOptionalViewAsType(source, R.id.dragBackLayout, "field 'dragBackLayout'", DragBackLayout.class);
        target.activityBack = Utils.findOptionalViewAsType(source, R.id.activityBack, "field 'activityBack'", AppCompatImageView.class);
        target.swipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", HBSwipeRefreshLayout.class);
        target.hbLoadingView = Utils.findOptionalViewAsType(source, R.id.hbLoadingView, "field 'hbLoadingView'", HBLoadingView.class);
        target.videoRecyclerView = Utils.findOptionalViewAsType(source, R.id.videoRecyclerView, "field 'videoRecyclerView'", RecyclerView.class);
        target.fullScreenController = Utils.findOptionalViewAsType(source, R.id.fullScreenController, "field 'fullScreenController'", FrameLayout.class);
        target.fullScreenBack = Utils.findOptionalViewAsType(source, R.id.fullScreenBack, "field 'fullScreenBack'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        // The local copy is taken before clearing so the fields can still be nulled after
        // this.target is reset; a second unbind finds null and throws.
        PostListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dragBackLayout = null;
        target.activityBack = null;
        target.swipeRefreshLayout = null;
        target.hbLoadingView = null;
        target.videoRecyclerView = null;
        target.fullScreenController = null;
        target.fullScreenBack = null;
    }
}
