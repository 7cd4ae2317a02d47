/*
 * Fixes the BaseResponse payload type to ProductLink; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.bean.publish.ProductLink;

public class ProductLinkRep extends BaseResponse<ProductLink> {
    
}
