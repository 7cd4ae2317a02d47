/*
 * Describes one beauty adjustment as a name string resource, an icon resource and an integer
 * category, and builds the default list of all twelve. The category is also the type code. Values
 * 0 to 2 form the face beauty group and 3 to 11 the face shape group, and isBeautyFace and
 * isBeautyShape test those ranges.
 */
package com.aliyun.svideo.recorder.view.effects.beauty;

import com.aliyun.svideo.record.R;

import java.util.ArrayList;
import java.util.List;

public class BeautyEffectParam {
    /**
     * 美颜基础能力
     */
    public static final int BUFFING = 0;
    /**
     * Codes 0 to 2 are the group that isBeautyFace tests by range, so a new code in this group
     * must stay inside that range or the range must be updated.
     */
    public static final int WHITENING = 1;
    public static final int RUDDY = 2;
    /**
     * 美型基础能力
     */
    public static final int CUT_FACE = 3;
    /**
     * Codes 3 to 11 are the group that isBeautyShape tests by range.
     */
    public static final int THIN_FACE = 4;
    public static final int LONG_FACE = 5;
    public static final int LOWER_JAW = 6;
    public static final int BIG_EYE = 7;
    public static final int THIN_NOSE = 8;
    public static final int MOUTH_WIDTH = 9;
    public static final int THIN_MANDIBLE = 10;
    public static final int CUT_CHEEK = 11;

    private final int nameResourceId;
    private final int iconResourceId;
    private final int category;

    public BeautyEffectParam(int nameResourceId, int iconResourceId, int category) {
        this.nameResourceId = nameResourceId;
        this.iconResourceId = iconResourceId;
        this.category = category;
    }

    public int getNameResourceId() {
        return nameResourceId;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public int getCategory() {
        return category;
    }

    public boolean isBeautyFace() {
        // Range check, not a lookup: a category outside both ranges, such as 12 or -1, returns
        // false here and from isBeautyShape.
        return category >= 0 && category <= 2;
    }

    public boolean  isBeautyShape() {
        return category >= 3 && category <= 11;
    }

    /**
     * Builds a new mutable list on each call, ordered so that each index equals its category code;
     * for example, index 7 holds BIG_EYE.
     */
    public static List<BeautyEffectParam> getDefaultBeautyEffectParams() {
        List<BeautyEffectParam> list = new ArrayList<>();
        list.add(new BeautyEffectParam(R.string.alivc_base_beauty_buffing, R.drawable.icon_buffing, BUFFING));
        list.add(new BeautyEffectParam(R.string.alivc_base_beauty_whitening, R.drawable.icon_whitening, WHITENING));
        list.add(new BeautyEffectParam(R.string.alivc_base_beauty_sharpen, R.drawable.icon_ruddy, RUDDY));
        list.add(new BeautyEffectParam(R.string.alivc_base_beauty_cutface, R.mipmap.aliyun_svideo_icon_cut_face, CUT_FACE));
        list.add(new BeautyEffectParam(R.string.alivc_base_beauty_thinface, R.drawable.icon_thin_face, THIN_FACE));
        list.add(new BeautyEffectParam(R.string.alivc_base_beauty_longface, R.mipmap.aliyun_svideo_icon_long_face, LONG_FACE));
        list.add(new BeautyEffectParam(R.string.alivc_base_beauty_lowerjaw, R.mipmap.aliyun_svideo_icon_lower_jaw, LOWER_JAW));
        list.add(new BeautyEffectParam(R.string.alivc_base_beauty_bigeye, R.drawable.icon_big_eye, BIG_EYE));
        list.add(new BeautyEffectParam(R.string.alivc_base_beauty_thinnose, R.mipmap.aliyun_svideo_icon_thin_nose, THIN_NOSE));
        list.add(new BeautyEffectParam(R.string.alivc_base_beauty_mouthwidth, R.mipmap.aliyun_svideo_icon_mouth_width, MOUTH_WIDTH));
        list.add(new BeautyEffectParam(R.string.alivc_base_beauty_thinmandible, R.mipmap.aliyun_svideo_icon_thin_mandible, THIN_MANDIBLE));
        list.add(new BeautyEffectParam(R.string.alivc_base_beauty_cutcheek, R.mipmap.aliyun_svideo_icon_cut_cheek, CUT_CHEEK));
        return list;
    }

}
