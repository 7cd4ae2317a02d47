/*
 * Fixes the BaseResponse payload type to BannerBeanListData; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.bean.BannerBeanListData;

public class BannerBeanListRep extends BaseResponse<BannerBeanListData> {

}
