// Stand-in for YImagePicker (not served here): a list that can be reordered by dragging
// (SimpleItemTouchHelperCallback). a(from, to) moves an item, a(position) drops a swiped one,
// a() tells whether swiping is on, b(position) whether the item may move.
package com.ypx.imagepicker.helper.recyclerviewitemhelper;

public interface ItemTouchHelperAdapter {
    boolean a(int fromPosition, int toPosition);

    void a(int position);

    boolean a();

    boolean b(int position);
}
