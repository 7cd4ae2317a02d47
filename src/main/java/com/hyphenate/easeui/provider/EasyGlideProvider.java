/*
 * Loads an image model of any type into a view, showing errorDrawable on failure; the second
 * overload adds a target width and height.
 */
package com.hyphenate.easeui.provider;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * glide provider.
 */
public interface EasyGlideProvider {

    void displayImage(View view, Object model, Drawable errorDrawable);

    void displayImage(View view, Object model, Drawable errorDrawable, int width, int height);

}
