/*
 * Holds one crop configuration as eleven values: rotation, scale, aspect-ratio choice, crop offset
 * and size, a move target centre point, and a target crop size. The constructor sets every value
 * except the ratio type, which starts as the original ratio and can only be changed through its
 * setter. The class is Serializable, so a whole option can be stored or passed as one object.
 */
package com.mobile.hebo.crop;

import java.io.Serializable;

/**
 * 截取图片选项保持类
 */

public class UCropOption implements Serializable {

    private float rotate;  //根据这个参数设置旋转角度
    private float scale;  //根据这个参数设置缩放比例
    /**
     * Not a constructor argument, so every new option reports 0 (original ratio) until
     * setRatioType is called.
     */
    private int ratioType = RATIO_TYPE_ORIGINAL; //根据这个参数设置宽高缩放比例
    /**
     * The four ratio constants are the distinct values 0 to 3, and ratioType is meant to hold one
     * of them.
     */
    public static final int RATIO_TYPE_ORIGINAL = 0;
    public static final int RATIO_TYPE_11 = 1; //1:1
    public static final int RATIO_TYPE_34 = 2;  //3:4
    public static final int RATIO_TYPE_43 = 3;  //4:3

    private float cropOffsetX; //根据这个参数设置图片的可见位置
    private float cropOffsetY;
    /**
     * The crop size is stored apart from the target size below; the class never relates or checks
     * the two pairs.
     */
    private float croppedImageWidth;
    private float croppedImageHeight;

    private float moveTargetCenterPointX; //根据这个参数设置图片的移动比例
    private float moveTargetCenterPointY;

    private float croppedTargetImageWidth;
    private float croppedTargetImageHeight;

    /**
     * All ten parameters are floats, so a swapped X/Y or width/height pair compiles without
     * complaint; keep the order exactly as declared.
     */
    public UCropOption(float rotate, float scale, float cropOffsetX, float cropOffsetY, float croppedImageWidth, float croppedImageHeight, float moveTargetCenterPointX, float moveTargetCenterPointY, float croppedTargetImageWidth, float croppedTargetImageHeight) {
        this.rotate = rotate;
        this.scale = scale;
        this.cropOffsetX = cropOffsetX;
        this.cropOffsetY = cropOffsetY;
        this.croppedImageWidth = croppedImageWidth;
        this.croppedImageHeight = croppedImageHeight;
        this.moveTargetCenterPointX = moveTargetCenterPointX;
        this.moveTargetCenterPointY = moveTargetCenterPointY;
        this.croppedTargetImageWidth = croppedTargetImageWidth;
        this.croppedTargetImageHeight = croppedTargetImageHeight;
    }

    @Override
    public String toString() {
        // Prints all eleven fields including ratioType, e.g. "UCropOption{  rotate=90.0,
        // scale=1.5, ratioType=0, ...}".
        return "UCropOption{" +
                "  rotate=" + rotate +
                ", scale=" + scale +
                ", ratioType=" + ratioType +
                ", cropOffsetX=" + cropOffsetX +
                ", cropOffsetY=" + cropOffsetY +
                ", croppedImageWidth=" + croppedImageWidth +
                ", croppedImageHeight=" + croppedImageHeight +
                ", moveTargetCenterPointX=" + moveTargetCenterPointX +
                ", moveTargetCenterPointY=" + moveTargetCenterPointY +
                ", croppedTargetImageWidth=" + croppedTargetImageWidth +
                ", croppedTargetImageHeight=" + croppedTargetImageHeight +
                '}';
    }

    public float getRotate() {
        return rotate;
    }

    public float getScale() {
        return scale;
    }

    public float getCropOffsetX() {
        return cropOffsetX;
    }

    public float getCropOffsetY() {
        return cropOffsetY;
    }

    public float getCroppedImageWidth() {
        return croppedImageWidth;
    }

    public float getCroppedImageHeight() {
        return croppedImageHeight;
    }

    public float getMoveTargetCenterPointX() {
        return moveTargetCenterPointX;
    }

    public float getMoveTargetCenterPointY() {
        return moveTargetCenterPointY;
    }

    public float getCroppedTargetImageWidth() {
        return croppedTargetImageWidth;
    }

    public float getCroppedTargetImageHeight() {
        return croppedTargetImageHeight;
    }

    public int getRatioType() {
        return ratioType;
    }

    /**
     * Accepts any int without checking it against the ratio constants; an out-of-range value is
     * stored and printed unchanged.
     */
    public void setRatioType(int ratioType) {
        this.ratioType = ratioType;
    }
}
