// Stand-in for YImagePicker (not served here): a folder of media (a MediaStore bucket), or one of
// the built sets: all media (id "-1") and all videos (id "-2").
package com.ypx.imagepicker.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageSet implements Serializable {
    public static final String ID_ALL_MEDIA = "-1";
    public static final String ID_ALL_VIDEO = "-2";

    public String id;
    public String name;
    public ImageItem cover;
    public int count;
    public ArrayList<ImageItem> imageItems;
    public boolean isSelected;

    public boolean isAllMedia() {
        return ID_ALL_MEDIA.equals(id);
    }

    public boolean isAllVideo() {
        return ID_ALL_VIDEO.equals(id);
    }

    public ImageSet copy() {
        ImageSet set = new ImageSet();
        set.id = id;
        set.name = name;
        set.cover = cover;
        set.count = count;
        set.imageItems = imageItems == null ? null : new ArrayList<>(imageItems);
        set.isSelected = isSelected;
        return set;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageSet && id != null && id.equals(((ImageSet) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
