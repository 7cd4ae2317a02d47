/*
 * Binds the reply page's views into the activity and routes clicks on the send text to
 * createPostReplay. The edit text and the loading view are optional and stay null if the layout
 * lacks them. The send text and both layout containers are required and throw when missing. unbind
 * nulls all five fields, detaches the send listener and throws if called twice.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.waao.R;

public final class CreatePostReplayActivity_ViewBinding implements Unbinder {
  private CreatePostReplayActivity target;

  private View postReplaySendClickView;

  public CreatePostReplayActivity_ViewBinding(CreatePostReplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public CreatePostReplayActivity_ViewBinding(final CreatePostReplayActivity target, View source) {
    this.target = target;

    View view;
    target.postReplayEdit = Utils.findOptionalViewAsType(source, R.id.postReplayEdit, "field 'postReplayEdit'", AppCompatEditText.class);
    // The send view is looked up once and used both as a field and as the click source.
    view = Utils.findRequiredView(source, R.id.postReplaySendText, "method 'createPostReplay'");
    target.postReplaySendText = Utils.castView(view, R.id.postReplaySendText, "field 'postReplaySendText'", AppCompatTextView.class);
    postReplaySendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The click calls createPostReplay without passing the clicked view.
        target.createPostReplay();
      }
    });
    target.hbLoadView = Utils.findOptionalViewAsType(source, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
    target.createPostReplayContentLayout = Utils.findRequiredView(source, R.id.createPostReplayContentLayout, "field 'createPostReplayContentLayout'");
    target.createPostReplayLayout = Utils.findRequiredView(source, R.id.createPostReplayLayout, "field 'createPostReplayLayout'");
  }

  @Override
  public void unbind() {
    CreatePostReplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postReplayEdit = null;
    target.postReplaySendText = null;
    target.hbLoadView = null;
    target.createPostReplayContentLayout = null;
    target.createPostReplayLayout = null;

    // Detaching the listener releases its hold on the activity once unbind has run.
    postReplaySendClickView.setOnClickListener(null);
    postReplaySendClickView = null;
  }
}
