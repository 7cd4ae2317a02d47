/*
 * Binds the activity's two @BindView fields from the inflated view tree and clears them again on
 * unbind. The constructor must run before the fields are used, and unbind may be called only once;
 * a second call throws IllegalStateException.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.aliyun.MyAlivcVideoPlayView;

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity activity;

  public VideoListActivity_ViewBinding(VideoListActivity activity, View source) {
    this.activity = activity;

    // Butter Knife's findRequiredViewAsType throws when the id is missing or the view has the
    // wrong type, so the layout must contain both ids.
    activity.mContentView = Utils.findRequiredViewAsType(source, R.id.flContent, "field 'mContentView'", FrameLayout.class);
    activity.videoPlayView = Utils.findRequiredViewAsType(source, R.id.alivcVideoPlayView, "field 'videoPlayView'", MyAlivcVideoPlayView.class);
  }

  @Override
  public void unbind() {
    VideoListActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mContentView = null;
    target.videoPlayView = null;
  }
}
