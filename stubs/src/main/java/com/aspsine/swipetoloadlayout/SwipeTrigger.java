// Stand-in for SwipeToLoadLayout (not served here): the trigger a header or footer view gets
// while it is pulled: onMove(int, boolean, boolean) = moved by the offset, then onPrepare,
// onRelease, onComplete and onReset.
// Only the program's header and footer views use this package; its SwipeToLoadLayout host has
// no live caller, so it is not written here.
package com.aspsine.swipetoloadlayout;

public interface SwipeTrigger {
    void onMove(int offset, boolean isComplete, boolean automatic);

    void onPrepare();

    void onRelease();

    void onComplete();

    void onReset();
}
