// Stand-in for YImagePicker (not served here): even gaps between the cells of a grid, with extra
// room above the first row and below the last one.
package com.ypx.imagepicker.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int topExtra;
    private final int bottomExtra;

    public GridItemDecoration(int spacing, int topExtra, int bottomExtra) {
        this.spacing = spacing;
        this.topExtra = topExtra;
        this.bottomExtra = bottomExtra;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spans = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int column = position % spans;
        outRect.left = column * spacing / spans;
        outRect.right = spacing - (column + 1) * spacing / spans;
        outRect.top = position < spans ? topExtra : spacing;
        int count = state.getItemCount();
        int lastRowStart = count - 1 - (count - 1) % spans;
        outRect.bottom = position >= lastRowStart ? bottomExtra : 0;
    }
}
