/*
 * Base binding for the activity_settinginvite layout, built on the data-binding runtime rather
 * than plain view lookup. It declares the confirm button, the code entry view, the toolbar and the
 * invite containers and text views as public final fields, filled once by the constructor. The
 * static inflate and bind methods defer to ViewDataBinding, which inflates or binds the layout and
 * returns a concrete subclass; the overloads without a component supply DataBindingUtil's default
 * component, so callers normally use those.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.textView.SecurityCodeView;

public abstract class ActivitySettinginviteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final SecurityCodeView edtSmsView;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout llInviteContainer;

  @NonNull
  public final LinearLayout llInviteMeContainer;

  @NonNull
  public final LinearLayout llInvitedMe;

  @NonNull
  public final LinearLayout llMyFriendInvited;

  @NonNull
  public final LinearLayout llMyInviteCode;

  @NonNull
  public final LinearLayout llWaaoInvite;

  @NonNull
  public final HBToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCopyInviteCode;

  @NonNull
  public final AppCompatTextView tvDefaultInfo0;

  @NonNull
  public final AppCompatTextView tvDefaultInfo1;

  @NonNull
  public final AppCompatTextView tvMyInviteCode;

  @NonNull
  public final AppCompatTextView tvParseInviteCode;

  /**
   * Called by a subclass that has already found every view; _localFieldCount is the number of
   * observable fields the subclass tracks, and each view argument is stored unchanged in its
   * matching field.
   */
  protected ActivitySettinginviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnConfirm, SecurityCodeView edtSmsView,
      ConstraintLayout linearLayout, LinearLayout llInviteContainer,
      LinearLayout llInviteMeContainer, LinearLayout llInvitedMe,
      LinearLayout llMyFriendInvited, LinearLayout llMyInviteCode, LinearLayout llWaaoInvite,
      HBToolbar toolbar, AppCompatTextView tvCopyInviteCode, AppCompatTextView tvDefaultInfo0,
      AppCompatTextView tvDefaultInfo1, AppCompatTextView tvMyInviteCode,
      AppCompatTextView tvParseInviteCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edtSmsView = edtSmsView;
    this.linearLayout = linearLayout;
    this.llInviteContainer = llInviteContainer;
    this.llInviteMeContainer = llInviteMeContainer;
    this.llInvitedMe = llInvitedMe;
    this.llMyFriendInvited = llMyFriendInvited;
    this.llMyInviteCode = llMyInviteCode;
    this.llWaaoInvite = llWaaoInvite;
    this.toolbar = toolbar;
    this.tvCopyInviteCode = tvCopyInviteCode;
    this.tvDefaultInfo0 = tvDefaultInfo0;
    this.tvDefaultInfo1 = tvDefaultInfo1;
    this.tvMyInviteCode = tvMyInviteCode;
    this.tvParseInviteCode = tvParseInviteCode;
  }

  /**
   * Forwards to the four-argument form with the default component, so the same inflation path
   * serves every overload.
   */
  @NonNull
  public static ActivitySettinginviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_settinginvite and produces the binding for it;
   * attachToRoot is passed through, so the root is added to root only when it is true.
   */
  @NonNull
  @Deprecated
  public static ActivitySettinginviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettinginviteBinding>inflateInternal(inflater, R.layout.activity_settinginvite, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, again with the default component.
   */
  @NonNull
  public static ActivitySettinginviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettinginviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from a container and is left unattached.
    return ViewDataBinding.<ActivitySettinginviteBinding>inflateInternal(inflater, R.layout.activity_settinginvite, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySettinginviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettinginviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for the given layout id; the cast is needed because
    // it returns the general ViewDataBinding type.
    return (ActivitySettinginviteBinding)bind(component, view, R.layout.activity_settinginvite);
  }
}
