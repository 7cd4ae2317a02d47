// Stand-in for SwipeToLoadLayout (not served here): the refresh trigger a header view
// implements; onRefresh() is called when the refresh starts.
package com.aspsine.swipetoloadlayout;

public interface SwipeRefreshTrigger {
    void onRefresh();
}
