package com.mobile.waao.mvp.ui.fragment.post;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.waao.R;

public class PostReplayFragment_ViewBinding implements Unbinder {
    private PostReplayFragment target;

    public PostReplayFragment_ViewBinding(PostReplayFragment target, View source) {
        this.target = target;

        target.hbLoadingView = Utils.findOptionalViewAsType(source, R.id.hbLoadView, "field 'hbLoadingView'", HBLoadingView.class);
        // The recycler field is bound from the id swipe_target, and the loading view from
        // hbLoadView, not hbLoadingView; the field names don't match the ids.
        target.hbRecyclerView = Utils.findOptionalViewAsType(source, R.id.swipe_target, "field 'hbRecyclerView'", HBRecyclerView.class);
    }

    @Override
    public void unbind() {
        PostReplayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hbLoadingView = null;
        target.hbRecyclerView = null;
    }
}
