// Stand-in for SwipeToLoadLayout (not served here): the refresh trigger a header view
// implements; a() is called when the refresh starts (shrunk name).
package com.aspsine.swipetoloadlayout;

public interface e {
    void a();
}
