/*
 * Holds typed references to the views of the activity_account_cancel layout, whose root is a
 * LinearLayout. The views are a title, a description, a general hint, five numbered hint texts
 * each paired with an icon view, a cancelAccount text, a loading view and a toolbar. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up every view by id and
 * hands them to the private constructor, so an instance exists only once all sixteen child views
 * have been found. The fields are final, and getRoot returns the same LinearLayout that bind
 * received.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBAppCompatTextView;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;

public final class ActivityAccountCancelBinding implements ViewBinding {
  /**
   * The view bind was given. getRoot exposes it typed as LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView accountCancelDescription;

  @NonNull
  public final AppCompatTextView accountCancelHint;

  @NonNull
  public final AppCompatTextView accountCancelHint1;

  /**
   * Each icon field is an HBAppCompatTextView, while its paired hint is a plain AppCompatTextView.
   * bind assigns each lookup to exactly these types, so if the layout uses another widget class
   * for one of these ids, bind throws ClassCastException.
   */
  @NonNull
  public final HBAppCompatTextView accountCancelHint1Icon;

  @NonNull
  public final AppCompatTextView accountCancelHint2;

  @NonNull
  public final HBAppCompatTextView accountCancelHint2Icon;

  @NonNull
  public final AppCompatTextView accountCancelHint3;

  @NonNull
  public final HBAppCompatTextView accountCancelHint3Icon;

  @NonNull
  public final AppCompatTextView accountCancelHint4;

  @NonNull
  public final HBAppCompatTextView accountCancelHint4Icon;

  @NonNull
  public final AppCompatTextView accountCancelHint5;

  @NonNull
  public final HBAppCompatTextView accountCancelHint5Icon;

  @NonNull
  public final AppCompatTextView accountCancelTitle;

  @NonNull
  public final AppCompatTextView cancelAccount;

  @NonNull
  public final HBLoadingView hbLoadView;

  @NonNull
  public final HBToolbar toolbar;

  private ActivityAccountCancelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView accountCancelDescription,
      @NonNull AppCompatTextView accountCancelHint, @NonNull AppCompatTextView accountCancelHint1,
      @NonNull HBAppCompatTextView accountCancelHint1Icon,
      @NonNull AppCompatTextView accountCancelHint2,
      @NonNull HBAppCompatTextView accountCancelHint2Icon,
      @NonNull AppCompatTextView accountCancelHint3,
      @NonNull HBAppCompatTextView accountCancelHint3Icon,
      @NonNull AppCompatTextView accountCancelHint4,
      @NonNull HBAppCompatTextView accountCancelHint4Icon,
      @NonNull AppCompatTextView accountCancelHint5,
      @NonNull HBAppCompatTextView accountCancelHint5Icon,
      @NonNull AppCompatTextView accountCancelTitle, @NonNull AppCompatTextView cancelAccount,
      @NonNull HBLoadingView hbLoadView, @NonNull HBToolbar toolbar) {
    this.rootView = rootView;
    this.accountCancelDescription = accountCancelDescription;
    this.accountCancelHint = accountCancelHint;
    this.accountCancelHint1 = accountCancelHint1;
    this.accountCancelHint1Icon = accountCancelHint1Icon;
    this.accountCancelHint2 = accountCancelHint2;
    this.accountCancelHint2Icon = accountCancelHint2Icon;
    this.accountCancelHint3 = accountCancelHint3;
    this.accountCancelHint3Icon = accountCancelHint3Icon;
    this.accountCancelHint4 = accountCancelHint4;
    this.accountCancelHint4Icon = accountCancelHint4Icon;
    this.accountCancelHint5 = accountCancelHint5;
    this.accountCancelHint5Icon = accountCancelHint5Icon;
    this.accountCancelTitle = accountCancelTitle;
    this.cancelAccount = cancelAccount;
    this.hbLoadView = hbLoadView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent, and bind receives the view it expects. A non-null parent only supplies
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_account_cancel, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. If attachToParent is true, parent must be
      // non-null, or this call throws NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere. rootView must be the layout's root LinearLayout and
   * not one of its children, or the cast at the end fails.
   */
  @NonNull
  public static ActivityAccountCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is overwritten before each one. When two views are
      // absent, the one checked first is reported: if both hbLoadView and toolbar are absent, the
      // message names hbLoadView.
      id = R.id.accountCancelDescription;
      AppCompatTextView accountCancelDescription = rootView.findViewById(id);
      if (accountCancelDescription == null) {
        break missingId;
      }

      id = R.id.accountCancelHint;
      AppCompatTextView accountCancelHint = rootView.findViewById(id);
      if (accountCancelHint == null) {
        break missingId;
      }

      id = R.id.accountCancelHint1;
      AppCompatTextView accountCancelHint1 = rootView.findViewById(id);
      if (accountCancelHint1 == null) {
        break missingId;
      }

      id = R.id.accountCancelHint1Icon;
      HBAppCompatTextView accountCancelHint1Icon = rootView.findViewById(id);
      if (accountCancelHint1Icon == null) {
        break missingId;
      }

      id = R.id.accountCancelHint2;
      AppCompatTextView accountCancelHint2 = rootView.findViewById(id);
      if (accountCancelHint2 == null) {
        break missingId;
      }

      id = R.id.accountCancelHint2Icon;
      HBAppCompatTextView accountCancelHint2Icon = rootView.findViewById(id);
      if (accountCancelHint2Icon == null) {
        break missingId;
      }

      id = R.id.accountCancelHint3;
      AppCompatTextView accountCancelHint3 = rootView.findViewById(id);
      if (accountCancelHint3 == null) {
        break missingId;
      }

      id = R.id.accountCancelHint3Icon;
      HBAppCompatTextView accountCancelHint3Icon = rootView.findViewById(id);
      if (accountCancelHint3Icon == null) {
        break missingId;
      }

      id = R.id.accountCancelHint4;
      AppCompatTextView accountCancelHint4 = rootView.findViewById(id);
      if (accountCancelHint4 == null) {
        break missingId;
      }

      id = R.id.accountCancelHint4Icon;
      HBAppCompatTextView accountCancelHint4Icon = rootView.findViewById(id);
      if (accountCancelHint4Icon == null) {
        break missingId;
      }

      id = R.id.accountCancelHint5;
      AppCompatTextView accountCancelHint5 = rootView.findViewById(id);
      if (accountCancelHint5 == null) {
        break missingId;
      }

      id = R.id.accountCancelHint5Icon;
      HBAppCompatTextView accountCancelHint5Icon = rootView.findViewById(id);
      if (accountCancelHint5Icon == null) {
        break missingId;
      }

      id = R.id.accountCancelTitle;
      AppCompatTextView accountCancelTitle = rootView.findViewById(id);
      if (accountCancelTitle == null) {
        break missingId;
      }

      id = R.id.cancelAccount;
      AppCompatTextView cancelAccount = rootView.findViewById(id);
      if (cancelAccount == null) {
        break missingId;
      }

      id = R.id.hbLoadView;
      HBLoadingView hbLoadView = rootView.findViewById(id);
      if (hbLoadView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HBToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast still throws ClassCastException
      // if rootView is not a LinearLayout, even though every child was found.
      return new ActivityAccountCancelBinding((LinearLayout) rootView, accountCancelDescription,
          accountCancelHint, accountCancelHint1, accountCancelHint1Icon, accountCancelHint2,
          accountCancelHint2Icon, accountCancelHint3, accountCancelHint3Icon, accountCancelHint4,
          accountCancelHint4Icon, accountCancelHint5, accountCancelHint5Icon, accountCancelTitle,
          cancelAccount, hbLoadView, toolbar);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into a readable name of
    // the form package:id/accountCancelHint3, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception instead of a partial object, so callers never
    // see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
