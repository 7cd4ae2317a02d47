/*
 * Shows its index number above a two-column staggered grid of 19 generated DemoItems, with refresh
 * and load-more driven by timers. Views are set up in d(), which also fills the grid. A pull waits
 * one second and regenerates the same 19 items locally, while load-more waits half a second and
 * then calls c_3.loadTestData. Results coming from the presenter arrive in showItems.
 */
package com.mobile.waao.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.e.v;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mobile.waao.R;
import com.mobile.waao.di.component.fragment.SampleComponent;
import com.mobile.waao.mvp.contract.SampleContract;
import com.mobile.waao.mvp.model.bean.DemoItem;
import com.mobile.waao.mvp.presenter.fragment.TestFrgPresenter;
import com.mobile.waao.mvp.ui.adapter.SampleAdapter;
import com.mobile.waao.mvp.ui.widget.recyclerView.GridSpacingDecoration;

import java.util.ArrayList;

public class TestFrgFragment extends com.jess.arms.a.e<TestFrgPresenter>
    implements com.aspsine.swipetoloadlayout.a_2, com.aspsine.swipetoloadlayout.b, SampleContract.SampleView {
  @BindView(R.id.tvFragmentDemo)
  TextView tvFragmentDemo;

  @BindView(R.id.swipeToLoadLayout)
  SwipeToLoadLayout swipeToLoadLayout;
  @BindView(R.id.swipe_target)
  RecyclerView recyclerView;

  SampleAdapter adapter;

  /**
   * Shown as text by a(Bundle); set only through newInstance.
   */
  int demoIndex = 0;

  public static TestFrgFragment newInstance(int demoIndex) {
    TestFrgFragment fragment = new TestFrgFragment();
    fragment.demoIndex = demoIndex;
    return fragment;
  }

  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_test, container, false);
  }

  // load more
  @Override
  public void a() {
    // Delayed by 500 ms; the null check skips the work if the views were unbound in the meantime.
    swipeToLoadLayout.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (swipeToLoadLayout == null) {
          return;
        }

        swipeToLoadLayout.setLoadingMore(false);
        c_3.loadTestData();
      }
    }, 500);
  }

  @Override
  public void a(Bundle savedInstanceState) {
    // Joined to an empty string to turn the int into text, since passing the int alone would make
    // TextView treat it as a string resource id.
    tvFragmentDemo.setText("" + demoIndex);
  }

  @Override
  public void a(com.jess.arms.b.a.a_2 appComponent) {
    SampleComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  @Override
  public void a(String message) {
  }

  @Override
  public void showItems(boolean isLoad, ArrayList<DemoItem> detailItems) {
    // The null check covers results that arrive before initRecyclerView has created the adapter.
    if (adapter != null) {
      adapter.updateItems(isLoad, detailItems);
    }
  }

  // refresh
  @Override
  public void b() {
    swipeToLoadLayout.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (swipeToLoadLayout == null) {
          return;
        }
        swipeToLoadLayout.setRefreshing(false);
        // Calls this fragment's own loadTestData, unlike a(), which goes through c_3.
        loadTestData();
      }
    }, 1000);
  }

  @Override
  protected void d() {
    super.d();
    initSwipeLayout();
    // initRecyclerView loads data into the adapter it creates, so it needs the views bound before
    // d() runs.
    initRecyclerView();
  }

  public void initSwipeLayout() {
    swipeToLoadLayout.setLoadMoreEnabled(true);
    swipeToLoadLayout.setRefreshEnabled(true);
    swipeToLoadLayout.setOnRefreshListener(this);
    swipeToLoadLayout.setOnLoadMoreListener(this);
  }

  public void initRecyclerView() {
    ArrayList demoList = new ArrayList<>();

    adapter = new SampleAdapter<>(getActivity(), demoList, new SampleAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int Position) {
        a("Position=" + Position);
      }
    });

    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    layoutManager.c(0);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.setLayoutManager(layoutManager);
    GridSpacingDecoration decoration =
        new GridSpacingDecoration(2, 16, true).setOffsets(0, 0);
    recyclerView.addItemDecoration(decoration);

    recyclerView.setAdapter(adapter);
    recyclerView.setHasFixedSize(true);
    recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (swipeToLoadLayout != null && RecyclerView.SCROLL_STATE_IDLE == newState) {
          if (swipeToLoadLayout.b()) {
            if (!v.a(recyclerView, 3)) {
              swipeToLoadLayout.setLoadingMore(true);
            }
          }
        }
      }
    });
    // Fills the grid at once, before any refresh or load-more.
    loadTestData();
  }

  public void loadTestData() {
    ArrayList<DemoItem> demoList = new ArrayList<>();
    // Builds 19 items numbered 0 to 18 each time it is called.
    for (int i = 0; i < 19; ++i) {
      DemoItem temp = new DemoItem(i);
      demoList.add(temp);
    }
    adapter.updateItems(true, demoList);
  }
}
