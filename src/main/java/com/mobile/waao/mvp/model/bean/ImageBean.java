/*
 * Serializable holder for a single image type string, set by the constructor.
 */
package com.mobile.waao.mvp.model.bean;

import java.io.Serializable;

public class ImageBean implements Serializable {

    public String image_type;

    public ImageBean(String image_type){
        this.image_type=image_type;
    }
}
