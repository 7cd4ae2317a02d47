/*
 * Binds the views of a TopicActivity to its fields, wires click handling, and reverses both on
 * unbind. The constructor looks up each bound id under a root view, casts it to the field's type
 * and stores it on the activity. The back, publish and follow views also get click listeners that
 * call the activity's OnClick, and each is kept in its own field so unbind can detach it. unbind
 * clears every field and listener and may run only once.
 */
package com.mobile.waao.mvp.ui.activity.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.hebo.widget.HBCollapsingToolbarLayout;
import com.mobile.hebo.widget.HBExpendableTextView;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.AppTabLayout;
import com.mobile.waao.mvp.ui.widget.social.TopicFollowButton;

public class TopicActivity_ViewBinding implements Unbinder {
  private TopicActivity target;

  private View activityBackBtnView;

  private View publishWithTopicView;

  private View followButtonView;

  public TopicActivity_ViewBinding(TopicActivity target) {
    // The single-argument form searches the activity window's decor view, so any view in the
    // activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TopicActivity_ViewBinding(TopicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or has
    // the wrong type, so a layout change fails at binding rather than later as a null field.
    target.hbLoadingView = Utils.findRequiredViewAsType(source, R.id.hbLoadingView, "field 'hbLoadingView'", HBLoadingView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", HBSwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", AppTabLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", HBCollapsingToolbarLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.topPanelImage = Utils.findRequiredViewAsType(source, R.id.topPanelImage, "field 'topPanelImage'", AppCompatImageView.class);
    target.topicToolbar = Utils.findRequiredViewAsType(source, R.id.topicToolbar, "field 'topicToolbar'", Toolbar.class);
    target.hbStatusBarView = Utils.findRequiredViewAsType(source, R.id.hbStatusBarView, "field 'hbStatusBarView'", HBStatusBarView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // A view with a click handler is looked up in two steps: the plain view is kept for the
    // listener, and castView gives the typed field; the description names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.activityBackBtn, "field 'activityBackBtn' and method 'OnClick'");
    target.activityBackBtn = Utils.castView(view, R.id.activityBackBtn, "field 'activityBackBtn'", AppCompatImageView.class);
    // Kept so unbind can remove the listener after the typed field has been cleared.
    activityBackBtnView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending, so a double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topicTitle, "field 'topicTitle'", TextView.class);
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tvTopicName, "field 'tvTopicName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPublishWithTopic, "field 'tvPublishWithTopic' and method 'OnClick'");
    target.tvPublishWithTopic = Utils.castView(view, R.id.tvPublishWithTopic, "field 'tvPublishWithTopic'", TextView.class);
    publishWithTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvTopicCount = Utils.findRequiredViewAsType(source, R.id.tvTopicCount, "field 'tvTopicCount'", TextView.class);
    target.tvTopicViewCount = Utils.findRequiredViewAsType(source, R.id.tvTopicViewCount, "field 'tvTopicViewCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.followButton, "field 'followButton' and method 'OnClick'");
    target.followButton = Utils.castView(view, R.id.followButton, "field 'followButton'", TopicFollowButton.class);
    followButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.followButtonToolBar = Utils.findRequiredViewAsType(source, R.id.followButtonToolBar, "field 'followButtonToolBar'", TopicFollowButton.class);
    target.tvDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.tvDescriptionTitle, "field 'tvDescriptionTitle'", TextView.class);
    target.tvTopicDescription = Utils.findRequiredViewAsType(source, R.id.tvTopicDescription, "field 'tvTopicDescription'", HBExpendableTextView.class);
    target.imgTopicAvatar = Utils.findRequiredViewAsType(source, R.id.imgTopicAvatar, "field 'imgTopicAvatar'", ImageView.class);
    target.imgTopicBanner = Utils.findRequiredViewAsType(source, R.id.imgTopicBanner, "field 'imgTopicBanner'", ImageView.class);
    // The field named RelativeLayout is bound to rlTopLayout.
    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.rlTopLayout, "field 'RelativeLayout'", RelativeLayout.class);
    target.topPanelImageSPace = Utils.findRequiredViewAsType(source, R.id.topPanelImageSPace, "field 'topPanelImageSPace'", Space.class);
  }

  @Override
  public void unbind() {
    TopicActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding holds no reference to the activity once
    // unbind starts.
    this.target = null;

    // After these assignments, callbacks that check for null, such as onHeaderMoving, skip their
    // work.
    target.hbLoadingView = null;
    target.swipeRefreshLayout = null;
    target.appBarLayout = null;
    target.tabLayout = null;
    target.collapsingToolbarLayout = null;
    target.nestedScrollView = null;
    target.topPanelImage = null;
    target.topicToolbar = null;
    target.hbStatusBarView = null;
    target.viewPager = null;
    target.activityBackBtn = null;
    target.topicTitle = null;
    target.tvTopicName = null;
    target.tvPublishWithTopic = null;
    target.tvTopicCount = null;
    target.tvTopicViewCount = null;
    target.followButton = null;
    target.followButtonToolBar = null;
    target.tvDescriptionTitle = null;
    target.tvTopicDescription = null;
    target.imgTopicAvatar = null;
    target.imgTopicBanner = null;
    target.RelativeLayout = null;
    target.topPanelImageSPace = null;

    // Each anonymous listener holds the activity through target, so removing it drops that
    // reference; the saved view is then cleared too.
    activityBackBtnView.setOnClickListener(null);
    activityBackBtnView = null;
    publishWithTopicView.setOnClickListener(null);
    publishWithTopicView = null;
    followButtonView.setOnClickListener(null);
    followButtonView = null;
  }
}
