/*
 * Connects MineFragment to its inflated layout with ButterKnife. The constructor looks up views by
 * id, writes seventeen of them straight into the fragment's fields, and gives eight clickable
 * views debouncing listeners that all call the fragment's onClicked. Every lookup here is
 * required, so a layout that lacks any of these ids fails when binding rather than later. The
 * binding holds the fragment and the clickable views as state. unbind reverses the work: it clears
 * the same seventeen fields and removes the eight listeners.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.hebo.widget.CircleImageView;
import com.mobile.hebo.widget.HBCollapsingToolbarLayout;
import com.mobile.hebo.widget.HBExpendableTextView;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.AppTabLayout;
import com.mobile.waao.mvp.ui.widget.social.AccountLevelImage;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released, which is how unbind rejects a second call.
   */
  private MineFragment target;

  /**
   * Each View field below keeps one clickable view only so unbind can detach its listener. Five of
   * them (avatar, edit profile, both follow-count layouts and the top panel click layout) have no
   * matching field in the fragment.
   */
  private View imgSettingView;

  private View shareMenuView;

  private View accountLevelImageView;

  private View imgAvatarView;

  private View editUserProfileView;

  private View userFollowersNumLayoutView;

  private View userFolloweesNumLayoutView;

  private View topPanelImageClickLayoutView;

  /**
   * source must be the inflated root that holds every id used here. A required lookup throws
   * IllegalStateException naming the field or method when its id is missing or its view has the
   * wrong type.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", HBSwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", HBCollapsingToolbarLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", AppTabLayout.class);
    target.topPanelImage = Utils.findRequiredViewAsType(source, R.id.topPanelImage, "field 'topPanelImage'", AppCompatImageView.class);
    target.toolBarUserPhoto = Utils.findRequiredViewAsType(source, R.id.toolBarUserPhoto, "field 'toolBarUserPhoto'", CircleImageView.class);
    // layoutUserHeader and topPanelImageMask are taken as plain View, so no type check is made for
    // them.
    target.layoutUserHeader = Utils.findRequiredView(source, R.id.layoutUserHeader, "field 'layoutUserHeader'");
    target.xToolbar = Utils.findRequiredViewAsType(source, R.id.XToolbar, "field 'xToolbar'", Toolbar.class);
    target.hbStatusBarView = Utils.findRequiredViewAsType(source, R.id.hbStatusBarView, "field 'hbStatusBarView'", HBStatusBarView.class);
    target.topPanelImageMask = Utils.findRequiredView(source, R.id.topPanelImageMask, "field 'topPanelImageMask'");
    target.tvAccountDescription = Utils.findRequiredViewAsType(source, R.id.tvAccountDescription, "field 'tvAccountDescription'", HBExpendableTextView.class);
    // One local view is reused for every clickable id. Each is looked up once, cast into the
    // fragment field when it has one, stored in a View field for unbind, and then given a
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.imgSetting, "field 'imgSetting' and method 'onClicked'");
    target.imgSetting = Utils.castView(view, R.id.imgSetting, "field 'imgSetting'", AppCompatImageView.class);
    imgSettingView = view;
    // All eight listeners forward the clicked view to the same onClicked, so that method has to
    // tell the sources apart itself. The debouncing base class drops a click that arrives while an
    // earlier click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareMenu, "field 'shareMenu' and method 'onClicked'");
    target.shareMenu = Utils.castView(view, R.id.shareMenu, "field 'shareMenu'", AppCompatImageView.class);
    shareMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountLevelImage, "field 'accountLevelImage' and method 'onClicked'");
    target.accountLevelImage = Utils.castView(view, R.id.accountLevelImage, "field 'accountLevelImage'", AccountLevelImage.class);
    accountLevelImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tvInviteCode, "field 'tvInviteCode'", AppCompatTextView.class);
    // From here on the ids are bound for clicks only, so the fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.imgAvatarView, "method 'onClicked'");
    imgAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editUserProfile, "method 'onClicked'");
    editUserProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userFollowersNumLayout, "method 'onClicked'");
    userFollowersNumLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userFolloweesNumLayout, "method 'onClicked'");
    userFolloweesNumLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topPanelImageClickLayout, "method 'onClicked'");
    topPanelImageClickLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the released view hierarchy be collected while the fragment object
    // lives on.
    target.swipeRefreshLayout = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.nestedScrollView = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.topPanelImage = null;
    target.toolBarUserPhoto = null;
    target.layoutUserHeader = null;
    target.xToolbar = null;
    target.hbStatusBarView = null;
    target.topPanelImageMask = null;
    target.tvAccountDescription = null;
    target.imgSetting = null;
    target.shareMenu = null;
    target.accountLevelImage = null;
    target.tvInviteCode = null;

    // Listeners are removed before the fields are dropped, because each anonymous listener
    // captures target and would otherwise keep the fragment reachable from its views.
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    shareMenuView.setOnClickListener(null);
    shareMenuView = null;
    accountLevelImageView.setOnClickListener(null);
    accountLevelImageView = null;
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    editUserProfileView.setOnClickListener(null);
    editUserProfileView = null;
    userFollowersNumLayoutView.setOnClickListener(null);
    userFollowersNumLayoutView = null;
    userFolloweesNumLayoutView.setOnClickListener(null);
    userFolloweesNumLayoutView = null;
    topPanelImageClickLayoutView.setOnClickListener(null);
    topPanelImageClickLayoutView = null;
  }
}
