/*
 * Binds a simpler detail header with back and more buttons and a title label, where the
 * ConstraintLayout root itself serves as titleBarContent. bind checks the two buttons, casts the
 * root, then checks the title, and throws on the first child that is absent.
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

import com.mobile.waao.R;

public final class LayoutPostDetailHeaderGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardBackBtn;

  @NonNull
  public final AppCompatImageView cardMoreBtn;

  @NonNull
  public final ConstraintLayout titleBarContent;

  @NonNull
  public final AppCompatTextView tvCalendarTitle;

  private LayoutPostDetailHeaderGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardBackBtn, @NonNull AppCompatImageView cardMoreBtn,
      @NonNull ConstraintLayout titleBarContent, @NonNull AppCompatTextView tvCalendarTitle) {
    this.rootView = rootView;
    this.cardBackBtn = cardBackBtn;
    this.cardMoreBtn = cardMoreBtn;
    this.titleBarContent = titleBarContent;
    this.tvCalendarTitle = tvCalendarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostDetailHeaderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostDetailHeaderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, this fails at addView, because only that call
    // attaches.
    View root = inflater.inflate(R.layout.layout_post_detail_header_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostDetailHeaderGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardBackBtn;
      AppCompatImageView cardBackBtn = rootView.findViewById(id);
      if (cardBackBtn == null) {
        break missingId;
      }

      id = R.id.cardMoreBtn;
      AppCompatImageView cardMoreBtn = rootView.findViewById(id);
      if (cardMoreBtn == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before tvCalendarTitle is checked.
      ConstraintLayout titleBarContent = (ConstraintLayout) rootView;

      id = R.id.tvCalendarTitle;
      AppCompatTextView tvCalendarTitle = rootView.findViewById(id);
      if (tvCalendarTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root slot, so both slots hold the same view.
      return new LayoutPostDetailHeaderGoodsBinding((ConstraintLayout) rootView, cardBackBtn,
          cardMoreBtn, titleBarContent, tvCalendarTitle);
    }
    // id here is whichever of the three lookups returned null, e.g. tvCalendarTitle when both
    // buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
