// Stand-in for SwipeToLoadLayout (not served here): the footer base class the program's
// load-more footer extends, a FrameLayout inflated from its layout. a() is called when the
// load-more starts; the trigger methods of f are the moves of the pull (shrunk names).
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class c extends FrameLayout implements f {
    public c(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a() {
    }

    @Override
    public void a(int offset, boolean isComplete, boolean automatic) {
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }
}
