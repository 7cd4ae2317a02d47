/*
 * Fixes the BaseResponse payload type to ProductListBanner; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.ProductListBanner;

public class ProductListBannerRep extends BaseResponse<ProductListBanner> {
    
}
