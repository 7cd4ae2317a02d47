/*
 * Binds the views of a PostPublishActivity layout to the activity's fields, wires three click
 * targets to its onClicked method, and undoes all of it in unbind. Each required lookup fails if
 * its id is missing under the root view or has another type. The one-argument constructor uses the
 * window's decor view as that root. Three views are kept here so unbind can detach their
 * listeners, and unbind works only once.
 */
package com.mobile.waao.mvp.ui.activity.publish;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.LocationButton;

public class PostPublishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a repeated unbind is detected.
   */
  private PostPublishActivity target;

  private View llAddTopicView;

  private View llAddProductLinkView;

  /**
   * tvLocation has no field on the activity, so this is the only reference through which unbind
   * can remove its listener.
   */
  private View tvLocationView;

  public PostPublishActivity_ViewBinding(PostPublishActivity target) {
    // Relies on getWindow(), so the content view must already be set or the required lookups below
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public PostPublishActivity_ViewBinding(final PostPublishActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class; the quoted text names the field in that error.
    target.hbLoadView = Utils.findRequiredViewAsType(source, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
    target.tvPublishTitle = Utils.findRequiredViewAsType(source, R.id.publishTitle, "field 'tvPublishTitle'", AppCompatEditText.class);
    target.tvPublishDescription = Utils.findRequiredViewAsType(source, R.id.publishDescription, "field 'tvPublishDescription'", AppCompatEditText.class);
    target.imageItemRecyclerview = Utils.findRequiredViewAsType(source, R.id.imageItemRecyclerview, "field 'imageItemRecyclerview'", RecyclerView.class);
    target.publishBtn = Utils.findRequiredViewAsType(source, R.id.publishBtn, "field 'publishBtn'", AppCompatTextView.class);
    target.publishTitleNum = Utils.findRequiredViewAsType(source, R.id.publishTitleNum, "field 'publishTitleNum'", AppCompatTextView.class);
    // Looked up as a plain View, so any view type with this id is accepted.
    target.publishBottomPanel = Utils.findRequiredView(source, R.id.publishBottomPanel, "field 'publishBottomPanel'");
    target.publishBottomPanelDoneBtn = Utils.findRequiredViewAsType(source, R.id.publishBottomPanelDoneBtn, "field 'publishBottomPanelDoneBtn'", AppCompatTextView.class);
    target.publishBottomPanelHint = Utils.findRequiredViewAsType(source, R.id.publishBottomPanelHint, "field 'publishBottomPanelHint'", AppCompatTextView.class);
    target.publishBtnSpace = Utils.findRequiredViewAsType(source, R.id.publishBtnSpace, "field 'publishBtnSpace'", FrameLayout.class);
    target.flexLayoutTopic = Utils.findRequiredViewAsType(source, R.id.flexLayoutTopic, "field 'flexLayoutTopic'", FlexboxLayout.class);
    target.flexLayoutProductLink = Utils.findRequiredViewAsType(source, R.id.flexLayoutProductLink, "field 'flexLayoutProductLink'", FlexboxLayout.class);
    // The clickable view is fetched once, cast for the field and kept in a local, so the listener
    // and the unbind reference share one object.
    view = Utils.findRequiredView(source, R.id.llAddTopic, "field 'llAddTopic' and method 'onClicked'");
    target.llAddTopic = Utils.castView(view, R.id.llAddTopic, "field 'llAddTopic'", LinearLayout.class);
    llAddTopicView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs, so a quick double tap
    // reaches onClicked once; all three listeners pass the clicked view so onClicked can tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddProductLink, "field 'llAddProductLink' and method 'onClicked'");
    target.llAddProductLink = Utils.castView(view, R.id.llAddProductLink, "field 'llAddProductLink'", LinearLayout.class);
    llAddProductLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    target.tvCountDescription = Utils.findRequiredViewAsType(source, R.id.tvCountDescription, "field 'tvCountDescription'", TextView.class);
    target.recommendTopicRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendTopicRecyclerView, "field 'recommendTopicRecyclerView'", HBRecyclerView.class);
    target.llTopicRecommend = Utils.findRequiredViewAsType(source, R.id.llTopicRecommend, "field 'llTopicRecommend'", LinearLayout.class);
    target.imgAtSomebody = Utils.findRequiredViewAsType(source, R.id.imgAtSomebody, "field 'imgAtSomebody'", ImageView.class);
    target.btnLocation = Utils.findRequiredViewAsType(source, R.id.btnLocation, "field 'btnLocation'", LocationButton.class);
    // Only a listener is bound here, so the error text mentions just the method.
    view = Utils.findRequiredView(source, R.id.tvLocation, "method 'onClicked'");
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PostPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding already reads as unbound if a later step throws.
    this.target = null;

    target.hbLoadView = null;
    target.tvPublishTitle = null;
    target.tvPublishDescription = null;
    target.imageItemRecyclerview = null;
    target.publishBtn = null;
    target.publishTitleNum = null;
    target.publishBottomPanel = null;
    target.publishBottomPanelDoneBtn = null;
    target.publishBottomPanelHint = null;
    target.publishBtnSpace = null;
    target.flexLayoutTopic = null;
    target.flexLayoutProductLink = null;
    target.llAddTopic = null;
    target.llAddProductLink = null;
    target.tvCountDescription = null;
    target.recommendTopicRecyclerView = null;
    target.llTopicRecommend = null;
    target.imgAtSomebody = null;
    target.btnLocation = null;

    // The anonymous listeners capture the activity, so they are removed to stop the views from
    // holding it after unbind.
    llAddTopicView.setOnClickListener(null);
    llAddTopicView = null;
    llAddProductLinkView.setOnClickListener(null);
    llAddProductLinkView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
  }
}
