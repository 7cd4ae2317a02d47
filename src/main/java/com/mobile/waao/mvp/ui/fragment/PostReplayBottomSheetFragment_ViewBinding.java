/*
 * Binds the optional title view of PostReplayBottomSheetFragment and wires the back button, the
 * edit background and the send text to its closeDialog method. None of the three clickable views
 * is stored in a fragment field. The binding keeps them itself only so unbind can detach their
 * listeners, and unbind throws if the binding was already cleared.
 */
package com.mobile.waao.mvp.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public final class PostReplayBottomSheetFragment_ViewBinding implements Unbinder {
  private PostReplayBottomSheetFragment target;

  private View viewLlBack;

  private View viewPostReplayEditBackground;

  private View viewPostReplaySendText;

  public PostReplayBottomSheetFragment_ViewBinding(final PostReplayBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    // Optional lookup: the field is left null, with no error, when the layout has no llTitle.
    target.llTitle = Utils.findOptionalViewAsType(source, R.id.llTitle, "field 'llTitle'", AppCompatTextView.class);
    // Required lookup, so a layout missing llBack makes binding throw; the same holds for the two
    // views below.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'closeDialog'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.postReplayEditBackground, "method 'closeDialog'");
    viewPostReplayEditBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog(v);
      }
    });
    // Tapping the send text also calls closeDialog, the same handler used for back and for the
    // background.
    view = Utils.findRequiredView(source, R.id.postReplaySendText, "method 'closeDialog'");
    viewPostReplaySendText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog(v);
      }
    });
  }

  @Override
  public void unbind() {
    PostReplayBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewPostReplayEditBackground.setOnClickListener(null);
    viewPostReplayEditBackground = null;
    viewPostReplaySendText.setOnClickListener(null);
    viewPostReplaySendText = null;
  }
}
