/*
 * Computes per-item offsets for grid and staggered-grid RecyclerViews: outer columns get edge
 * padding, columns are separated by a split gap, the first row gets edge padding on top and the
 * last item gets it below. getItemOffsets finds the item's adapter position and column, then calls
 * applyHeaderOffsets when headerCount is positive or applyGridOffsets otherwise. The header path
 * reuses the grid path with a shifted position and then overwrites its top and bottom.
 */
package com.mobile.waao.mvp.ui.widget.recyclerView;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import timber.log.Timber;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int edgeSpacing;
    private final int spacing;
    private final int edgeVerticalSpacing;
    /**
     * Number of leading adapter positions treated as headers. setHeaderCount only stores the
     * value, so only offsets computed after the call use it.
     */
    private int headerCount = 0;

    public GridSpaceItemDecoration(int spanCount, int edgeHorizontalSpace, int edgeVerticalSpace, int spacing, int headerCount) {
        this.spanCount = spanCount;
        this.edgeSpacing = edgeHorizontalSpace;
        this.edgeVerticalSpacing = edgeVerticalSpace;
        this.headerCount = headerCount;
        this.spacing = spacing;
    }

    public GridSpaceItemDecoration(int spanCount, int edgeSpacing, int spacing) {
        this(spanCount, edgeSpacing, edgeSpacing, spacing);
    }

    public GridSpaceItemDecoration(int spanCount, int edgeHorizontalSpace, int edgeVerticalSpace, int spacing) {
        this(spanCount, edgeHorizontalSpace, edgeVerticalSpace, spacing, 0);
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int totalItems = parent.getAdapter().getItemCount();
        // For header positions this goes negative (position 0, one header, span 2 gives -1 % 2 =
        // -1), but the header branch never uses a header's column.
        int column = (position - headerCount) % spanCount;
        boolean isFullSpan = false;

        // Handle staggered grid layout
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams staggeredParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            // Staggered grids place items by span rather than by position, so the span index
            // replaces the modulo column.
            column = staggeredParams.getSpanIndex();
            isFullSpan = staggeredParams.isFullSpan();
        }

        Timber.d("RAMBO position=" + position + " column=" + column + " isFullSpan=" + isFullSpan);

        // Apply offsets based on header count
        if (headerCount > 0) {
            applyHeaderOffsets(position, column, totalItems, isFullSpan, outRect);
        } else {
            applyGridOffsets(position, column, totalItems, isFullSpan, outRect);
        }
    }

    /**
     * 处理有 header 的情况
     */
    private void applyHeaderOffsets(int position, int column, int totalItems, boolean isFullSpan, Rect outRect) {
        if (position < headerCount) {
            // Header 项
            outRect.top = 0;
            outRect.left = 0;
        } else {
            // 网格项
            int gridPosition = position - headerCount;
            int gridColumn = column;
            applyGridOffsets(gridPosition, gridColumn, totalItems, isFullSpan, outRect);
            // Grid rows in this path get no top offset. The only top edge spacing comes from
            // position 0 just below.
            outRect.top = 0;
        }

        // 第一个项目顶部间距
        if (position == 0) {
            outRect.top = edgeVerticalSpacing;
        }

        // 底部间距
        if (position == totalItems - 1) {
            outRect.bottom = edgeVerticalSpacing;
        } else {
            outRect.bottom = spacing;
        }
    }

    /**
     * 处理网格项的间距
     */
    private void applyGridOffsets(int gridPosition, int column, int totalItems, boolean isFullSpan, Rect outRect) {
        // 首行项目顶部边缘间距
        boolean needTopSpacing = gridPosition < spanCount;

        // 左右间距处理
        if (column == 0) {
            // 最左侧
            outRect.left = edgeSpacing;
            // Column 0 is tested first, so with spanCount 1 every item lands here and gets a half
            // gap on its right rather than edgeSpacing.
            outRect.right = (int) (spacing / 2.0f);
        } else if (column == spanCount - 1) {
            // 最右侧
            outRect.left = (int) (spacing / 2.0f);
            outRect.right = edgeSpacing;
        } else {
            // 中间列
            outRect.left = (int) (spacing / 2.0f);
            // Neighbouring halves add up to the full gap: spacing 10 gives 5 + 5 = 10, while
            // spacing 9 truncates to 4 + 4 = 8.
            outRect.right = (int) (spacing / 2.0f);
        }


        // Only the first row sets a top here: gridPosition below spanCount, which is 0 to 2 when
        // spanCount is 3. Other rows leave top untouched.
        if (needTopSpacing) {
            outRect.top = edgeVerticalSpacing;
        }

        // Compares against the adapter's total count, so with 10 items only gridPosition 9 gets
        // the bottom edge spacing.
        if (gridPosition == totalItems - 1) {
            // 最后一项
            outRect.bottom = edgeVerticalSpacing;
        } else {
            // 项目底部间距
            outRect.bottom = spacing;
        }
    }
}
