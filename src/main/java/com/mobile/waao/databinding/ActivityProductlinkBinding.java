/*
 * Binds the layout activity_productlink to typed references to its views so callers skip repeated
 * findViewById calls. The inflate methods build the view tree and pass its top view to bind. bind
 * looks up eighteen child views by id in a fixed order, takes the top view itself as the
 * nineteenth field, and only then calls the private constructor, so an existing instance never
 * holds a null field. If a lookup fails, bind throws and names the first missing id instead of
 * returning a partial binding. An instance holds only these final references and keeps no other
 * state.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.CircularProgressView;

/**
 * A view binding class for the layout {@code activity_productlink.xml}.
 */
public final class ActivityProductlinkBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts it to FrameLayout, so the
   * layout's root element must be a FrameLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding field for the {@code @id/btnPullInfo}.
   */
  @NonNull
  public final AppCompatTextView btnPullInfo;

  /**
   * The binding field for the {@code @id/edtLink}.
   */
  @NonNull
  public final AppCompatEditText edtLink;

  /**
   * The binding field for the {@code @id/edtTitle}.
   */
  @NonNull
  public final AppCompatEditText edtTitle;

  /**
   * The binding field for the {@code @id/hbStatusBarView}.
   */
  @NonNull
  public final HBStatusBarView hbStatusBarView;

  /**
   * The binding field for the {@code @id/imgDelete}.
   */
  @NonNull
  public final AppCompatImageView imgDelete;

  /**
   * The binding field for the {@code @id/imgLink}.
   */
  @NonNull
  public final AppCompatImageView imgLink;

  /**
   * The binding field for the {@code @id/llGood}.
   */
  @NonNull
  public final LinearLayout llGood;

  /**
   * The binding field for the {@code @id/llTopLink}.
   */
  @NonNull
  public final LinearLayout llTopLink;

  /**
   * The binding field for the {@code @id/prgview}.
   */
  @NonNull
  public final CircularProgressView prgview;

  /**
   * The binding field for the {@code @id/root}.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * The binding field for the {@code @id/textView2}.
   */
  @NonNull
  public final TextView textView2;

  /**
   * The binding field for the {@code @id/toolbar}.
   */
  @NonNull
  public final HBToolbar toolbar;

  /**
   * The binding field for the {@code @id/toolbarLayout}.
   */
  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * The binding field for the {@code @id/tvCountNumber}.
   */
  @NonNull
  public final TextView tvCountNumber;

  /**
   * The binding field for the {@code @id/tvCountTotal}.
   */
  @NonNull
  public final TextView tvCountTotal;

  /**
   * The binding field for the {@code @id/tvLinkTitle}.
   */
  @NonNull
  public final AppCompatTextView tvLinkTitle;

  /**
   * The binding field for the {@code @id/viewDetail}.
   */
  @NonNull
  public final ConstraintLayout viewDetail;

  /**
   * The binding field for the {@code @id/viewLoading}.
   */
  @NonNull
  public final LinearLayout viewLoading;

  /**
   * The binding field for the {@code @id/viewProductInfo}.
   */
  @NonNull
  public final ConstraintLayout viewProductInfo;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * arguments without checking them again.
   */
  private ActivityProductlinkBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnPullInfo, @NonNull AppCompatEditText edtLink,
      @NonNull AppCompatEditText edtTitle, @NonNull HBStatusBarView hbStatusBarView,
      @NonNull AppCompatImageView imgDelete, @NonNull AppCompatImageView imgLink,
      @NonNull LinearLayout llGood, @NonNull LinearLayout llTopLink,
      @NonNull CircularProgressView prgview, @NonNull FrameLayout root,
      @NonNull TextView textView2, @NonNull HBToolbar toolbar, @NonNull LinearLayout toolbarLayout,
      @NonNull TextView tvCountNumber, @NonNull TextView tvCountTotal,
      @NonNull AppCompatTextView tvLinkTitle, @NonNull ConstraintLayout viewDetail,
      @NonNull LinearLayout viewLoading, @NonNull ConstraintLayout viewProductInfo) {
    this.rootView = rootView;
    this.btnPullInfo = btnPullInfo;
    this.edtLink = edtLink;
    this.edtTitle = edtTitle;
    this.hbStatusBarView = hbStatusBarView;
    this.imgDelete = imgDelete;
    this.imgLink = imgLink;
    this.llGood = llGood;
    this.llTopLink = llTopLink;
    this.prgview = prgview;
    // Holds the same object as rootView, because bind passes the cast top view for both
    // parameters.
    this.root = root;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCountNumber = tvCountNumber;
    this.tvCountTotal = tvCountTotal;
    this.tvLinkTitle = tvLinkTitle;
    this.viewDetail = viewDetail;
    this.viewLoading = viewLoading;
    this.viewProductInfo = viewProductInfo;
  }

  /**
   * Implements ViewBinding by returning the top view, which is the view to put on screen or into a
   * container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_* attributes are not resolved against
   * any container and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityProductlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used to build suitable layout parameters during inflation. Attaching
   * happens separately afterwards, and only when attachToParent is true.
   */
  @NonNull
  public static ActivityProductlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own top view rather than
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_productlink, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned references point at views already in the
    // parent's hierarchy.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from activity_productlink. findViewById searches rootView and
   * all its descendants, so each required view may sit at any depth under the root.
   */
  @NonNull
  public static ActivityProductlinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every step assigns id before its lookup, so at a break id holds exactly the missing one. For
    // example, if edtTitle is absent, btnPullInfo and edtLink pass, id becomes R.id.edtTitle, and
    // control jumps past the return to the throw.
    missingId: {
      id = R.id.btnPullInfo;
      // The generic findViewById result is assigned to the declared type. A view with this id but
      // an unrelated class throws ClassCastException here, not the missing-view error.
      AppCompatTextView btnPullInfo = rootView.findViewById(id);
      if (btnPullInfo == null) {
        break missingId;
      }

      id = R.id.edtLink;
      AppCompatEditText edtLink = rootView.findViewById(id);
      if (edtLink == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      AppCompatEditText edtTitle = rootView.findViewById(id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.hbStatusBarView;
      HBStatusBarView hbStatusBarView = rootView.findViewById(id);
      if (hbStatusBarView == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgLink;
      AppCompatImageView imgLink = rootView.findViewById(id);
      if (imgLink == null) {
        break missingId;
      }

      id = R.id.llGood;
      LinearLayout llGood = rootView.findViewById(id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.llTopLink;
      LinearLayout llTopLink = rootView.findViewById(id);
      if (llTopLink == null) {
        break missingId;
      }

      id = R.id.prgview;
      CircularProgressView prgview = rootView.findViewById(id);
      if (prgview == null) {
        break missingId;
      }

      // Needs no lookup, since the field is the top view itself. A non-FrameLayout root fails here
      // with ClassCastException after the earlier lookups have already run.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HBToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvCountNumber;
      TextView tvCountNumber = rootView.findViewById(id);
      if (tvCountNumber == null) {
        break missingId;
      }

      id = R.id.tvCountTotal;
      TextView tvCountTotal = rootView.findViewById(id);
      if (tvCountTotal == null) {
        break missingId;
      }

      id = R.id.tvLinkTitle;
      AppCompatTextView tvLinkTitle = rootView.findViewById(id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      id = R.id.viewDetail;
      ConstraintLayout viewDetail = rootView.findViewById(id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      LinearLayout viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewProductInfo;
      ConstraintLayout viewProductInfo = rootView.findViewById(id);
      if (viewProductInfo == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all constructor arguments are non-null.
      return new ActivityProductlinkBinding((FrameLayout) rootView, btnPullInfo, edtLink, edtTitle,
          hbStatusBarView, imgDelete, imgLink, llGood, llTopLink, prgview, root, textView2, toolbar,
          toolbarLayout, tvCountNumber, tvCountTotal, tvLinkTitle, viewDetail, viewLoading,
          viewProductInfo);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable name of the
    // form package:id/entry, and throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a layout that lacks a required view, with a message
    // ending in a name such as id/edtTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
