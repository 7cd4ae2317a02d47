// Stand-in for the data-binding runtime (not served here): maps a layout id and its root view(s)
// to the generated binding; the program's DataBinderMapperImpl extends it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** Layout id for a root tag such as "layout/item_news_0", or 0 when the tag is not one of this mapper's. */
    public abstract int getLayoutId(String tag);
}
