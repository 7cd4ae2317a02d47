/*
 * Fixes the BaseResponse payload type to HotSearch; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.bean.search.HotSearch;

public class HotSearchListRep extends BaseResponse<HotSearch> {
    
}
