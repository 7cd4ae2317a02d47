// Stand-in for YImagePicker (not served here): a list that can be reordered by dragging
// (SimpleItemTouchHelperCallback). onItemMove(from, to) moves an item, onItemDismiss(position)
// drops a swiped one, isItemViewSwipeEnabled() tells whether swiping is on, isItemMovable(position)
// whether the item may move.
package com.ypx.imagepicker.helper.recyclerviewitemhelper;

public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    boolean isItemViewSwipeEnabled();

    boolean isItemMovable(int position);
}
