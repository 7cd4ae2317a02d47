// Stand-in for CardStackView (not served here): swipe animation lengths in milliseconds.
package com.yuyakaido.android.cardstackview;

public enum Duration {
    Normal(200),
    Slow(500);

    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
