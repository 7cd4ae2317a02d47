package com.aliyun.svideo.recorder.view.effects.beauty;

/**
 * The adapter calls this only when the selection moves to a different item.
 */
public interface OnBeautyEffectItemClickListener {
    /**
     * 点击选中某个美颜效果
     * @param beautyEffectParam 美颜效果
     * @param position 美颜效果的位置
     */
    void onItemClick(BeautyEffectParam beautyEffectParam, int position);
}
