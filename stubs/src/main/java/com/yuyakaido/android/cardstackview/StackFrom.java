// Stand-in for CardStackView (not served here): where the cards under the top one peek out
// (None: they only shrink behind it).
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None,
    Top,
    Bottom
}
