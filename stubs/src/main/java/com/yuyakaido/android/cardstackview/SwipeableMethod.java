// Stand-in for CardStackView (not served here): whether cards are swiped by the program
// (CardStackView.swipe()), by the finger, both or neither.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual,
    Automatic,
    Manual,
    None;

    boolean automatic() {
        return this == AutomaticAndManual || this == Automatic;
    }

    boolean manual() {
        return this == AutomaticAndManual || this == Manual;
    }
}
