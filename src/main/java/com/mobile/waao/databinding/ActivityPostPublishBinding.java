/*
 * Binds the activity_post_publish layout, whose root is an HBLoadingView, into 25 public view
 * fields. Among them are text views, two editable text fields, two FlexboxLayouts, two recycler
 * views, several LinearLayouts and a toolbar. Either inflate overload creates the layout and
 * passes its root to bind. bind finds 24 of those views by id in field order and takes the
 * remaining one, hbLoadView, from the root itself. The private constructor is reached only after
 * every lookup succeeds, so a returned binding never has a null field; otherwise the first missing
 * view raises a NullPointerException that names its resource.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.LocationButton;

public final class ActivityPostPublishBinding implements ViewBinding {
  @NonNull
  private final HBLoadingView rootView;

  @NonNull
  public final LocationButton btnLocation;

  @NonNull
  public final FlexboxLayout flexLayoutProductLink;

  @NonNull
  public final FlexboxLayout flexLayoutTopic;

  /**
   * This refers to the same object as rootView, because bind assigns it from the root rather than
   * from a lookup.
   */
  @NonNull
  public final HBLoadingView hbLoadView;

  @NonNull
  public final RecyclerView imageItemRecyclerview;

  @NonNull
  public final AppCompatImageView imgAtSomebody;

  /**
   * This is typed as a plain View, so bind requires no particular widget type here: any view with
   * this id is accepted, and the same holds for line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llAddProductLink;

  @NonNull
  public final LinearLayout llAddTopic;

  @NonNull
  public final LinearLayout llFLexTopic;

  @NonNull
  public final LinearLayout llProductLink;

  @NonNull
  public final LinearLayout llTextCount;

  @NonNull
  public final LinearLayout llTopicRecommend;

  @NonNull
  public final RelativeLayout publishBottomPanel;

  @NonNull
  public final AppCompatTextView publishBottomPanelDoneBtn;

  @NonNull
  public final AppCompatTextView publishBottomPanelHint;

  @NonNull
  public final AppCompatTextView publishBtn;

  @NonNull
  public final FrameLayout publishBtnSpace;

  @NonNull
  public final AppCompatEditText publishDescription;

  @NonNull
  public final AppCompatEditText publishTitle;

  @NonNull
  public final AppCompatTextView publishTitleNum;

  @NonNull
  public final HBRecyclerView recommendTopicRecyclerView;

  @NonNull
  public final HBToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCountDescription;

  /**
   * The parameters follow the field order, which is also the order in which bind looks the views
   * up. Adding a view means updating the field, this signature and the call in bind together.
   */
  private ActivityPostPublishBinding(@NonNull HBLoadingView rootView,
      @NonNull LocationButton btnLocation, @NonNull FlexboxLayout flexLayoutProductLink,
      @NonNull FlexboxLayout flexLayoutTopic, @NonNull HBLoadingView hbLoadView,
      @NonNull RecyclerView imageItemRecyclerview, @NonNull AppCompatImageView imgAtSomebody,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llAddProductLink,
      @NonNull LinearLayout llAddTopic, @NonNull LinearLayout llFLexTopic,
      @NonNull LinearLayout llProductLink, @NonNull LinearLayout llTextCount,
      @NonNull LinearLayout llTopicRecommend, @NonNull RelativeLayout publishBottomPanel,
      @NonNull AppCompatTextView publishBottomPanelDoneBtn,
      @NonNull AppCompatTextView publishBottomPanelHint, @NonNull AppCompatTextView publishBtn,
      @NonNull FrameLayout publishBtnSpace, @NonNull AppCompatEditText publishDescription,
      @NonNull AppCompatEditText publishTitle, @NonNull AppCompatTextView publishTitleNum,
      @NonNull HBRecyclerView recommendTopicRecyclerView, @NonNull HBToolbar toolbar,
      @NonNull AppCompatTextView tvCountDescription) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.flexLayoutProductLink = flexLayoutProductLink;
    this.flexLayoutTopic = flexLayoutTopic;
    this.hbLoadView = hbLoadView;
    this.imageItemRecyclerview = imageItemRecyclerview;
    this.imgAtSomebody = imgAtSomebody;
    this.line1 = line1;
    this.line2 = line2;
    this.llAddProductLink = llAddProductLink;
    this.llAddTopic = llAddTopic;
    this.llFLexTopic = llFLexTopic;
    this.llProductLink = llProductLink;
    this.llTextCount = llTextCount;
    this.llTopicRecommend = llTopicRecommend;
    this.publishBottomPanel = publishBottomPanel;
    this.publishBottomPanelDoneBtn = publishBottomPanelDoneBtn;
    this.publishBottomPanelHint = publishBottomPanelHint;
    this.publishBtn = publishBtn;
    this.publishBtnSpace = publishBtnSpace;
    this.publishDescription = publishDescription;
    this.publishTitle = publishTitle;
    this.publishTitleNum = publishTitleNum;
    this.recommendTopicRecyclerView = recommendTopicRecyclerView;
    this.toolbar = toolbar;
    this.tvCountDescription = tvCountDescription;
  }

  /**
   * Returns the HBLoadingView type rather than a plain View, so callers can use that class's own
   * methods without a cast.
   */
  @Override
  @NonNull
  public HBLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its layout attributes get no
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false lets the inflater build matching layout parameters, while the
    // explicit addView below keeps bind's argument the layout root. A true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check leaves this labeled block with id holding the id of the absent view, and
    // no view after it is looked up. For example, if only publishTitle were missing, the 19
    // lookups before it would succeed, id would equal R.id.publishTitle at the break, and the
    // exception would name it.
    missingId: {
      id = R.id.btnLocation;
      LocationButton btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.flexLayoutProductLink;
      FlexboxLayout flexLayoutProductLink = rootView.findViewById(id);
      if (flexLayoutProductLink == null) {
        break missingId;
      }

      id = R.id.flexLayoutTopic;
      FlexboxLayout flexLayoutTopic = rootView.findViewById(id);
      if (flexLayoutTopic == null) {
        break missingId;
      }

      // The root is the loading view, so this cast needs no null check. It fails with
      // ClassCastException if the layout's top element is not an HBLoadingView.
      HBLoadingView hbLoadView = (HBLoadingView) rootView;

      id = R.id.imageItemRecyclerview;
      RecyclerView imageItemRecyclerview = rootView.findViewById(id);
      if (imageItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.imgAtSomebody;
      AppCompatImageView imgAtSomebody = rootView.findViewById(id);
      if (imgAtSomebody == null) {
        break missingId;
      }

      id = R.id.line1;
      // findViewById returns a single match, so if the layout reuses an id, only one of those
      // views is bound.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llAddProductLink;
      LinearLayout llAddProductLink = rootView.findViewById(id);
      if (llAddProductLink == null) {
        break missingId;
      }

      id = R.id.llAddTopic;
      LinearLayout llAddTopic = rootView.findViewById(id);
      if (llAddTopic == null) {
        break missingId;
      }

      id = R.id.llFLexTopic;
      LinearLayout llFLexTopic = rootView.findViewById(id);
      if (llFLexTopic == null) {
        break missingId;
      }

      id = R.id.llProductLink;
      LinearLayout llProductLink = rootView.findViewById(id);
      if (llProductLink == null) {
        break missingId;
      }

      id = R.id.llTextCount;
      LinearLayout llTextCount = rootView.findViewById(id);
      if (llTextCount == null) {
        break missingId;
      }

      id = R.id.llTopicRecommend;
      LinearLayout llTopicRecommend = rootView.findViewById(id);
      if (llTopicRecommend == null) {
        break missingId;
      }

      id = R.id.publishBottomPanel;
      RelativeLayout publishBottomPanel = rootView.findViewById(id);
      if (publishBottomPanel == null) {
        break missingId;
      }

      id = R.id.publishBottomPanelDoneBtn;
      AppCompatTextView publishBottomPanelDoneBtn = rootView.findViewById(id);
      if (publishBottomPanelDoneBtn == null) {
        break missingId;
      }

      id = R.id.publishBottomPanelHint;
      AppCompatTextView publishBottomPanelHint = rootView.findViewById(id);
      if (publishBottomPanelHint == null) {
        break missingId;
      }

      id = R.id.publishBtn;
      AppCompatTextView publishBtn = rootView.findViewById(id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.publishBtnSpace;
      FrameLayout publishBtnSpace = rootView.findViewById(id);
      if (publishBtnSpace == null) {
        break missingId;
      }

      id = R.id.publishDescription;
      AppCompatEditText publishDescription = rootView.findViewById(id);
      if (publishDescription == null) {
        break missingId;
      }

      id = R.id.publishTitle;
      AppCompatEditText publishTitle = rootView.findViewById(id);
      if (publishTitle == null) {
        break missingId;
      }

      id = R.id.publishTitleNum;
      AppCompatTextView publishTitleNum = rootView.findViewById(id);
      if (publishTitleNum == null) {
        break missingId;
      }

      id = R.id.recommendTopicRecyclerView;
      // The generic findViewById casts the found view to the local variable's type. If the layout
      // declares a different class for this id, that assignment fails with ClassCastException.
      HBRecyclerView recommendTopicRecyclerView = rootView.findViewById(id);
      if (recommendTopicRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HBToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCountDescription;
      AppCompatTextView tvCountDescription = rootView.findViewById(id);
      if (tvCountDescription == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several neighbouring views
      // share a type, so swapping two of them, such as llAddTopic and llFLexTopic, would compile
      // and bind the wrong views.
      return new ActivityPostPublishBinding((HBLoadingView) rootView, btnLocation,
          flexLayoutProductLink, flexLayoutTopic, hbLoadView, imageItemRecyclerview, imgAtSomebody,
          line1, line2, llAddProductLink, llAddTopic, llFLexTopic, llProductLink, llTextCount,
          llTopicRecommend, publishBottomPanel, publishBottomPanelDoneBtn, publishBottomPanelHint,
          publishBtn, publishBtnSpace, publishDescription, publishTitle, publishTitleNum,
          recommendTopicRecyclerView, toolbar, tvCountDescription);
    }
    // getResourceName turns the numeric id into its package:type/name form, which concat appends
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
