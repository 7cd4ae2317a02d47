/*
 * Collects the twenty-two child views of the activity_login layout, plus its ConstraintLayout
 * root, into one object. Inflate builds the tree and hands the root to bind, which looks up the
 * children one after another by id. bind stops at the first child that is absent and throws with
 * its resource name; otherwise it passes all of them to the private constructor. The root is
 * exposed twice, through getRoot and through the linearLayout2 field, because bind takes that
 * field from the root rather than by id. Callers reach each child through its public final field.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBAppCompatExitText;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.PhonePrefixTextView;
import com.mobile.waao.mvp.ui.widget.textView.PhoneValidateCodeTextView;

/**
 * Every field is final and set once by the private constructor.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in linearLayout2.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are declared in the same order that bind looks them up and the constructor takes them.
   */
  @NonNull
  public final CheckBox cbPolicy;

  @NonNull
  public final AppCompatTextView cbPolicyText;

  @NonNull
  public final HBAppCompatExitText edtCodeInput;

  @NonNull
  public final HBAppCompatExitText edtPhoneInput;

  @NonNull
  public final AppCompatImageView imgClearPhone;

  @NonNull
  public final ImageView imgLoginQQ;

  @NonNull
  public final ImageView imgLoginWX;

  @NonNull
  public final ImageView imgLoginWeibo;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Not a child: bind sets it to the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout llInputPhoneNumber;

  @NonNull
  public final LinearLayout llInputSmsCode;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llOtherLogin;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final PhonePrefixTextView phonePrefixTextView;

  @NonNull
  public final PhoneValidateCodeTextView phoneValidateCodeTextView;

  @NonNull
  public final HBToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvLoginTitle;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final AppCompatTextView tvPhoneNumberLabel;

  @NonNull
  public final AppCompatTextView tvSMSCodeLabel;

  /**
   * Reached only from bind, once every lookup has returned a view, so no argument is null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbPolicy,
      @NonNull AppCompatTextView cbPolicyText, @NonNull HBAppCompatExitText edtCodeInput,
      @NonNull HBAppCompatExitText edtPhoneInput, @NonNull AppCompatImageView imgClearPhone,
      @NonNull ImageView imgLoginQQ, @NonNull ImageView imgLoginWX, @NonNull ImageView imgLoginWeibo,
      @NonNull ImageView imgLogo, @NonNull ConstraintLayout linearLayout2,
      @NonNull LinearLayout llInputPhoneNumber, @NonNull LinearLayout llInputSmsCode,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llOtherLogin,
      @NonNull LinearLayout llPolicy, @NonNull PhonePrefixTextView phonePrefixTextView,
      @NonNull PhoneValidateCodeTextView phoneValidateCodeTextView, @NonNull HBToolbar toolbar,
      @NonNull AppCompatTextView tvLogin, @NonNull AppCompatTextView tvLoginTitle,
      @NonNull TextView tvOtherLogin, @NonNull AppCompatTextView tvPhoneNumberLabel,
      @NonNull AppCompatTextView tvSMSCodeLabel) {
    this.rootView = rootView;
    this.cbPolicy = cbPolicy;
    this.cbPolicyText = cbPolicyText;
    this.edtCodeInput = edtCodeInput;
    this.edtPhoneInput = edtPhoneInput;
    this.imgClearPhone = imgClearPhone;
    this.imgLoginQQ = imgLoginQQ;
    this.imgLoginWX = imgLoginWX;
    this.imgLoginWeibo = imgLoginWeibo;
    this.imgLogo = imgLogo;
    this.linearLayout2 = linearLayout2;
    this.llInputPhoneNumber = llInputPhoneNumber;
    this.llInputSmsCode = llInputSmsCode;
    this.llLogin = llLogin;
    this.llOtherLogin = llOtherLogin;
    this.llPolicy = llPolicy;
    this.phonePrefixTextView = phonePrefixTextView;
    this.phoneValidateCodeTextView = phoneValidateCodeTextView;
    this.toolbar = toolbar;
    this.tvLogin = tvLogin;
    this.tvLoginTitle = tvLoginTitle;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPhoneNumberLabel = tvPhoneNumberLabel;
    this.tvSMSCodeLabel = tvSMSCodeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of the block. After the
    // block, id therefore names the first missing view in this order; the return inside is reached
    // only when all 22 lookups succeeded.
    missingId: {
      id = R.id.cbPolicy;
      // findViewById is generic, so assigning its result inserts a cast. A view of another class
      // under this id throws ClassCastException here, while only an absent id reaches the
      // missing-view path.
      CheckBox cbPolicy = rootView.findViewById(id);
      if (cbPolicy == null) {
        break missingId;
      }

      id = R.id.cbPolicyText;
      AppCompatTextView cbPolicyText = rootView.findViewById(id);
      if (cbPolicyText == null) {
        break missingId;
      }

      id = R.id.edtCodeInput;
      HBAppCompatExitText edtCodeInput = rootView.findViewById(id);
      if (edtCodeInput == null) {
        break missingId;
      }

      id = R.id.edtPhoneInput;
      HBAppCompatExitText edtPhoneInput = rootView.findViewById(id);
      if (edtPhoneInput == null) {
        break missingId;
      }

      id = R.id.imgClearPhone;
      AppCompatImageView imgClearPhone = rootView.findViewById(id);
      if (imgClearPhone == null) {
        break missingId;
      }

      id = R.id.imgLoginQQ;
      ImageView imgLoginQQ = rootView.findViewById(id);
      if (imgLoginQQ == null) {
        break missingId;
      }

      id = R.id.imgLoginWX;
      ImageView imgLoginWX = rootView.findViewById(id);
      if (imgLoginWX == null) {
        break missingId;
      }

      id = R.id.imgLoginWeibo;
      ImageView imgLoginWeibo = rootView.findViewById(id);
      if (imgLoginWeibo == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup and id left unchanged. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.llInputPhoneNumber;
      LinearLayout llInputPhoneNumber = rootView.findViewById(id);
      if (llInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.llInputSmsCode;
      LinearLayout llInputSmsCode = rootView.findViewById(id);
      if (llInputSmsCode == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llOtherLogin;
      LinearLayout llOtherLogin = rootView.findViewById(id);
      if (llOtherLogin == null) {
        break missingId;
      }

      id = R.id.llPolicy;
      LinearLayout llPolicy = rootView.findViewById(id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.phonePrefixTextView;
      PhonePrefixTextView phonePrefixTextView = rootView.findViewById(id);
      if (phonePrefixTextView == null) {
        break missingId;
      }

      id = R.id.phoneValidateCodeTextView;
      PhoneValidateCodeTextView phoneValidateCodeTextView = rootView.findViewById(id);
      if (phoneValidateCodeTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HBToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      AppCompatTextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvOtherLogin;
      // Declared as a plain TextView, unlike the AppCompatTextView labels around it, so any
      // TextView subclass under this id binds.
      TextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberLabel;
      AppCompatTextView tvPhoneNumberLabel = rootView.findViewById(id);
      if (tvPhoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvSMSCodeLabel;
      AppCompatTextView tvSMSCodeLabel = rootView.findViewById(id);
      if (tvSMSCodeLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type, so swapping two
      // of the same type still compiles but binds the wrong view.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cbPolicy, cbPolicyText,
          edtCodeInput, edtPhoneInput, imgClearPhone, imgLoginQQ, imgLoginWX, imgLoginWeibo, imgLogo,
          linearLayout2, llInputPhoneNumber, llInputSmsCode, llLogin, llOtherLogin, llPolicy,
          phonePrefixTextView, phoneValidateCodeTextView, toolbar, tvLogin, tvLoginTitle, tvOtherLogin,
          tvPhoneNumberLabel, tvSMSCodeLabel);
    }
    // getResourceName renders the id as package:type/entry. For example, if tvSMSCodeLabel is the
    // only missing view, every earlier lookup succeeds and the message ends in id/tvSMSCodeLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
