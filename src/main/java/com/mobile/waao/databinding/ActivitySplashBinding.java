/*
 * Binds the activity_splash layout: a ConstraintLayout root and one text view. The root also
 * serves as splashLayout, so bind only needs to find the text view by id, throwing a
 * NullPointerException with its resource name if it is absent.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView imgSplashCopyRight;

  @NonNull
  public final ConstraintLayout splashLayout;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView imgSplashCopyRight, @NonNull ConstraintLayout splashLayout) {
    this.rootView = rootView;
    this.imgSplashCopyRight = imgSplashCopyRight;
    this.splashLayout = splashLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params without attaching it; addView below attaches
    // it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup that can fail is imgSplashCopyRight, so on a break id always names it.
    missingId: {
      id = R.id.imgSplashCopyRight;
      AppCompatTextView imgSplashCopyRight = rootView.findViewById(id);
      if (imgSplashCopyRight == null) {
        break missingId;
      }

      // The root itself becomes splashLayout; a root that is not a ConstraintLayout raises
      // ClassCastException.
      ConstraintLayout splashLayout = (ConstraintLayout) rootView;

      return new ActivitySplashBinding((ConstraintLayout) rootView, imgSplashCopyRight,
          splashLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
