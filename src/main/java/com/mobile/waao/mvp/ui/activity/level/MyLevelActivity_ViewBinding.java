/*
 * Binds the level page's views to MyLevelActivity and wires its back button to the activity's
 * onClicked. Most lookups are optional and leave a field null when the id is absent. The back
 * button is required, because a listener is attached to it. unbind clears every field and detaches
 * that listener, and it can run only once.
 */
package com.mobile.waao.mvp.ui.activity.level;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.hebo.widget.CircleImageView;
import com.mobile.hebo.widget.HBCollapsingToolbarLayout;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.waao.R;

public final class MyLevelActivity_ViewBinding implements Unbinder {
  private MyLevelActivity target;

  /**
   * Kept separately from target.imgPageBack so unbind can still remove the listener after the
   * activity field is cleared.
   */
  private View imgPageBackView;

  public MyLevelActivity_ViewBinding(MyLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLevelActivity_ViewBinding(final MyLevelActivity target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findOptionalViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findOptionalViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", HBCollapsingToolbarLayout.class);
    // The id R.id.XToolbar maps to the field xToolbar, and the case differs.
    target.xToolbar = Utils.findOptionalViewAsType(source, R.id.XToolbar, "field 'xToolbar'", Toolbar.class);
    target.toolBarUserPhoto = Utils.findOptionalViewAsType(source, R.id.toolBarUserPhoto, "field 'toolBarUserPhoto'", CircleImageView.class);
    // Uses findViewById directly, without a type cast or description, so a missing view just
    // yields null.
    target.topPanelImageMask = source.findViewById(R.id.topPanelImageMask);
    target.topPanelImage = Utils.findOptionalViewAsType(source, R.id.topPanelImage, "field 'topPanelImage'", AppCompatImageView.class);
    target.hbStatusBarView = Utils.findOptionalViewAsType(source, R.id.hbStatusBarView, "field 'hbStatusBarView'", HBStatusBarView.class);
    // Unlike the optional lookups, this throws when no view has the id, and the message names the
    // onClicked method that needed it. The later castView call then checks that the view is an
    // AppCompatImageView.
    View view = Utils.findRequiredView(source, R.id.imgPageBack, "method 'onClicked'");
    target.imgPageBack = Utils.castView(view, R.id.imgPageBack, "field 'imgPageBack'", AppCompatImageView.class);
    imgPageBackView = view;
    // The debouncing listener drops a click that arrives while an earlier click's re-enable is
    // still pending in the same frame, so a quick double tap calls onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The activity is captured through the final parameter, so the listener keeps a reference
        // to it until unbind detaches the listener.
        target.onClicked(clickedView);
      }
    });
    target.shareMenu = Utils.findOptionalViewAsType(source, R.id.shareMenu, "field 'shareMenu'", AppCompatImageView.class);
    target.imgAvatar = Utils.findOptionalViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircleImageView.class);
    target.imgAccountLevel = Utils.findOptionalViewAsType(source, R.id.imgAccountLevel, "field 'imgAccountLevel'", AppCompatImageView.class);
    target.tvPageTitle = Utils.findOptionalViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", AppCompatTextView.class);
    target.tvAccountName = Utils.findOptionalViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", AppCompatTextView.class);
    target.pbAccountLevel = Utils.findOptionalViewAsType(source, R.id.pbAccountLevel, "field 'pbAccountLevel'", ProgressBar.class);
    target.tvLevelExp = Utils.findOptionalViewAsType(source, R.id.tvLevelExp, "field 'tvLevelExp'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyLevelActivity target = this.target;
    // A second unbind throws here, before imgPageBackView, which is already null by then, is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.xToolbar = null;
    target.toolBarUserPhoto = null;
    target.topPanelImageMask = null;
    target.topPanelImage = null;
    target.hbStatusBarView = null;
    target.imgPageBack = null;
    target.shareMenu = null;
    target.imgAvatar = null;
    target.imgAccountLevel = null;
    target.tvPageTitle = null;
    target.tvAccountName = null;
    target.pbAccountLevel = null;
    target.tvLevelExp = null;

    // Detaching the listener ends the view's reference to the activity through the listener. After
    // unbind, taps on the back button do nothing.
    imgPageBackView.setOnClickListener(null);
    imgPageBackView = null;
  }
}
