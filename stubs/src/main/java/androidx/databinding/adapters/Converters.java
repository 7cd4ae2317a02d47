// Stand-in for the data-binding adapters (not served here): the colour-to-drawable conversion the
// generated bindings apply to a colour bound to a background.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
