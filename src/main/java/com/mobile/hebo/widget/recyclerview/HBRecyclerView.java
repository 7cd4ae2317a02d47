/*
 * Wraps the adapter given to setAdapter in a WrapperAdapter that lays out header rows first, then
 * the wrapped items, then one optional loading footer. getAdapter hands back the wrapped adapter.
 * When scrolling comes to rest, onScrollStateChanged compares the last visible position with the
 * row count. If every flag allows it, it marks load-more as running and calls the
 * OnLoadMoreListener once, and the caller ends that with loadMoreComplete, setNoMoreData or
 * finishLoading. Load-more needs both setLoadingMoreEnabled(true) and setNoMoreData(false) before
 * it can fire, while pull refresh only raises a flag that refreshComplete clears.
 */
package com.mobile.hebo.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jess.arms.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HBRecyclerView extends RecyclerView {
  private boolean mIsRefreshing = false;
  private boolean mIsLoadingMore = false;
  /**
   * Starts true, so the load-more check in onScrollStateChanged fails until setNoMoreData(false)
   * is called.
   */
  private boolean mIsNoMoreData = true;

  private OnLoadMoreListener mLoadMoreListener;
  private View mFootView;
  private WrapperAdapter mWrapperAdapter;

  /**
   * Kept in step with mHeaderViewTypes: index i holds the view for the type at index i, which
   * getHeaderView reaches as that type minus 10002.
   */
  private ArrayList<View> mHeaderViews = new ArrayList<>();
  private List<Integer> mHeaderViewTypes = new ArrayList<>();

  private boolean mLoadingMoreEnabled = false;
  /**
   * With false, load-more still fires but no footer row is added.
   */
  private boolean mUseLoadingFooter = true;
  private boolean mPullRefreshEnabled = false;

  /**
   * One instance for the view's lifetime, so setAdapter can unregister it from the previous
   * wrapped adapter before registering it on the new one.
   */
  private final RecyclerView.AdapterDataObserver mDataObserver = new DataObserver();

  /**
   * How close to the end the last visible row must be: load-more fires once it reaches the row
   * count minus this value, so 1 means the final row and 3 means three rows earlier.
   */
  private int mLimitNumberToCallLoadMore = 1;

  public HBRecyclerView(Context context) {
    this(context, null);
  }

  public HBRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HBRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The footer view is made once here, hidden, and reused as the only footer row for every
    // adapter set later.
    initFootView();
  }

  /**
   * 获取当前最大的position
   */
  private int getMaxPosition(int[] positions) {
    // Needs at least one entry, one per span. Starts from the first entry and keeps any larger
    // non-negative one; e.g. {-1, 5, 3} gives 5, and all -1 gives -1.
    int maxPosition = positions[0];
    for (int i = 0; i < positions.length; i++) {
      if (positions[i] > maxPosition && positions[i] >= 0) {
        maxPosition = positions[i];
      }
    }
    return maxPosition;
  }

  /**
   * 获取HeaderView
   *
   * @param viewType HeaderView 的 viewType
   */
  private View getHeaderView(int viewType) {
    if (!hasHeaderView(viewType)) return null;
    if (mHeaderViews == null) return null;
    // Header types map to list indexes by subtracting 10002, so type 10002 is the first header
    // view and 10003 the second.
    return mHeaderViews.get(viewType - 10002);
  }

  /**
   * 获取当前最小的position
   */
  private int getMinPosition(int[] positions) {
    // A negative running minimum is replaced by the next non-negative entry, so -1 entries from
    // empty spans are skipped; e.g. {-1, 4, 2} gives 2, while all -1 gives -1.
    int minPosition = positions[0];
    for (int i = 0; i < positions.length; i++) {
      if (positions[i] >= 0 && (minPosition < 0 || positions[i] < minPosition)) {
        minPosition = positions[i];
      }
    }
    return minPosition;
  }

  private boolean hasHeaderView(int viewType) {
    // True only when at least one header view exists and viewType is one of the registered header
    // types.
    return !(mHeaderViews == null || mHeaderViewTypes == null)
            && !(mHeaderViews.size() <= 0 || !mHeaderViewTypes.contains(viewType));
  }

  private void initFootView() {
    mFootView = new LoadingMoreFooter(getContext());
    mFootView.setVisibility(GONE);
  }

  private boolean isHeaderViewType(int type) {
    return mHeaderViewTypes.contains(type);
  }

  public void loadMoreComplete() {
    // Clearing the flag lets the next idle scroll fire load-more again; the footer goes back to
    // hidden.
    mIsLoadingMore = false;
    if (mFootView instanceof LoadingMoreFooter) {
      ((LoadingMoreFooter) mFootView).setState(LoadingMoreFooter.STATE_HIDDEN);
    }
  }

  public void refreshComplete() {
    // Clears the flag raised in onScrollStateChanged when the first row is visible, so it can be
    // raised again.
    mIsRefreshing = false;
  }

  /**
   * Ends both a running refresh and a running load-more.
   */
  public void finishLoading() {
    refreshComplete();
    loadMoreComplete();
  }

  /**
   * The adapter the RecyclerView actually holds, with header and footer positions.
   */
  public WrapperAdapter getWrapAdapter() {
    return mWrapperAdapter;
  }

  public void setUseLoadingFooter(boolean useLoadingFooter) {
    mUseLoadingFooter = useLoadingFooter;
  }

  @Override
  public RecyclerView.Adapter getAdapter() {
    if (mWrapperAdapter != null) {
      // Callers get back the adapter they passed in; positions counted with headers and footer
      // come from getWrapAdapter instead.
      return mWrapperAdapter.getWrappedAdapter();
    } else {
      return null;
    }
  }

  public int getHeaderViewSize() {
    return mHeaderViews != null ? mHeaderViews.size() : 0;
  }

  @Override
  public void onScrollStateChanged(int state) {
    super.onScrollStateChanged(state);

    LogUtils.debugInfo("HBRecyclerView", "onScrollStateChanged[state]:" + state);

    // Nothing is checked without a listener, and the checks run only when scrolling comes to rest,
    // not on every scroll frame.
    if (null == mLoadMoreListener) return;
    if (state == RecyclerView.SCROLL_STATE_IDLE) {
      LayoutManager layoutManager = getLayoutManager();
      if (null == layoutManager) {
        return;
      }
      // These stay -1 for a layout manager other than the three below, so with the default limit
      // of 1 load-more can't fire and refresh isn't flagged.
      int lastVisibleItemPosition = -1;
      int firstVisibleItemPosition = -1;
      if (layoutManager instanceof GridLayoutManager) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
        lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
      } else if (layoutManager instanceof StaggeredGridLayoutManager) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
        int[] positions = new int[staggeredGridLayoutManager.getSpanCount()];
        // The array is reused: the first positions are reduced to their minimum before the last
        // positions overwrite it.
        staggeredGridLayoutManager.findFirstVisibleItemPositions(positions);
        firstVisibleItemPosition = getMinPosition(positions);
        staggeredGridLayoutManager.findLastVisibleItemPositions(positions);
        lastVisibleItemPosition = getMaxPosition(positions);
      } else if (layoutManager instanceof LinearLayoutManager) {
        LinearLayoutManager gridLayoutManager = (LinearLayoutManager) layoutManager;
        firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
        lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
      }

      // The wrapper count already includes headers and the footer, and the header count is added
      // on top. With no headers, 20 items and the footer, this is 21, so at the default limit of 1
      // the last visible position must reach 20, the footer row.
      int adjAdapterItemCount = mWrapperAdapter.getItemCount() + getHeaderViewSize();
      int childCount = layoutManager.getChildCount();

      LogUtils.debugInfo("HBRecyclerView", "isLoadingMore：" + mIsLoadingMore +
              "，loadingMoreEnabled：" + mLoadingMoreEnabled +
              "，isNoMoreData：" + mIsNoMoreData);

      LogUtils.debugInfo("HBRecyclerView", "adjAdapterItemCount：" + adjAdapterItemCount +
              "，limitNumberToCallLoadMore：" + mLimitNumberToCallLoadMore +
              "，lastVisibleItemPosition：" + lastVisibleItemPosition);

      LogUtils.debugInfo("HBRecyclerView", "childCount：" + childCount);

      // childCount > 0 needs at least one laid-out row, and the row count must not be smaller than
      // the number of laid-out rows; the running, enabled and no-more flags gate the rest.
      if (!mIsLoadingMore && mLoadingMoreEnabled && childCount > 0
              && lastVisibleItemPosition >= adjAdapterItemCount - mLimitNumberToCallLoadMore
              && adjAdapterItemCount >= childCount && !mIsNoMoreData) {

        LogUtils.debugInfo("HBRecyclerView", "onLoadMore");

        // The flag is set before the listener runs, so further idle events are ignored and a
        // loadMoreComplete call made inside the listener is not overwritten.
        mIsLoadingMore = true;
        if (mFootView instanceof LoadingMoreFooter) {
          ((LoadingMoreFooter) mFootView).setState(LoadingMoreFooter.STATE_LOADING);
        }
        mLoadMoreListener.onLoadMore();
      }

      // Only the flag is raised here; refreshComplete or finishLoading clears it.
      if (!mIsRefreshing && mPullRefreshEnabled && firstVisibleItemPosition == 0) {
        mIsRefreshing = true;
      }
    }
  }

  @Override
  public void setAdapter(RecyclerView.Adapter adapter) {
    if (mWrapperAdapter != null) {
      // Detaching the observer from the old wrapped adapter stops its changes from reaching the
      // new wrapper.
      mWrapperAdapter.mWrappedAdapter.unregisterAdapterDataObserver(mDataObserver);
    }
    mWrapperAdapter = new WrapperAdapter(adapter);
    // The wrapper's registerAdapterDataObserver forwards to the wrapped adapter, so the observer
    // RecyclerView registers here lands on the caller's adapter.
    super.setAdapter(mWrapperAdapter);
    adapter.registerAdapterDataObserver(mDataObserver);
    mDataObserver.onChanged();
  }

  public void setFootLoadingText(String text) {
    if (mFootView instanceof LoadingMoreFooter) {
      ((LoadingMoreFooter) mFootView).setLoadingHint(text);
    }
  }

  public void setFootNoMoreText(String text) {
    if (mFootView instanceof LoadingMoreFooter) {
      ((LoadingMoreFooter) mFootView).setNoMoreHint(text);
    }
  }

  public void setLimitNumberToCallLoadMore(int limitNumber) {
    this.mLimitNumberToCallLoadMore = limitNumber;
  }

  public void setLoadingMoreEnabled(boolean enabled) {
    // The flag also decides, together with mUseLoadingFooter, whether the wrapper counts a footer
    // row; disabling also hides the footer view.
    mLoadingMoreEnabled = enabled;
    if (!enabled) {
      if (mFootView instanceof LoadingMoreFooter) {
        ((LoadingMoreFooter) mFootView).setState(LoadingMoreFooter.STATE_HIDDEN);
      }
    }
  }

  public void setNoMoreData(boolean noMoreData) {
    // Also ends a running load-more, so it can stand in for loadMoreComplete when a page arrives;
    // false hides the footer and lets the idle check fire again.
    mIsLoadingMore = false;
    mIsNoMoreData = noMoreData;
    if (mFootView instanceof LoadingMoreFooter) {
      ((LoadingMoreFooter) mFootView).setState(noMoreData ? LoadingMoreFooter.STATE_NO_MORE : LoadingMoreFooter.STATE_HIDDEN);
    }
  }

  public void setOnLoadMoreListener(OnLoadMoreListener listener) {
    mLoadMoreListener = listener;
  }

  public final void setPullRefreshEnabled(boolean enabled) {
    mPullRefreshEnabled = enabled;
  }

  public static class FootViewHolder extends HBBaseViewHolder {

    public FootViewHolder(View itemView) {
      super(itemView);
      setFootViewHolder(true);
    }
  }

  public static class HeaderViewHolder extends HBBaseViewHolder {

    public HeaderViewHolder(View itemView) {
      super(itemView);
      setHeadViewHolder(true);
    }
  }

  public interface OnLoadMoreListener {
    void onLoadMore();
  }

  private class DataObserver extends RecyclerView.AdapterDataObserver {

    @Override
    public void onChanged() {
      // Each change on the wrapped adapter is relayed through the wrapper's own notify calls with
      // positions exactly as received, not shifted by the header count.
      if (mWrapperAdapter != null) {
        mWrapperAdapter.notifyDataSetChanged();
      }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
      LogUtils.debugInfo("HBRecyclerView", "onItemRangeChanged:" + positionStart + "," + itemCount);
      mWrapperAdapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
      LogUtils.debugInfo("HBRecyclerView", "onItemRangeChanged[payload]:" + positionStart + "," + itemCount);
      mWrapperAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      LogUtils.debugInfo("HBRecyclerView", "onItemRangeInserted:" + positionStart + "," + itemCount);
      mWrapperAdapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
      mWrapperAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      LogUtils.debugInfo("HBRecyclerView", "onItemRangeRemoved:" + positionStart + "," + itemCount);
      mWrapperAdapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
  }

  /**
   * Position layout: headers at 0 to h-1, wrapped items at h to h+n-1, then the footer at h+n when
   * isLoadingMoreEnabled is true. With 2 headers, 5 items and the footer, the count is 8, position
   * 7 is the footer and position 4 maps to item 2.
   */
  public class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RecyclerView.Adapter mWrappedAdapter;

    public WrapperAdapter(RecyclerView.Adapter adapter) {
      mWrappedAdapter = adapter;
    }

    public RecyclerView.Adapter getWrappedAdapter() {
      return mWrappedAdapter;
    }

    public boolean isHeaderPosition(int pos) {
      if (mHeaderViews == null) return false;
      return pos < mHeaderViews.size();
    }

    public boolean isLoadingMoreEnabled() {
      return mLoadingMoreEnabled && mUseLoadingFooter;
    }

    public boolean isFooterPosition(int pos) {
      // The footer is the last position, so this relies on getItemCount matching the header and
      // item counts.
      return isLoadingMoreEnabled() && (pos == getItemCount() - 1);
    }

    public int getHeaderCount() {
      return mHeaderViews == null ? 0 : mHeaderViews.size();
    }

    @Override
    public int getItemCount() {
      int count = 0;
      if (isLoadingMoreEnabled()) {
        count = 1;
      }
      if (mWrappedAdapter != null) {
        count += getHeaderCount() + mWrappedAdapter.getItemCount();
      } else {
        count += getHeaderCount();
      }
      return count;
    }

    @Override
    public long getItemId(int position) {
      if (mWrappedAdapter != null) {
        // Header positions and the footer position, which maps to an index equal to the item
        // count, fall through to -1, RecyclerView's NO_ID value.
        if (position >= getHeaderCount()) {
          int adjPosition = position - getHeaderCount();
          int adapterCount;
          adapterCount = mWrappedAdapter.getItemCount();
          if (adjPosition < adapterCount) {
            return mWrappedAdapter.getItemId(adjPosition);
          }
        }
      }
      return -1;

    }

    @Override
    public int getItemViewType(int position) {
      int adjPosition = position - getHeaderCount();
      if (isHeaderPosition(position)) {
        // Header types are read by position from mHeaderViewTypes, so that list must hold at least
        // as many entries as mHeaderViews.
        return mHeaderViewTypes.get(position);
      } else if (isFooterPosition(position)) {
        // 100001 marks the footer; onCreateViewHolder matches it to hand out the shared footer
        // view.
        return 100001;
      } else if (mWrappedAdapter != null && adjPosition < mWrappedAdapter.getItemCount()) {
        int type = mWrappedAdapter.getItemViewType(adjPosition);
        // Throws when the wrapped adapter returns a registered header type, because
        // onCreateViewHolder tests header types first and would build a header holder for it.
        if (isHeaderViewType(type)) {
          throw new IllegalStateException(
                  "HBRecyclerView require itemViewType in adapter should be less than 10000 ");
        }
        return type;
      }
      return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      super.onAttachedToRecyclerView(recyclerView);
      LayoutManager layoutManager = recyclerView.getLayoutManager();
      if (layoutManager instanceof GridLayoutManager) {
        final GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
        // A custom span lookup is left alone; otherwise headers and the footer span the full
        // grid width.
        if (gridManager.getSpanSizeLookup() instanceof GridLayoutManager.DefaultSpanSizeLookup) {
          gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
              return (isHeaderPosition(position)|| isFooterPosition(position))
                      ? gridManager.getSpanCount() : 1;
            }
          });
        }

      }
      mWrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Header and footer rows keep fixed views and are not bound; the footer fails the
      // adjPosition < adapterCount test since it maps to index adapterCount.
      if (isHeaderPosition(position)) {
        return;
      }
      int adjPosition = position - getHeaderCount();
      int adapterCount;
      if (mWrappedAdapter != null) {
        adapterCount = mWrappedAdapter.getItemCount();
        if (adjPosition < adapterCount) {
          LogUtils.debugInfo("HBRecyclerView", "onBindViewHolder:" + adjPosition + "," + adapterCount);
          mWrappedAdapter.onBindViewHolder(holder, adjPosition);
        }
      }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {

      if (isHeaderPosition(position)) {
        return;
      }
      int adjPosition = position - getHeaderCount();
      int adapterCount;
      if (mWrappedAdapter != null) {
        adapterCount = mWrappedAdapter.getItemCount();
        if (adjPosition < adapterCount) {
          LogUtils.debugInfo("HBRecyclerView", "onBindViewHolder[payloads]:" + adjPosition + "," + adapterCount + "," + payloads);
          // An empty payload list means a full rebind, so the two-argument bind runs.
          if (payloads.isEmpty()) {
            mWrappedAdapter.onBindViewHolder(holder, adjPosition);
          } else {
            mWrappedAdapter.onBindViewHolder(holder, adjPosition, payloads);
          }
        }
      }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Header types are tested before the footer type, and anything else goes to the wrapped
      // adapter.
      if (hasHeaderView(viewType)) {
        return new HeaderViewHolder(getHeaderView(viewType));
      } else if (viewType == 100001) {
        // Every footer holder wraps the same mFootView instance.
        return new FootViewHolder(mFootView);
      }
      return mWrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      mWrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
      return mWrappedAdapter.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
      super.onViewAttachedToWindow(holder);
      ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

      // Staggered grids have no span lookup, so header and footer rows are stretched across all
      // spans here instead.
      if (layoutParams != null
              && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams
              && (isHeaderPosition(holder.getLayoutPosition()) || isFooterPosition(holder.getLayoutPosition()))) {
        StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
        p.setFullSpan(true);
      }
      // This and the lifecycle calls below reach the wrapped adapter for every holder, header and
      // footer holders included.
      mWrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
      mWrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
      mWrappedAdapter.onViewRecycled(holder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
      mWrappedAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
      mWrappedAdapter.unregisterAdapterDataObserver(observer);
    }


  }

}
