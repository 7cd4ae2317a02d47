/*
 * Binds the account certification layout, whose RelativeLayout root holds a toolbar area, an
 * avatar, status and name text views, and separate containers for the normal and success states.
 * The inflate overloads create R.layout.activity_cert_account and route its root through bind.
 * bind looks up twelve views in declaration order and builds the binding only when all of them are
 * found. Otherwise it throws a NullPointerException naming the first missing ID. The fields are
 * final and are set once by the private constructor.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.CircleImageView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;

public final class ActivityCertAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final CircleImageView imgAvatar;

  /**
   * Typed as a LinearLayout, so the view with ID imgCerting must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout imgCerting;

  @NonNull
  public final ImageView imgCerting2;

  @NonNull
  public final LinearLayout llStatusTypeName;

  /**
   * Also a LinearLayout, while rlCertSuccess is a RelativeLayout. Each field type must match the
   * layout's view class.
   */
  @NonNull
  public final LinearLayout rlCertNormal;

  @NonNull
  public final RelativeLayout rlCertSuccess;

  @NonNull
  public final HBToolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvCert;

  @NonNull
  public final TextView tvCertAccountName;

  @NonNull
  public final TextView tvCertTypeName;

  /**
   * Private: bind is the only path here, and it has already checked each of the twelve views for
   * null.
   */
  private ActivityCertAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout center, @NonNull CircleImageView imgAvatar,
      @NonNull LinearLayout imgCerting, @NonNull ImageView imgCerting2,
      @NonNull LinearLayout llStatusTypeName, @NonNull LinearLayout rlCertNormal,
      @NonNull RelativeLayout rlCertSuccess, @NonNull HBToolbar toolbar,
      @NonNull FrameLayout toolbarLayout, @NonNull AppCompatTextView tvCert,
      @NonNull TextView tvCertAccountName, @NonNull TextView tvCertTypeName) {
    this.rootView = rootView;
    this.center = center;
    this.imgAvatar = imgAvatar;
    this.imgCerting = imgCerting;
    this.imgCerting2 = imgCerting2;
    this.llStatusTypeName = llStatusTypeName;
    this.rlCertNormal = rlCertNormal;
    this.rlCertSuccess = rlCertSuccess;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCert = tvCert;
    this.tvCertAccountName = tvCertAccountName;
    this.tvCertTypeName = tvCertTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the new root. Passing parent still lets its
    // layout params apply.
    View root = inflater.inflate(R.layout.activity_cert_account, parent, false);
    // Adds the root manually when asked to. A null parent with attachToParent true fails here with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.center;
      // findViewById also matches the root itself, so an ID on the root element would be found
      // too.
      RelativeLayout center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgCerting;
      LinearLayout imgCerting = rootView.findViewById(id);
      if (imgCerting == null) {
        break missingId;
      }

      id = R.id.imgCerting2;
      ImageView imgCerting2 = rootView.findViewById(id);
      if (imgCerting2 == null) {
        break missingId;
      }

      id = R.id.llStatusTypeName;
      LinearLayout llStatusTypeName = rootView.findViewById(id);
      if (llStatusTypeName == null) {
        break missingId;
      }

      id = R.id.rlCertNormal;
      LinearLayout rlCertNormal = rootView.findViewById(id);
      if (rlCertNormal == null) {
        break missingId;
      }

      id = R.id.rlCertSuccess;
      RelativeLayout rlCertSuccess = rootView.findViewById(id);
      if (rlCertSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HBToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      FrameLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvCert;
      AppCompatTextView tvCert = rootView.findViewById(id);
      if (tvCert == null) {
        break missingId;
      }

      id = R.id.tvCertAccountName;
      TextView tvCertAccountName = rootView.findViewById(id);
      if (tvCertAccountName == null) {
        break missingId;
      }

      id = R.id.tvCertTypeName;
      TextView tvCertTypeName = rootView.findViewById(id);
      if (tvCertTypeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityCertAccountBinding((RelativeLayout) rootView, center, imgAvatar, imgCerting,
          imgCerting2, llStatusTypeName, rlCertNormal, rlCertSuccess, toolbar, toolbarLayout,
          tvCert, tvCertAccountName, tvCertTypeName);
    }
    // The failed lookup's ID is still in id. For example, a layout without tvCert passes the first
    // nine checks and reports R.id.tvCert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
