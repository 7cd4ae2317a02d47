// Stand-in for EaseIMKit (not served here in a form that runs): the fork's image loader hook. The app tree holds the
// same interface (src/main/java/com/hyphenate/easeui/provider/EasyGlideProvider.java); this copy lets the stubs
// module compile on its own, and the app's copy is the one built and loaded with the app.
package com.hyphenate.easeui.provider;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface EasyGlideProvider {
    void displayImage(View view, Object model, Drawable errorDrawable);

    void displayImage(View view, Object model, Drawable errorDrawable, int width, int height);
}
