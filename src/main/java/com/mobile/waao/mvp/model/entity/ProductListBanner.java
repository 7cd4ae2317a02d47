package com.mobile.waao.mvp.model.entity;

import java.io.Serializable;

/**
 * The data of a tag detail response. No field of it is read yet.
 */
public class ProductListBanner implements Serializable {
}
