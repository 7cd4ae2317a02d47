/*
 * Serializable wrapper around a single image type string set at construction.
 */
package com.mobile.waao.mvp.model.bean.aliyun;

import java.io.Serializable;

public class ImageBean implements Serializable{

    public ImageBean(String image_type) {
        this.image_type = image_type;
    }

    public String image_type ;
}
