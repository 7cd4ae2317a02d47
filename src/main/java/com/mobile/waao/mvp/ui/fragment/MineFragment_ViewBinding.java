/*
 * Binds the views of a MineFragment layout into the fragment's fields and routes clicks on the
 * avatar, settings and editor views to the fragment's onClicked handler, then undoes all of it in
 * unbind. The constructor looks up each view by id under the given source view, and fails if a
 * required view is missing or has the wrong type. It keeps its own references to the three
 * clickable views so unbind can detach their listeners after the fragment's fields are cleared.
 * Each binding can be unbound once; a second call throws.
 */
package com.mobile.waao.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.tabLayout.DachshundTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * The three clickable views are held here as well as in the fragment, so their listeners can
   * still be removed after the fragment fields are nulled.
   */
  private View viewImgAccountAvator;

  private View viewLlSetting;

  private View viewLlEditor;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", DachshundTabLayout.class);
    // Looked up as a plain View first because the same view is both cast into a field and given a
    // listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.imgAccountAvator, "field 'imgAccountAvator' and method 'onClicked'");
    target.imgAccountAvator = Utils.castView(view, R.id.imgAccountAvator, "field 'imgAccountAvator'", CircleImageView.class);
    viewImgAccountAvator = view;
    // Debounced listener forwarding to onClicked, which has to tell the three clickable views
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.tvAccountWaaoNumber = Utils.findRequiredViewAsType(source, R.id.tvAccountWaaoNumber, "field 'tvAccountWaaoNumber'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
    target.tvAccountSolgan = Utils.findRequiredViewAsType(source, R.id.tvAccountSolgan, "field 'tvAccountSolgan'", TextView.class);
    target.imgGender = Utils.findRequiredViewAsType(source, R.id.imgGender, "field 'imgGender'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llSetting, "field 'llSetting' and method 'onClicked'");
    target.llSetting = Utils.castView(view, R.id.llSetting, "field 'llSetting'", LinearLayout.class);
    viewLlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEditor, "field 'llEditor' and method 'onClicked'");
    // Stored without a cast, so this field accepts any View type in the layout.
    target.llEditor = view;
    viewLlEditor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // target is cleared before anything else, so a later call stops here rather than reaching the
    // view references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.imgAccountAvator = null;
    target.tvAccountWaaoNumber = null;
    target.tvAccountName = null;
    target.tvAccountSolgan = null;
    target.imgGender = null;
    target.llSetting = null;
    target.llEditor = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, which each
    // captures as target.
    viewImgAccountAvator.setOnClickListener(null);
    viewImgAccountAvator = null;
    viewLlSetting.setOnClickListener(null);
    viewLlSetting = null;
    viewLlEditor.setOnClickListener(null);
    viewLlEditor = null;
  }
}
