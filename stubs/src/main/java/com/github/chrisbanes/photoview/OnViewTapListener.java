// Stand-in for PhotoView (not served here): told of a single tap on the photo, with the tap's
// position in the view.
package com.github.chrisbanes.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
