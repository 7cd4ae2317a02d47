/*
 * Wraps the notification_bottom_tip_layout layout, a ConstraintLayout root with an
 * HBAppCompatTextView, two AppCompatImageViews and an AppCompatTextView, in typed fields. The
 * inflate overloads inflate the layout and hand the view to bind. bind resolves the four children
 * in a fixed order and constructs the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first absent view.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBAppCompatTextView;
import com.mobile.waao.R;

public final class NotificationBottomTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HBAppCompatTextView notificationBottomTipBtn;

  @NonNull
  public final AppCompatImageView notificationBottomTipCloseIcon;

  @NonNull
  public final AppCompatImageView notificationBottomTipIcon;

  @NonNull
  public final AppCompatTextView notificationBottomTipText;

  private NotificationBottomTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HBAppCompatTextView notificationBottomTipBtn,
      @NonNull AppCompatImageView notificationBottomTipCloseIcon,
      @NonNull AppCompatImageView notificationBottomTipIcon,
      @NonNull AppCompatTextView notificationBottomTipText) {
    this.rootView = rootView;
    this.notificationBottomTipBtn = notificationBottomTipBtn;
    this.notificationBottomTipCloseIcon = notificationBottomTipCloseIcon;
    this.notificationBottomTipIcon = notificationBottomTipIcon;
    this.notificationBottomTipText = notificationBottomTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBottomTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBottomTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still provide layout params. Attaching happens
    // afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_bottom_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBottomTipLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // findViewById infers the target type from the variable. A view with this id but another
      // class fails with ClassCastException, not with the missing-view message.
      id = R.id.notification_bottom_tip_btn;
      HBAppCompatTextView notificationBottomTipBtn = rootView.findViewById(id);
      if (notificationBottomTipBtn == null) {
        break missingId;
      }

      id = R.id.notification_bottom_tip_close_icon;
      AppCompatImageView notificationBottomTipCloseIcon = rootView.findViewById(id);
      if (notificationBottomTipCloseIcon == null) {
        break missingId;
      }

      id = R.id.notification_bottom_tip_icon;
      AppCompatImageView notificationBottomTipIcon = rootView.findViewById(id);
      if (notificationBottomTipIcon == null) {
        break missingId;
      }

      id = R.id.notification_bottom_tip_text;
      AppCompatTextView notificationBottomTipText = rootView.findViewById(id);
      if (notificationBottomTipText == null) {
        break missingId;
      }

      // The root cast comes last, so it is reached only after all four children were found.
      return new NotificationBottomTipLayoutBinding((ConstraintLayout) rootView,
          notificationBottomTipBtn, notificationBottomTipCloseIcon, notificationBottomTipIcon,
          notificationBottomTipText);
    }
    // The message names the first id whose lookup returned null. For example, if the close icon is
    // found but notification_bottom_tip_icon is not, that icon's id is reported and the text view
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
