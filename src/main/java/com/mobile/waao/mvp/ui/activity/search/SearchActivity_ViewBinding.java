/*
 * Wires the search screen's views into fields of a SearchActivity and sends clicks on three of
 * them to the activity's OnClick method. The constructor looks each view up by resource id under
 * the given root, casts it to the field's type and stores it on the activity. For each clickable
 * view it also keeps its own reference, so that unbind can detach the listener later. Binding has
 * to run once the layout is in place, since every lookup here is required and fails when the id is
 * missing. unbind clears all of this and may be called only once.
 */
package com.mobile.waao.mvp.ui.activity.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.AppTabLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View tvSearchView;

  private View imgClearView;

  private View hbToolbarLeftView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", AppTabLayout.class);
    // The lookup and the cast are done separately so the untyped View stays available for the
    // listener and for detaching it in unbind. The quoted text only appears in the error raised
    // when the id is not found.
    View view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'OnClick'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same OnClick receives clicks from tvSearch, imgClear and hb_toolbar_left, so it must
        // tell them apart by the view passed in, for example by its id.
        target.OnClick(p0);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'OnClick'");
    target.imgClear = Utils.castView(view, R.id.imgClear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llFragmentContainer = Utils.findRequiredViewAsType(source, R.id.llFragmentContainer, "field 'llFragmentContainer'", LinearLayout.class);
    // The view id recyclerView is bound to the field recyClerView.
    target.recyClerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyClerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hb_toolbar_left, "field 'hb_toolbar_left' and method 'OnClick'");
    target.hb_toolbar_left = Utils.castView(view, R.id.hb_toolbar_left, "field 'hb_toolbar_left'", FrameLayout.class);
    hbToolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // target is nulled just below, so a second call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.tvSearch = null;
    target.edtSearch = null;
    target.imgClear = null;
    target.llFragmentContainer = null;
    target.recyClerView = null;
    target.hb_toolbar_left = null;

    // Removing the anonymous listeners drops their captured reference to the activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    hbToolbarLeftView.setOnClickListener(null);
    hbToolbarLeftView = null;
  }
}
