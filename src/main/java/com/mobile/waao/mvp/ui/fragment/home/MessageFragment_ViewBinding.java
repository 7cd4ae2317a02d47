/*
 * Binds MessageFragment's mark-all-read button and notification tip layout from its layout, wires
 * taps on the button to readAllMessageClick, and undoes both the fields and the listener on
 * unbind.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.NotificationBottomTipLayout;

public final class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View messageAllReadBtnView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // This is a required lookup: if the layout lacks messageAllReadBtn, binding throws and the tip
    // layout below is never looked up.
    view = Utils.findRequiredView(source, R.id.messageAllReadBtn, "method 'readAllMessageClick'");
    target.messageAllReadBtn = Utils.castView(view, R.id.messageAllReadBtn, "field 'messageAllReadBtn'", AppCompatTextView.class);
    messageAllReadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.readAllMessageClick();
      }
    });
    // The tip layout is optional, so this field may be null.
    target.notificationBottomTipLayout = Utils.findOptionalViewAsType(source, R.id.notificationBottomTipLayout, "field 'notificationBottomTipLayout'", NotificationBottomTipLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageAllReadBtn = null;
    target.notificationBottomTipLayout = null;

    // Removing the listener releases the anonymous listener's captured reference to the fragment,
    // which the view would otherwise keep alive.
    messageAllReadBtnView.setOnClickListener(null);
    messageAllReadBtnView = null;
  }
}
