/*
 * Binds the search screen layout, activity_search, whose root is a ConstraintLayout, to thirteen
 * child views found by id. These include the search bar and text field, toolbar-left parts, a
 * list, tabs and a pager. inflate builds the tree and passes its root to bind. bind checks each
 * view in a fixed order and constructs the binding only when all exist, so every field is
 * non-null. The first missing id is reported by throwing.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.viewpager.HBViewPager;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.AppTabLayout;

/**
 * A view binding class for the layout {@code activity_search.xml}.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts it to ConstraintLayout only when
   * building the result, so any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field for the {@code @id/edtSearch}.
   */
  @NonNull
  public final AppCompatEditText edtSearch;

  /**
   * The binding field for the {@code @id/hbStatusBarView}.
   */
  @NonNull
  public final HBStatusBarView hbStatusBarView;

  /**
   * The binding field for the {@code @id/hb_toolbar_left}.
   */
  @NonNull
  public final FrameLayout hbToolbarLeft;

  /**
   * The binding field for the {@code @id/hb_toolbar_left_btn}.
   */
  @NonNull
  public final AppCompatTextView hbToolbarLeftBtn;

  /**
   * The binding field for the {@code @id/hb_toolbar_left_icon}.
   */
  @NonNull
  public final AppCompatImageView hbToolbarLeftIcon;

  /**
   * The binding field for the {@code @id/imgClear}.
   */
  @NonNull
  public final ImageView imgClear;

  /**
   * The binding field for the {@code @id/imgSearch}.
   */
  @NonNull
  public final ImageView imgSearch;

  /**
   * The binding field for the {@code @id/llFragmentContainer}.
   */
  @NonNull
  public final LinearLayout llFragmentContainer;

  /**
   * The binding field for the {@code @id/llSearchBar}.
   */
  @NonNull
  public final LinearLayout llSearchBar;

  /**
   * The binding field for the {@code @id/recyclerView}.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The binding field for the {@code @id/tabLayout}.
   */
  @NonNull
  public final AppTabLayout tabLayout;

  /**
   * The binding field for the {@code @id/tvSearch}.
   */
  @NonNull
  public final TextView tvSearch;

  /**
   * The binding field for the {@code @id/viewPager}.
   */
  @NonNull
  public final HBViewPager viewPager;

  /**
   * Private. Only bind calls it, after each lookup has produced a non-null view, and it copies
   * each argument into its field.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull HBStatusBarView hbStatusBarView,
      @NonNull FrameLayout hbToolbarLeft, @NonNull AppCompatTextView hbToolbarLeftBtn,
      @NonNull AppCompatImageView hbToolbarLeftIcon, @NonNull ImageView imgClear,
      @NonNull ImageView imgSearch, @NonNull LinearLayout llFragmentContainer,
      @NonNull LinearLayout llSearchBar, @NonNull RecyclerView recyclerView,
      @NonNull AppTabLayout tabLayout, @NonNull TextView tvSearch, @NonNull HBViewPager viewPager) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.hbStatusBarView = hbStatusBarView;
    this.hbToolbarLeft = hbToolbarLeft;
    this.hbToolbarLeftBtn = hbToolbarLeftBtn;
    this.hbToolbarLeftIcon = hbToolbarLeftIcon;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.llFragmentContainer = llFragmentContainer;
    this.llSearchBar = llSearchBar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent overload. The root's layout_* attributes are not resolved against a container and
   * nothing is attached.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters for the inflated root, and attachToParent separately decides
   * whether the root is added to it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the value kept is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // parent must be non-null here, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds after any attach, so the fields reference the same views now shown inside parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated from activity_search. Each lookup searches the whole subtree of
   * rootView, and a view whose class does not fit the declared type throws ClassCastException on
   * assignment.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id variable always holds the id being checked, which makes the break report the right
    // view. For example, if tabLayout is absent, the first ten lookups pass, id is R.id.tabLayout,
    // and tvSearch and viewPager are never looked up.
    missingId: {
      id = R.id.edtSearch;
      AppCompatEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.hbStatusBarView;
      HBStatusBarView hbStatusBarView = rootView.findViewById(id);
      if (hbStatusBarView == null) {
        break missingId;
      }

      // Ids written with underscores, such as hb_toolbar_left, are held in camelCase fields such
      // as hbToolbarLeft.
      id = R.id.hb_toolbar_left;
      FrameLayout hbToolbarLeft = rootView.findViewById(id);
      if (hbToolbarLeft == null) {
        break missingId;
      }

      id = R.id.hb_toolbar_left_btn;
      AppCompatTextView hbToolbarLeftBtn = rootView.findViewById(id);
      if (hbToolbarLeftBtn == null) {
        break missingId;
      }

      id = R.id.hb_toolbar_left_icon;
      AppCompatImageView hbToolbarLeftIcon = rootView.findViewById(id);
      if (hbToolbarLeftIcon == null) {
        break missingId;
      }

      id = R.id.imgClear;
      // Typed as plain ImageView, so any ImageView subclass with this id satisfies the check.
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.llFragmentContainer;
      LinearLayout llFragmentContainer = rootView.findViewById(id);
      if (llFragmentContainer == null) {
        break missingId;
      }

      id = R.id.llSearchBar;
      LinearLayout llSearchBar = rootView.findViewById(id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      AppTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HBViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivitySearchBinding((ConstraintLayout) rootView, edtSearch, hbStatusBarView,
          hbToolbarLeft, hbToolbarLeftBtn, hbToolbarLeftIcon, imgClear, imgSearch,
          llFragmentContainer, llSearchBar, recyclerView, tabLayout, tvSearch, viewPager);
    }
    // Runs only after a break. The numeric id becomes its package:id/entry resource name, and an
    // id these resources do not contain makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message ends in a name
    // such as id/tabLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
