/*
 * Wires a login screen's views to the fields of a LoginActivity and routes their clicks to its
 * single onClicked handler, using the ButterKnife helper library. The constructor looks up each
 * view by id, casts it to the field's type and stores it on the activity. Eight of the views also
 * get a debouncing click listener, and each of those views is kept in a field of this class.
 * unbind() reverses all of this once: it nulls the activity's view fields, detaches the eight
 * listeners and drops its own references.
 */
package com.mobile.waao.mvp.ui.activity.auth;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBAppCompatExitText;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.PhonePrefixTextView;
import com.mobile.waao.mvp.ui.widget.textView.PhoneValidateCodeTextView;

public class LoginActivity_ViewBinding implements Unbinder {
	/**
	 * The bound activity; it is non-null from construction until unbind() and null afterwards,
	 * which is how a repeated unbind is detected.
	 */
	private LoginActivity target;

	/**
	 * These hold the views that got click listeners, so unbind() can remove those listeners later;
	 * the activity's own fields are cleared separately.
	 */
	private View phoneValidateCodeView;
	private View phoneInputView;
	private View wxLoginView;
	private View weiboLoginView;
	private View qqLoginView;
	private View loginButtonView;
	private View loginLayoutView;
	private View clearPhoneView;

	public LoginActivity_ViewBinding(LoginActivity target) {
		// Searches the whole window from its decor view, so the activity's layout must already be
		// set or the lookups in the other constructor fail.
		this(target, target.getWindow().getDecorView());
	}

	public LoginActivity_ViewBinding(final LoginActivity target, View source) {
		this.target = target;

		View view;

		// findRequiredView throws if the id is not found under source; the description string
		// names the field and method for that error message.
		view = Utils.findRequiredView(source, R.id.phoneValidateCodeTextView, "field 'phoneValidateCodeTextView' and method 'onClicked'");
		// castView throws if the found view is not of the given class.
		target.phoneValidateCodeTextView = Utils.castView(view, R.id.phoneValidateCodeTextView, "field 'phoneValidateCodeTextView'", PhoneValidateCodeTextView.class);
		phoneValidateCodeView = view;
		// Every listener forwards the clicked view to the same onClicked, so that method must tell
		// the views apart, for example by id. The debouncing base class drops rapid repeated
		// clicks.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClicked(clickedView);
			}
		});

		view = Utils.findRequiredView(source, R.id.edtPhoneInput, "field 'edtPhoneInput' and method 'onClicked'");
		target.edtPhoneInput = Utils.castView(view, R.id.edtPhoneInput, "field 'edtPhoneInput'", HBAppCompatExitText.class);
		phoneInputView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClicked(clickedView);
			}
		});

		// The code input is bound without a listener, so the lookup and the cast happen in one
		// call.
		target.edtCodeInput = Utils.findRequiredViewAsType(source, R.id.edtCodeInput, "field 'edtCodeInput'", HBAppCompatExitText.class);
		view = Utils.findRequiredView(source, R.id.imgLoginWX, "field 'imgLoginWx' and method 'onClicked'");
		target.imgLoginWx = Utils.castView(view, R.id.imgLoginWX, "field 'imgLoginWx'", ImageView.class);
		wxLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClicked(clickedView);
			}
		});

		view = Utils.findRequiredView(source, R.id.imgLoginWeibo, "field 'imgLoginWeibo' and method 'onClicked'");
		target.imgLoginWeibo = Utils.castView(view, R.id.imgLoginWeibo, "field 'imgLoginWeibo'", ImageView.class);
		weiboLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClicked(clickedView);
			}
		});

		view = Utils.findRequiredView(source, R.id.imgLoginQQ, "field 'imgLoginQQ' and method 'onClicked'");
		target.imgLoginQQ = Utils.castView(view, R.id.imgLoginQQ, "field 'imgLoginQQ'", ImageView.class);
		qqLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClicked(clickedView);
			}
		});

		view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClicked'");
		target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
		loginButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClicked(clickedView);
			}
		});

		// The policy text and checkbox get no click listener here, so any reaction to them has to
		// come from the activity.
		target.cbPolicyText = Utils.findRequiredViewAsType(source, R.id.cbPolicyText, "field 'cbPolicyText'", AppCompatTextView.class);
		target.cbPolicy = Utils.findRequiredViewAsType(source, R.id.cbPolicy, "field 'cbPolicy'", CheckBox.class);

		// The login layout container is also clickable, so onClicked receives clicks on it as well
		// as on tvLogin.
		view = Utils.findRequiredView(source, R.id.llLogin, "field 'llLogin' and method 'onClicked'");
		target.llLogin = Utils.castView(view, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
		loginLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClicked(clickedView);
			}
		});

		target.llPolicy = Utils.findRequiredViewAsType(source, R.id.llPolicy, "field 'llPolicy'", LinearLayout.class);

		view = Utils.findRequiredView(source, R.id.imgClearPhone, "field 'imgClearPhone' and method 'onClicked'");
		target.imgClearPhone = Utils.castView(view, R.id.imgClearPhone, "field 'imgClearPhone'", ImageView.class);
		clearPhoneView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClicked(clickedView);
			}
		});

		// The remaining views are plain references with no listeners, so unbind() only has to null
		// them.
		target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tvLoginTitle, "field 'tvLoginTitle'", TextView.class);
		target.tvOtherLogin = Utils.findRequiredViewAsType(source, R.id.tvOtherLogin, "field 'tvOtherLogin'", TextView.class);
		target.llOtherLogin = Utils.findRequiredViewAsType(source, R.id.llOtherLogin, "field 'llOtherLogin'", LinearLayout.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", HBToolbar.class);
		target.phonePrefixTextView = Utils.findRequiredViewAsType(source, R.id.phonePrefixTextView, "field 'phonePrefixTextView'", PhonePrefixTextView.class);
	}

	@Override
	public void unbind() {
		LoginActivity target = this.target;
		// A second call to unbind() throws instead of running the clearing steps again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this, the activity must not touch these fields; every view field is null.
		target.phoneValidateCodeTextView = null;
		target.edtPhoneInput = null;
		target.edtCodeInput = null;
		target.imgLoginWx = null;
		target.imgLoginWeibo = null;
		target.imgLoginQQ = null;
		target.tvLogin = null;
		target.cbPolicyText = null;
		target.cbPolicy = null;
		target.llLogin = null;
		target.llPolicy = null;
		target.imgClearPhone = null;
		target.tvLoginTitle = null;
		target.tvOtherLogin = null;
		target.llOtherLogin = null;
		target.toolbar = null;
		target.phonePrefixTextView = null;

		// Each listener captures target, so removing the listeners stops the views from keeping a
		// reference to the activity after unbinding.
		phoneValidateCodeView.setOnClickListener(null);
		phoneValidateCodeView = null;
		phoneInputView.setOnClickListener(null);
		phoneInputView = null;
		wxLoginView.setOnClickListener(null);
		wxLoginView = null;
		weiboLoginView.setOnClickListener(null);
		weiboLoginView = null;
		qqLoginView.setOnClickListener(null);
		qqLoginView = null;
		loginButtonView.setOnClickListener(null);
		loginButtonView = null;
		loginLayoutView.setOnClickListener(null);
		loginLayoutView = null;
		clearPhoneView.setOnClickListener(null);
		clearPhoneView = null;
	}
}
