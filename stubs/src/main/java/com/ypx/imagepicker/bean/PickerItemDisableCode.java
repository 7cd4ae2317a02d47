// Stand-in for YImagePicker (not served here): why an item cannot be picked now (NORMAL when it
// can), and the tip that says so.
package com.ypx.imagepicker.bean;

import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.bean.selectconfig.MultiSelectConfig;

import java.util.ArrayList;

public final class PickerItemDisableCode {
    public static final int NORMAL = 0;
    public static final int DISABLE_IN_SHIELD_MAP = 1;
    public static final int DISABLE_OVER_MAX_COUNT = 2;
    public static final int DISABLE_VIDEO_OVER_MAX_DURATION = 3;
    public static final int DISABLE_VIDEO_LESS_MIN_DURATION = 4;
    public static final int DISABLE_ONLY_SELECT_IMAGE = 5;
    public static final int DISABLE_ONLY_SELECT_VIDEO = 6;
    public static final int DISABLE_VIDEO_ONLY_SINGLE_PICK = 7;

    private PickerItemDisableCode() {
    }

    public static int getItemDisableCode(ImageItem item, BaseSelectConfig config, ArrayList<ImageItem> selectList,
                                         boolean isChecked) {
        if (item == null || isChecked) {
            return NORMAL;
        }
        if (config instanceof MultiSelectConfig) {
            ArrayList<ImageItem> shield = ((MultiSelectConfig) config).getShieldImageList();
            if (shield != null && shield.contains(item)) {
                return DISABLE_IN_SHIELD_MAP;
            }
        }
        if (item.isVideo()) {
            if (item.duration > config.getMaxVideoDuration()) {
                return DISABLE_VIDEO_OVER_MAX_DURATION;
            }
            if (item.duration < config.getMinVideoDuration()) {
                return DISABLE_VIDEO_LESS_MIN_DURATION;
            }
        }
        int selected = selectList == null ? 0 : selectList.size();
        if (selected > 0 && config.isSinglePickImageOrVideoType() && selectList.get(0).isVideo() != item.isVideo()) {
            return selectList.get(0).isVideo() ? DISABLE_ONLY_SELECT_VIDEO : DISABLE_ONLY_SELECT_IMAGE;
        }
        if (selected > 0 && item.isVideo() && config.isVideoSinglePick()) {
            return DISABLE_VIDEO_ONLY_SINGLE_PICK;
        }
        if (selected >= config.getMaxCount()) {
            return DISABLE_OVER_MAX_COUNT;
        }
        return NORMAL;
    }

    public static String getMessageFormCode(int code, BaseSelectConfig config) {
        switch (code) {
            case DISABLE_IN_SHIELD_MAP:
                return "该文件不可选";
            case DISABLE_OVER_MAX_COUNT:
                return "最多选择" + config.getMaxCount() + "个文件";
            case DISABLE_VIDEO_OVER_MAX_DURATION:
                return "视频时长不能超过" + config.getMaxVideoDuration() / 1000 + "秒";
            case DISABLE_VIDEO_LESS_MIN_DURATION:
                return "视频时长不能少于" + config.getMinVideoDuration() / 1000 + "秒";
            case DISABLE_ONLY_SELECT_IMAGE:
                return "只能选择图片";
            case DISABLE_ONLY_SELECT_VIDEO:
                return "只能选择视频";
            case DISABLE_VIDEO_ONLY_SINGLE_PICK:
                return "只能选择一个视频";
            default:
                return "";
        }
    }
}
